// Plain stand-in for a scrambled material name that app.clicks.ClickDispatcher's other kinds use
// (a text field clear-text delegate); no screen of the app reaches it.
package textfield;

import android.widget.EditText;

public class InputController {
    public EditText input;

    public void resetInput() {
    }
}
