/*
 * Fills the static DeviceUtils fields: channel, version, model, package name, a persisted client
 * id (cid), the first-install flag and the logged-in uid. When storage permission is granted and
 * external storage is usable, the cid is read from a file under the external files dir, or
 * generated with getDeviceId and written there. Without a usable dir, a cid is generated and not
 * stored. installFlag records which path was taken: "0" means read from file, "1" means newly
 * written, and "-1" means no file location. BuglyStartup depends on this task so it can read these
 * values.
 */
package com.galveria.airadio.common.startup

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log
import com.blankj.utilcode.util.PermissionUtils
import com.galveria.airadio.common.DeviceUtils
import com.galveria.airadio.module.account.LoginManager
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import util.CommonUtils
import util.Logger2 as Logger
import util.Prefs
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger

class DataHolderStartup : AndroidStartup<Boolean>() {
    override fun create(context: Context): Boolean {
        DeviceUtils.channelCode = "1"
        val versionName = CommonUtils.getAppVersionName()
        DeviceUtils.appVerName = versionName
        val versionCode = CommonUtils.getAppVersionCode()
        DeviceUtils.appVerCode = versionCode
        // Strips all whitespace, so "Pixel 7 Pro" becomes "Pixel7Pro"; a null MODEL gives "".
        DeviceUtils.model = Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: ""
        DeviceUtils.packageName = CommonUtils.getApp().packageName
        @Suppress("DEPRECATION") val storageGranted = PermissionUtils.isGranted(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        Log.d("PathUtils", "getUUidPath: " + "${((if ((Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) && CommonUtils.getApp().getExternalFilesDir(null) != null) CommonUtils.getApp().getExternalFilesDir(null)!!.absolutePath else ""))}")

        // Becomes "<externalFilesDir>/uuid" only when write permission is granted, storage is
        // "mounted" and the external files dir exists; otherwise it is "".
        val uuidDir = if (storageGranted) {
            @Suppress("DEPRECATION") val isGranted = PermissionUtils.isGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val hasWritePermission = ("mounted" == Environment.getExternalStorageState() && CommonUtils.getApp()
                .getExternalFilesDir(null) != null)
            val sdPath = if (hasWritePermission)
                CommonUtils.getApp().getExternalFilesDir(null)!!.absolutePath
            else ""
            val uuidPath = if (sdPath.isNotEmpty()) "$sdPath/uuid" else ""
            uuidPath
        } else {
            ""
        }
        var uniqueID: String? = uuidDir
        val uuidFile: File?
        if (!uuidDir.isBlank()) {
            val packageName = context.packageName
            // The file name is the package name's bytes read as an unsigned number in hex: for
            // "ab", the bytes 0x61 0x62 give "6162.txt".
            val packageHex = BigInteger(1, packageName.toByteArray()).toString(16)
            val uniqueFileName = "$packageHex.txt"
            uuidFile = File(uuidDir, uniqueFileName)
            var uuidBytes: ByteArray? = null
            if (CommonUtils.isFileExists(uuidFile)) {
                try {
                    // Reads the whole file in 0x80000-byte (512 KiB) chunks; use closes the
                    // stream, and an IOException leaves uuidBytes null.
                    BufferedInputStream(FileInputStream(uuidFile), 0x80000).use { fis ->
                        val bos = ByteArrayOutputStream()
                        val buffer = ByteArray(0x80000)
                        var len = 0
                        while (fis.read(buffer, 0, 0x80000).also { len = it } != -1) {
                            bos.write(buffer, 0, len)
                        }
                        uuidBytes = bos.toByteArray()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // The bytes are decoded with the platform default charset; a missing, unreadable or
            // empty file gives "".
            uniqueID = uuidBytes?.let { String(it) } ?: ""
            if (uniqueID!!.isNotEmpty()) {
                DeviceUtils.installFlag = "0"
                DeviceUtils.cid = uniqueID
            } else {
                DeviceUtils.installFlag = "1"
                DeviceUtils.cid = DeviceUtils.getDeviceId()
                // Stores the new cid so the next launch finds it and takes the "0" path.
                CommonUtils.writeFileFromString(uuidFile, DeviceUtils.cid, false)
            }
        } else {
            DeviceUtils.installFlag = "-1"
            DeviceUtils.cid = DeviceUtils.getDeviceId()
        }

        // 判断是否第一次安装
        DeviceUtils.isFirstInstall =
            !Prefs.getInstance("").sp.getBoolean(DeviceUtils.firstInstallTag, false)
        // 记录已安装的状态
        Prefs.getInstance("").putBoolean(DeviceUtils.firstInstallTag, true)
        val uid = LoginManager.userInfo.value?.uid
        // The uid is only copied when it is non-empty; otherwise DeviceUtils.uid keeps its
        // previous value.
        if (!uid.isNullOrEmpty()){
            DeviceUtils.uid = uid
        }
        Logger.log(
            3, "DataHolder", "cid=${DeviceUtils.cid}" +
                    "reinstall: ${DeviceUtils.isFirstInstall} firstInstall=${DeviceUtils.installFlag}"
        )
        return true
    }


    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun dependencies(): List<Class<out Startup<*>>>? {
        return null
    }
}
