/*
 * Holds one page of poster records parsed from JSON; the paging counters current, size and total
 * may be null, but records may not.
 */
package com.galveria.airadio.entity.radiostations

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RadioStationsPosterBean(
    @SerializedName("current")
    val current: Int?,
    @SerializedName("records")
    val records: List<Records>,
    @SerializedName("size")
    val size: Int?,
    @SerializedName("total")
    val total: Int?
): Serializable {
    /**
     * These properties have no SerializedName, so Gson matches JSON keys to the property names
     * exactly.
     */
    data class Records(
        var posterCategorizeList: List<String>,
        var posterId: String,
        var posterImage: String,
        var posterName: String
    )
}
