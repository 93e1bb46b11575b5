package com.galveria.airadio.http.remote

import androidx.media3.common.h_2
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.entity.radiostations.RadioStationsPosterBean
import com.galveria.airadio.http.httpargs.PosterListArgs
import com.galveria.airadio.http.httpargs.PosterTagsArgs
import com.galveria.airadio.http.httpargs.TagListArgs
import com.galveria.airadio.http.respwrap.RespPattern
import com.galveria.airadio.util.CountryUtil
import kotlinx.coroutines.coroutineScope

class RSRemoteDataSource(private val service: ApiPostInvoker) : h_2() {

    /**
     * 电台标签列表
     */
    suspend fun fetchRSTagsResponseKt(args: TagListArgs) = coroutineScope {
        return@coroutineScope v2{
            service.post(
                url = ApiAddresses.HBGetReqPostfix.TAGSLIST,
                params = args
            )
        }
    }

    /**
     * 专题
     */
    suspend fun fetchSpecialTopicList(
        current: Long,
        size: Long
    ) = coroutineScope {
        // The country id is read at call time, so results follow whichever country is current.
        val res = v2{
            service.post(
                url = ApiAddresses.HBGetReqPostfix.FEIYANLISTPOSTERANDCOUNTRYID,
                params = PosterListArgs(
                    countryId = CountryUtil.getCurrentCountryId(),
                    current = current,
                    size = size
                )
            )
        }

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
        // Held outside the scope so the value set inside survives to the return, and it stays null
        // on any caught exception.
        var data: RadioStationGenreSearchBean.Data? = null
        coroutineScope {
            try{
                // Paging values go as strings here, unlike the Long values passed in
                // fetchSpecialTopicList.
                val args = PosterTagsArgs(
                    countryId = CountryUtil.getCurrentCountryId(),
                    posterIds = tags,
                    current = current.toString(),
                    size = size.toString()
                )
                val ret = service.post(
                    url = "/radio/api/feiyan/station/queryPosterAndCountryId",
                    header = u2(args),
                    params = args
                ).execute()
                data = ret.body()?.data
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
        return data
    }
}
