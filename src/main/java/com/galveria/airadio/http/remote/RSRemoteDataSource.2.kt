package com.galveria.airadio.http.remote

import androidx.media3.common.h_2
import api.RSApi
import callback.ContinuationCallback
import com.galveria.airadio.http.httpargs.SpecialTopicArgs
import com.galveria.airadio.http.httpargs.SpecialTopicListArgs
import com.galveria.airadio.http.httpargs.TagListArgs
import com.galveria.airadio.util.CountryUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import log.Logger

class RSRemoteDataSource : h_2(3){
    val service = RSApi

    suspend fun fetchRSTagsResponseKt(args: TagListArgs?=null): Result<Any> = withContext(Dispatchers.IO) {
        // Args default to null, but the !! throws inside runCatching, so calling without args
        // gives a failed Result rather than a crash.
        runCatching { fetchRSTagsRequest(args!!) }
    }

    /**
     * Nothing here is caught into a Result, so anything thrown while fetching reaches the caller.
     */
    suspend fun fetchSpecialTopicList() = withContext(Dispatchers.IO) {
        val nPageStart : Long = 0
        // The range 0 to Int.MAX_VALUE, sent as "0" and "2147483647", asks for the whole list in
        // one page.
        val nPageEnd : Long = Int.MAX_VALUE.toLong()
        fetchSpecialTopicListRequest(nPageStart, nPageEnd)
    }

    suspend fun fetchSpecialTopicListById(specialTopicId:String, fetchStart: Long ,fetchEnd : Long): Any? {
        var data: Any? = null
        // The result leaves the IO block through data, and is logged and returned on the caller's
        // dispatcher.
        withContext(Dispatchers.IO) {
            data = fetchSpecialTopicListByIdRequest(specialTopicId, fetchStart, fetchEnd)
        }
        Logger.log(3, "fetchSpecialTopicListById data=", data)
        return data
    }

}

private suspend fun RSRemoteDataSource.fetchRSTagsRequest(ars : TagListArgs): Any  = suspendCoroutine {
    val headers = u2(ars)
    RSApi.fetchTagList("/radio/api"+"/feiyan/tagscatesgroupstows",headers,ars).enqueue(ContinuationCallback(it, 15))
}

private suspend fun RSRemoteDataSource.fetchSpecialTopicListRequest(fetchStart: Long ,fetchEnd : Long): Any = suspendCoroutine {
    val countryCode = CountryUtil.getCurrentCountryId()
    val qWhere = SpecialTopicListArgs(countryCode = countryCode, nPageStart = "$fetchStart", nPageEnd = "$fetchEnd")
    val headers = u2(qWhere)
    RSApi.fetchSpecialTopicList("/radio/api"+"/feiyan/specialtopic/list",headers,qWhere).enqueue(ContinuationCallback(it,16))
}

private suspend fun RSRemoteDataSource.fetchSpecialTopicListByIdRequest(specialTopicId:String, fetchStart: Long ,fetchEnd : Long): Any? = suspendCoroutine {
    val countryCode = CountryUtil.getCurrentCountryId()
    val qWhere = SpecialTopicArgs(specialTopicId=specialTopicId,countryCode=countryCode, nPageStart = "$fetchStart", nPageEnd = "$fetchEnd")
    val headers = u2(qWhere)
    RSApi.fetchSpecialTopicListById("/radio/api"+"/feiyan/specialtopic/ids",headers,qWhere).enqueue(ContinuationCallback(it, 17))
}
