// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (appcompat: a menu callback); no screen of the app reaches it.
package o;

import android.view.MenuItem;

public interface j {
    boolean f(l_2 menu, MenuItem item);

    void j(l_2 menu);
}
