/*
 * Configures the AutoSizeConfig singleton once at startup. It sets the design size, screen size,
 * status bar height and the system density baselines, then registers component and activity
 * lifecycle callbacks built around that config. An initDensity of -1f means the config has not
 * been set up yet; it is replaced by the real density partway through, so a second call to create
 * is rejected. The task runs off the main thread, the main thread waits for it, and it has no
 * dependencies.
 */
package com.galveria.airadio.common.startup

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.window.layout.n_2
import app.autosize.AutoSizeConfig
import com.azhon.appupdate.manager.a_2
import com.example.autosize.unit.Subunits
import app.dispatch.KindRunnable
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import logger.AutoSizeLog
import screen.ScreenUtils
import strategy.AdaptStrategy
import app.pager.WrapperStrategy
import java.util.concurrent.Executor

class AutoSizeStartup : AndroidStartup<Boolean>() {
    /**
     * Keeps the library's default executor, which runs create because callCreateOnMainThread
     * returns false.
     */
    override fun createExecutor(): Executor {
        return super.createExecutor()
    }

    override fun create(context: Context): Boolean {
        // Assumes the Context passed in is the Application; any other Context throws
        // ClassCastException here.
        val application = context as Application
        val autoSizeConfig = AutoSizeConfig.getInstance()
        AutoSizeLog.debug = true
        // Fails with IllegalArgumentException once initDensity has been set further down, so this
        // can only succeed on the first run.
        require(autoSizeConfig.initDensity == -1f) { "AutoSizeConfig#init() can only be called once" }

        autoSizeConfig.application = application
        autoSizeConfig.baseOnWidth = true
        // Baselines come from the system Resources rather than the application's Resources.
        val systemDM = Resources.getSystem().displayMetrics
        val systemConfiguration = Resources.getSystem().configuration
        // Chooses the design size. With Subunits.NONE it is 360x640 dp; otherwise it is 1080x1920
        // in subunits. Both have a 9:16 ratio.
        if (AutoSizeConfig.getInstance().unitsManager.supportSubunits == Subunits.NONE) {
            autoSizeConfig.designWidthInDp = 360
            autoSizeConfig.designHeightInDp = 640
        } else {
            // Unit: use subunits
            autoSizeConfig.designWidthInDp = 1080
            autoSizeConfig.designHeightInDp = 1920
        }
        val dispatchTask = KindRunnable(
            autoSizeConfig,
            18,
            application,
            false
        )
        // The runnable starts on its own thread and is never joined, so nothing after this line
        // can count on it having finished.
        val thread = Thread(dispatchTask)
        thread.start()
        val orientation = application.resources.configuration.orientation
        // Index 0 holds the width and index 1 the height.
        val screenSize = ScreenUtils.getScreenSize(application)
        autoSizeConfig.screenWidth = screenSize[0]
        autoSizeConfig.screenHeight = screenSize[1]
        // Stays 0 if the framework dimen is not found or the lookup throws.
        var statusBarHeight = 0
        try {
            //noinspection DiscouragedApi
            val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
        autoSizeConfig.statusBarHeight = statusBarHeight
        AutoSizeLog.d(
            "designWidthInDp = " + autoSizeConfig.designWidthInDp + ", designHeightInDp = " + autoSizeConfig.designHeightInDp
                    + ", screenWidth = " + autoSizeConfig.screenWidth + ", screenHeight = " + autoSizeConfig.screenHeight
        )

        // From here on initDensity is no longer -1f, which makes the require check above fail on
        // any later call.
        autoSizeConfig.initDensity = systemDM.density
        autoSizeConfig.initDensityDpi = systemDM.densityDpi
        autoSizeConfig.initScaledDensity = systemDM.scaledDensity
        val screenWidthDp = systemConfiguration.screenWidthDp

        // Configuration changes and memory callbacks for the application go to an n_2 built from
        // this config and the application.
        application.registerComponentCallbacks(n_2(autoSizeConfig, application))
        AutoSizeLog.d(
            "initDensity = " + autoSizeConfig.initDensity + ", initScaledDensity = " + autoSizeConfig.initScaledDensity
        )
        // The chain is AdaptStrategy(9), wrapped in WrapperStrategy(…, 1) and stored in field b of
        // an a_2, which is then registered for every activity's lifecycle.
        val applicationStartupMonitor = AdaptStrategy(9)
        val activityLifecycleCallbacks = WrapperStrategy(applicationStartupMonitor, 1)
        val lifecycleCallbacks = a_2()
        lifecycleCallbacks.b = activityLifecycleCallbacks
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // Matches on the simple class name of the app's Resources implementation. On a match it
        // caches the private mTmpMetrics field, made accessible. A missing field or a denied
        // access stores null instead.
        if ("MiuiResources" == application.resources.javaClass.simpleName  || "XResources" == application.resources.javaClass.simpleName) {
            autoSizeConfig.miui = true
            try {
                autoSizeConfig.tmpMetricsField =
                    Resources::class.java.getDeclaredField("mTmpMetrics").apply {
                        isAccessible = true
                    }
            } catch (e: java.lang.Exception) {
                autoSizeConfig.tmpMetricsField = null
            }
        }
        // Cleared only after all fields and callbacks are in place.
        autoSizeConfig.stopped = false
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
