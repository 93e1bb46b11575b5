// Stand-in for android-startup's AndroidStartup (not served on Maven Central): the base the app's
// startups extend; worker tasks run on a shared pool.
package com.rousetime.android_startup

import java.util.concurrent.Executor
import java.util.concurrent.Executors

abstract class AndroidStartup<T> : Startup<T> {
    override fun dependencies(): List<Class<out Startup<*>>>? = null

    override fun createExecutor(): Executor = POOL

    companion object {
        private val POOL: Executor = Executors.newCachedThreadPool { r ->
            Thread(r, "startup-worker").apply { isDaemon = true }
        }
    }
}
