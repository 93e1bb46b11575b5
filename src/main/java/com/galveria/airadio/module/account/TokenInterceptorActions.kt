/*
 * Maps token-interceptor outcomes onto LoginManager: a returned token is saved onto the current
 * user, and the other three outcomes drop the user and its saved data under different log tags.
 */
package com.galveria.airadio.module.account

import com.galveria.airadio.entity.login.resp.TokenInfo
import com.galveria.airadio.http.respwrap.RespPattern

internal suspend fun interceptClearOnStart() {
    LoginManager.clearUserInfo("TokenInterceptor-null")
}

internal suspend fun interceptSaveToken(result: RespPattern<TokenInfo>) {
    LoginManager.setTokenInfo(result.data, "TokenInterceptor")
}

internal suspend fun interceptNotLogin() {
    LoginManager.clearUserInfo("TokenInterceptor 401 BusinessCode.NotLogin.code ")
}

internal suspend fun interceptOtherDevices() {
    LoginManager.clearUserInfo("TokenInterceptor 200 BusinessCode.OtherDevices.code ")
}
