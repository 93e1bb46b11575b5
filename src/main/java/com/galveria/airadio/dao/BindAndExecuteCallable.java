/*
 * Runs one shared prepared statement from the given PlayRecordDaoImpl inside a transaction and
 * returns Unit.INSTANCE, so it can be the body of a Kotlin suspend call that yields nothing.
 */
package com.galveria.airadio.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Runs __preparedStmtOfDeleteEarlyOffset with startOffset in slot 1 and keepCount in slot 2. Both ints
 * are bound as longs.
 */
public final class BindAndExecuteCallable implements Callable<Object> {
  public final PlayRecordDaoImpl dao;

  public final int startOffset;

  public final int keepCount;

  public BindAndExecuteCallable(final PlayRecordDaoImpl dao, final int startOffset,
      final int keepCount) {
    this.dao = dao;
    this.startOffset = startOffset;
    this.keepCount = keepCount;
  }

  @Override
  public Object call() {
    final SharedSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteEarlyOffset;
    final RoomDatabase _db = this.dao.__db;
    final SupportSQLiteStatement _stmtObj = _stmt.acquire();
    int _argIndex = 1;
    _stmtObj.bindLong(_argIndex, startOffset);
    _argIndex = 2;
    _stmtObj.bindLong(_argIndex, keepCount);
    // Binding happens before the transaction opens, and the outer finally still hands the
    // statement back to the shared pool if beginTransaction or the update throws.
    try {
      _db.beginTransaction();
      try {
        // The affected-row count is discarded.
        _stmtObj.executeUpdateDelete();
        _db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        _db.endTransaction();
      }
    } finally {
      _stmt.release(_stmtObj);
    }
  }
}
