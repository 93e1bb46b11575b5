package utils

import android.content.Context
import android.widget.EditText
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils

/**
 * The app's context helpers (one class for the ContextUtils names).
 */
object ContextUtils {
    /**
     * Every DisplayMetrics field of the system Resources, found once by t_2 kind 4 (the xdpi
     * copy) and reused.
     */
    @JvmField
    var metricsFields: ArrayList<Any?>? = null

    /** The application context. */
    @JvmStatic
    fun getContext(): Context = Utils.getApp()

    /** The app's name as the launcher shows it. */
    @JvmStatic
    fun appName(): String = AppUtils.getAppName()

    /** The installed version code of the app. */
    @JvmStatic
    fun appVersionCode(): Int = AppUtils.getAppVersionCode()

    @JvmStatic
    fun versionName(): String = AppUtils.getAppVersionName()

    /** The base context with the app's saved language applied. */
    @JvmStatic
    fun wrap(context: Context): Context = LanguageUtils.attachBaseContext(context)

    /** Hides the soft keyboard shown for the edit text. */
    @JvmStatic
    fun hideSoftInputFromEditText(editText: EditText) = KeyboardUtils.hideSoftInput(editText)

    /** The app's context. */
    @JvmStatic
    fun getCurrentContext(): Context = Utils.getApp()
}
