package utils

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LanguageUtils

/**
 * The app's context helpers (one class for the ContextUtils names).
 */
object ContextUtils {
    /** The installed version code of the app. */
    @JvmStatic
    fun appVersionCode(): Int = AppUtils.getAppVersionCode()

    /** The base context with the app's saved language applied. */
    @JvmStatic
    fun wrap(context: Context): Context = LanguageUtils.attachBaseContext(context)
}
