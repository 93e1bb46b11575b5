package com.galveria.airadio.module.login

import android.widget.FrameLayout
import com.galveria.airadio.common.mvi.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend inline fun leftOpenVipBind(scope: CoroutineScope, loginView:LoginView) {
    // Without vipBinding no click handler is set, but status collection and refresh still run.
    loginView.vipBinding?.let {
        (it.openVipButton as FrameLayout?)?.setOnClickListener {
            scope.launch {
                loginView.viewModel.handle(VipAction.REFRESH)

            }
        }

    }
    loginView.viewModel.leftStatus.collectIn(scope){
        loginView.leftStatusValue(it)
    }
    // One refresh on bind; the button repeats the same action.
    loginView.viewModel.handle(VipAction.REFRESH)
}
