/*
 * Sets up the application process. It saves itself as a static instance as soon as the base
 * context is attached, and offers an app-wide coroutine scope and ViewModelStore. In onCreate it
 * registers the startup tasks with f3_2, builds a manager from it and runs that manager. The
 * static instance backs getAppContext and AppProperties, so those work only after
 * attachBaseContext has run.
 */
package com.galveria.airadio

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import b4.f3_2
import com.blankj.utilcode.util.Utils
import com.galveria.airadio.common.startup.AutoSizeStartup
import com.galveria.airadio.common.startup.BuglyStartup
import com.galveria.airadio.common.startup.CoilStartup
import com.galveria.airadio.common.startup.DataHolderStartup
import com.galveria.airadio.common.startup.DeleteFileStartup
import com.galveria.airadio.common.startup.DialogXStartup
import com.galveria.airadio.common.startup.LanguageStartup
import com.galveria.airadio.common.startup.LoadSirStartup
import com.galveria.airadio.common.startup.LogConfigStartup
import com.galveria.airadio.common.startup.LoginConfigStartup
import com.galveria.airadio.common.startup.OkhttpStartup
import com.galveria.airadio.common.startup.RoomStartup
import com.rousetime.android_startup.model.LoggerLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import com.blankj.utilcode.util.TimeUtils
import kotlin.properties.Delegates

class FMApplication : Application(), ViewModelStoreOwner {
    companion object {

        /**
         * Delegates.notNull throws IllegalStateException if this is read before attachBaseContext
         * assigns it.
         */
        var instance: FMApplication by Delegates.notNull()

        // DependencyProvider's index 24 (its default branch), the app-wide scope.
        val dependency by lazy { MainScope() }

        /** The app-wide scope, with the application's context. */
        val appProperties by lazy { AppProperties(dependency) }

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }

    /**
     * Delegates every CoroutineScope member to the given scope, so coroutines launched on it share
     * that scope's job and dispatcher.
     */
    class AppProperties(scope: CoroutineScope) : CoroutineScope by scope {
        /**
         * Returns the Application itself, whereas getAppContext returns its applicationContext.
         */
        fun getContext(): Context = instance

        fun getAppContext(): Context = FMApplication.getAppContext()
    }

    override fun attachBaseContext(base: Context) {
        Log.d("FMApplication_start","attach"+TimeUtils.millis2String(System.currentTimeMillis()))
        // Assigned before super.attachBaseContext and before onCreate, so code reached later in
        // startup can read instance.
        instance = this
        super.attachBaseContext(base)
    }

    /**
     * Created on first access and held by the application, so view models stored here last as long
     * as the process.
     */
    private val viewModelStoreLazy by lazy { ViewModelStore() }
    override val viewModelStore: ViewModelStore
        get() = viewModelStoreLazy

    override fun onCreate() {
        super.onCreate()
        // utilcode's manifest provider hands it the application on a device; Robolectric creates no
        // providers at start, so it is handed here, on the main thread, before any startup uses it.
        Utils.init(this)
        Log.d("FMApplication_start","onCreate"+TimeUtils.millis2String(System.currentTimeMillis()))
        // The tasks are registered in this order, and e is set before k builds the manager from
        // this application; b is then called before a.
        f3_2().apply {
            j(DialogXStartup())
            j(LoadSirStartup())
            j(CoilStartup())
            j(BuglyStartup())
            j(LoginConfigStartup())
            j(DataHolderStartup())
            j(LanguageStartup())
            j(AutoSizeStartup())
            j(OkhttpStartup())
            j(RoomStartup())
            j(LogConfigStartup())
            j(DeleteFileStartup())
            e = a3.d_2(LoggerLevel.DEBUG, 10000L)
            val manager = k(this@FMApplication)
            manager.b()
            manager.a()
        }
        Log.d("FMApplication_start","onCreate2 "+TimeUtils.millis2String(System.currentTimeMillis()))
        Log.d("FMApplication_start","onCreate3 "+TimeUtils.millis2String(System.currentTimeMillis()))
    }

}
