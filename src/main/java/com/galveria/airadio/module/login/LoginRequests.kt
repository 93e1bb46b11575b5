/*
 * Thin suspend wrappers over the remote data source; two of them turn a failure into null, and two
 * pass the result on unchanged.
 */
package com.galveria.airadio.module.login

import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.http.httpargs.login.UserLoginArgs
import provider.RepositoryProvider

// The login dialog's requests, through the account data source.

internal suspend fun askPayOrderPollingRequest(orderId: String) =
    RepositoryProvider.remoteDataSource().askPayOrderPolling(orderId)

/** The reply, or null when the request failed. */
internal suspend fun getUserInfoRequest(token: String?) =
    RepositoryProvider.remoteDataSource().getUserInfo(token).getOrNull()

/**
 * Like askPayOrderPollingRequest, the result comes back unwrapped, so callers must handle a failed
 * request.
 */
internal suspend fun pollingLoginQRStatusRequest(uuid: String, flag: Boolean) =
    RepositoryProvider.remoteDataSource().pollingLoginQRStatus(uuid, flag)

/** The reply (data: the uuid to poll with), or null when the request failed. */
internal suspend fun userLoginRequest(email: String) =
    RepositoryProvider.remoteDataSource().userLogin(UserLoginArgs(DeviceUtils.cid, email)).getOrNull()

