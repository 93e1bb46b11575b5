package com.galveria.airadio.http.remote

import androidx.media3.common.h_2
import api.RadioApi
import com.galveria.airadio.http.httpargs.CollectRSArgs
import com.galveria.airadio.http.httpargs.PagingCtrlArg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A failed call does not give Result.failure; the Result from runCatching is a success holding the
 * Throwable, so check the value's type, not just isSuccess.
 */
class CollectionRemoteDataSource : h_2(3){
    val service = RadioApi

    // 获取收藏列表数据源
    suspend fun fetchUserCollection(arg:PagingCtrlArg) : Result<Any?> = withContext(Dispatchers.IO) {
        runCatching { fetchUserCollectionRequest(arg) }
    }

    suspend fun collectRS(args: CollectRSArgs) : Result<Any> = withContext(Dispatchers.IO){
        runCatching { collectRSRequest(args) }
    }
}


/**
 * Resumes exactly once: with the body, which Retrofit leaves null for a non-2xx reply, or with the
 * Throwable as a plain value.
 */
private suspend fun CollectionRemoteDataSource.fetchUserCollectionRequest(arg: PagingCtrlArg): Any?  = suspendCoroutine {
    val requestBody = getDecryptedRequestBody(this,arg)
    val headers = getHeadersString()
    RadioApi.getAllCollectionPoi("/radio/api"+"/feiyan/collection",headers,requestBody).enqueue {
        onResponse={_, response ->
            it.resume(response.body())
        }

        onFailure = { _, t ->
            it.resume(t)
        }
    }
}

private suspend fun CollectionRemoteDataSource.collectRSRequest(ars : CollectRSArgs):Any = suspendCoroutine {
    val requestBody = getDecryptedRequestBody(this,ars)
    val headers = getHeadersString()
    // Joins to /radio/api/feiyan/collection/update; here the slash sits on the left part.
    RadioApi.collectRS("/radio/api/"+"feiyan/collection/update",headers,requestBody)
        .enqueue {
            onResponse={_, response ->
                it.resume(response.body())
            }

            onFailure = { _, t ->
                it.resume(t)
            }
        }

}
