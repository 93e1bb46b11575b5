/*
 * Names the RespPattern envelope for each kind of reply, so call sites read by meaning. A type
 * alias is the same type as what it names, so the aliases add no type checking.
 */
package com.galveria.airadio.http.remote

import com.galveria.airadio.entity.Ad
import com.galveria.airadio.entity.config.AppConfig
import com.galveria.airadio.entity.config.Upgrade
import com.galveria.airadio.entity.login.OrderBean
import com.galveria.airadio.entity.login.resp.LoginQR
import com.galveria.airadio.entity.login.resp.TokenInfo
import com.galveria.airadio.http.respwrap.RespPattern

// Replies of the data sources' calls.

typealias LoginQRResponse = RespPattern<LoginQR>

typealias PollingLoginQRResponse = RespPattern<TokenInfo>

/** data: UuidRsp (email login) or UserInfo (user info). */
typealias LoginResponse = RespPattern<Any?>

typealias PayOrderPolling = RespPattern<OrderBean>

typealias UpgradeVersionData = RespPattern<Upgrade>

typealias Config = RespPattern<AppConfig>

typealias Ads = RespPattern<List<Ad>>

/**
 * As with LoginResponse, data is untyped, and callers must cast it.
 */
typealias PlayIdData = RespPattern<Any?>
