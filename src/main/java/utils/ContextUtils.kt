package utils

import android.content.Context
import com.blankj.utilcode.util.LanguageUtils

/**
 * Context helpers shared by the screens and the service.
 */
object ContextUtils {
    /** The context in the language the app has chosen (follows the system unless one was set). */
    @JvmStatic
    fun wrap(context: Context): Context = LanguageUtils.attachBaseContext(context)
}
