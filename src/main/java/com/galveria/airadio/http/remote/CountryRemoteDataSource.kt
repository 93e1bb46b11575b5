package com.galveria.airadio.http.remote

import androidx.media3.common.h_2
import kotlinx.coroutines.coroutineScope

class CountryRemoteDataSource(private val service: ApiPostInvoker) : h_2() {

    /**
     * 查询全部国家
     */
    suspend fun fetchCountries() = coroutineScope {
        // No params are sent, so each call asks for the full country list.
        return@coroutineScope v2{
            service.post(
                url = ApiAddresses.HBGetReqPostfix.GETALLCOUNTRY
            )
        }
    }
}
