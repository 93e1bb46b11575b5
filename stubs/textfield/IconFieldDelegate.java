// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a text field end icon delegate); no screen of the app reaches it.
package textfield;

import android.view.View;
import android.widget.EditText;

public class IconFieldDelegate {
    public EditText editText;
    public View iconView;
}
