/*
 * Wraps account calls (login QR, QR polling, login, user info) and payment-order polling as
 * suspend functions that switch to Dispatchers.IO. Each method builds an invoker object
 * (RemoteCallInvoker, LoginPollingInvoker or ApiPostInvoker) from its arguments and this data
 * source. It then hands the invoker to safeCall, and that call's Result becomes the method's
 * return value.
 */
package com.galveria.airadio.http.remote

import http.BaseRemoteDataSource
import api.AcctApi
import com.galveria.airadio.http.httpargs.login.LoginQRArgs
import com.galveria.airadio.http.httpargs.login.UserLoginArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Account / login HTTP.
 */
class AcctRemoteDataSource: BaseRemoteDataSource() {
    val api = AcctApi


    //创建二维码
    suspend fun fetchLoginQR(
        args: LoginQRArgs
    ) : Result<LoginQRResponse?> = withContext(Dispatchers.IO) {
        val invoker = RemoteCallInvoker(this@AcctRemoteDataSource, args, 2)
       return@withContext safeCall(invoker)
    }

    //轮询二维码状态
    suspend fun pollingLoginQRStatus(
        uuid: String,
        flag: Boolean = false
    ): Result<PollingLoginQRResponse?> = withContext(Dispatchers.IO) {

        // The flag defaults to false and is passed to the invoker unchanged.
        val invoker = LoginPollingInvoker(
            uuid,
            flag,
            this@AcctRemoteDataSource
        )

        return@withContext safeCall(invoker)
    }

    //用户登陆
    suspend fun userLogin(
        args: UserLoginArgs
    ): Result<LoginResponse?> = withContext(Dispatchers.IO) {

        // Headers are derived from args first; the invoker receives both the headers and the
        // original args, which it sends as the body.
        val params = signedHeaders(args)

        val invoker = ApiPostInvoker(
            this@AcctRemoteDataSource,
            params,
            args,
            0
        )

        return@withContext safeCall(invoker)
    }

    //用户信息
    suspend fun getUserInfo(token: String?) : Result<LoginResponse?> = withContext(Dispatchers.IO) {
        // No args object is given, only the token, which may be null and is passed on as is.
        val query = signHeaders(null, token)
        val invoker = RemoteCallInvoker(this@AcctRemoteDataSource, query, 3)
        return@withContext safeCall(invoker)
    }

    //获取支付结果
    suspend fun askPayOrderPolling(
        orderId: String
    ): Result<PayOrderPolling?> = withContext(Dispatchers.IO) {

        // Uses the other RemoteCallInvoker constructor, with the order id first and no integer
        // argument.
        val invoker = RemoteCallInvoker(orderId, this@AcctRemoteDataSource)

        return@withContext safeCall(invoker)
    }


}
