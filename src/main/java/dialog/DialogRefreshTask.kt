package dialog

import com.kongzue.dialogx.dialogs.CustomDialog

/** Redraws a shown dialog after its settings changed. */
class DialogRefreshTask(val dialog: CustomDialog, val kind: Int) : Runnable {
    override fun run() {
        dialog.refreshUI()
    }
}
