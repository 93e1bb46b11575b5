/*
 * Routes download events to one of three UI targets chosen by kind: 1 drives an
 * UpdateDialogActivity, 0 drives a ForceUpdateDialog, and any other value drives a VersionDialog.
 * Each handler casts target to the type its kind implies, so a mismatched pair fails with
 * ClassCastException on the first event. Progress callbacks update a percentage display, and done
 * stores the downloaded file and turns the confirm button into an install button. Only kind 1
 * reacts to start and error; for the other kinds, error is passed to onFailed.
 */
package com.galveria.airadio.module.setting

import android.util.Log
import com.blankj.utilcode.util.StringUtils
import android.view.View
import android.widget.TextView
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.view.UpdateDialogActivity
import com.galveria.airadio.R
import java.io.File
import util.Logger2
import version.VersionDialog

class DownloadCallback(
    val target: Any,
    val kind: Int
) : OnDownloadListener {

    override fun downloading(max: Int, progress: Int) {
        when (kind) {
            1 -> {
                val act = target as UpdateDialogActivity
                if (max != -1) {
                    // Integer percent from the byte counts, e.g. progress 512 of max 2048 gives
                    // 0.25 × 100 = 25.
                    val percent = (progress * 1.0 / max * 100).toInt()
                    act.progressBar.progress = percent
                } else {
                    // A max of -1 means the total size is unknown, so the bar is hidden rather
                    // than showing a meaningless value.
                    act.progressBar.visibility = View.GONE
                }
            }
            // This branch matches every kind except 0 and 1, so kind 0 falls through to the
            // ForceUpdateDialog branch below.
            !in 0..1 -> {
                val holder = target as VersionDialog
                val percent = (progress * 1.0 / max * 100).toInt()
                Logger2.log(Log.DEBUG, "VersionDialog", "downloading:$percent ")
                val dialog = holder.dialog
                // While loading, the detail text and both buttons are hidden so only the progress
                // layout shows.
                dialog.apply {
                    layoutLoading.visibility = View.VISIBLE
                    tvDetail.visibility = View.GONE
                    layoutLoading.findViewById<TextView>(R.id.progress_value).text = "${percent}%"
                    btOk.visibility = View.GONE
                    btCancel.visibility = View.GONE
                }
            }
            else -> {
                val dialog = target as ForceUpdateDialog
                val percent = (progress * 1.0 / max * 100).toInt()
                Logger2.log(Log.DEBUG, "ForceUpdateDialog", "downloading:$percent ")
                dialog.apply {
                    layoutLoading.visibility = View.VISIBLE
                    tvDetail.visibility = View.GONE
                    layoutLoading.findViewById<TextView>(R.id.progress_value).text="$percent%"
                    // INVISIBLE, unlike the GONE used for VersionDialog, keeps the button's space
                    // in the layout.
                    btOk.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun done(apk: File) {
        when (kind) {
            1 -> {
                val act = target as UpdateDialogActivity
                act.E = apk
                act.btnUpdate.run {
                    tag = act.A
                    isEnabled = true
                    text = act.resources.getString(com.azhon.appupdate.R.string.app_update_click_hint)
                }
            }
            !in 0..1 -> {
                val holder = target as VersionDialog
                // The file is stored before the buttons reappear, so install has a file to use as
                // soon as the button is shown.
                holder.apkFile = apk
                holder.dialog.apply {
                    btOk.run {
                        tag = 69
                        text = StringUtils.getString(R.string.install)
                        visibility = View.VISIBLE
                    }
                    // Cancel is shown again so the user can close the dialog instead of
                    // installing.
                    btCancel.visibility = View.VISIBLE
                }
            }
            else -> {
                val dialog = target as ForceUpdateDialog
                // downloadFile must be set before the tag changes, because
                // ForceUpdateClickListener reads it with !! once the tag equals requestCode.
                dialog.downloadFile = apk
                dialog.btOk.run {
                    tag = dialog.requestCode
                    text = StringUtils.getString(R.string.install)
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun error(e: Throwable) {
        when (kind) {
            1 -> {
                val act = target as UpdateDialogActivity
                act.btnUpdate.run {
                    tag = act.B
                    // The button is enabled again after a failure so the download can be retried.
                    isEnabled = true
                    text = act.resources.getString(com.azhon.appupdate.R.string.app_update_continue_downloading)
                }
            }
            else -> {
                // onFailed has an empty body, so kinds other than 1 leave their dialog in its
                // loading state.
                onFailed(e)
            }
        }
    }

    /**
     * when download failed
     *
     * @param e Throwable
     */
    fun onFailed(e: Throwable) {}

    fun onStarted() {}

    override fun start() {
        when (kind) {
            1 -> {
                val act = target as UpdateDialogActivity
                act.btnUpdate.run {
                    // The button stays disabled during the download until done or error enables it
                    // again.
                    isEnabled = false
                    text = act.resources.getString(com.azhon.appupdate.R.string.app_update_background_downloading)
                }
            }
        }
    }

    override fun cancel() {

    }
}
