/*
 * Holds a JSON response with code, msg and success flags and a nullable genre search payload,
 * exposed through HaveDataBean's data.
 */
package com.galveria.airadio.entity.radiostations

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QueryStationBean(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    override val data: RadioStationGenreSearchBean.Data?,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("success")
    val success: Boolean
) : Serializable, HaveDataBean {
    companion object {
    }
}
