/*
 * Handles taps on the ForceUpdateDialog confirm button, which serves two roles. When the button's
 * tag equals requestCode, as DownloadCallback.done sets it, the tap installs the downloaded APK.
 * Otherwise it starts a download through DownloadManager, with dialog.callback receiving progress.
 */
package com.galveria.airadio.module.setting

import android.util.Log
import android.view.View
import com.azhon.appupdate.manager.DownloadManager
import com.galveria.airadio.R
import config.Constants
import intent.LoginIntent
import utils.ContextUtils
import util.Logger2

class ForceUpdateClickListener(val dialog: ForceUpdateDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (dialog.btOk.tag == dialog.requestCode) {
            LoginIntent.installApk(dialog.activity, Constants.authority!!, dialog.downloadFile!!)
        } else {
            Logger2.log(Log.DEBUG, "ForceUpdateDialog", "upgrade: click ")
            // Without an address, the tap does nothing.
            val appAddress = dialog.upgrade.appAddress ?: return
            val builder = DownloadManager.Builder(dialog.activity)
            builder.apkUrl(appAddress)
            builder.apkName("${ContextUtils.appName()}.apk")
            builder.smallIcon(R.mipmap.ic_launcher)
            // An MD5 checksum is passed on only when the upgrade supplies one.
            dialog.upgrade.md5?.let {
                builder.apkMD5(it)
            }
            builder.p = true
            builder.onDownloadListener(dialog.callback)
            DownloadManager.getInstance(builder)!!.download()
        }
    }
}
