// Stand-in for android-startup's Startup (com.rousetime.android_startup, not served on Maven
// Central): one start-up task with its thread choice and its dependencies.
package com.rousetime.android_startup

import android.content.Context
import java.util.concurrent.Executor

interface Startup<T> {
    fun create(context: Context): T?

    /** true: create() runs on the thread that starts the manager (the main thread). */
    fun callCreateOnMainThread(): Boolean

    /** true: the manager's await() blocks until this (worker-thread) task has finished. */
    fun waitOnMainThread(): Boolean

    /** Tasks that must have finished before this one runs. */
    fun dependencies(): List<Class<out Startup<*>>>?

    /** Where a worker-thread task runs. */
    fun createExecutor(): Executor
}
