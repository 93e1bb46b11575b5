package com.galveria.airadio.module.login

import databinding.EmailLoginBinding
import util.hideKeyboard

suspend inline fun emailLoginSubmit(
    mBinding:EmailLoginBinding,loginView:LoginView){
    // Keyboard closes before the typed address goes to the view model.
    mBinding.emailInput.hideKeyboard()
    loginView.viewModel.handle(EmailLogin(mBinding.emailInput.text.toString()))
}
