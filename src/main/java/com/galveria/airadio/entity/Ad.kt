/*
 * Advert item parsed by Gson. The JSON key jumpTo is read into action, while id and image keep
 * their own names.
 */
package com.galveria.airadio.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ad(
    @SerializedName("id")
    val id: String,

    @SerializedName("image")
    val image: String,

    @SerializedName("jumpTo")
    val action: String
) : Serializable
