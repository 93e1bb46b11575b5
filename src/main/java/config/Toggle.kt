/*
 * Debug switches whose state is read from preferences on every check, so they are never cached.
 */
package config

import util.Prefs

/**
 * Debug switches. flag: the HTTP test mode (key_debug_http, written by the settings' debug dialog).
 */
object Toggle {
    val flag = Flag("key_debug_http")

    class Flag(private val key: String) {
        // A key that is missing reads as false, so a switch stays off until the key is written.
        fun isEnabled(): Boolean = Prefs.getInstance().sp.getBoolean(key, false)
    }
}
