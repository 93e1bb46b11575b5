/*
 * Wraps the collection remote data source. The companion helpers build the request args around one
 * shared source, and the instance methods unwrap its results into plain values.
 */
package com.galveria.airadio.repo

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.galveria.airadio.http.httpargs.CollectRSArgs
import com.galveria.airadio.http.httpargs.PagingCtrlArg
import com.galveria.airadio.http.remote.CollectionRemoteDataSource

class CollectRepository {
    companion object{
        private val collectApi = CollectionRemoteDataSource()

        suspend fun fetchUserCollectionI(
            currentPage:Long,
            pageSize:Long
        ) = collectApi.fetchUserCollection(PagingCtrlArg(currentPage,pageSize))

        suspend fun collectRSI(id:String) = collectApi.collectRS(CollectRSArgs(id))
    }


    /**
     * Returns null when the request fails or the response holds no data.
     */
    suspend fun fetchUserCollection(currentPage:Long,pageSize:Long): List<RadioStationGenreSearchBean.Data.CollectionBean>? {
        val rps = fetchUserCollectionI(currentPage, pageSize)
        rps.getOrNull()?.let {
            return it.data?.records
        }

        return null
    }


    /**
     * A failed request gives (false, ""); success is true only when the response explicitly sets
     * it to true.
     */
    suspend fun collectRS(id: String) : Pair<Boolean,String>{
        return collectRSI(id).getOrNull().let {
            (it?.success == true) to (it?.msg ?: "")
        }
    }



}
