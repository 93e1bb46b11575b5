package com.galveria.airadio.module.login

import com.galveria.airadio.common.mvi.collectIn
import kotlinx.coroutines.CoroutineScope

suspend inline fun loggingInit(scope: CoroutineScope,
                               loginView: LoginView,
                               uuid:String,stateController:LoginStateController) {

    loginView.viewModel.loggingState.collectIn(scope){
        loggingFiels(it, stateController)
    }
    // Login check for uuid is requested only after loggingState collection is set up.
    loginView.viewModel.handle(CheckLogin(uuid))
   
}
