package com.galveria.airadio.http.remote

import androidx.media3.common.h_2
import com.galveria.airadio.http.httpargs.search.SearchHotWordsArgs
import com.galveria.airadio.http.httpargs.search.SearchRSArgs
import kotlinx.coroutines.coroutineScope

class SearchRemoteDataSource(
    private val service: ApiPostInvoker
) : h_2() {

    /**
     * 搜索页面的热门词
     */
    suspend fun fetchSearchPageHotWords(args: SearchHotWordsArgs) = coroutineScope {
        // An empty map adds no extra headers, while queryStations leaves the header argument out
        // altogether.
        val headers = mapOf<String, String>()
        return@coroutineScope v2{
            service.post(
                url = ApiAddresses.HBGetReqPostfix.GETSEARCHHOTWORDS,
                header = headers, // todo headers传什么
                params = args
            )
        }
    }

    /**
     * 在搜索页进行搜索
     */
    suspend fun queryStations(args: SearchRSArgs) = coroutineScope {
        // The search terms and paging all come from args.
        return@coroutineScope v2{
            service.post(
                url = ApiAddresses.HBGetReqPostfix.QUERYSTATIONS,
                params = args
            )
        }
    }
}
