package com.galveria.airadio.module.login

import com.galveria.airadio.common.mvi.observeEventScope
import kotlinx.coroutines.CoroutineScope

suspend inline fun loggingInit(scope: CoroutineScope,
                               loginView: LoginView,
                               uuid:String,stateController:LoginStateController) {

    loginView.viewModel.loginResult.observeEventScope(scope){
        it.forEach(LoginEventHandler(stateController, 2))
    }
    // Login check for uuid is requested only after loginResult collection is set up.
    loginView.viewModel.handle(InitLoggingView(uuid))
   
}
