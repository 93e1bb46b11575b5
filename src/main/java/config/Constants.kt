/*
 * Builds the FileProvider authority from the running package name each time it is read.
 */
package config

import com.blankj.utilcode.util.Utils

object Constants {
    /** The app's file provider (installing a downloaded APK). */
    val authority: String?
        get() = Utils.getApp().packageName + ".fileprovider"
}
