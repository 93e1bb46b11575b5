package util

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * The app's preference helper (one class for PrefsManager / SpUtil / KeyValueStore / Prefs): one
 * SharedPreferences file per name, the blank name meaning the default file (utilcode SPUtils' "spUtils").
 */
class Prefs private constructor(val sp: SharedPreferences) {

    @JvmOverloads
    fun putString(key: String, value: String?, commit: Boolean = false) {
        val editor = sp.edit().putString(key, value)
        if (commit) editor.commit() else editor.apply()
    }

    @JvmOverloads
    fun putBoolean(key: String, value: Boolean, commit: Boolean = false) {
        val editor = sp.edit().putBoolean(key, value)
        if (commit) editor.commit() else editor.apply()
    }

    fun getString(key: String, defValue: String = ""): String = sp.getString(key, defValue) ?: defValue

    companion object {
        private val instances = HashMap<String, Prefs>()

        @JvmStatic
        @JvmOverloads
        fun getInstance(name: String = ""): Prefs = synchronized(instances) {
            val fileName = name.ifBlank { "spUtils" }
            instances.getOrPut(fileName) {
                Prefs(Utils.getApp().getSharedPreferences(fileName, Context.MODE_PRIVATE))
            }
        }
    }
}
