package com.galveria.airadio.module.login

import com.galveria.airadio.common.SelectNationDialog
import com.galveria.airadio.module.account.LoginManager

suspend inline fun logoutDialog(dia: SelectNationDialog, loginView: LoginView) {
    // Logout runs before the dialog closes and panels reappear.
    LoginManager.clearUserInfo("退出登录")
    dia.dialog.dismiss()
    loginView.controller.showPanels()

}
