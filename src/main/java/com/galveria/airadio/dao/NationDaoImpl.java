/*
 * Turns each nation-table call into a Room work object and hands it to CoroutinesRoom.execute,
 * which suspends the caller until it completes. Writes pass true for inTransaction, plus a numeric
 * kind and the argument for RoomCallable. Reads acquire a pooled RoomSQLiteQuery, bind its
 * arguments and pass it to a NationQueryCallable, whose kind chooses list or single-row mapping.
 * That callable closes its cursor and releases the query after one run, so every read builds a
 * fresh query and callable.
 */
package com.galveria.airadio.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.galveria.airadio.dao.entity.Nation;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Writes go through RoomCallable and queries through NationQueryCallable. Every call is run by
 * CoroutinesRoom.execute on this database.
 */
public final class NationDaoImpl implements NationDao {
  public final RoomDatabase database;

  public final NationInsertionAdapter insertAdapter;

  public final NationUpdateAdapter updateAdapter;

  public NationDaoImpl(final RoomDatabase database) {
    this.database = database;
    // Both adapters are built on the same database as the DAO, so their statements run against it.
    this.insertAdapter = new NationInsertionAdapter(database);
    this.updateAdapter = new NationUpdateAdapter(database);
  }

  @Override
  public Object insertNations(final List nations,
      final Continuation continuation) {
    RoomCallable callable = new RoomCallable(this, 3, nations);
    return CoroutinesRoom.execute(database, true, callable, continuation);
  }

  @Override
  public Object updateNation(final Nation nations,
      final Continuation continuation) {
    RoomCallable callable = new RoomCallable(this, 4, nations);
    return CoroutinesRoom.execute(database, true, callable, continuation);
  }

  @Override
  public Object queryAllNations(final Continuation continuation) {
    final String _sql = "select * from t_nation ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Kind 0 returns every row as a List, so an empty table yields an empty list. The false keeps
    // this read outside a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new NationQueryCallable(this, _statement, 0), continuation);
  }

  @Override
  public Object queryNationById(final String nationId,
      final Continuation continuation) {
    final String _sql = "select * from t_nation where n_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, nationId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Kind 1 maps just the first matching row, so the caller gets one Nation, or null when no row
    // has that id.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new NationQueryCallable(this, _statement, 1), continuation);
  }
}
