// Stand-in for the DialogX wrapper the app calls dialog.LoginDialogData (also dialogs.LoginDialogData,
// popup.LoginDialogData, dialogs.PopupDialog, dialog.ViewDialog): DialogX's CustomDialog
// (com.kongzue.dialogx, served) itself, so OnBindView.onBind hands this instance to the bound view.
// create / build make it on the given view; setListener / setLifecycleListener / setCallback hand on to
// setDialogLifecycleCallback; showWithBackground / show(color) set the mask colour and show it.
package dialog

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

class LoginDialogData private constructor(view: OnBindView<CustomDialog>) : CustomDialog(view) {
    companion object {
        @JvmStatic
        fun create(view: OnBindView<CustomDialog>): LoginDialogData = LoginDialogData(view)

        @JvmStatic
        fun build(view: OnBindView<CustomDialog>): LoginDialogData = LoginDialogData(view)
    }

    val dialog: CustomDialog
        get() = this

    fun setListener(listener: DialogLifecycleCallback<CustomDialog>): LoginDialogData {
        setDialogLifecycleCallback(listener)
        return this
    }

    fun setLifecycleListener(listener: DialogLifecycleCallback<CustomDialog>): LoginDialogData = setListener(listener)

    fun setCallback(listener: DialogLifecycleCallback<CustomDialog>): LoginDialogData = setListener(listener)

    fun showWithBackground(color: Int): LoginDialogData {
        setMaskColor(color).show()
        return this
    }

    fun show(color: Int): LoginDialogData = showWithBackground(color)
}
