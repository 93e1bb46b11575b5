/*
 * Builds a poster-list request for the current country and runs it synchronously, returning the
 * raw Retrofit response to the caller.
 */
package com.galveria.airadio.http.remote

import com.galveria.airadio.http.httpargs.PosterListArgs
import com.galveria.airadio.util.CountryUtil
import fetcher.Fetcher
import retrofit2.Response

/**
 * 获取海报列表的fetcher
 * @param fetchStart 页码
 * @param fetchEnd 每页条数
 * @param remote 获取海报列表的数据源
 */
class PosterListFetcher(val fetchStart: Long,
                        val fetchEnd: Long,
                        val remote: RSRemoteDataSource
) : Fetcher<Response<*>> {
    override fun invoke(): Response<*> {
        // fetchStart and fetchEnd are sent as the strings current and size, so 1 and 20 become "1"
        // and "20".
        val posterListArgs = PosterListArgs(
            countryId = CountryUtil.getCurrentCountryId(),
            current = fetchStart.toString(),
            size = fetchEnd.toString()
        )
        // The headers are computed from the same args object that is sent, so that object has to
        // be built first.
        val headers = remote.signedHeaders(posterListArgs)
        // 直接同步执行，不使用suspendCoroutine
        return remote.service.fetchPosterList("/radio/api"+"/feiyan/poster/list", headers, posterListArgs).execute()
    }
}
