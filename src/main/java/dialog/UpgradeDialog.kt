package dialog

import android.app.Activity
import androidx.core.content.ContextCompat
import com.galveria.airadio.R
import com.galveria.airadio.common.SelectNationDialog
import com.galveria.airadio.dao.entity.DialogActionHandler
import com.galveria.airadio.entity.config.Upgrade
import com.galveria.airadio.module.setting.DownloadCallback
import unnamed.UiEventHandler
import version.VersionDialog
import java.io.File

/**
 * The optional-upgrade dialog (upgrade.UpgradeDialog is the same dialog) on the dialog_select_nation
 * layout: the new version's name and description. "Update now" downloads the apk with its progress
 * (UiEventHandler kind 6, DownloadCallback's VersionDialog kind), then installs it; "Later" closes it
 * (DialogActionHandler's VersionDialog kind).
 */
class UpgradeDialog(val activity: Activity, val upgrade: Upgrade) {
    private val view = SelectNationDialog(
        activity.getString(R.string.setting_upgrade_title, upgrade.versionName ?: ""),
        upgrade.upgradeDescribe,
        activity.getString(R.string.setting_cancel),
        { DialogActionHandler(7)(it) },
        activity.getString(R.string.update_now),
        { UiEventHandler(this, 6)(it) },
        true
    )
    private val holder = VersionDialog(view)
    val downloadListener = DownloadCallback(holder, 2)

    /** The downloaded apk, once the download is done. */
    val apkFile: File?
        get() = holder.apkFile

    fun show(): LoginDialogData =
        LoginDialogData.create(view).show(ContextCompat.getColor(activity, R.color.black_50_dialog_bg))
}
