// Stand-in for utilcode's CrashUtils handler (com.blankj:utilcodex, served; private there): on an
// uncaught exception it writes the CrashInfo to <dir>crash_<time>.txt, tells onCrash, then hands
// the exception on to the handler that was the default before.
package util

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CrashHandler(private val dir: String, private val onCrash: (CrashInfo?) -> Unit) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        val time = SimpleDateFormat("yyyy_MM_dd-HH_mm_ss", Locale.getDefault()).format(Date())
        val info = CrashInfo(time, e)
        CommonUtils.writeFileFromString(File(dir, "crash_$time.txt"), info.toString(), false)
        onCrash(info)
        previous?.uncaughtException(t, e)
    }
}
