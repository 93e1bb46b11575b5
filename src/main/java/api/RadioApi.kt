/*
 * Declares the favourites toggle and list calls, exposed on the interface name through a proxy on
 * HttpClientHolder.retrofit.
 */
package api

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.CollectionBean
import com.galveria.airadio.http.httpargs.CollectRSArgs
import com.galveria.airadio.http.respwrap.PageInfo
import com.galveria.airadio.http.respwrap.RespPattern
import http.HttpClientHolder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The signed-in user's favourites: toggle and list.
 */
interface RadioApi {
    /**
     * The toggle reply's data is typed Any?, so only the wrapper's fields are usable.
     */
    @POST
    fun collectRS(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: CollectRSArgs): Call<RespPattern<Any?>>

    /**
     * The list nests the items in PageInfo inside RespPattern.
     */
    @POST
    fun list(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): Call<RespPattern<PageInfo<List<CollectionBean>>>>

    companion object : RadioApi by HttpClientHolder.retrofit.create(RadioApi::class.java)
}
