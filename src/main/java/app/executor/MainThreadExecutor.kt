/*
 * Adapts an Android Handler to java.util.concurrent.Executor, so each command is posted to that
 * handler's looper. The int constructor uses the main looper; the Handler constructor uses the
 * given handler.
 */
package app.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

class MainThreadExecutor : Executor {

    val mode: Int
    val handler: Handler

    constructor(invokeId: Int) {
        mode = invokeId
        handler = Handler(Looper.getMainLooper())
    }

    constructor(targetHandler: Handler) {
        mode = 2
        handler = targetHandler
    }

    override fun execute(command: Runnable) {
        when (mode) {
            0 -> {
                val localHandler = handler
                localHandler.post(command)
            }
            1 -> {
                handler.post(command)
            }
            else -> {
                // 投递失败时拒绝执行
                val hLocal = handler
                // Handler.post returns false when its looper is quitting. Only modes other than 0
                // and 1, including every Handler-built instance, turn that into
                // RejectedExecutionException; modes 0 and 1 drop the command silently.
                if (!hLocal.post(command)) {
                    throw RejectedExecutionException("$hLocal is shutting down")
                }
            }
        }
    }
}
