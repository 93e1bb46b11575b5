/*
 * Clears user info through LoginManager, dismisses the confirm dialog, then calls showPanels on
 * the login view's controller.
 */
package com.galveria.airadio.module.login

import com.galveria.airadio.common.SelectNationDialog
import com.galveria.airadio.module.account.LoginManager

suspend inline fun logoutDialog(confirmDialog: SelectNationDialog, loginView: LoginView) {
    LoginManager.clearUserInfo("退出登录")
    confirmDialog.dialog.dismiss()
    loginView.controller.showPanels()

}
