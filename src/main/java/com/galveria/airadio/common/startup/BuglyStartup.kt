/*
 * Works out a crash directory and installs a CrashHandler there as the default uncaught exception
 * handler, which logs each CrashInfo through Logger. It then starts Bugly CrashReport with a
 * UserStrategy filled from DeviceUtils. Its dependencies, LogConfigStartup and DataHolderStartup,
 * run first, so Logger's config and the DeviceUtils fields read here (cid, model, channel,
 * version, package) are already set.
 */
package com.galveria.airadio.common.startup

import android.content.Context
import android.os.Environment
import android.util.Log
import com.galveria.airadio.common.DeviceUtils
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.tencent.bugly.crashreport.CrashReport
import paths.PathUtils
import util.AppPaths
import util.CommonUtils
import util.CrashConstants
import util.CrashHandler
import util.CrashInfo
import util.Logger2 as Logger

class BuglyStartup : AndroidStartup<Boolean>() {
    override fun create(context: Context): Boolean {
        Log.d("PathUtils", "getCrashPath: ${AppPaths.getRootPath()}")
        var crashPath = AppPaths.getRootPath() + "/crash"
        val separator = CrashConstants.FILE_SEP
        // A blank path falls back to the external files dir when storage is mounted and that dir
        // exists, and to the internal filesDir otherwise; both get separator + "crash" +
        // separator. A non-blank path such as "<root>/crash" is only given a trailing separator.
        if (CommonUtils.isSpace(crashPath)) {
            crashPath = if ((Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) && CommonUtils.getApp().getExternalFilesDir(null) != null) {
                CommonUtils.getApp().getExternalFilesDir(null).toString() + separator + "crash" + separator
            } else {
                CommonUtils.getApp().filesDir.toString() + separator + "crash" + separator
            }
        } else if (!crashPath.endsWith(separator)) {
            crashPath = PathUtils.join(crashPath, separator)
        }
        // Replaces whatever default handler was installed before; crashInfo may be null and is
        // then logged as "null".
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(crashPath) { crashInfo: CrashInfo? ->
            Logger.e(crashInfo?.toString())
        })
        val strategy = CrashReport.UserStrategy(context)
        strategy.deviceID = DeviceUtils.cid
        strategy.deviceModel = DeviceUtils.model
        strategy.appChannel = DeviceUtils.channelCode
        strategy.appVersion = DeviceUtils.appVerName
        strategy.appPackageName = DeviceUtils.packageName
        // Turns on collection of ANR traces and recording of the main-thread stack when an ANR
        // happens.
        strategy.isEnableCatchAnrTrace = true
        strategy.isEnableRecordAnrMainStack = true
        // The third argument is Bugly's debug flag, turned off here.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy)
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun dependencies(): List<Class<out Startup<*>>>? {
        return listOf(LogConfigStartup::class.java,DataHolderStartup::class.java)
    }

}
