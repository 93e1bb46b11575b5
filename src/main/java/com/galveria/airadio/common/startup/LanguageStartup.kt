/*
 * Stores the "follow system" locale choice under KEY_LOCALE in the "Utils" prefs. It then reads
 * the locale from the system configuration and applies it through CommonUtils.applyLanguage,
 * passing 0 and a v1_2 whose a is false.
 */
package com.galveria.airadio.common.startup

import android.content.Context
import android.content.res.Resources
import androidx.media3.exoplayer.v1_2
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import util.CommonUtils
import util.Prefs

class LanguageStartup : AndroidStartup<Boolean>() {
    override fun create(context: Context): Boolean {
        Prefs.getInstance("Utils").putString("KEY_LOCALE", "VALUE_FOLLOW_SYSTEM", true)
        val locale = CommonUtils.getLocale(Resources.getSystem().configuration)
        val builder = v1_2()
        builder.a = false
        CommonUtils.applyLanguage(
            locale,
            0,
            builder
        )
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun dependencies(): List<Class<out Startup<*>>>? {
        return null
    }
}
