/*
 * Builds a device identifier and holds process-wide device and app fields that other code assigns
 * and reads. getDeviceId uses isPhysicalDevice to choose between the eMMC CID read from sysfs and
 * the utilcode unique device ID. isPhysicalDevice returns false at the first build, operator,
 * dialer or CPU check that matches. readCpuInfo and readCidOrFallback catch their own read
 * failures and return an empty string or the fallback ID instead of throwing.
 */
package com.galveria.airadio.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.DeviceUtils as UtilCodeDeviceUtils
import com.blankj.utilcode.util.Utils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import kotlin.properties.Delegates

object DeviceUtils {
    var imei: String? = null
    var oaid: String? = null
    var umid: String? = null
    var channelCode: String = ""
    /**
     * Reading cid before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var cid: String
    /**
     * The observer callback does nothing, so this acts as a plain Int that starts at 0.
     */
    var appVerCode: Int by Delegates.observable(0) { _, _, _ -> }
    var installFlag = "-1"
    var appVerName = ""
    var model = ""
    var packageName = ""
    var uid = ""
    val emptyValue = ""
    const val emptyValueTwo = ""

    var isFirstInstall = false

    const val firstInstallTag = "tag_first_install"

    /**
     * The ID is the CID, or the unique device ID on emulators, followed by five zeros; a CID of "abc" gives
     * "abc00000".
     */
    fun getDeviceId(): String {
        // Nothing is cached, so every call repeats all the checks, including starting the cpuinfo
        // process.
        return StringBuilder()
            .append(if (isPhysicalDevice()) readCidOrFallback() else UtilCodeDeviceUtils.getUniqueDeviceId())
            .append("00000")
            .toString()
    }

    // Emulator heuristics: build properties, operator name, dialer availability and CPU vendor
    private fun isPhysicalDevice(): Boolean {
        if (Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("vbox")
            || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("test-keys")
        ) return false
        // && binds tighter than ||, so the brand test counts only when both brand and device start
        // with "generic".
        if (Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.MANUFACTURER.contains("Genymotion")
            || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
            || "google_sdk" == Build.PRODUCT
        ) return false
        val telephonyManager =
            Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val operatorName = telephonyManager?.networkOperatorName ?: ""
        if (operatorName.lowercase(Locale.getDefault()) == "android") return false
        // If no activity can handle a dial intent, the device is treated as not physical.
        val sensorIntent = Intent().apply {
            data = Uri.parse("tel:123456")
            action = Intent.ACTION_DIAL
        }
        if (sensorIntent.resolveActivity(Utils.getApp().packageManager) == null) return false

        val cpuInfo = readCpuInfo()
        // A failed cpuinfo read gives "", which contains neither vendor, so the result is true.
        return !(cpuInfo.contains("intel") || cpuInfo.contains("amd"))
    }

    /**
     * Runs cat in a child process and joins its lines with no separators, then lowercases the
     * text.
     */
    private fun readCpuInfo(): String {
        var result = ""
        try {
            val args = arrayOf("/system/bin/cat", "/proc/cpuinfo")
            val cmd = ProcessBuilder(*args)
            val process = cmd.start()
            val stringBuilder = StringBuilder()
            val reader = BufferedReader(InputStreamReader(process.inputStream, "utf-8"))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            reader.close()
            process.destroy()
            result = stringBuilder.toString().lowercase(Locale.getDefault())
        } catch (ex: IOException) {
        }
        return result
    }

    // Reads the eMMC CID; any failure, including on close, falls back to the unique device id
    private fun readCidOrFallback(): String {
        try {
            var bufferedReader: BufferedReader? = null
            try {
                bufferedReader = BufferedReader(FileReader("/sys/block/mmcblk0/device/cid"))
                // An empty file makes readLine return null, and the thrown exception sends control
                // to the fallback.
                return bufferedReader.readLine() ?: throw NullPointerException()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                bufferedReader?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return UtilCodeDeviceUtils.getUniqueDeviceId()
    }
}
