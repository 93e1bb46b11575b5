/*
 * Builds app dependencies on demand as a no-argument function object, so an instance can be passed
 * straight to Kotlin's lazy, and the index picked at construction decides what invoke returns.
 * Results are typed Any, so each caller must cast, as RSPlayService does with index 2. The
 * companion holds the single shared PlayViewModel built through index 0.
 */
package com.galveria.airadio.media.play

import com.galveria.airadio.dao.AppDatabase
import com.galveria.airadio.http.remote.AcctRemoteDataSource
import com.galveria.airadio.http.remote.CfgRemoteDataSource
import com.galveria.airadio.http.remote.RSRemoteDataSource
import com.galveria.airadio.http.remote.SearchRemoteDataSource
import com.galveria.airadio.repo.CfgRepository
import com.galveria.airadio.repo.CollectRepository
import com.galveria.airadio.util.IntervalSingle

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.MainScope

import net.ApiConfig
import http.HttpClientHolder

import com.blankj.utilcode.util.Utils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level

import provider.ActivityProvider
import provider.AppProvider

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Lazy initializers, selected by index
class DependencyProvider(val idx : Int) : () -> Any {

    companion object {
        /** The one PlayViewModel of the process. */
        val playViewModel: PlayViewModel by lazy { DependencyProvider(0)() as PlayViewModel }
    }

    /**
     * Indices outside 0–23 fall through to MainScope().
     */
    override fun invoke(): Any {
        return when (idx) {
            // Each call constructs a new PlayViewModel; only the companion's lazy property keeps
            // one, so code that needs the shared instance should use an index such as 2.
            0 -> PlayViewModel()
            1 -> IntervalSingle()
            // Indices 2–7, 9, 10 and 23 all return the shared PlayViewModel that index 0 built.
            2 -> playViewModel
            3 -> playViewModel
            4 -> playViewModel
            5 -> playViewModel
            6 -> playViewModel
            7 -> playViewModel
            8 -> ActivityProvider.instance
            9 -> playViewModel
            10 -> playViewModel
            11 -> CfgRemoteDataSource()
            12 -> AppDatabase.getDatabase(Utils.getApp()).collectionDAO()
            13 -> AppDatabase.getDatabase(Utils.getApp()).nationDao()
            // The time of the invoke call; when used through lazy, it is fixed at first access.
            14 -> System.currentTimeMillis()
            15 -> Retrofit.Builder().baseUrl(ApiConfig.baseUrl()).client(HttpClientHolder.client).addConverterFactory(GsonConverterFactory.create()).build()
            // Unlike index 15's shared client, this builds a dedicated client with 10-second call,
            // connect and read limits that logs full request and response bodies.
            16 -> Retrofit.Builder().baseUrl(ApiConfig.baseUrl()).client(
                OkHttpClient.Builder().apply {
                callTimeout(10, TimeUnit.SECONDS)
                connectTimeout(10, TimeUnit.SECONDS)
                readTimeout(10, TimeUnit.SECONDS)
                addInterceptor(HttpLoggingInterceptor().apply{ level = Level.BODY})
            }.build()).addConverterFactory(GsonConverterFactory.create()).build()
            17 -> RSRemoteDataSource()
            18 -> SearchRemoteDataSource()
            19 -> CfgRepository()
            20 -> CollectRepository()
            21 -> AcctRemoteDataSource()
            22 -> AppProvider
            // A fresh MainScope is created on each call and is never shared.
            23 -> playViewModel
            else -> MainScope()
        }
    }

}
