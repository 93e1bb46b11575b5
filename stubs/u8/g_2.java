// Plain stand-in for a scrambled library name that app.emoji.widget.DelegateHandler's kinds use (DialogX: a dialog, E = cancelable setting, h = default, D = dismiss); no screen of the app reaches it.
package u8;

import com.kongzue.dialogx.interfaces.BaseDialog;

public class g_2 {
    public BaseDialog.BOOLEAN E;
    public boolean h;

    public void D() {
    }
}
