/*
 * email is typed non-null, but either membership field may be absent from the JSON and then comes
 * back null.
 */
package com.galveria.airadio.entity.config

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class Base(
    val email: String,
    @SerializedName("membershipFlag")
    val membershipFlag: Boolean?,
    @SerializedName("membershipPower")
    val membershipPower: String?
)
