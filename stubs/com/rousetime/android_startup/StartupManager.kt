// Stand-in for android-startup's StartupManager (not served on Maven Central). It really runs the
// startups: in dependency order (topological), each task only after all it depends on; worker-
// thread tasks on their executor, main-thread tasks on the caller's thread; await() blocks until
// every worker task with waitOnMainThread() has finished (or the configured timeout passes).
package com.rousetime.android_startup

import android.content.Context
import android.util.Log
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class StartupManager(
    private val context: Context,
    startups: List<Startup<*>>,
    private val config: StartupConfig?,
) {
    private val sorted: List<Startup<*>> = sort(startups)
    private val pending = sorted.associateWith { CountDownLatch(it.dependencies().orEmpty().size) }
    private val children: Map<Startup<*>, List<Startup<*>>> = sorted.associateWith { parent ->
        sorted.filter { child -> child.dependencies().orEmpty().contains(parent.javaClass) }
    }
    private val awaitLatch = CountDownLatch(sorted.count { !it.callCreateOnMainThread() && it.waitOnMainThread() })

    @Volatile
    private var failure: Throwable? = null

    fun start() {
        sorted.filter { !it.callCreateOnMainThread() }.forEach { s -> s.createExecutor().execute { run(s) } }
        sorted.filter { it.callCreateOnMainThread() }.forEach { run(it) }
    }

    /**
     * If this is called before start(), the latch still holds every awaited worker task, so it
     * waits for the timeout rather than throwing as the library's await does.
     */
    fun await() {
        val timeout = config?.awaitTimeoutMillis ?: DEFAULT_TIMEOUT
        if (!awaitLatch.await(timeout, TimeUnit.MILLISECONDS)) log(LoggerLevel.ERROR, "await timed out after $timeout ms")
        failure?.let { throw RuntimeException("startup failed", it) }
    }

    private fun run(startup: Startup<*>) {
        try {
            pending.getValue(startup).await()
            val begin = System.currentTimeMillis()
            startup.create(context)
            log(LoggerLevel.DEBUG, "${startup.javaClass.simpleName} done in ${System.currentTimeMillis() - begin} ms on ${Thread.currentThread().name}")
        } catch (t: Throwable) {
            failure = failure ?: t
            log(LoggerLevel.ERROR, "${startup.javaClass.simpleName} failed: $t")
        } finally {
            children.getValue(startup).forEach { pending.getValue(it).countDown() }
            if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) awaitLatch.countDown()
        }
    }

    private fun log(level: LoggerLevel, msg: String) {
        val configured = config?.loggerLevel ?: LoggerLevel.NONE
        if (configured != LoggerLevel.NONE && level.ordinal <= configured.ordinal) Log.d(TAG, msg)
    }

    private companion object {
        const val TAG = "StartupTrack"
        const val DEFAULT_TIMEOUT = 10000L

        /** Kahn's sort; a dependency that is not registered, or a cycle, is an error. */
        fun sort(startups: List<Startup<*>>): List<Startup<*>> {
            val classes = startups.map { it.javaClass }.toSet()
            val inDegree = startups.associateWith { s ->
                s.dependencies().orEmpty().onEach {
                    require(it in classes) { "${it.simpleName} (needed by ${s.javaClass.simpleName}) is not registered" }
                }.size
            }.toMutableMap()
            val queue = ArrayDeque(startups.filter { inDegree.getValue(it) == 0 })
            val out = ArrayList<Startup<*>>()
            while (queue.isNotEmpty()) {
                val s = queue.removeFirst()
                out += s
                startups.filter { it.dependencies().orEmpty().contains(s.javaClass) }.forEach {
                    inDegree[it] = inDegree.getValue(it) - 1
                    if (inDegree.getValue(it) == 0) queue.addLast(it)
                }
            }
            check(out.size == startups.size) { "startup dependencies form a cycle" }
            return out
        }
    }
}
