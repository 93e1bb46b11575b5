/*
 * Holds a token and refresh token, with an optional expiry string and uid, filled from JSON by
 * Gson and Java-serializable.
 */
package com.galveria.airadio.entity.login.resp

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TokenInfo(
    @SerializedName("token")
    val token: String,
    @SerializedName("expiresIn")
    val expiresIn: String?,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("uid")
    val uid: String?
):Serializable
