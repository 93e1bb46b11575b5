// Stand-in for utilcode's CrashUtils.CrashInfo (com.blankj:utilcodex, served; not constructible
// there): one crash, its time and throwable, with a device/app header.
package util

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Builds the report text anew on each toString call: a device and app header block, then the
 * throwable's full printed stack trace.
 */
class CrashInfo(val time: String, val throwable: Throwable) {
    override fun toString(): String {
        val trace = StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }
        return "************* Crash Head ****************\n" +
            "Time Of Crash      : $time\n" +
            "Device Manufacturer: ${Build.MANUFACTURER}\n" +
            "Device Model       : ${Build.MODEL}\n" +
            "Android Version    : ${Build.VERSION.RELEASE}\n" +
            "Android SDK        : ${Build.VERSION.SDK_INT}\n" +
            "App VersionName    : ${AppUtils.getAppVersionName()}\n" +
            "App VersionCode    : ${AppUtils.getAppVersionCode()}\n" +
            "************* Crash Head ****************\n\n" + trace
    }
}
