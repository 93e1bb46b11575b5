package com.galveria.airadio.http.remote

import androidx.media3.common.h_2
import api.SearchApi
import callback.ContinuationCallback
import com.galveria.airadio.http.httpargs.SearchRSArgs
import com.galveria.airadio.http.httpargs.search.SearchHotWordsArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SearchRemoteDataSource : h_2(3){
    val service = SearchApi

    suspend fun fetchSearchPageHotWords(args: SearchHotWordsArgs): Result<Any?> {
        // Headers are built on the caller's dispatcher, before the switch to IO.
        val headers = u2(args)
        return withContext(Dispatchers.IO) {
            runCatching { fetchSearchPageHotWordsRequest(headers,args) }
        }
    }

    /**
     * Runs on the caller's dispatcher without runCatching. enqueue returns at once, and only the
     * callback resumes with the Result.
     */
    suspend fun queryStations(args: SearchRSArgs): Result<Any?> = suspendCoroutine {
        val headers = u2(args)
        val requestBody = args.convertToMap()
        val api = service
        api.searchRS("/radio/api"+"/feiyan/search/queryStation",headers, requestBody).enqueue(ContinuationCallback(it, 20))
    }
}


private suspend fun SearchRemoteDataSource.fetchSearchPageHotWordsRequest(headers: Map<String, String>?,args: SearchHotWordsArgs): Any? = suspendCoroutine {
    SearchApi.fetchSearchPageHotWords("/radio/api/feiyan/search/hotwords",headers,args)
        .enqueue {
            onResponse={_, response ->
                val body = response.body()
                it.resume(body)
            }

            // A failure resumes with the Throwable as a value, so runCatching still reports
            // success.
            onFailure = { _, t ->
                it.resume(t)
            }
        }
}
