/*
 * Checks an email address against a pattern, sends it through userLoginRequest on the IO
 * dispatcher and reports each outcome to emailFormState as events. The login button is disabled
 * first and re-enabled in every outcome branch. A successful response yields a uuid, which is
 * passed on in LoggingView.
 */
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
 * @param email 邮箱
 */
suspend fun LoginActionHandler.emailLogin(email: String) {
    // The address is saved before it is validated, so an empty or malformed entry is saved too.
    AppSettings.emailLogin = email
    emailFormState.emitEvents(LoginButtonEnabled(false))

    if (email.isNotEmpty()) {
        if (Pattern.matches(EMAIL_REGEX, /* input = */ email)) {
            emailFormState.emitEvents(StartAnimation(true))
        } else {
            emailFormState.emitEvents(LoginButtonEnabled(true))
            ToastUtils.show(R.string.email_error)
            return
        }
    } else {
        emailFormState.emitEvents(LoginButtonEnabled(true))
        ToastUtils.show(R.string.enter_email)
        return
    }

    // This is only reached when the address matched. The loading animation is already running and
    // is stopped as soon as the response returns.
    val response = withContext(Dispatchers.IO) {
        userLoginRequest(email)
    }

    val success = response?.success == true
    emailFormState.emitEvents(StartAnimation(false))
    if (success) {
        val uuid = (response?.data as UuidRsp?)?.uuid
        emailFormState.emitEvents(LoginButtonEnabled(true),  LoggingView(uuid!!))
    } else {
        val msg = response?.msg
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showText(msg)
        } else {
            ToastUtils.show(R.string.login_failed)
        }
        emailFormState.emitEvents(LoginButtonEnabled(true))
        return
    }
}

private const val EMAIL_REGEX = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$"
