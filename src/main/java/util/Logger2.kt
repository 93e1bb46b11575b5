package util

import android.util.Log

/**
 * The app's logger: every Logger / Logger2 import stands for this one.
 */
object Logger2 {
    /** Writes msg at the given android.util.Log priority (3 = DEBUG). */
    @JvmStatic
    fun log(priority: Int, tag: String, msg: String) {
        Log.println(priority, tag, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
