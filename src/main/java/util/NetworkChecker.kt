package util

import com.blankj.utilcode.util.NetworkUtils

/**
 * The app's network check (one class for the network helpers).
 */
object NetworkChecker {
    @JvmStatic
    fun isConnected(): Boolean = NetworkUtils.isConnected()
}
