// Plain stand-in for a scrambled material name that app.clicks.ClickDispatcher's other kinds use
// (a password toggle delegate); no screen of the app reaches it.
package textfield;

import android.widget.EditText;

public class PasswordToggle {
    public EditText inputView;

    public void refresh() {
    }
}
