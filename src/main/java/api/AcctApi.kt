/*
 * Declares the account calls as Retrofit POSTs whose path, headers and body the caller passes on
 * each call, and lets them be called on the interface name itself.
 */
package api

import com.galveria.airadio.entity.login.OrderBean
import com.galveria.airadio.entity.login.UserInfo
import com.galveria.airadio.entity.login.resp.LoginQR
import com.galveria.airadio.entity.login.resp.TokenInfo
import com.galveria.airadio.http.httpargs.login.UserLoginArgs
import com.galveria.airadio.http.httpargs.login.UuidRsp
import com.galveria.airadio.http.respwrap.RespPattern
import http.HttpClientHolder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Sign-in and membership requests (the client with the token interceptor).
 */
interface AcctApi {
    @POST
    fun login(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: UserLoginArgs): Call<RespPattern<UuidRsp>>

    @POST
    fun payPolling(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): Call<RespPattern<OrderBean>>

    @POST
    fun getQrcode(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): Call<RespPattern<LoginQR>>

    /** The token goes in the headers (U-T2). */
    @POST
    fun getInfo(@Url url: String, @HeaderMap headers: Map<String, String>): Call<RespPattern<UserInfo>>

    @POST
    fun loginPolling(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): Call<RespPattern<TokenInfo>>

    /**
     * Delegating to the created proxy means AcctApi.login(...) returns a Call, and nothing is sent
     * until that Call is executed or enqueued.
     */
    companion object : AcctApi by HttpClientHolder.retrofit.create(AcctApi::class.java)
}
