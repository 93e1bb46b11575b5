/*
 * Holds the selected country id, read from preferences once when the object is first used. If
 * nothing is stored, it falls back to the default locale's country and then to "Unknown", and
 * saves that value.
 */
package com.galveria.airadio.util

import android.text.TextUtils

import java.util.Locale

import util.Logger2
import util.Prefs

object CountryUtil {
    private val countryIdDelegate: SettingPropertyDelegate<String>

    init {
        var countryId: String = Prefs.getInstance("").getString("key_selected_country", "")
        if (TextUtils.isEmpty(countryId)) {
            if (TextUtils.isEmpty(countryId)) {
                countryId = Locale.getDefault().country
            }
            if (TextUtils.isEmpty(countryId)) {
                countryId = "Unknown"
            }
            Prefs.getInstance("").putString("key_selected_country", countryId, false)
            Logger2.e(3, "CountryUtil", "getCountryId $countryId")
        }
        // Flag 0 makes every later write through _currentCountryId or nationId store
        // key_selected_country again.
        countryIdDelegate = SettingPropertyDelegate(countryId, 0)
    }

    var _currentCountryId: String by countryIdDelegate

    fun getCurrentCountryId(): String = _currentCountryId

    /** The chosen country: setting it saves key_selected_country. */
    var nationId: String
        get() = _currentCountryId
        set(value) {
            _currentCountryId = value
        }
}
