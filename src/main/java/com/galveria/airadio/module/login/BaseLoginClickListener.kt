/*
 * One click listener class serves each button of the login dialog, with the kind given at
 * construction choosing the action.
 */
package com.galveria.airadio.module.login

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.galveria.airadio.R
import com.galveria.airadio.common.SelectNationDialog
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * Buttons of the login dialog's panels; kind tells them apart. 0 the close icon and 1 the success
 * panel's close button close the dialog; 2 the waiting panel's back button stops the polling and
 * brings the first panels back; 3 the benefits panel's email button opens the email form; 4 the
 * account panel's logout button asks first, and its logout button signs out (LoginEventHandler
 * kind 0).
 */
class BaseLoginClickListener(val loginView: LoginView, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind above 3 opens a confirm dialog: its logout button runs LoginEventHandler kind
        // 0, its cancel closes only that dialog, and a dimmed mask sits behind it.
        when (kind) {
            // Does nothing when the view holds no dialog.
            0, 1 -> loginView.dialog?.dismiss()
            // Kinds 2 and 3 act through the view's controller rather than on the dialog itself.
            2 -> loginView.controller.showPanels()
            3 -> loginView.controller.resetViews()
            else -> CustomDialog(
                SelectNationDialog(
                    StringUtils.getString(R.string.logout),
                    StringUtils.getString(R.string.logout_confirm),
                    StringUtils.getString(R.string.logout),
                    LoginEventHandler(loginView, 0),
                    StringUtils.getString(R.string.cancel),
                    { it.dialog.dismiss() },
                    true
                )
            ).setMaskColor(ContextCompat.getColor(loginView.context, R.color.black_50_dialog_bg)).show()
        }
    }
}
