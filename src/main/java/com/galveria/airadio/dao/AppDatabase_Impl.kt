/*
 * Implements the database declared by AppDatabase for Room, and each DAO accessor returns an
 * implementation built on first use and then reused. Opening goes through createOpenHelper, which
 * wraps the schema delegate and identity hashes in a RoomOpenHelper and has the configured factory
 * build the SQLite helper. The invalidation tracker watches t_nation, play_records and
 * collection_bean so observers learn of writes to them. No type converters, auto-migration specs
 * or auto-migrations are required.
 */
package com.galveria.airadio.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

@Suppress("ktlint")
class AppDatabase_Impl : AppDatabase() {
  /**
   * lazy initializes under synchronization by default, so concurrent first calls share one DAO,
   * which is given this database.
   */
  private val _nationDao: Lazy<NationDao> = lazy {
    NationDaoImpl(this)
  }

  private val _playRecordDao: Lazy<PlayRecordDao> = lazy {
    PlayRecordDaoImpl(this)
  }

  private val _collectionDao: Lazy<CollectionDao> = lazy {
    CollectionDaoImpl(this)
  }

  /** The builder's callbacks, null when none were registered. */
  val callbacks: List<RoomDatabase.Callback>?
    get() = mCallbacks

  fun setDatabase(db: SupportSQLiteDatabase) {
    mDatabase = db
  }

  public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
    super.internalInitInvalidationTracker(db)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) must equal the version in the annotation. Both hash strings are compared with
    // the one stored in room_master_table to detect a changed schema.
    // The tables, their checks and the callbacks are those of AppDatabaseOpenHelperDelegate, which
    // match the entities, the adapters and the cursors.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, AppDatabaseOpenHelperDelegate(this), "0e3b8bc1b09b38ae170ce48221fc34a4", "2ee2f1ce7e6661126dfacb3991a9db5e")
    // The file name comes from the builder's config; AppDatabase.getDatabase passes preset.db.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // These names must match the entities' table names, because writes to a table left out here
    // would not be reported to observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_nation","play_records","collection_bean")
  }

  public override fun clearAllTables() {
    // Room throws here when called on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All three deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `t_nation`")
      _db.execSQL("DELETE FROM `play_records`")
      _db.execSQL("DELETE FROM `collection_bean`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // This runs after the transaction closes. The full checkpoint copies WAL pages into the main
      // file. VACUUM is skipped while a caller's outer transaction is still open, because SQLite
      // refuses it inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Every DAO is mapped to an empty list, as none needs a type converter.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(NationDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(PlayRecordDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(CollectionDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun nationDao(): NationDao = _nationDao.value

  public override fun playRecordDao(): PlayRecordDao = _playRecordDao.value

  public override fun collectionDAO(): CollectionDao = _collectionDao.value
}
