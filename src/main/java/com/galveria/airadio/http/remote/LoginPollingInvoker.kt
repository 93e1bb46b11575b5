/*
 * Runs one signed login-polling request for a QR code when invoked and returns what execute()
 * gives back.
 */
package com.galveria.airadio.http.remote

import http.BaseRemoteDataSource
import com.galveria.airadio.http.httpargs.login.PollingQRArgs

class LoginPollingInvoker(
    val qrCode: String,
    val isCrypto: Boolean,
    val instance: AcctRemoteDataSource
) : Function0<Any?> {
    override fun invoke(): Any? {
        // One args object feeds both the header signing and the request map.
        val data = PollingQRArgs(qrCode, isCrypto)
        return instance.api.loginPolling(
            "/radio/api" + "/feiyan/user/loginPolling",
            BaseRemoteDataSource.signedHeaders(instance, data, 2), data.convertToMap()
        ).execute()
    }
}
