/*
 * Declares the genre, poster and station-list calls as Retrofit POSTs, exposed on the interface
 * name through a proxy on HttpClientHolder.retrofit.
 */
package api

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.entity.radiostations.RadioStationsPosterBean
import com.galveria.airadio.entity.radiostations.RadioStationsTagsBean
import com.galveria.airadio.http.httpargs.PosterListArgs
import com.galveria.airadio.http.httpargs.PosterTagsArgs
import com.galveria.airadio.http.respwrap.RespPattern
import http.HttpClientHolder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Genres, posters and the stations of a poster.
 */
interface RSApi {
    /**
     * getGenre and fetchPosterList return the RespPattern wrapper, while post and fetchRSByTag
     * below return RadioStationGenreSearchBean directly, with no wrapper around it.
     */
    @POST
    fun getGenre(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): Call<RespPattern<RadioStationsTagsBean>>

    /**
     * The PosterListArgs object is serialized as the whole body.
     */
    @POST
    fun fetchPosterList(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: PosterListArgs): Call<RespPattern<RadioStationsPosterBean>>

    /** Paged stations of a poster in a country. */
    @POST
    fun post(@Url url: String, @HeaderMap header: Map<String, String>, @Body params: PosterTagsArgs): Call<RadioStationGenreSearchBean>

    /** Paged stations of a country, of one genre when a tag is given. */
    @POST
    fun fetchRSByTag(@Url url: String, @HeaderMap header: Map<String, String>, @Body params: Map<String, String>): Call<RadioStationGenreSearchBean>

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    companion object : RSApi by HttpClientHolder.retrofit.create(RSApi::class.java)
}
