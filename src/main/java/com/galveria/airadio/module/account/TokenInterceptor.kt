/*
 * Intercepts every HTTP request so that a signed-in user's token is renewed before it expires, and
 * reacts to session business codes found in responses. When the stored end time is within an hour,
 * one refresh call runs under a lock; the result clears the session, saves the new token or is
 * logged, and the request goes out with the current token header. All other requests go out
 * unchanged, and their 200 or 401 bodies are scanned for a code that triggers the other-device or
 * not-logged-in handling.
 */
package com.galveria.airadio.module.account

import android.util.Log
import com.galveria.airadio.common.BusinessCode
import com.galveria.airadio.entity.login.resp.TokenInfo
import com.galveria.airadio.http.httpargs.RefreshTokenArgs
import com.galveria.airadio.http.remote.RemoteCallInvoker
import com.galveria.airadio.http.respwrap.RespPattern
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import provider.RepositoryProvider
import util.Logger2
import util.NetworkChecker
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * 拦截器：已登录且令牌即将过期时先刷新令牌，并根据响应中的业务码处理登录失效
 */
object TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val type = LoginManager.userType.value
        if (type != UserType.ANONYMOUS && NetworkChecker.isConnected()) {
            // 令牌过期前一小时即需刷新
            val time = LoginManager.userInfo.value?.endTime.let {
                if (it != null && it > 0) {
                    it - TimeUnit.HOURS.toMillis(1)
                } else {
                    0L
                }
            }
            // time is zero when endTime is null or not positive, so with no known expiry no
            // refresh is tried and the request takes the plain path below.
            if (time > 0) {
                val now = System.currentTimeMillis()
                val refreshTime = LoginManager.userInfo.value?.endTime.let {
                    if (it != null && it > 0) {
                        it - TimeUnit.HOURS.toMillis(1)
                    } else {
                        0L
                    }
                }
                // Example: endTime 1,700,003,600,000 ms gives refreshTime 1,700,000,000,000, so
                // any request sent after that instant tries a refresh.
                if (now > refreshTime) {
                    // The lock is held until chain.proceed below returns, so requests in this
                    // branch run one at a time. This branch also returns directly, skipping the
                    // response-body checks further down.
                    synchronized(this) {
                        val api = RepositoryProvider.remoteDataSource()
                        // Checked again under the lock: a request that waited here may find the token
                        // already refreshed, or the user signed out, by the one before it.
                        val refreshToken = LoginManager.userInfo.value?.refreshToken
                        val due = refreshToken != null && System.currentTimeMillis() > (LoginManager.userInfo.value?.endTime ?: 0L) - TimeUnit.HOURS.toMillis(1)
                        // An empty refresh token is only built when due is false, and then no call
                        // is made.
                        val args = RefreshTokenArgs(refreshToken = refreshToken ?: "")
                        val refreshResult = if (due) api.safeCall<RespPattern<TokenInfo>>(RemoteCallInvoker(api, args, 0)) else null
                        val refreshed = refreshResult?.getOrNull()
                        // A not-logged-in answer to the refresh itself ends the session instead of
                        // saving anything.
                        if (refreshed?.code == BusinessCode.NotLogin.code) {
                            runBlocking {
                                interceptClearOnStart()
                            }
                        } else if (refreshed != null && refreshed.success) {
                            runBlocking {
                                interceptSaveToken(result = refreshed)
                            }
                        } else if (due) {
                            // Reached only when a refresh was attempted and failed, either with a
                            // null result or with a code other than not-logged-in.
                            Logger2.debug("TokenInterceptor", "intercept: ${refreshed?.msg} ${refreshed?.code}")
                        }
                        // Read only now, after any save above, so the header carries whatever
                        // token is stored at this point.
                        val token = LoginManager.userInfo.value?.token
                        val requestBuilder = request.newBuilder()
                        // With no token the request goes out with its original headers; header()
                        // replaces any existing header of that name.
                        if (!token.isNullOrEmpty()) {
                            requestBuilder.header("U-T2", token)
                        }
                        return chain.proceed(requestBuilder.build())
                    }
                }
            }
        }
        // Anonymous users, offline devices and tokens not yet due reach this plain path.
        val response = chain.proceed(request)
        // Only 200 and 401 are inspected; every other status is returned untouched.
        when (response.code) {
            200 -> {
                val body = response.body
                body?.let {
                    val source = body.source()
                    source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer
                    // Reading from a clone leaves the buffered body intact, so the caller can
                    // still read the response.
                    val copy = buffer.clone()
                    val string = copy.readString(Charsets.UTF_8)
                    // The lookbehind and lookahead make group() return just the value, a
                    // CD-prefixed digit string in a quoted "code" field; only the first match is
                    // used, and bodies with no such field are passed through.
                    val matcher = Pattern.compile("(?<=\\\"code\\\":\\\")(CD\\d+)(?=\\\")", Pattern.MULTILINE).matcher(string)
                    if (matcher.find()) {
                        val code = matcher.group()
                        if (code == BusinessCode.OtherDevices.code) {
                            runBlocking {
                                interceptOtherDevices()
                            }
                        }
                        // Logged for every matched code, not only the handled one.
                        Logger2.log(
                            Log.DEBUG, "TokenInterceptor",
                            "intercept: $code"
                        )
                    }
                }
            }

            401 -> {
                val body = response.body
                body?.let {
                    val source = body.source()
                    source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer
                    val copy = buffer.clone()
                    val string = copy.readString(Charsets.UTF_8)
                    val matcher = Pattern.compile("(?<=\\\"code\\\":\\\")(CD\\d+)(?=\\\")", Pattern.MULTILINE).matcher(string)
                    if (matcher.find()) {
                        val code = matcher.group()
                        // On a 401 only the not-logged-in code triggers handling; other codes are
                        // just logged.
                        if (code == BusinessCode.NotLogin.code) {
                            runBlocking {
                                interceptNotLogin()
                            }
                        }
                        Logger2.log(
                            Log.DEBUG, "TokenInterceptor",
                            "intercept: $code"
                        )
                    }
                }
            }
        }
        return response
    }

}
