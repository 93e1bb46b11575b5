package util

import android.util.Log
import com.blankj.utilcode.util.LogUtils

/**
 * The app's logger (one class for every Logger / Logger2 name in the tree): the (level, tag, msg)
 * forms write to android.util.Log; the vararg forms and CONFIG hand on to utilcode's LogUtils
 * (console, and files under dir when log2FileSwitch is on).
 */
object Logger2 {
    @JvmField
    val FILE_SEP: String = System.getProperty("file.separator") ?: "/"

    @JvmField
    val CONFIG = Config()

    @JvmStatic
    fun log(level: Int, tag: String, msg: Any?) {
        Log.println(level, tag, msg.toString())
    }

    @JvmStatic
    fun log(type: Int, tag: String?, vararg contents: Any?) = LogUtils.log(type, tag, *contents)

    @JvmStatic
    fun log(tag: String, msg: Any?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun e(level: Int, tag: String, msg: Any?) = log(level, tag, msg)

    @JvmStatic
    fun e(vararg contents: Any?) = LogUtils.e(*contents)

    @JvmStatic
    fun debug(tag: String, msg: Any?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun warn(tag: String, msg: Any?) = log(Log.WARN, tag, msg)

    @JvmStatic
    fun i(tag: String, msg: Any?) = log(Log.INFO, tag, msg)

    @JvmStatic
    fun println(level: Int, tag: String, msg: Any?) = log(level, tag, msg)

    class Config {
        private val config get() = LogUtils.getConfig()

        var dir: String?
            get() = config.dir
            set(value) {
                config.setDir(value)
            }
        var log2FileSwitch: Boolean
            get() = config.isLog2FileSwitch
            set(value) {
                config.setLog2FileSwitch(value)
            }
        var globalTag: String
            get() = config.globalTag
            set(value) {
                config.setGlobalTag(value)
            }

        /** LogUtils works this out itself when the global tag is set. */
        var tagIsSpace: Boolean = true
        var borderSwitch: Boolean
            get() = config.isLogBorderSwitch
            set(value) {
                config.setBorderSwitch(value)
            }
        var saveDays: Int
            get() = config.saveDays
            set(value) {
                config.setSaveDays(value)
            }

        override fun toString(): String = config.toString()
    }
}
