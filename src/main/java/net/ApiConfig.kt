package net

import com.blankj.utilcode.util.Utils
import com.galveria.airadio.R

/**
 * Where the radio API is: the system property airadio.base.url when set (tests point it at the
 * server stand-in), else the string resource api_base_url.
 */
object ApiConfig {
    const val BASE_URL_PROPERTY = "airadio.base.url"

    @JvmStatic
    fun baseUrl(): String {
        val url = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: Utils.getApp().getString(R.string.api_base_url)
        return if (url.endsWith("/")) url else "$url/"
    }
}
