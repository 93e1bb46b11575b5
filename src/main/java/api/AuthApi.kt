/*
 * Declares the token refresh call and exposes it on the interface name through a proxy.
 */
package api

import com.galveria.airadio.entity.login.resp.TokenInfo
import com.galveria.airadio.http.respwrap.RespPattern
import http.HttpClientHolder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Token refresh: on the client without the token interceptor, which itself calls it.
 */
interface AuthApi {
    @POST
    fun refreshToken(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): Call<RespPattern<TokenInfo>>

    /**
     * Uses plainRetrofit, unlike the other APIs here, which all use retrofit.
     */
    companion object : AuthApi by HttpClientHolder.plainRetrofit.create(AuthApi::class.java)
}
