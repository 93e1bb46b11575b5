// Stand-in for the utilcode helpers (com.blankj:utilcodex, served) that the app calls under this
// name: each member hands on to blankj's Utils / AppUtils / FileUtils / FileIOUtils / LanguageUtils.
package util

import android.app.Application
import android.content.res.Configuration
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.util.Locale

object CommonUtils {
    @JvmStatic
    fun getApp(): Application = Utils.getApp()

    @JvmStatic
    fun isSpace(s: String?): Boolean = StringUtils.isSpace(s)

    @JvmStatic
    fun getAppVersionName(): String = AppUtils.getAppVersionName()

    @JvmStatic
    fun getAppVersionCode(): Int = AppUtils.getAppVersionCode()

    @JvmStatic
    fun isFileExists(file: File?): Boolean = FileUtils.isFileExists(file)

    @JvmStatic
    fun writeFileFromString(file: File?, content: String?, append: Boolean): Boolean =
        FileIOUtils.writeFileFromString(file, content, append)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getLocale(configuration: Configuration): Locale =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0] else configuration.locale

    /** Sets the app context's locale, then polls from [index] until it has taken, and tells [consumer]. */
    @JvmStatic
    fun applyLanguage(locale: Locale, index: Int, consumer: Utils.Consumer<Boolean>) =
        LanguageUtils.updateAppContextLanguage(locale, consumer)
}
