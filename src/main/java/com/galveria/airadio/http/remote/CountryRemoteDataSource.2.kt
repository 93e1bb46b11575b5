package com.galveria.airadio.http.remote

import androidx.media3.common.h_2
import api.CountryApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CountryRemoteDataSource : h_2(3){
    val service = CountryApi

    suspend fun fetchCountries(): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching { fetchCountriesRequest() }
    }

}

/**
 * Sends only headers, no request body. A failed call resumes with the Throwable as the value, so
 * fetchCountries still returns a successful Result.
 */
private suspend fun CountryRemoteDataSource.fetchCountriesRequest(): Any? = suspendCoroutine {
    val headers = getHeadersString()
    CountryApi.fetchCountryData(headers=headers).enqueue {
        onResponse={_, response ->
            it.resume(response.body())
        }

        onFailure = { _, t ->
            it.resume(t)
        }
    }
}
