/*
 * Connects the email login step: btNext clicks submit the typed input, and each emailForm batch
 * goes item by item to a LoginUiStateHandler.
 */
package com.galveria.airadio.module.login

import binding.LoginDialogHolder
import com.galveria.airadio.common.mvi.observeEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend inline fun emailLoginBind(
    scope: CoroutineScope,
    mBinding: LoginDialogHolder,
    loginView:LoginView,
    stateController:LoginStateController,
 ) {
    mBinding.btNext.setOnClickListener {
        // Launched in scope because the click listener itself cannot suspend.
        scope.launch {  emailLoginSubmit(mBinding, loginView) }
    }
    // Button state follows emailForm, not the click itself.
    loginView.viewModel.emailForm.observeEventScope(scope){
       it.forEach(LoginUiStateHandler(mBinding, stateController,loginView))
    }

}
