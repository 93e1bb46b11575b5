package com.galveria.airadio.module.login

import com.galveria.airadio.common.AppDialog
import com.galveria.airadio.module.account.AccountManager

suspend inline fun logoutDialog(dia: AppDialog, loginView: LoginView) {
    // Logout runs before the dialog closes and panels reappear.
    AccountManager.logout("退出登录")
    dia.dialog.dismiss()
    loginView.controller.showPanels()

}
