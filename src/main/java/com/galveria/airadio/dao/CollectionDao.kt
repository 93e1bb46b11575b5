/*
 * Reads and writes favourites in collection_bean, and inserts replace any row whose key conflicts,
 * so saving the same favourite twice leaves one row.
 */
package com.galveria.airadio.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.CollectionBean

@Dao
interface CollectionDao {

    @Query("select * from collection_bean ")
    suspend fun queryAll(): List<CollectionBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(radioStations: List<CollectionBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(r: CollectionBean)

    @Query("SELECT COUNT(*) FROM collection_bean")
    suspend fun size(): Int

    /**
     * Returns null when no row has this id; deleteById on a missing id changes nothing.
     */
    @Query("select * from collection_bean where id == :id")
    suspend fun queryById(id: String): CollectionBean?

    //删除收藏
    @Query("DELETE FROM collection_bean WHERE id = :id")
    suspend fun deleteById(id: String)

    //全部删除
    @Query("DELETE FROM collection_bean")
    suspend fun deleteAll()
}
