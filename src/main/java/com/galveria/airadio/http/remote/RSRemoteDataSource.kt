package com.galveria.airadio.http.remote

import http.BaseRemoteDataSource
import api.RSApi
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.entity.radiostations.RadioStationsPosterBean
import com.galveria.airadio.entity.radiostations.RadioStationsTagsBean
import com.galveria.airadio.http.httpargs.FetchRSByTagArgs
import com.galveria.airadio.http.httpargs.PosterTagsArgs
import com.galveria.airadio.http.httpargs.TagListArgs
import com.galveria.airadio.http.respwrap.RespPattern
import com.galveria.airadio.util.CountryUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.Logger2

class RSRemoteDataSource : BaseRemoteDataSource() {
    val service = RSApi

    /**
     * 电台标签列表
     */
    suspend fun fetchRSTags(args: TagListArgs): Result<RespPattern<RadioStationsTagsBean>> = withContext(Dispatchers.IO) {
        // Any invoker case outside 0 to 7 runs the genre request.
        return@withContext safeCall(RemoteCallInvoker(this@RSRemoteDataSource, args, 8))
    }

    /**
     * 专题
     * Without arguments the whole list comes in one page (page 1 of Int.MAX_VALUE posters).
     */
    suspend fun fetchSpecialTopicList(
        current: Long = 1,
        size: Long = Int.MAX_VALUE.toLong()
    ) = withContext(Dispatchers.IO) {
        // The country id is read at call time, so results follow whichever country is current.
        val res = safeCall<RespPattern<RadioStationsPosterBean>?>(PosterListFetcher(current, size, this@RSRemoteDataSource))

        // A null result or null data gives an empty list, but a value of another type makes the
        // cast throw instead of falling back.
        val ret = (res.getOrNull() as RespPattern<*>?)?.data as RadioStationsPosterBean?
        ret?.records ?: listOf() // todo 错误提示
    }

    /**
     * 按专题 id 查询电台，请求失败时返回 null
     */
    suspend fun fetchSpecialTopicListById(
        tags: String,
        current: Long,
        size: Long
    ): RadioStationGenreSearchBean.Data?{
        // Held outside the IO block so the value set inside survives to the return, and it stays
        // null on any caught exception. It is logged and returned on the caller's dispatcher.
        var data: RadioStationGenreSearchBean.Data? = null
        withContext(Dispatchers.IO) {
            try{
                // Paging values go as strings here, unlike the Long values passed in
                // fetchSpecialTopicList.
                val args = PosterTagsArgs(
                    countryId = CountryUtil.getCurrentCountryId(),
                    posterId = tags,
                    current = current.toString(),
                    size = size.toString()
                )
                val ret = service.post(
                    url = "/radio/api/feiyan/station/queryPosterAndCountryId",
                    header = signedHeaders(args),
                    params = args
                ).execute()
                data = ret.body()?.data
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
        Logger2.log(3, "fetchSpecialTopicListById data=", data)
        return data
    }

    /**
     * Stations of the current country by genre tag (all-stations page); null when the request fails.
     */
    suspend fun fetchRSByTag(args: FetchRSByTagArgs): RadioStationGenreSearchBean.Data? = withContext(Dispatchers.IO) {
        try {
            service.fetchRSByTag(
                url = "/radio/api/feiyan/search/queryStation",
                header = signedHeaders(args),
                params = args.convertToMap()
            ).execute().body()?.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
