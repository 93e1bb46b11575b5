// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (appcompat: a cascading menu popup, g = its handler, i = its shown menus); no screen of the app reaches it.
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class f_2 {
    public Handler g = new Handler(Looper.getMainLooper());
    public ArrayList i = new ArrayList();
}
