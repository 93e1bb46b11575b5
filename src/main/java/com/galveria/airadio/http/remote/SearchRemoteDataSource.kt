package com.galveria.airadio.http.remote

import http.BaseRemoteDataSource
import api.SearchApi
import callback.ContinuationCallback
import com.galveria.airadio.entity.radiostations.QueryStationBean
import com.galveria.airadio.http.httpargs.SearchRSArgs
import com.galveria.airadio.http.httpargs.search.SearchHotWordsArgs
import com.galveria.airadio.http.respwrap.RespPattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

class SearchRemoteDataSource : BaseRemoteDataSource() {
    val service = SearchApi

    /**
     * 搜索页面的热门词
     */
    suspend fun fetchSearchPageHotWords(args: SearchHotWordsArgs): Result<RespPattern<List<String>>> {
        // Headers are built on the caller's dispatcher, before the switch to IO.
        val headers = signedHeaders(args)
        return withContext(Dispatchers.IO) {
            // Any invoker case outside 0 to 3 runs the search request.
            safeCall(ApiPostInvoker(this@SearchRemoteDataSource, headers, args, 4))
        }
    }

    /**
     * 在搜索页进行搜索
     * Runs on the caller's dispatcher without runCatching. enqueue returns at once, and only the
     * callback resumes with the Result.
     */
    suspend fun queryStations(args: SearchRSArgs): Result<QueryStationBean> = suspendCoroutine {
        // The search terms and paging all come from args.
        val headers = signedHeaders(args)
        val requestBody = args.convertToMap()
        val api = service
        api.searchRS("/radio/api"+"/feiyan/search/queryStation",headers, requestBody).enqueue(ContinuationCallback(it, 20))
    }
}
