package com.galveria.airadio.module.login

import android.content.Context
import android.view.View
import com.galveria.airadio.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * The minimum of the login dialog's content that the search screen calls, until LoginView.kt
 * (module/login, still on the exclude list) is brought in: tells that the feature is for members;
 * OK closes it. Delete this file when LoginView.kt compiles.
 */
class LoginView(val context: Context) : OnBindView<CustomDialog>(R.layout.dialog_search) {
    override fun onBind(dialog: CustomDialog, v: View) {
        v.findViewById<View>(R.id.search_dialog_ok)!!.setOnClickListener { dialog.dismiss() }
    }
}
