// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (material: a window-insets listener with the initial padding); no screen of the app reaches it.
package l7;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface e0_2 {
    WindowInsetsCompat h0(View view, WindowInsetsCompat insets, androidx.navigation.y_2 padding);
}
