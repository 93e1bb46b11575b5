// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (material: an accessibility command on a view); no screen of the app reaches it.
package l7;

import android.view.View;

public interface e_2 {
    boolean e(View view);
}
