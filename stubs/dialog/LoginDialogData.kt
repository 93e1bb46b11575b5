// Stand-in for the DialogX wrapper the app calls dialog.LoginDialogData (DialogX's CustomDialog,
// com.kongzue.dialogx, served): create builds a CustomDialog on the given view, setListener hands
// on to setDialogLifecycleCallback, showWithBackground sets the mask colour and shows it.
package dialog

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

class LoginDialogData private constructor(val dialog: CustomDialog) {
    companion object {
        @JvmStatic
        fun create(view: OnBindView<CustomDialog>): LoginDialogData = LoginDialogData(CustomDialog.build(view))
    }

    fun setListener(listener: DialogLifecycleCallback<CustomDialog>): LoginDialogData {
        dialog.setDialogLifecycleCallback(listener)
        return this
    }

    fun showWithBackground(color: Int): LoginDialogData {
        dialog.setMaskColor(color).show()
        return this
    }
}
