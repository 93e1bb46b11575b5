package com.galveria.airadio.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

@Suppress("ktlint")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first access and then reused for the life of this database object.
   */
  private val _nationDao: Lazy<NationDao> = lazy {
    NationDao_Impl(this)
  }

  private val _playRecordDao: Lazy<PlayRecordDao> = lazy {
    PlayRecordDao_Impl(this)
  }

  private val _collectionDao: Lazy<CollectionDao> = lazy {
    CollectionDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) must equal the version in the annotation. Both hash strings are compared with
    // the one stored in room_master_table to detect a changed schema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Column names, types and NOT NULL flags here must match the expectations in
        // onValidateSchema, or every open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_nation` (`n_id` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `last_modify_time` INTEGER NOT NULL, PRIMARY KEY(`n_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `play_records` (`id` TEXT NOT NULL, `radio_id` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `last_play_time` INTEGER NOT NULL, `play_status` TEXT NOT NULL, `codec` TEXT NOT NULL, `play_order` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection_bean` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `imgurl` TEXT NOT NULL, `tags` TEXT NOT NULL, `country` TEXT NOT NULL, `lang` TEXT NOT NULL, `codec` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id keeps exactly one row, so each create overwrites the stored hash
        // instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0e3b8bc1b09b38ae170ce48221fc34a4')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `t_nation`")
        db.execSQL("DROP TABLE IF EXISTS `play_records`")
        db.execSQL("DROP TABLE IF EXISTS `collection_bean`")
        // Callbacks run only after all three tables are dropped. mCallbacks is null when none were
        // registered.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase and the invalidation tracker are set up before user callbacks run, so onOpen
        // callbacks can already use the database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Runs before any migration. This schema declares no FTS tables, so no such triggers are
        // expected.
        DBUtil.dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected shape of t_nation: primary key position 1 marks n_id, every column is NOT NULL
        // with no default, and there are no foreign keys or indices. The comparison uses what
        // SQLite reports, so a column added outside the entity fails the check.
        val _columnsNation: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsNation.put("n_id", TableInfo.Column("n_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNation.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNation.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNation.put("last_modify_time", TableInfo.Column("last_modify_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNation: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNation: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNation: TableInfo = TableInfo("t_nation", _columnsNation, _foreignKeysNation, _indicesNation)
        val _existingNation: TableInfo = TableInfo.read(db, "t_nation")
        // On a mismatch this returns false with both shapes in the message, and the open fails
        // instead of carrying on with an unexpected table.
        if (!_infoNation.equals(_existingNation)) {
          return RoomOpenHelper.ValidationResult(false, """
              |t_nation(com.galveria.airadio.dao.entity.Nation).
              | Expected:
              |""".trimMargin() + _infoNation + """
              |
              | Found:
              |""".trimMargin() + _existingNation)
        }
        // Same rules as t_nation; id is the only primary key column.
        val _columnsPlayRecords: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsPlayRecords.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayRecords.put("radio_id", TableInfo.Column("radio_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayRecords.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayRecords.put("logo", TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayRecords.put("last_play_time", TableInfo.Column("last_play_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayRecords.put("play_status", TableInfo.Column("play_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayRecords.put("codec", TableInfo.Column("codec", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayRecords.put("play_order", TableInfo.Column("play_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlayRecords: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPlayRecords: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPlayRecords: TableInfo = TableInfo("play_records", _columnsPlayRecords, _foreignKeysPlayRecords, _indicesPlayRecords)
        val _existingPlayRecords: TableInfo = TableInfo.read(db, "play_records")
        if (!_infoPlayRecords.equals(_existingPlayRecords)) {
          return RoomOpenHelper.ValidationResult(false, """
              |play_records(com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.Record).
              | Expected:
              |""".trimMargin() + _infoPlayRecords + """
              |
              | Found:
              |""".trimMargin() + _existingPlayRecords)
        }
        val _columnsCollectionBean: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsCollectionBean.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionBean.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionBean.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionBean.put("imgurl", TableInfo.Column("imgurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionBean.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionBean.put("country", TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionBean.put("lang", TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionBean.put("codec", TableInfo.Column("codec", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectionBean: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCollectionBean: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCollectionBean: TableInfo = TableInfo("collection_bean", _columnsCollectionBean, _foreignKeysCollectionBean, _indicesCollectionBean)
        val _existingCollectionBean: TableInfo = TableInfo.read(db, "collection_bean")
        if (!_infoCollectionBean.equals(_existingCollectionBean)) {
          return RoomOpenHelper.ValidationResult(false, """
              |collection_bean(com.galveria.airadio.dao.entity.RadioStationGenreSearchBean.Data.CollectionBean).
              | Expected:
              |""".trimMargin() + _infoCollectionBean + """
              |
              | Found:
              |""".trimMargin() + _existingCollectionBean)
        }
        // Reached only when all three tables match exactly.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "0e3b8bc1b09b38ae170ce48221fc34a4", "2ee2f1ce7e6661126dfacb3991a9db5e")
    // config.name carries the file name given to the builder.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Writes to these three tables notify observers. There are no views or FTS shadow tables to
    // map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_nation","play_records","collection_bean")
  }

  public override fun clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All three deletes commit together or none do.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `t_nation`")
      _db.execSQL("DELETE FROM `play_records`")
      _db.execSQL("DELETE FROM `collection_bean`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint and VACUUM run after the transaction ends, even when a delete threw. VACUUM
      // is skipped while an outer transaction is still open, because SQLite rejects VACUUM inside
      // a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // No DAO needs type converters, since every column is plain TEXT or INTEGER.
    _typeConvertersMap.put(NationDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(PlayRecordDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(CollectionDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // Empty because version 1 has no auto-migrations.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily built instance.
   */
  public override fun nationDao(): NationDao = _nationDao.value

  public override fun playRecordDao(): PlayRecordDao = _playRecordDao.value

  public override fun collectionDAO(): CollectionDao = _collectionDao.value
}
