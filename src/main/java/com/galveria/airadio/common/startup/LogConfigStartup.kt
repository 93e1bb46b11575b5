/*
 * Fills Logger.CONFIG with the log directory "<root>/logs/" and turns on writing logs to file. It
 * also sets the "radio*" global tag, turns off borders, keeps logs for 2 days, and then logs the
 * resulting config. BuglyStartup depends on this task, so the config is in place before the crash
 * handler logs through Logger.
 */
package com.galveria.airadio.common.startup

import android.content.Context
import android.util.Log
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import paths.PathUtils
import util.AppPaths
import util.CommonUtils
import util.Logger2 as Logger

class LogConfigStartup : AndroidStartup<Boolean>() {
    override fun create(context: Context): Boolean {
        val config = Logger.CONFIG
        Log.d("PathUtils", "getLogPath: ${AppPaths.getRootPath()}")
        val dir = AppPaths.getRootPath() + "/logs"
        // A blank directory leaves config.dir null; otherwise a trailing separator is added, so
        // "<root>/logs" becomes "<root>/logs/".
        if(CommonUtils.isSpace(dir)){
            config.dir = null
        }else{
            val separator = Logger.FILE_SEP
            config.dir = if (!dir.endsWith(separator)) PathUtils.join(dir,separator) else dir
        }
        config.log2FileSwitch = true
        // With the literal "radio*" the else branch applies, so globalTag is "radio*" and
        // tagIsSpace is false.
        if(CommonUtils.isSpace("radio*")){
            config.globalTag = ""
            config.tagIsSpace = true
        }else{
            config.globalTag = "radio*"
            config.tagIsSpace = false
        }
        config.borderSwitch = false
        // Keeps log files for 2 days.
        config.saveDays = 2
        Logger.log(3,"LogConfigStartup","$config")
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
