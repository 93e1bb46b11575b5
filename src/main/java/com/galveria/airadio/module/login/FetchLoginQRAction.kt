/*
 * Shows a login QR code, then polls the server until the code is used or expires. With no network
 * or no QR response, the placeholder stays and the mask layer is shown. Otherwise the code is
 * drawn off the main thread and posted to qrPanelState. Polling runs under a timeout of expiresIn
 * seconds: anonymous users poll the login status for a token, and other users poll the pay order.
 * Both paths then load user info, update LoginManager and emit OnSuccess. A timeout shows the mask
 * again.
 */
package com.galveria.airadio.module.login

import android.graphics.Color
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.galveria.airadio.R
import com.galveria.airadio.common.mvi.emitEvents
import com.galveria.airadio.entity.login.OrderBean
import com.galveria.airadio.entity.login.UserInfo
import com.galveria.airadio.entity.login.resp.LoginQR
import com.galveria.airadio.entity.login.resp.TokenInfo
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import com.galveria.airadio.util.createQRCodeBitmap
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import util.Logger2
import util.NetworkChecker

/** 拉取登录二维码 */
suspend fun LoginActionHandler.fetchLoginQR() {
    if (!NetworkChecker.isConnected()) {
        qrPanelState.emitEvents(
            LoadImage(R.drawable.qrcode_placeholder),
            MaskLayerVisibility(View.VISIBLE)
        )
        return
    } else {
        qrPanelState.emitEvents(
            LoadImage(R.drawable.qrcode_placeholder),
            MaskLayerVisibility(View.GONE)
        )
    }
    val loginQR = requests.fetchLoginQR() ?: kotlin.run {
        qrPanelState.emitEvents(
            LoadImage(R.drawable.qrcode_placeholder),
            MaskLayerVisibility(View.VISIBLE)
        )
        return
    }
    val bitmap = withContext(Dispatchers.Default) {
        // 200 dp is converted to pixels, and the same value is used for width and height, so the
        // code is square.
        val imageWidth = SizeUtils.dp2px(200f)
        Logger2.log(Log.DEBUG, "LoginDialogViewModel", "fetchLoginQR: width $imageWidth")
        createQRCodeBitmap(
            loginQR.getTestQrCode(),
            "UTF-8",
            imageWidth,
            imageWidth,
            1,
            ErrorCorrectionLevel.L,
            Color.BLACK,
            Color.WHITE,
        )
    }
    // A failed render keeps the placeholder loaded earlier and only raises the mask.
    if (bitmap == null) {
        qrPanelState.emitEvents(
            MaskLayerVisibility(View.VISIBLE)
        )
        return
    }
    qrPanelState.emitEvents(
        SetImageBitmap(bitmap)
    )
    try {
        // Each poller runs at most expiresIn passes with a 3 s delay each, so the timeout normally
        // ends them first. For example, expiresIn 120 gives a 120 s limit, while the loop alone
        // could last over 360 s.
        withTimeout(loginQR.expiresIn.toDuration(DurationUnit.SECONDS)) {
            if (LoginManager.userType.value == UserType.ANONYMOUS) {
                pollAnonymous(loginQR)
            } else {
                pollPayOrder(loginQR)
            }
        }
    } catch (e: TimeoutCancellationException) {
        e.printStackTrace()
        qrPanelState.emitEvents(MaskLayerVisibility(View.VISIBLE))
    }
    Logger2.log(Log.DEBUG, "LoginDialogViewModel", "onBind: $loginQR")
}

private suspend fun LoginActionHandler.pollPayOrder(loginQR: LoginQR) {
    for (i in 0 until loginQR.expiresIn) {
        Logger2.log(Log.DEBUG, "LoginDialogViewModel", "pollingLoginQRStatus: ${loginQR.code}")
        // A failed request becomes null, so the status check fails and the loop waits and retries.
        val orderRsp = requests.askPayOrderPolling(loginQR.orderId).getOrNull()

        val orderBean = orderRsp?.data as OrderBean?

        if (orderBean?.orderStatus == "01") {
            // Users who are not anonymous keep their current token, and it is reused to reload
            // user info once the order status matches.
            val token = LoginManager.userInfo.value?.token!!

            val userInfo = requests.getUserInfo(token)?.data as UserInfo?
            if (userInfo == null) {
                delay(3000L)
                continue
            }
            // 更新登陆态
            LoginManager.setUserInfo(userInfo, false, " askPayOrderPolling")
            qrPanelState.emitEvents(
                OnSuccess(R.string.renewal_successful)
            )
            // The loop ends after success.
            currentCoroutineContext().ensureActive()
            return
        }
        delay(3000L)
    }
}

private suspend fun LoginActionHandler.pollAnonymous(loginQR: LoginQR) {
    for (i in 0 until loginQR.expiresIn) {
        // A failed request or missing data gives null, and the loop retries after 3 s.
        val tokenInfo = requests.pollingLoginQRStatus(loginQR.code, false).getOrNull()
            ?.data as TokenInfo?
        Logger2.log(Log.DEBUG, "LoginDialogViewModel", "pollingLoginQRStatus: ${tokenInfo?.token}\$")
        if (tokenInfo == null) {
            delay(3000L)
            continue
        }
        val userInfo = requests.getUserInfo(tokenInfo.token)?.data as UserInfo?
        if (userInfo == null) {
            delay(3000L)
            continue
        }
        // 更新登陆态
        LoginManager.setUserInfo(userInfo, true, "注册账户")
        LoginManager.setTokenInfo(tokenInfo, "pollingLoginQRStatus 注册账户")
        qrPanelState.emitEvents(
            OnSuccess(R.string.vip_activation_successful)
        )
        // If the scope was cancelled while success was emitted, this throws instead of returning
        // normally.
        currentCoroutineContext().ensureActive()
        return
    }
}
