// Stand-in for AndroidAutoSize's LogUtils (me.jessyan.autosize, JitPack only, not on Maven
// Central): debug logs under the tag AndroidAutoSize while debug is on.
package logger

import android.util.Log

object AutoSizeLog {
    @JvmStatic
    var debug = false

    @JvmStatic
    fun d(message: String) {
        if (debug) Log.d("AndroidAutoSize", message)
    }
}
