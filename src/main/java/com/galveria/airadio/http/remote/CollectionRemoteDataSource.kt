package com.galveria.airadio.http.remote

import androidx.media3.common.h_2
import com.galveria.airadio.http.httpargs.CollectRSArgs
import com.galveria.airadio.http.httpargs.PagingCtrlArg
import kotlinx.coroutines.coroutineScope

class CollectionRemoteDataSource(private val service: ApiPostInvoker) : h_2() {

    /**
     * 收藏或取消收藏电台
     */
    suspend fun collectRS(args : CollectRSArgs) = coroutineScope {
        // One endpoint serves both collecting and cancelling, so which one happens is carried in
        // args, not in the URL.
        return@coroutineScope v2{
            service.post(
                url = ApiAddresses.HBGetReqPostfix.COLLECTORCANCELRS,
                params = args
            )
        }
    }

    /**
     * 查询用户的收藏列表
     */
    suspend fun fetchUserCollection(args : PagingCtrlArg) = coroutineScope {
        // Paging comes only from args, and this call adds no defaults.
        return@coroutineScope v2{
            service.post(
                url = ApiAddresses.HBGetReqPostfix.QUERYCOLLECTLIST,
                params = args
            )
        }
    }
}
