// Stand-in for android-startup's StartupManager.Builder under its scrambled name (android-startup
// is not served on Maven Central): j = addStartup, e = the config, k = build; the built manager's
// b = start, a = await.
package b4

import android.content.Context
import a3.d_2
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.StartupManager

class f3_2 {
    private val startups = ArrayList<AndroidStartup<*>>()

    @JvmField
    var e: d_2? = null

    fun j(startup: AndroidStartup<*>): f3_2 = apply { startups += startup }

    fun k(context: Context): Manager = Manager(StartupManager(context, startups, e))

    class Manager(private val manager: StartupManager) {
        fun b() = manager.start()
        fun a() = manager.await()
    }
}
