package com.galveria.airadio.module.login

import android.text.TextUtils
import com.galveria.airadio.common.mvi.emitEvents
import com.galveria.airadio.http.httpargs.login.UuidRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.galveria.airadio.R
import settings.AppSettings
import utils.ToastUtils
import java.util.regex.Pattern

/**
 * 对邮箱登录行为
 *
 * @param txt 邮箱
 */
suspend fun LoginActionHandler.emailLogin(txt: String) {
    // The email is saved before validation, so an empty or malformed entry is still stored.
    AppSettings.emailLogin = txt
    // The button stays disabled during the request; every exit below enables it again.
    buttonEnabledState.emitEvents(LoginButtonEnabled(false))

    if (txt.isNotEmpty()) {
        if (Pattern.matches(EMAIL_REGEX, /* input = */ txt)) {
            buttonEnabledState.emitEvents(StartAnimation(true))
        } else {
            buttonEnabledState.emitEvents(LoginButtonEnabled(true))
            ToastUtils.show(R.string.email_error)
            return
        }
    } else {
        buttonEnabledState.emitEvents(LoginButtonEnabled(true))
        ToastUtils.show(R.string.enter_email)
        return
    }

    val initWrappedRsp = withContext(Dispatchers.IO) {
        userLoginRequest(txt)
    }

    val success = initWrappedRsp?.success == true
    // Stop the animation before branching, so both success and failure end it.
    buttonEnabledState.emitEvents(StartAnimation(false))
    if (success) {
        val uuid = (initWrappedRsp?.data as UuidRsp?)?.uuid
        // A successful response must carry a uuid; a null one throws here.
        buttonEnabledState.emitEvents(LoginButtonEnabled(true),  LoggingView(uuid!!))
    } else {
        val msg = initWrappedRsp?.msg
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showText(msg)
        } else {
            ToastUtils.show(R.string.login_failed)
        }
        buttonEnabledState.emitEvents(LoginButtonEnabled(true))
        return
    }
}

private const val EMAIL_REGEX = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$"
