/*
 * Keeps a setting in memory and, after each assignment, logs the old and new values and writes the
 * new one to preferences. The flag picks the key and the type. Flag 0 writes key_selected_country
 * as a string. Flags 1 to 4 write key_autoPlay, key_inBackground, key_debug_http and
 * key_needAutoPlay as booleans. Any other flag writes key_email_ as a string.
 */
package com.galveria.airadio.util

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import util.Logger2
import util.Prefs

class SettingPropertyDelegate<T>(initialValue: T, val flag: Int) : ObservableProperty<T>(initialValue) {
    /**
     * ObservableProperty calls this after every assignment, even one that repeats the same value.
     * The casts below require T to match the flag: for example, a String assigned under flag 1
     * throws ClassCastException.
     */
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        when (flag) {
            0 -> {
                Logger2.e(
                    3,
                    "CountryUtil",
                    "_currentCountryId old =${oldValue}: new=${newValue}"
                )
                Prefs.getInstance()
                    .putString("key_selected_country", newValue as String?, false)
            }

            1 -> {

                Logger2.e(
                    3,
                    "SettingAppConfig",
                    "autoPlay ${oldValue}: ${newValue}"
                )
                Prefs.getInstance()
                    .putBoolean("key_autoPlay", newValue as Boolean)
            }

            2 -> {

                Logger2.e(
                    3,
                    "SettingAppConfig",
                    "inBackground ${oldValue}: ${newValue}"
                )
                Prefs.getInstance()
                    .putBoolean("key_inBackground", newValue as Boolean)
            }

            3 -> {
                Logger2.e(
                    3,
                    "SettingAppConfig",
                    "inHttpTest ${oldValue}: ${newValue}"
                )
                Prefs.getInstance()
                    .putBoolean("key_debug_http", newValue as Boolean)
            }

            4 -> {
                Logger2.e(
                    3,
                    "SettingAppConfig",
                    "key_needAutoPlay ${oldValue}: ${newValue}"
                )
                Prefs.getInstance()
                    .putBoolean("key_needAutoPlay", newValue as Boolean)
            }

            else -> {
                Logger2.e(
                    3,
                    "SettingAppConfig",
                    "key_email_ ${oldValue}: ${newValue}"
                )
                Prefs.getInstance()
                    .putString("key_email_", newValue as String?, false)
            }
        }

    }
}
