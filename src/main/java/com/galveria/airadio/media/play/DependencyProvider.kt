package com.galveria.airadio.media.play

import android.support.v4.media.session.h_2

import com.galveria.airadio.FMApplication
import com.galveria.airadio.dao.AppDatabase
import com.galveria.airadio.http.remote.AcctRemoteDataSource
import com.galveria.airadio.http.remote.CfgRemoteDataSource
import com.galveria.airadio.http.remote.RSRemoteDataSource
import com.galveria.airadio.http.remote.SearchRemoteDataSource
import com.galveria.airadio.repo.CfgRepository
import com.galveria.airadio.repo.CollectRepository
import com.galveria.airadio.util.IntervalSingle

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.w_2

import net.ApiConfig
import net.HttpClientHolder

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level

import provider.ActivityProvider
import provider.AppProvider

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Lazy initializers, selected by index
class DependencyProvider(val idx : Int) : () -> Any {

    /**
     * Indices outside 0–23 fall through to w_2.b().
     */
    override fun invoke(): Any {
        return when (idx) {
            0 -> PlayViewModel()
            1 -> IntervalSingle()
            // Indices 2–7, 9, 10 and 23 all return h_2.y().
            2 -> h_2.y()
            3 -> h_2.y()
            4 -> h_2.y()
            5 -> h_2.y()
            6 -> h_2.y()
            7 -> h_2.y()
            8 -> ActivityProvider.instance
            9 -> h_2.y()
            10 -> h_2.y()
            11 -> CfgRemoteDataSource()
            12 -> AppDatabase.getInstance(FMApplication.getAppContext()).collectionDAO()
            13 -> AppDatabase.getInstance(FMApplication.getAppContext()).nationDao()
            // Under lazy this is the time of first access, not a live clock.
            14 -> System.currentTimeMillis()
            // Shares HttpClientHolder's client.
            15 -> Retrofit.Builder().baseUrl(ApiConfig.baseUrl()).client(HttpClientHolder.client).addConverterFactory(GsonConverterFactory.create()).build()
            // Builds its own client with 10-second call, connect and read limits.
            16 -> Retrofit.Builder().baseUrl(ApiConfig.baseUrl()).client(
                OkHttpClient.Builder().apply {
                callTimeout(10, TimeUnit.SECONDS)
                connectTimeout(10, TimeUnit.SECONDS)
                readTimeout(10, TimeUnit.SECONDS)
                // BODY logs full request and response headers and bodies.
                addInterceptor(HttpLoggingInterceptor().apply{ level = Level.BODY})
            }.build()).addConverterFactory(GsonConverterFactory.create()).build()
            17 -> RSRemoteDataSource()
            18 -> SearchRemoteDataSource()
            19 -> CfgRepository()
            20 -> CollectRepository()
            21 -> AcctRemoteDataSource()
            22 -> AppProvider
            23 -> h_2.y()
            else -> w_2.b()
        }
    }

}
