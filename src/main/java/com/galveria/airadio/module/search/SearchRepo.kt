/*
 * Fetches one page of remote station search results and reduces it to records, a total and a
 * message. searchByWord calls getSource, and getSource calls getSourceInternal, which trims the
 * word, builds SearchRSArgs and queries SearchRemoteDataSource.
 */
package com.galveria.airadio.module.search

import android.util.Log
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record
import com.galveria.airadio.entity.radiostations.QueryStationBean
import com.galveria.airadio.http.httpargs.SearchRSArgs
import com.galveria.airadio.http.remote.SearchRemoteDataSource
import util.Logger2

class SearchRepo {
    val remote = SearchRemoteDataSource()
    suspend fun getSource(virtualName: String, page: Int, limit: Int, columnIds: String): QueryStationBean? {
        val result = getSourceInternal(virtualName, page, limit, columnIds)
        // A failed Result is logged and replaced by a placeholder bean with null data.
        // searchByWord then yields null records and a total of -1 instead of throwing. A page
        // below 1 is not caught here, because the require in getSourceInternal throws straight
        // out.
        if (result.isSuccess) {
            val bean = result.getOrNull()
            Logger2.log(Log.DEBUG, "SearchRepo", "getSource:size: ${bean?.data?.records?.size}")
            return bean
        } else Logger2.log(Log.DEBUG, "SearchRepo", "getSource: empty")

        return QueryStationBean("", null, "", false)
    }

    suspend fun getSourceInternal(
        virtualName: String, page: Int, limit: Int, columnIds: String
    ): Result<QueryStationBean> {
        // 参数校验
        require(page > 0) { "page 下标从1开始" }
        val name = virtualName.trim()

        val args = SearchRSArgs(
            context = name, countryId = columnIds, current = page, size = limit
        )
        return remote.queryStations(args)
    }

    suspend fun searchByWord(content: String, page: Int, limit: Int, genreId: String):
            Triple<List<Record>?, Int, String?> {
        val bean = getSource(content, page, limit, genreId)
        val records = bean?.data?.records
        // -1 marks an unknown total, for example when the bean's data is null.
        val maxCount = bean?.data?.total ?: -1
        val msg = bean?.msg
        return Triple(records, maxCount, msg)
    }
}
