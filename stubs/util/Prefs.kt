// Stand-in for utilcode's SPUtils (com.blankj:utilcodex, served) under the name the app calls:
// writes hand on to SPUtils of the same name; sp is that store's SharedPreferences.
package util

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.SPUtils

class Prefs private constructor(name: String) {
    private val spUtils: SPUtils = SPUtils.getInstance(name)

    /** SPUtils names a blank store "spUtils". */
    val sp: SharedPreferences =
        CommonUtils.getApp().getSharedPreferences(if (CommonUtils.isSpace(name)) "spUtils" else name, Context.MODE_PRIVATE)

    @JvmOverloads
    fun putBoolean(key: String, value: Boolean, commit: Boolean = false) = spUtils.put(key, value, commit)

    @JvmOverloads
    fun putString(key: String, value: String?, commit: Boolean = false) = spUtils.put(key, value, commit)

    companion object {
        private val instances = HashMap<String, Prefs>()

        @JvmStatic
        @Synchronized
        fun getInstance(name: String): Prefs = instances.getOrPut(name) { Prefs(name) }
    }
}
