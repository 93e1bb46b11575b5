/*
 * Provides one shared Room database over the file preset.db holding nations, play records and
 * collections, and hands out a DAO for each of the three tables.
 */
package com.galveria.airadio.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean

@Database(
    entities = [
        Nation::class,
        RadioStationGenreSearchBean.Data.Record::class,
        RadioStationGenreSearchBean.Data.CollectionBean::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun nationDao(): NationDao
    abstract fun playRecordDao(): PlayRecordDao
    abstract fun collectionDAO(): CollectionDao
    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the volatile read skips the lock once the instance is built,
            // and the second check inside synchronized stops two threads that both saw null from
            // building two instances.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "preset.db"
                ).build().also {
                    INSTANCE = it
                }
            }
        }
    }
}
