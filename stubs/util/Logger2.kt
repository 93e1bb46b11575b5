// The app's logger (all Logger / Logger2 imports), a stand-in for utilcode's LogUtils
// (com.blankj:utilcodex, served): logging hands on to LogUtils; CONFIG's settings hand on to
// LogUtils.getConfig() (console, and files under dir when log2FileSwitch is on).
package util

import com.blankj.utilcode.util.LogUtils

object Logger2 {
    @JvmField
    val FILE_SEP: String = System.getProperty("file.separator") ?: "/"

    @JvmField
    val CONFIG = Config()

    @JvmStatic
    fun log(type: Int, tag: String?, vararg contents: Any?) = LogUtils.log(type, tag, *contents)

    @JvmStatic
    fun e(vararg contents: Any?) = LogUtils.e(*contents)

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
