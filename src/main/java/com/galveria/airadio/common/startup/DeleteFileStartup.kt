/*
 * Deletes the logs and crash directories under AppPaths' root each time the task runs. It runs off
 * the main thread with the main thread waiting, and it has no dependencies.
 */
package com.galveria.airadio.common.startup

import android.content.Context
import android.util.Log
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.blankj.utilcode.util.FileUtils
import util.AppPaths

class DeleteFileStartup : AndroidStartup<Boolean>() {
    override fun create(context: Context): Boolean {
        Log.d("PathUtils", "getLogPath: ${AppPaths.getRootPath()}")
        // Blankj FileUtils.delete removes directories recursively; its boolean result is ignored.
        FileUtils.delete(AppPaths.getRootPath()+"/logs")
        Log.d("PathUtils", "getCrashPath: ${AppPaths.getRootPath()}")
        FileUtils.delete(AppPaths.getRootPath()+"/crash")
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun dependencies(): List<Class<out Startup<*>>>? {
        return null
    }
}
