/*
 * Exercises the Room DAOs of the database the app builds at startup. Play records are upserted per
 * station and trimmed to the thirty newest; favourites are inserted, queried and deleted; nations
 * are queried by id. The play-record and favourite tests clear their table first, so the counts
 * they assert include only their own rows.
 */
package com.galveria.airadio.dao

import com.galveria.airadio.TestApp
import com.galveria.airadio.dao.entity.Nation
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.CollectionBean
import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The local database ("preset.db") opened the way the app opens it. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    @get:Rule val process = TestApp.Process()

    /**
     * A getter, so each use calls getDatabase on the current test's application.
     */
    private val db get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

    /**
     * Only the station id, radio id, name, URL and play time vary with n.
     */
    private fun record(n: Int, time: Long) = Record(
        "c1", 0, "Land", "pop", "s$n", false, 0, "r$n", null, "Radio $n", "http://x/$n", lastPlayTime = time
    )

    private fun bean(id: String) = CollectionBean("c1", 3, "Land", "pop", id, true, 7, "r-$id", "img", "Radio $id", "http://x/$id")

    @Test
    fun playRecordsUpsertOneRowAndKeepTheThirtyNewest() = runBlocking {
        val dao = db.playRecordDao()
        dao.deleteAll()
        dao.updateOrInsert(record(0, 100))
        dao.updateOrInsert(record(0, 101))
        // Two inserts for the same station leave one row carrying the later time, so
        // updateOrInsert matches on the station id.
        assertEquals(listOf(101L), dao.getAll().map { it.lastPlayTime })

        // Now 31 rows: s0 at 101, and s1 to s30 at 102 to 131.
        for (n in 1..30) dao.updateOrInsert(record(n, 101L + n))
        // Trimming leaves 30 rows with s0, the oldest, gone; the first row from getAll is s1, so
        // getAll lists the oldest first.
        dao.deleteExcessItems()
        val kept = dao.getAll()
        assertEquals(30, kept.size)
        assertEquals("s1", kept.first().id)
        // Given 102, it returns s2 (time 103) rather than s1 (time 102) itself.
        assertEquals("s2", dao.getLatePlayNearBy(102, 0)?.id)
    }

    @Test
    fun favouritesInsertQueryAndDelete() = runBlocking {
        val dao = db.collectionDAO()
        dao.deleteAll()
        dao.insert(bean("a"))
        dao.insertList(listOf(bean("b"), bean("c")))
        // CollectionBean equality compares every field, so the stored row round-trips unchanged.
        assertEquals(bean("a"), dao.queryById("a"))

        dao.deleteById("a")
        assertNull(dao.queryById("a"))
        assertEquals(listOf("b", "c"), dao.queryAll().map { it.id }.sorted())

        dao.deleteAll()
        assertEquals(0, dao.size())
    }

    @Test
    fun nationsInsertAndQueryById() = runBlocking {
        val nation = Nation("US", "United States", "us.png", 12, null, "#102030")
        // copy changes only the id and name, so both rows share the other fields.
        db.nationDao().insertNations(listOf(nation, nation.copy(nationId = "FR", nationName = "France")))
        assertEquals(nation, db.nationDao().queryNationById("US"))
        // An unknown id yields null instead of throwing.
        assertNull(db.nationDao().queryNationById("XX"))
    }
}
