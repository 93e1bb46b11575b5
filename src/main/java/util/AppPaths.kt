// The app's root folder for its logs/ and crash/ folders: the app's external files folder when
// external storage is mounted, else its internal files folder.
package util

import android.os.Environment

object AppPaths {
    @JvmStatic
    fun getRootPath(): String {
        val app = CommonUtils.getApp()
        val external = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) app.getExternalFilesDir(null) else null
        return (external ?: app.filesDir).absolutePath
    }
}
