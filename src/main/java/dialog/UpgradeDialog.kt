package dialog

import android.app.Activity
import android.app.AlertDialog
import com.galveria.airadio.R
import com.galveria.airadio.entity.config.Upgrade

/**
 * The optional-upgrade dialog (upgrade.UpgradeDialog is the same dialog): the new version's name
 * and description; "update now" or "later" closes it.
 */
class UpgradeDialog(val activity: Activity, val upgrade: Upgrade) {
    fun show(): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(activity.getString(R.string.setting_upgrade_title, upgrade.versionName ?: ""))
        .setMessage(upgrade.upgradeDescribe)
        .setPositiveButton(R.string.update_now, null)
        .setNegativeButton(R.string.setting_cancel, null)
        .show()
}
