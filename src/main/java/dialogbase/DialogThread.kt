package dialogbase

import android.os.Handler
import android.os.Looper

object DialogThread {
    private val main = Handler(Looper.getMainLooper())

    /** Runs the task on the main thread (at once when already there). */
    @JvmStatic
    fun runOnMain(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else main.post(task)
    }
}
