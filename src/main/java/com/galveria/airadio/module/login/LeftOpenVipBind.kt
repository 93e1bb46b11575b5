/*
 * Sets up QR login: qrPanel batches go item by item to a LoginEventHandler, and a QR is fetched on
 * entry and on each mask-layer tap.
 */
package com.galveria.airadio.module.login

import android.widget.FrameLayout
import com.galveria.airadio.common.mvi.observeEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

suspend inline fun leftOpenVipBind(scope: CoroutineScope, loginView:LoginView) {
    // With no vipBinding the tap is not wired, but the first fetch still runs.
    loginView.vipBinding?.let {
        (it.maskLayer as FrameLayout?)?.setOnClickListener {
            scope.launch {
                loginView.viewModel.handle(FetchLoginQr)

            }
        }

    }
    loginView.viewModel.qrPanel.observeEventScope(scope){
        it.forEach(LoginEventHandler(loginView, 1))
    }
    // The collector above subscribes first: the flow keeps nothing for a late subscriber.
    yield()
    loginView.viewModel.handle(FetchLoginQr)
}
