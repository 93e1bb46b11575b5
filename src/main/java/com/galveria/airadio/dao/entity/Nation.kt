/*
 * Country row stored by Room in t_nation, keyed by n_id. Gson fills it from JSON, where countryId,
 * countryName and countryFlag map onto the nation fields. It is Serializable so it can be passed
 * between components.
 */
package com.galveria.airadio.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "t_nation")
data class Nation(
    @ColumnInfo(name = "n_id")
    @PrimaryKey(autoGenerate = false)
    @SerializedName("countryId")
    val nationId: String,
    @SerializedName("countryName")
    val nationName: String,
    @SerializedName("countryFlag")
    val nationFlag: String,
    val totalRadios: Int,
    @SerializedName("background")
    val background: String?,
    val subjectColor: String?
) : Serializable
