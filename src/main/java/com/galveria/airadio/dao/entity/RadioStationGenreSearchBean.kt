/*
 * Models a station search response parsed from JSON, plus two Room entities built from its
 * records: play_records keyed by radioId and collection_bean keyed by station id. Record and
 * CollectionBean convert into each other by copying the shared fields in the same positional
 * order. On the JSON side, a record's id is read from "id", while a collection's id is read from
 * "stationId". nameWithPlayTime renders one record, and the list extensions join those renderings
 * with commas.
 */
package com.galveria.airadio.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galveria.airadio.entity.radiostations.HaveDataBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * data overrides the HaveDataBean property and is nullable, so callers must handle a response that
 * has no data object.
 */
data class RadioStationGenreSearchBean(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    override val data: Data?,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("success")
    val success: Boolean
) : HaveDataBean, Serializable {
    /**
     * Every field is nullable because Gson leaves a missing key null, even for Int.
     */
    data class Data(
        @SerializedName("current")
        val current: Int?,
        @SerializedName("records")
        val records: List<Record>?,
        @SerializedName("size")
        val size: Int?,
        @SerializedName("total")
        val total: Int?
    ): Serializable {
        /**
         * Room keys this table on id. isSelect and position have no SerializedName, but Room still
         * stores them as columns named after the fields.
         */
        @Entity(tableName = "collection_bean")
        data class CollectionBean(
            @SerializedName("countryId")
            @ColumnInfo(name = "country_id")
            val countryId: String?,
            @SerializedName("collectionNumber")
            @ColumnInfo(name = "collection_number")
            val collectionNumber: Int?,
            @SerializedName("countryName")
            @ColumnInfo(name = "country_name")
            val countryName: String?,
            @SerializedName("genre")
            @ColumnInfo(name = "genre")
            val genre: String?,
            @SerializedName("stationId")
            @PrimaryKey
            @ColumnInfo(name = "id")
            val id: String,
            @SerializedName("collectionStatus")
            @ColumnInfo(name = "collection_status")
            var collectionStatus: Boolean?,
            @SerializedName("playNumber")
            @ColumnInfo(name = "play_number")
            val playNumber: Int?,
            @SerializedName("radioId")
            @ColumnInfo(name = "radio_id")
            val radioId: String,
            @SerializedName("radioImage")
            @ColumnInfo(name = "radio_image")
            val radioImage: String?,
            @SerializedName("radioName")
            @ColumnInfo(name = "radio_name")
            val radioName: String,
            @SerializedName("radioUrl")
            @ColumnInfo(name = "radio_url")
            val radioUrl: String,
            var isSelect: Int = 0,
            var position: Int = 0,
        ): Serializable {
            /**
             * Copies fields positionally and forces collectionStatus to true. isSelected and
             * lastPlayTime take their defaults, false and -1, so the result renders as the bare
             * radio name.
             */
            fun toPlayRecord(): Record {
                return Record(countryId, collectionNumber, countryName, genre, id, true, playNumber, radioId, radioImage, radioName, radioUrl)
            }
        }
        /**
         * The primary key is radioId, not id, so two records sharing a radioId occupy one row. A
         * lastPlayTime of -1 means no play time is set.
         */
        @Entity(tableName = "play_records")
        data class Record(
            @SerializedName("countryId")
            @ColumnInfo(name = "country_id")
            val countryId: String?,
            @SerializedName("collectionNumber")
            @ColumnInfo(name = "collection_number")
            val collectionNumber: Int?,
            @SerializedName("countryName")
            @ColumnInfo(name = "country_name")
            val countryName: String?,
            @SerializedName("genre")
            @ColumnInfo(name = "genre")
            val genre: String?,
            @SerializedName("id")
            @ColumnInfo(name = "id")
            val id: String,
            @SerializedName("collectionStatus")
            @ColumnInfo(name = "collection_status")
            var collectionStatus: Boolean?,
            @SerializedName("playNumber")
            @ColumnInfo(name = "play_number")
            val playNumber: Int?,
            @SerializedName("radioId")
            @ColumnInfo(name = "radio_id")
            @PrimaryKey
            val radioId: String,
            @SerializedName("radioImage")
            @ColumnInfo(name = "radio_image")
            val radioImage: String?,
            @SerializedName("radioName")
            @ColumnInfo(name = "radio_name")
            val radioName: String,
            @SerializedName("radioUrl")
            @ColumnInfo(name = "radio_url")
            val radioUrl: String,
            var isSelected: Boolean = false,
            @ColumnInfo(name = "last_play_time")
            var lastPlayTime: Long = -1L,
        ): Serializable {
            // Keeps collectionStatus as it is, resets isSelect and position to 0, and drops
            // isSelected and lastPlayTime.
            fun toCollectionInfo(): CollectionBean {
                return CollectionBean(countryId, collectionNumber, countryName, genre, id, collectionStatus, playNumber, radioId, radioImage, radioName, radioUrl)
            }

            // With -1 this returns just radioName. Otherwise it returns "name - yyyy-MM-dd
            // HH:mm:ss", using the device locale and time zone. If formatting throws, the suffix
            // is empty and the string ends in " - ".
            fun nameWithPlayTime(): String {
                return if (lastPlayTime == -1L) radioName else "$radioName - ${try {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(lastPlayTime)
                } catch (e: Exception) {
                    ""
                }}"
            }
        }
    }
}

 /**
  * For example, an unplayed "A" and a played "B" join to "A, B - <time>", and an empty list gives
  * an empty string.
  */
 fun List<RadioStationGenreSearchBean.Data.Record>.immutableListToNameWithPlayTime() =
    joinToString(", ") { it.nameWithPlayTime() }

 /**
  * toList copies the list first, so the join reads a snapshot rather than the live mutable list.
  */
 fun MutableList<RadioStationGenreSearchBean.Data.Record>.mutableListToNameWithPlayTime() =
    toList().immutableListToNameWithPlayTime()
