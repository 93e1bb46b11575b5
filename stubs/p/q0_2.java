// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (appcompat: a menu item hover listener); no screen of the app reaches it.
package p;

import o.l_2;
import o.n_2;

public interface q0_2 {
    void d(l_2 menu, n_2 item);

    void n(l_2 menu, n_2 item);
}
