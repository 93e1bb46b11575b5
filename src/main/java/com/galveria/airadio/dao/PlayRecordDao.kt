/*
 * Keeps a play history in play_records ordered by last_play_time, where -1 marks a record not yet
 * played. Default methods combine the Room queries into existence checks, upserts and trimming to
 * the newest entries. Helpers such as size and isEmpty load every row before answering.
 */
package com.galveria.airadio.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record

@Dao
interface PlayRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(r: Record)

    @Update
    suspend fun update(r: Record)

    //查询所有
    @Query("SELECT * FROM play_records ORDER BY last_play_time ASC")
    suspend fun getAll(): List<Record>

    //查询已经播放的
    @Query("SELECT * FROM play_records WHERE last_play_time!=-1 ORDER BY last_play_time ASC")
    suspend fun getAllPlayed(): List<Record>

    suspend fun isEmpty(): Boolean {
        return getAll().isEmpty()
    }

    suspend fun size(): Int {
        return getAll().size
    }

    /**
     * Integer division rounds down: 7 records give 3.
     */
    suspend fun half(): Int {
        return size() / 2
    }

    suspend fun getLastPlay(): Record? {
        // getAllPlayed sorts oldest first, so the last element is the most recently played; null
        // when nothing has been played.
        return getAllPlayed().lastOrNull()
    }

    //查询目前播放电台
    @Query("SELECT * FROM play_records WHERE id = :id")
    suspend fun getById(id: String): Record?

    //查询目前播放电台
    @Query("SELECT * FROM play_records WHERE id = :id")
    suspend fun getIndexById(id: String): Record? {
        return getAll().find { it.id == id }
    }

    //删除超出的
    @Query(
        "DELETE FROM play_records WHERE last_play_time NOT IN " +
                "(SELECT last_play_time FROM play_records ORDER BY last_play_time DESC LIMIT 30)"
    )
    /**
     * Keeps the rows whose time is among the 30 newest times, and rows sharing such a time are
     * kept too.
     */
    suspend fun deleteExcessItems()

    //删除最早的
    @Query(
        "DELETE FROM play_records WHERE last_play_time IN " +
                "(SELECT last_play_time FROM play_records ORDER BY last_play_time ASC LIMIT :size)"
    )
    fun deleteEarlyPlay(size: Int)


    @Query("SELECT * FROM play_records WHERE radio_id = :id")
    suspend fun getByRadioId(id: String): Record?

    @Query("SELECT * FROM play_records WHERE last_play_time < :lastPlayTime ORDER BY last_play_time DESC LIMIT 1 OFFSET :offset")
    suspend fun getEarlyPlayNearBy(lastPlayTime: Long, offset: Int): Record?

    @Query("SELECT * FROM play_records WHERE last_play_time > :lastPlayTime ORDER BY last_play_time ASC LIMIT 1 OFFSET :offset")
    suspend fun getLatePlayNearBy(lastPlayTime: Long, offset: Int): Record?

    @Query("DELETE FROM play_records WHERE id = :id")
    suspend fun deleteById(id: String)


    /**
     * The subquery takes the time at position at among times sorted newest first, and older rows
     * are deleted, so at = 29 keeps the 30 newest. With fewer than at + 1 rows, or size 0, the
     * subquery yields NULL and nothing is deleted.
     */
    @Query("DELETE FROM play_records WHERE last_play_time < (SELECT last_play_time FROM play_records ORDER BY last_play_time DESC LIMIT :size OFFSET :at)")
    suspend fun deleteEarly(size: Int, at: Int)

    //全部删除
    @Query("DELETE FROM play_records")
    suspend fun deleteAll()

    suspend fun exist(id: String): Boolean {
        return getById(id) != null
    }

    suspend fun ifExistDeleteAndInsert(r: Record) {
        if (exist(r.id)) {
            deleteById(r.id)
        }
        insert(r)
    }

    suspend fun updateOrInsert(r: Record) {
        if (exist(r.id)) {
            update(r)
        } else {
            insert(r)
        }
    }

    /**
     * Does nothing when no record has this id; otherwise it stamps the current epoch milliseconds,
     * which moves the record to the end of getAll's order.
     */
    suspend fun updateLastPlayTime(id: String) {
        val record = getById(id)
        if (record != null) {
            record.lastPlayTime = System.currentTimeMillis()
            update(record)
        }
    }
}
