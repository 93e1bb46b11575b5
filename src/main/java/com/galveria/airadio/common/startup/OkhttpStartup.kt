/*
 * Prepares the HTTP layer as a background startup task with no prerequisites, and the main thread
 * waits for it. The client holder is touched first, then the HTTP initializer runs.
 */
package com.galveria.airadio.common.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import http.HttpClientHolder
import http.HttpInitializer

class OkhttpStartup:AndroidStartup<Boolean>() {

    override fun callCreateOnMainThread(): Boolean {
        return false
    }


    override fun create(context: Context): Boolean {
        // Touching the holder forces its static initialization before setup
        HttpClientHolder.clientLazy
        HttpInitializer.init()
        // Any exception from init propagates out of create; otherwise the task reports true.
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun dependencies(): List<Class<out Startup<*>>>? {
        return null
    }
}
