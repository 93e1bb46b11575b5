/*
 * Holds a user's uid, email, membership state and token fields, filled from JSON by Gson and
 * Java-serializable.
 */
package com.galveria.airadio.entity.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserInfo (
    @SerializedName("uid")
    var uid: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("membershipStatus")
    var membershipStatus: Boolean?,
    @SerializedName("membershipTimeStamp")
    var membershipTimeStamp: Long?,
    @SerializedName("refreshToken")
    var refreshToken: String?,
    @SerializedName("token")
    var token: String?,
    @SerializedName("expiresIn")
    var expiresIn: String?,
    var endTime:Long?,

)  : Serializable
