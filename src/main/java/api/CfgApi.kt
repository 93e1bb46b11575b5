/*
 * Declares configuration, upgrade, ad and report calls as Retrofit POSTs and exposes them on the
 * interface name through a proxy on HttpClientHolder.retrofit.
 */
package api

import com.galveria.airadio.entity.Ad
import com.galveria.airadio.entity.config.AppConfig
import com.galveria.airadio.entity.config.Upgrade
import com.galveria.airadio.http.httpargs.ReportArgs
import com.galveria.airadio.http.httpargs.ReportPlayIdArgs
import com.galveria.airadio.http.respwrap.RespPattern
import http.HttpClientHolder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Configuration, ads, upgrade and report requests.
 */
interface CfgApi {
    @POST
    fun fetchUpgradeVersion(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): Call<RespPattern<Upgrade>>

    /**
     * Declaring the data as Any? leaves its shape open, so callers can only rely on the wrapper's
     * own fields; reportPlayId does the same.
     */
    @POST
    fun report(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: ReportArgs): Call<RespPattern<Any?>>

    @POST
    fun reportPlayId(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: ReportPlayIdArgs): Call<RespPattern<Any?>>

    /**
     * fetchAds sends no body, only the caller's headers.
     */
    @POST
    fun fetchAds(@Url url: String, @HeaderMap headers: Map<String, String>): Call<RespPattern<List<Ad>>>

    @POST
    fun fetchAppConfig(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): Call<RespPattern<AppConfig>>

    companion object : CfgApi by HttpClientHolder.retrofit.create(CfgApi::class.java)
}
