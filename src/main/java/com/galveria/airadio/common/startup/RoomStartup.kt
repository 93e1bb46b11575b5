/*
 * Calls AppDatabase.getDatabase in a background startup task with no prerequisites, and the main
 * thread waits for it to finish.
 */
package com.galveria.airadio.common.startup

import android.content.Context
import com.galveria.airadio.FMApplication
import com.galveria.airadio.dao.AppDatabase
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class RoomStartup : AndroidStartup<Boolean>() {

    override fun callCreateOnMainThread(): Boolean {
        return false
    }


    override fun create(context: Context): Boolean {
        // Uses the application context from FMApplication rather than the passed context, and
        // discards the returned instance.
        AppDatabase.getDatabase(FMApplication.appProperties.getAppContext())
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun dependencies(): List<Class<out Startup<*>>>? {
        return null
    }
}
