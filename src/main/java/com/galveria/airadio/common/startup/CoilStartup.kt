/*
 * Builds a Coil ImageLoader with a 10 MiB disk cache under cacheDir/coil_cache and an OkHttpClient
 * with default builder settings. It installs that loader as Coil's global singleton, so image
 * requests made afterwards use it. The task runs off the main thread and the main thread waits for
 * it.
 */
package com.galveria.airadio.common.startup

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okio.FileSystem

class CoilStartup : AndroidStartup<Boolean>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun dependencies(): List<Class<out Startup<*>>>? {
        return null
    }
    override fun create(context: Context): Boolean {
        val okHttpBuilder = OkHttpClient.Builder()
        val okHttpClient = okHttpBuilder.build()
        val builder = ImageLoader.Builder(context)
        // Both lambdas are factories that Coil calls when it first needs a disk cache or HTTP
        // client, not at build time.
        builder.diskCache { createDiskCache(context) }
        builder.okHttpClient {  provideOkHttpClient(okHttpClient) }
        val imageLoader = builder.build()
        Coil.setImageLoader(imageLoader)
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun createDiskCache(context: Context): DiskCache {
            // 10485760 bytes is 10 × 1024 × 1024, or 10 MiB; cleanup of the cache runs on
            // Dispatchers.IO.
            return DiskCache.Builder()
                .directory(context.cacheDir.resolve("coil_cache"))
                .fileSystem(FileSystem.SYSTEM)
                .cleanupDispatcher(Dispatchers.IO)
                .maxSizeBytes(10485760L)
                .build()
        }

        @JvmStatic
        fun provideOkHttpClient(
            okHttpClient: OkHttpClient
        ): OkHttpClient {
            // Returns the client it is given, unchanged.
            return okHttpClient
        }
    }

}
