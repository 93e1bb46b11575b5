/*
 * Sends two user collection requests: each method switches to the IO dispatcher and hands a
 * RemoteCallInvoker to safeCall, returning its Result. The invoker gets this data source, the
 * request arguments and an integer case that picks which request it runs.
 */
package com.galveria.airadio.http.remote

import http.BaseRemoteDataSource
import api.RadioApi
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.CollectionBean
import com.galveria.airadio.http.httpargs.CollectRSArgs
import com.galveria.airadio.http.httpargs.PagingCtrlArg
import com.galveria.airadio.http.respwrap.PageInfo
import com.galveria.airadio.http.respwrap.RespPattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectionRemoteDataSource : BaseRemoteDataSource() {
    val service = RadioApi

    /**
     * 收藏或取消收藏电台
     */
    suspend fun collectRS(args : CollectRSArgs): Result<RespPattern<Any?>> = withContext(Dispatchers.IO) {
        // Case 6 routes to the collect or uncollect request.
        return@withContext safeCall(RemoteCallInvoker(this@CollectionRemoteDataSource, args, 6))
    }

    /**
     * 查询用户的收藏列表
     */
    suspend fun fetchUserCollection(args : PagingCtrlArg): Result<RespPattern<PageInfo<List<CollectionBean>>?>> = withContext(Dispatchers.IO) {
        // Case 7 routes to the paged collection query, whose PageInfo payload may be null.
        return@withContext safeCall(RemoteCallInvoker(this@CollectionRemoteDataSource, args, 7))
    }
}
