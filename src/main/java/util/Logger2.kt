package util

import android.util.Log

/**
 * The app's logger (one class for every Logger / Logger2 name in the tree): writes to android.util.Log.
 */
object Logger2 {
    @JvmStatic
    fun log(level: Int, tag: String, msg: Any?) {
        Log.println(level, tag, msg.toString())
    }

    @JvmStatic
    fun log(tag: String, msg: Any?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun e(level: Int, tag: String, msg: Any?) = log(level, tag, msg)

    @JvmStatic
    fun debug(tag: String, msg: Any?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun warn(tag: String, msg: Any?) = log(Log.WARN, tag, msg)

    @JvmStatic
    fun i(tag: String, msg: Any?) = log(Log.INFO, tag, msg)
}
