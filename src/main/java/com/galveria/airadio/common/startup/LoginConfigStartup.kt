/*
 * Runs the login manager's suspend init as a startup task on a background thread. The main thread
 * waits for this task to finish, and the task has no prerequisites.
 */
package com.galveria.airadio.common.startup

import android.content.Context
import com.galveria.airadio.module.account.LoginManager
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import kotlinx.coroutines.runBlocking

class LoginConfigStartup: AndroidStartup<Boolean>() {
    override fun callCreateOnMainThread(): Boolean {
        //是否在主线程的启动
        return false
    }


    override fun create(context: Context): Boolean {
        // runBlocking holds the worker thread until init completes, so create returns true only
        // afterwards.
        runBlocking {
            LoginManager.init()
        }
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun dependencies(): List<Class<out Startup<*>>>? {
        return null
    }
}
