package com.galveria.airadio.http.remote

import androidx.media3.common.h_2
import api.AcctApi
import com.galveria.airadio.http.httpargs.login.LoginQRArgs
import com.galveria.airadio.http.httpargs.login.UserLoginArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Account / login HTTP.
 */
class AcctRemoteDataSource : h_2(3) {
    /**
     * This is the AcctApi object itself, so every instance shares it; the invokers reach their
     * requests through it.
     */
    val api = AcctApi

    /**
     * Each method runs its blocking request on Dispatchers.IO and returns the Result to the
     * caller's context, so callers need not switch threads.
     */
    suspend fun getUserInfo(loginToken: String): Result<Any> {
        return withContext(Dispatchers.IO) {
            // Here the token is the receiver of the block, unlike the other calls.
            loginToken.getUserInfoBlock(this@AcctRemoteDataSource)
        }
    }

    suspend fun fetchLoginQR(args: LoginQRArgs): Result<Any> {
        return withContext(Dispatchers.IO) {
            return@withContext fetchLoginQRBlock(args)
        }
    }

    suspend fun userLogin(args: UserLoginArgs): Result<Any> {
        return withContext(Dispatchers.IO) {
            return@withContext userLoginBlock(args)
        }
    }

    suspend fun pollingLoginQRStatus(qrCode: String, isCrypto: Boolean): Result<Any> {
        return withContext(Dispatchers.IO) {
            return@withContext pollingLoginQRStatusBlock(qrCode, isCrypto)
        }
    }

    suspend fun askPayOrderPolling(orderId: String): Result<Any> {
        return withContext(Dispatchers.IO) {
            return@withContext askPayOrderPollingBlock(orderId)
        }
    }


}
