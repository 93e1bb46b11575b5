/*
 * Hides the keyboard for etInput, then sends its current text to the view model as an EmailLogin
 * intent.
 */
package com.galveria.airadio.module.login

import binding.LoginDialogHolder
import utils.ContextUtils

suspend inline fun emailLoginSubmit(
    mBinding:LoginDialogHolder,loginView:LoginView){
    ContextUtils.hideSoftInputFromEditText(mBinding.etInput)
    loginView.viewModel.handle(EmailLogin(mBinding.etInput.text.toString()))
}
