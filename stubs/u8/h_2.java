// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (DialogX: a bottom dialog, y = cancelable setting, h = default); no screen of the app reaches it.
package u8;

import com.kongzue.dialogx.interfaces.BaseDialog;

public class h_2 {
    public BaseDialog.BOOLEAN y;
    public boolean h;
}
