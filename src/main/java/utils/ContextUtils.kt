package utils

import com.blankj.utilcode.util.AppUtils

/**
 * The app's context helpers (one class for the ContextUtils names).
 */
object ContextUtils {
    /** The installed version code of the app. */
    @JvmStatic
    fun appVersionCode(): Int = AppUtils.getAppVersionCode()
}
