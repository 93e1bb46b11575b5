/*
 * Fetches the full country list. fetchCountries moves to the IO dispatcher and wraps
 * fetchCountriesRequest in runCatching. fetchCountriesRequest suspends until the enqueued call
 * answers, then resumes with the response body or throws the call's failure.
 */
package com.galveria.airadio.http.remote

import http.BaseRemoteDataSource
import api.CountryApi
import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.http.respwrap.RespPattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CountryRemoteDataSource : BaseRemoteDataSource() {
    val service = CountryApi

    /**
     * 查询全部国家
     */
    suspend fun fetchCountries(): Result<RespPattern<List<Nation>>?> = withContext(Dispatchers.IO) {
        // An exception from the failed call becomes a failed Result, while a missing body gives a
        // successful Result holding null.
        runCatching { fetchCountriesRequest() }
    }
}

/**
 * Sends only headers, no request body. A failed call resumes with its Throwable, so
 * fetchCountries returns a failed Result.
 */
private suspend fun CountryRemoteDataSource.fetchCountriesRequest(): RespPattern<List<Nation>>? = suspendCoroutine {
    val headers = getHeadersString()
    CountryApi.fetchCountryData(headers=headers).enqueue {
        onResponse={_, response ->
            it.resume(response.body())
        }

        onFailure = { _, t ->
            it.resumeWithException(t)
        }
    }
}
