package com.galveria.airadio.module.login

import com.galveria.airadio.common.mvi.collectIn
import databinding.EmailLoginBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend inline fun emailLoginBind(
    scope: CoroutineScope,
    mBinding: EmailLoginBinding,
    loginView:LoginView,
    stateController:LoginStateController,
 ) {
    mBinding.submitButton.setOnClickListener {
        // Each click launches a new coroutine, so repeated clicks can submit more than once.
        scope.launch {  emailLoginSubmit(mBinding, loginView) }
    }
    // Button state follows emailLoginState, not the click itself.
    loginView.viewModel.emailLoginState.collectIn(scope){
       mBinding.emailLoginBtState(it, stateController,loginView)
    }

}
