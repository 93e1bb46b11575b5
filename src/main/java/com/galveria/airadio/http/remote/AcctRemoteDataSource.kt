package com.galveria.airadio.http.remote

import androidx.media3.common.h_2
import com.galveria.airadio.http.httpargs.login.LoginQRArgs
import com.galveria.airadio.http.httpargs.login.UserLoginArgs
import kotlinx.coroutines.coroutineScope

class AcctRemoteDataSource: h_2() {

    //创建二维码
    suspend fun fetchLoginQR(
        args: LoginQRArgs
    ) : Result<LoginQRResponse?> = coroutineScope{
        // coroutineScope returns only after any child coroutines started here finish, and a child
        // failure cancels the scope and is rethrown.
        val invoker = RemoteCallInvoker(this@AcctRemoteDataSource, args, 2)
       return@coroutineScope v2(invoker)
    }

    //轮询二维码状态
    suspend fun pollingLoginQRStatus(
        uuid: String,
        flag: Boolean = false
    ): Result<PollingLoginQRResponse?> = coroutineScope {

        // flag defaults to false, so callers that omit it always poll with false.
        val invoker = LoginPollingInvoker(
            uuid,
            flag,
            this@AcctRemoteDataSource
        )

        return@coroutineScope v2(invoker)
    }

    //用户登陆
    suspend fun userLogin(
        args: UserLoginArgs
    ): Result<LoginResponse?> = coroutineScope {

        // Params are derived from args first; the invoker receives both the derived params and the
        // original args.
        val params = u2(args)

        val invoker = LoginRequestInvoker(
            this@AcctRemoteDataSource,
            params,
            args,
            0
        )

        return@coroutineScope v2(invoker)
    }

    //用户信息
    suspend fun getUserInfo(token: String?) : Result<LoginResponse?> = coroutineScope {
        // token may be null and is passed through unchanged.
        val query = t2(null, token)
        val invoker = RemoteCallInvoker(this@AcctRemoteDataSource, query, 3)
        return@coroutineScope v2(invoker)
    }

    //获取支付结果
    suspend fun askPayOrderPolling(
        orderId: String
    ): Result<PayOrderPolling?> = coroutineScope {

        // orderId comes first here, so this uses a different RemoteCallInvoker constructor from
        // the other calls.
        val invoker = RemoteCallInvoker(orderId, this@AcctRemoteDataSource)

        return@coroutineScope v2(invoker)
    }


}
