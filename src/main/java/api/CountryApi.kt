/*
 * Declares the country list call, exposed on the interface name through a proxy.
 */
package api

import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.http.respwrap.RespPattern
import http.HttpClientHolder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * All countries.
 */
interface CountryApi {
    /**
     * Kotlin callers may omit url and get the country list path, but must then pass headers by
     * name.
     */
    @POST
    fun fetchCountryData(
        @Url url: String = "/radio/api/feiyan/country/list",
        @HeaderMap headers: Map<String, String>,
    ): Call<RespPattern<List<Nation>>>

    companion object : CountryApi by HttpClientHolder.retrofit.create(CountryApi::class.java)
}
