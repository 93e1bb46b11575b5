/*
 * Groups the login network calls. Three suspend functions each move one request onto
 * Dispatchers.IO. fetchLoginQR builds a LoginQRArgs from the device id, the app version code and
 * an optional email. It returns the QR data or null.
 */
package com.galveria.airadio.module.login

import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.entity.login.resp.LoginQR
import com.galveria.airadio.http.httpargs.login.LoginQRArgs
import com.galveria.airadio.module.account.LoginManager
import com.galveria.airadio.module.account.UserType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.RepositoryProvider

class LoginViewModel {
    suspend fun askPayOrderPolling(orderId: String) =
        withContext(Dispatchers.IO) { askPayOrderPollingRequest(orderId) }

    suspend fun fetchLoginQR(): LoginQR? {
        // Anonymous users send a null email. Other users send their stored email, which is also
        // null if no user info is loaded.
        val request = LoginQRArgs(
            DeviceUtils.cid,
            DeviceUtils.appVerCode.toString(),
            if (LoginManager.userType.value != UserType.ANONYMOUS) LoginManager.userInfo.value?.email
            else null
        )
        // A failed result and a response without data both yield null.
        return RepositoryProvider.remoteDataSource().fetchLoginQR(request).getOrNull()?.data
    }

    suspend fun getUserInfo(accessToken: String?) =
        withContext(Dispatchers.IO) { getUserInfoRequest(accessToken) }

    suspend fun pollingLoginQRStatus(uuid: String, flag: Boolean) =
        withContext(Dispatchers.IO) { pollingLoginQRStatusRequest(uuid, flag) }

}
