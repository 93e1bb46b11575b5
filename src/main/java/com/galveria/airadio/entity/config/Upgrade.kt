/*
 * Upgrade data read as JSON strings, with two flags that compare version codes against the
 * installed app's code from ContextUtils.
 */
package com.galveria.airadio.entity.config

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import utils.ContextUtils

@Keep
data class Upgrade(
    @SerializedName("upgradeDescribe")
    val upgradeDescribe: String?,

    @SerializedName("forceCode")
    val forceCode: String?,

    //versionCode>currentVersionCode
    @SerializedName("versionCode")
    val versionCode: String?,
    @SerializedName("versionName")
    val versionName: String?,
    @SerializedName("md5")
    val md5: String?,
    @SerializedName("appAddress")
    val appAddress: String?
) {
    /**
     * With forceCode "12" and an installed code of 10, the result is true. A null or non-numeric
     * forceCode counts as 0.
     */
    val isForceUpgrade: Boolean
        get() = (forceCode?.toIntOrNull() ?: 0) > ContextUtils.appVersionCode()

    /**
     * Follows the same rule using versionCode. Both flags are recomputed on every read.
     */
    val isUpgrade: Boolean
        get() = (versionCode?.toIntOrNull() ?: 0) > ContextUtils.appVersionCode()
}
