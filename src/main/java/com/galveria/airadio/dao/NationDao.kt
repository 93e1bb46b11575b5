/*
 * Reads and writes the t_nation table: batch inserts replace rows whose key conflicts, while
 * updateNation changes only an existing row matched by primary key and otherwise leaves the table
 * as it was.
 */
package com.galveria.airadio.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galveria.airadio.dao.entity.Nation

@Dao
interface NationDao {
    //查询
    @Query("select * from t_nation ")
    suspend fun queryAllNations(): List<Nation>

    @Query("select * from t_nation where n_id == :nationId")
    suspend fun queryNationById(nationId: String): Nation?

    //更新
    @Update
    suspend fun updateNation(nation: Nation)

    //批量插入
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNations(nations: List<Nation>)
}
