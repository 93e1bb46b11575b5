/*
 * Runs one argument-free shared prepared statement inside a transaction and returns Unit.INSTANCE.
 * The kind chooses both the statement and how owner is cast, so owner must be a PlayRecordDaoImpl
 * for kinds 0 and 1 and a CollectionDaoImpl for any other value, or the cast throws
 * ClassCastException. Every branch acquires the statement, opens a transaction, runs
 * executeUpdateDelete, marks success, ends the transaction and releases the statement.
 */
package com.galveria.airadio.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class StatementExecuteCallable implements Callable<Object> {
  /** Selects which DAO statement {@link #owner} runs. */
  public final int kind;

  /**
   * Typed as Object because it may hold either DAO class.
   */
  public final Object owner;

  public StatementExecuteCallable(final Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public Object call() {
    switch (this.kind) {
      case 0:
      {
          final SharedSQLiteStatement _stmt = ((PlayRecordDaoImpl) this.owner).__preparedStmtOfDeleteExcessItems;
          final RoomDatabase _db = ((PlayRecordDaoImpl) this.owner).__db;
          final SupportSQLiteStatement _stmtObj = _stmt.acquire();
          try {
            _db.beginTransaction();
            try {
              // If the update throws, setTransactionSuccessful is skipped, so endTransaction rolls
              // the work back. The row count is discarded.
              _stmtObj.executeUpdateDelete();
              _db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              _db.endTransaction();
            }
          } finally {
            // The outer finally returns the statement to the shared pool even when
            // beginTransaction throws.
            _stmt.release(_stmtObj);
          }
      }
      case 1:
      {
          final SharedSQLiteStatement _stmt = ((PlayRecordDaoImpl) this.owner).__preparedStmtOfDeleteAll;
          final RoomDatabase _db = ((PlayRecordDaoImpl) this.owner).__db;
          final SupportSQLiteStatement _stmtObj = _stmt.acquire();
          try {
            _db.beginTransaction();
            try {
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
      // Any kind other than 0 or 1, including negative values, lands here.
      default:
      {
          final SharedSQLiteStatement _stmt = ((CollectionDaoImpl) this.owner).__preparedStmtOfDeleteAll;
          final RoomDatabase _db = ((CollectionDaoImpl) this.owner).__db;
          final SupportSQLiteStatement _stmtObj = _stmt.acquire();
          try {
            _db.beginTransaction();
            try {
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
  }
}
