package com.galveria.airadio.entity.config

import com.google.gson.annotations.SerializedName
import annotations.JsonModel

/**
 * Only email is declared non-null. The membership fields may be absent.
 */
@JsonModel
data class Base(
    val email: String,
    @SerializedName("membershipFlag")
    val membershipFlag: Boolean?,
    @SerializedName("membershipPower")
    val membershipPower: String?
)
