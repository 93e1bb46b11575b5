/*
 * Implements CollectionDao for the collection_bean table by wrapping each operation in a Callable
 * and handing it to CoroutinesRoom.execute, which suspends the caller until the work finishes on
 * Room's executors. Writes pass true so they run inside a transaction; reads pass false with a
 * CancellationSignal and a pooled RoomSQLiteQuery that the read callable closes and releases. The
 * database, the insertion adapter and the shared delete statements are public fields because the
 * callables in this package read them straight from the DAO.
 */
package com.galveria.airadio.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CollectionDaoImpl implements CollectionDao {
    public final RoomDatabase __db;
    public final CollectionBeanInsertionAdapter __insertionAdapterOfCollectionBean;
    public final SharedDeleteStatement __preparedStmtOfDeleteAll;
    public final SharedDeleteStatement __preparedStmtOfDeleteById;

    public CollectionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCollectionBean = new CollectionBeanInsertionAdapter(__db);
        // Kind 0 selects the delete-by-id SQL and kind 1 the delete-everything SQL in
        // SharedDeleteStatement; swapping the numbers swaps what the two fields delete.
        this.__preparedStmtOfDeleteById = new SharedDeleteStatement(__db, 0);
        this.__preparedStmtOfDeleteAll = new SharedDeleteStatement(__db, 1);
    }

    @Override
    public Object insert(final RadioStationGenreSearchBean.Data.CollectionBean bean, Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new InsertCollectionBeanCallable(this, bean), $completion);
    }

    @Override
    public Object insertList(final List beans, Continuation $completion) {
        // Kind 1 of RoomCallable inserts the whole list in one transaction, so a failure part way
        // leaves none of the list stored.
        return CoroutinesRoom.execute(__db, true, new RoomCallable(this, 1, beans), $completion);
    }

    @Override
    public Object deleteById(final String radioId, Continuation $completion) {
        // Kind 2 of RoomCallable binds this string to the placeholder of the delete-by-id
        // statement, which compares it with the id column.
        return CoroutinesRoom.execute(__db, true, new RoomCallable(this, 2, radioId), $completion);
    }

    @Override
    public Object deleteAll(Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new StatementExecuteCallable(this, 2), $completion);
    }

    @Override
    public Object queryAll(Continuation $completion) {
        final String _sql = "select * from collection_bean ";
        // acquire takes a query from Room's pool sized for zero arguments; the callable releases
        // it back after reading.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryAllCollectionsCallable(this, _statement), $completion);
    }

    @Override
    public Object size(Continuation $completion) {
        final String _sql = "SELECT COUNT(*) FROM collection_bean";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Kind 0 of RoomCallable reads the single COUNT(*) value and returns it as an Integer.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new RoomCallable(this, 0, _statement), $completion);
    }

    @Override
    public Object queryById(final String id, Continuation $completion) {
        final String _sql = "select * from collection_bean where id == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id fills the only placeholder; the callable maps just the first matching row and
        // returns null when none matches.
        _statement.bindString(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryCollectionByIdCallable(this, _statement), $completion);
    }
}
