/*
 * Polls the login status for a uuid every 3 s until a token appears and its user info loads
 * successfully. It then stores both in LoginManager and emits OnSuccessResult to loginResultState.
 * There is no timeout, so the loop ends only on success or when the coroutine is cancelled.
 */
package com.galveria.airadio.module.login

import android.util.Log
import com.galveria.airadio.common.mvi.emitEvents
import com.galveria.airadio.entity.login.UserInfo
import com.galveria.airadio.entity.login.resp.TokenInfo
import com.galveria.airadio.module.account.LoginManager
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import com.galveria.airadio.R
import util.Logger2

suspend fun LoginActionHandler.initLoggingView(uuid: String) {
    // Int.MAX_VALUE bounds the loop only in name: at 3 s per pass it would run for about 200
    // years.
    for (index in 0 until Int.MAX_VALUE) {
        Logger2.log(Log.DEBUG, "LoginDialogViewModel", "initLoggingView: repeat $index")
        val tokenInfo = requests.pollingLoginQRStatus(uuid, true).getOrNull()
            ?.data as TokenInfo?
        if (tokenInfo != null) {
            val userInfoRsp = requests.getUserInfo(tokenInfo.token)
            val userInfo = (userInfoRsp?.data as UserInfo?)
            // Both the success flag and non-null data are required. The QR pollers check only the
            // data.
            if (userInfoRsp?.success == true && userInfo != null) {
                LoginManager.setUserInfo(userInfo, true, "登录操作")
                LoginManager.setTokenInfo(tokenInfo, "登录操作,pollingLoginQRStatus")
                loginResultState.emitEvents(
                    OnSuccessResult(R.string.login_successful)
                )
                // Success ends the loop.
                currentCoroutineContext().ensureActive()
                return
            }
        }
        delay(3000L)
    }
}
