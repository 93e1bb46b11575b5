/*
 * Holds one page of tag strings parsed from JSON; every field, including the records list, may be
 * null.
 */
package com.galveria.airadio.entity.radiostations

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RadioStationsTagsBean(
    @SerializedName("current")
    val current: Int?,
    @SerializedName("records")
    val records: List<String>?,
    @SerializedName("size")
    val size: Int?,
    @SerializedName("total")
    val total: Int?
): Serializable
