/*
 * Order id and status strings, filled from JSON by Gson and Java-serializable.
 */
package com.galveria.airadio.entity.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OrderBean (
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("orderStatus")
    var orderStatus: String
) : Serializable
