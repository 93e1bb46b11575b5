/*
 * Supplies Room's open helper with the schema for version 1 of the app database: the SQL that
 * builds three entity tables plus Room's master table, the steps for dropping them, and a check of
 * each live table against its expected columns. Room drives these hooks: on a fresh file
 * createAllTables then onCreate, on each open onOpen, and around migrations onPreMigrate,
 * onValidateSchema and onPostMigrate, with dropAllTables used for destructive rebuilds.
 * AppDatabase_Impl is the shared state: it receives the opened database, and its callbacks list is
 * forwarded each event.
 */
package com.galveria.airadio.dao

import android.database.Cursor
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/** 数据库创建委托 */
class AppDatabaseOpenHelperDelegate(
    val database: AppDatabase_Impl
) :
    RoomOpenHelper.Delegate(1) {
    /**
     * Every CREATE uses IF NOT EXISTS, so running it on a file that already has the tables leaves
     * existing rows untouched. play_records and collection_bean share most columns but differ in
     * key: play_records is keyed by radio_id, collection_bean by id.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_nation` (`n_id` TEXT NOT NULL, `nationName` TEXT NOT NULL, `nationFlag` TEXT NOT NULL, `totalRadios` INTEGER NOT NULL, `background` TEXT, `subjectColor` TEXT, PRIMARY KEY(`n_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `play_records` (`country_id` TEXT, `collection_number` INTEGER, `country_name` TEXT, `genre` TEXT, `id` TEXT NOT NULL, `collection_status` INTEGER, `play_number` INTEGER, `radio_id` TEXT NOT NULL, `radio_image` TEXT, `radio_name` TEXT NOT NULL, `radio_url` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `last_play_time` INTEGER NOT NULL, PRIMARY KEY(`radio_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection_bean` (`country_id` TEXT, `collection_number` INTEGER, `country_name` TEXT, `genre` TEXT, `id` TEXT NOT NULL, `collection_status` INTEGER, `play_number` INTEGER, `radio_id` TEXT NOT NULL, `radio_image` TEXT, `radio_name` TEXT NOT NULL, `radio_url` TEXT NOT NULL, `isSelect` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The master table row records the identity hash string for this schema; INSERT OR REPLACE
        // keeps a single row under the fixed id, so rerunning overwrites it rather than adding a
        // duplicate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0e3b8bc1b09b38ae170ce48221fc34a4')")
    }


    /**
     * room_master_table is not dropped here, and callbacks hear onDestructiveMigration only after
     * all three tables are gone.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `t_nation`")
        db.execSQL("DROP TABLE IF EXISTS `play_records`")
        db.execSQL("DROP TABLE IF EXISTS `collection_bean`")
        // A null callbacks list skips notification entirely.
        database.callbacks
            ?.forEach { it.onDestructiveMigration(db) }
    }

    /**
     * Only forwards to the registered callbacks; the tables themselves are built in
     * createAllTables.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        database.callbacks
            ?.forEach { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // Order matters: the handle is attached first, then the invalidation tracker is set up on
        // it, and only then are callbacks told, so they see a fully initialised database.
        database.setDatabase(db)
        database.internalInitInvalidationTracker(db)
        database.callbacks
            ?.forEach { it.onOpen(db) }
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {

    }

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_ before migration runs;
     * other triggers are kept, and with no triggers nothing happens.
     */
    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // 删除 FTS 内容同步触发器
        val triggerNames = buildList {
            // Names are collected into a list and the cursor is closed by use before any DROP
            // runs, so sqlite_master is not altered while it is still being read.
            val cursor: Cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
            cursor.use {
                while (cursor.moveToNext()) {
                    add(cursor.getString(0))
                }
            }
        }
        for (triggerName in triggerNames) {
            if (triggerName.startsWith("room_fts_content_sync_")) {
                // IF EXISTS makes the drop a no-op if the trigger is already gone.
                db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }

    /**
     * Checks tables in the order t_nation, play_records, collection_bean and returns at the first
     * mismatch, so later tables go unchecked; success comes back with a null message. Each
     * expected TableInfo is compared with TableInfo.read of the live table, covering name,
     * columns, foreign keys and indices.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsNation: HashMap<String, TableInfo.Column> = HashMap(6)
        // Column arguments are name, SQL type, not-null flag, primary-key position, default value
        // and origin; position 1 marks n_id as the sole key column and 0 means not in the key.
        // background and subjectColor are nullable, matching the CREATE statement.
        _columnsNation["n_id"] = TableInfo.Column("n_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsNation["nationName"] = TableInfo.Column("nationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsNation["nationFlag"] = TableInfo.Column("nationFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsNation["totalRadios"] = TableInfo.Column("totalRadios", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsNation["background"] = TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsNation["subjectColor"] = TableInfo.Column("subjectColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // No foreign keys or indices are expected, so an extra index on the live table makes the
        // comparison fail.
        val _foreignKeysNation: HashSet<Nothing> = HashSet(0)
        val _indicesNation: HashSet<Nothing> = HashSet(0)
        val _infoNation: TableInfo = TableInfo(
            "t_nation",
            _columnsNation,
            _foreignKeysNation,
            _indicesNation
        )
        val _existingNation: TableInfo = TableInfo.read(db, "t_nation")
        if (!_infoNation.equals(_existingNation)) {
            // The message names the table and its entity and prints both the expected and the
            // found layout for diagnosing the mismatch.
            return RoomOpenHelper.ValidationResult(
                false,
                "t_nation(com.galveria.airadio.dao.entity.Nation).\n" +
                        " Expected:\n" +
                        _infoNation +
                        "\n" +
                        " Found:\n" +
                        _existingNation,
            )
        }
        val _columnsPlayRecords: HashMap<String, TableInfo.Column> = HashMap(13)
        _columnsPlayRecords["country_id"] = TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPlayRecords["collection_number"] = TableInfo.Column("collection_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPlayRecords["country_name"] = TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPlayRecords["genre"] = TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // id is NOT NULL but not part of the key here; radio_id carries position 1, so two play
        // records with the same radio_id cannot coexist.
        _columnsPlayRecords["id"] = TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPlayRecords["collection_status"] = TableInfo.Column("collection_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPlayRecords["play_number"] = TableInfo.Column("play_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPlayRecords["radio_id"] = TableInfo.Column("radio_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPlayRecords["radio_image"] = TableInfo.Column("radio_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPlayRecords["radio_name"] = TableInfo.Column("radio_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPlayRecords["radio_url"] = TableInfo.Column("radio_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPlayRecords["isSelected"] = TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsPlayRecords["last_play_time"] = TableInfo.Column("last_play_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysPlayRecords: HashSet<Nothing> = HashSet(0)
        val _indicesPlayRecords: HashSet<Nothing> = HashSet(0)
        val _infoPlayRecords: TableInfo = TableInfo(
            "play_records",
            _columnsPlayRecords,
            _foreignKeysPlayRecords,
            _indicesPlayRecords
        )
        val _existingPlayRecords: TableInfo = TableInfo.read(db, "play_records")
        if (!_infoPlayRecords.equals(_existingPlayRecords)) {
            return RoomOpenHelper.ValidationResult(
                false,
                "play_records(com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record).\n" +
                        " Expected:\n" +
                        _infoPlayRecords +
                        "\n" +
                        " Found:\n" +
                        _existingPlayRecords
            )
        }
        val _columnsCollectionBean: HashMap<String, TableInfo.Column> = HashMap(13)
        _columnsCollectionBean["country_id"] = TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsCollectionBean["collection_number"] = TableInfo.Column("collection_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsCollectionBean["country_name"] = TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsCollectionBean["genre"] = TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // Here the key flips: id has position 1 and radio_id is only NOT NULL, and the extra
        // columns are isSelect and position instead of isSelected and last_play_time.
        _columnsCollectionBean["id"] = TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsCollectionBean["collection_status"] = TableInfo.Column("collection_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsCollectionBean["play_number"] = TableInfo.Column("play_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsCollectionBean["radio_id"] = TableInfo.Column("radio_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsCollectionBean["radio_image"] = TableInfo.Column("radio_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsCollectionBean["radio_name"] = TableInfo.Column("radio_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsCollectionBean["radio_url"] = TableInfo.Column("radio_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsCollectionBean["isSelect"] = TableInfo.Column("isSelect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsCollectionBean["position"] = TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysCollectionBean: HashSet<Nothing> = HashSet(0)
        val _indicesCollectionBean: HashSet<Nothing> = HashSet(0)
        val _infoCollectionBean: TableInfo = TableInfo(
            "collection_bean",
            _columnsCollectionBean,
            _foreignKeysCollectionBean,
            _indicesCollectionBean
        )
        val _existingCollectionBean: TableInfo = TableInfo.read(db, "collection_bean")
        if (!_infoCollectionBean.equals(_existingCollectionBean)) {
            return RoomOpenHelper.ValidationResult(
                false,
                "collection_bean(com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.CollectionBean).\n" +
                        " Expected:\n" +
                        _infoCollectionBean +
                        "\n" +
                        " Found:\n" +
                        _existingCollectionBean
            )
        }
        // Reached only when all three tables matched.
        return RoomOpenHelper.ValidationResult(
            true,
            null
        )
    }
}
