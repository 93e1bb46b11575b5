/*
 * Dispatches one blocking remote call chosen by an integer case: token refresh, payment and QR
 * polling, user info, ads, app config, collections or genre lists. The constructor takes any
 * Serializable argument and a data source. invoke casts both to the types its branch needs and
 * builds the path. Most branches also derive signed headers from that same argument, and every
 * branch returns the execute() result. The secondary constructor fixes case 1 for order-id
 * polling. If the instance or arg type does not match the case, a cast throws ClassCastException.
 */
package com.galveria.airadio.http.remote

import http.BaseRemoteDataSource
import api.AuthApi
import com.galveria.airadio.http.httpargs.CollectRSArgs
import com.galveria.airadio.http.httpargs.ConfigArgs
import com.galveria.airadio.http.httpargs.PagingCtrlArg
import com.galveria.airadio.http.httpargs.RefreshTokenArgs
import com.galveria.airadio.http.httpargs.TagListArgs
import com.galveria.airadio.http.httpargs.login.LoginQRArgs
import com.galveria.airadio.http.httpargs.login.PollingOrderStatusArgs
import java.io.Serializable

class RemoteCallInvoker(
    owner: BaseRemoteDataSource,
    arg: Serializable,
    val case: Int,
) : Function0<Any?> {
    val instance = owner
    /**
     * Stored as Any because each branch casts it to its own type, such as String, Map or an args
     * class.
     */
    val arg: Any = arg

    // Pay order polling for the given order id
    constructor(orderId: String, owner: AcctRemoteDataSource) : this(owner, orderId, 1)

    override fun invoke(): Any? {
        return when (case) {
            0 -> {
                instance as AcctRemoteDataSource
                val url = "/radio/api" + "/feiyan/user/refreshToken"
                val args = arg as RefreshTokenArgs
                // Case 0 calls AuthApi directly rather than the data source's api, so instance
                // only serves for signing the headers.
                AuthApi.refreshToken(url, BaseRemoteDataSource.signedHeaders(instance, args, 2), args.convertToMap()).execute()
            }

            1 -> {
                // Case 1 expects arg to be the raw order id string and wraps it in polling args
                // here.
                val args = PollingOrderStatusArgs(arg as String)
                instance as AcctRemoteDataSource
                instance.api.payPolling(
                    "/radio/api" + "/feiyan/membershipPackage/payPolling",
                    BaseRemoteDataSource.signedHeaders(instance, args, 2),
                    args.convertToMap(),
                ).execute()
            }

            2 -> {
                instance as AcctRemoteDataSource
                instance.api.getQrcode(
                    "/radio/api" + "/feiyan/user/getQrcode",
                    BaseRemoteDataSource.signedHeaders(instance, arg as LoginQRArgs, 2),
                    (arg as LoginQRArgs).convertToMap(),
                ).execute()
            }

            3 -> {
                instance as AcctRemoteDataSource
                // Cases 3 and 4 send no signed headers; the caller's map is the only request data,
                // and only its Map type is checked.
                instance.api.getInfo(
                    app.util.AppBase.apiPath("/feiyan/user/info"),
                    arg as Map<String, String>
                ).execute()
            }

            4 -> {
                instance as CfgRemoteDataSource
                instance.api.fetchAds(
                    app.util.AppBase.apiPath("/feiyan/base/ads"),
                    arg as Map<String, String>
                ).execute()
            }

            5 -> {
                instance as CfgRemoteDataSource
                val url = "/radio/api" + "/feiyan/base/config"
                instance.api.fetchAppConfig(
                    url, BaseRemoteDataSource.signedHeaders(instance, arg as ConfigArgs, 2), (arg as ConfigArgs).convertToMap()
                ).execute()
            }

            6 -> {
                instance as CollectionRemoteDataSource
                val url = "/radio/api" + "/feiyan/collection/radio"
                (arg as CollectRSArgs).let {
                    // Unlike the other signed branches, this passes the args object itself as
                    // request data, not a converted map.
                    instance.service.collectRS(url, BaseRemoteDataSource.signedHeaders(instance, it, 2), it).execute()
                }
            }

            7 -> {
                instance as CollectionRemoteDataSource
                val url = "/radio/api" + "/feiyan/collection/list"
                (arg as PagingCtrlArg).let {
                    instance.service.list(url, BaseRemoteDataSource.signedHeaders(instance, it, 2), it.convertToMap()).execute()
                }
            }

            else -> {
                // Any case outside 0..7 reaches the genre list request.
                instance as RSRemoteDataSource
                val args = arg as TagListArgs
                instance.service.getGenre(
                    "/radio/api" + "/feiyan/station/getGenre",
                    BaseRemoteDataSource.signedHeaders(instance, args, 2),
                    args.convertToMap()
                ).execute()
            }
        }
    }
}
