// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (appcompat: an action menu presenter, c = menu, e = callback, y = open sub-menu id); no screen of the app reaches it.
package p;

import o.l_2;
import o.w_2;

public class k_2 {
    public l_2 c;
    public w_2 e;
    public int y;
}
