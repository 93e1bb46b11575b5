/*
 * Declares the hot-word and station search calls, exposed on the interface name through a proxy.
 */
package api

import com.galveria.airadio.entity.radiostations.QueryStationBean
import com.galveria.airadio.http.respwrap.RespPattern
import http.HttpClientHolder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Search: hot words and the station query.
 */
interface SearchApi {
    /**
     * Both calls take their query fields as a string map body.
     */
    @POST
    fun searchContext(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): Call<RespPattern<List<String>>>

    /**
     * searchRS returns QueryStationBean unwrapped, unlike the RespPattern list of strings from
     * searchContext.
     */
    @POST
    fun searchRS(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): Call<QueryStationBean>

    companion object : SearchApi by HttpClientHolder.retrofit.create(SearchApi::class.java)
}
