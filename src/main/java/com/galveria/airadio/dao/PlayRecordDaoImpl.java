/*
 * Implements PlayRecordDao for the play_records table, whose rows are ordered by last_play_time.
 * Suspending writes wrap a callable in CoroutinesRoom.execute with a transaction, and reads pass a
 * pooled RoomSQLiteQuery plus a CancellationSignal to a callable that maps the rows.
 * deleteEarlyPlay alone runs blocking on the calling thread. Several methods forward to
 * PlayRecordDao.DefaultImpls, passing this DAO as the receiver.
 */
package com.galveria.airadio.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class PlayRecordDaoImpl implements PlayRecordDao {
    public final RoomDatabase __db;
    public final RecordInsertAdapter __insertionAdapterOfRecord;
    public final RecordUpdateAdapter __updateAdapterOfRecord;
    /**
     * Each SharedSQLiteStatement reuses one compiled delete while it is not in use, so every
     * acquire must be paired with a release.
     */
    public final SharedDeleteStatement __preparedStmtOfDeleteExcessItems;
    public final SharedDeleteStatement __preparedStmtOfDeleteAll;
    public final SharedDeleteStatement __preparedStmtOfDeleteEarly;
    public final SharedDeleteStatement __preparedStmtOfDeleteById;
    public final SharedDeleteStatement __preparedStmtOfDeleteEarlyOffset;

    public PlayRecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecord = new RecordInsertAdapter(__db);
        this.__updateAdapterOfRecord = new RecordUpdateAdapter(__db);
        // The kind numbers pick the SQL in SharedDeleteStatement: 2 keeps the newest 30 rows, 4
        // empties the table, 5 drops the oldest N, 3 deletes by id and 6 drops rows older than a
        // chosen position.
        this.__preparedStmtOfDeleteExcessItems = new SharedDeleteStatement(__db, 2);
        this.__preparedStmtOfDeleteAll = new SharedDeleteStatement(__db, 4);
        this.__preparedStmtOfDeleteEarly = new SharedDeleteStatement(__db, 5);
        this.__preparedStmtOfDeleteById = new SharedDeleteStatement(__db, 3);
        this.__preparedStmtOfDeleteEarlyOffset = new SharedDeleteStatement(__db, 6);
    }

    @Override
    public Object insert(final RadioStationGenreSearchBean.Data.Record record, Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new InsertRecordCallable(this, record), $completion);
    }

    @Override
    public Object update(final RadioStationGenreSearchBean.Data.Record record, Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new UpdateRecordCallable(this, record), $completion);
    }

    @Override
    public Object deleteExcessItems(Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new StatementExecuteCallable(this, 0), $completion);
    }

    @Override
    public Object deleteAll(Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new StatementExecuteCallable(this, 1), $completion);
    }

    @Override
    public void deleteEarlyPlay(final int slice) {
        // Room throws if this blocking call is made from the coroutine context of a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEarly.acquire();
        int _argIndex = 1;
        // slice fills the LIMIT of the subquery that picks the oldest last_play_time values: with
        // times 1 to 10 and slice 3, the rows at times 1, 2 and 3 are deleted. A row sharing one
        // of those times goes too, and a negative slice means no limit in SQLite, so every row is
        // deleted.
        _stmt.bindLong(_argIndex, slice);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // The statement is released even when the transaction throws, so the shared statement
            // can be acquired again.
            __preparedStmtOfDeleteEarly.release(_stmt);
        }
    }

    @Override
    public Object deleteById(final String id, Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new RoomCallable(this, 5, id), $completion);
    }

    @Override
    public Object deleteEarly(final int slice, final int offset, Continuation $completion) {
        return CoroutinesRoom.execute(__db, true, new BindAndExecuteCallable(this, slice, offset), $completion);
    }

    @Override
    public Object getIndexById(String id, Continuation $completion) {
        // Like the other DefaultImpls calls below, this passes the DAO itself so the interface's
        // default body runs against this instance.
        return PlayRecordDao.DefaultImpls.getIndexById(this, id, $completion);
    }

    @Override
    public Object getLastPlay(Continuation $completion) {
        return PlayRecordDao.DefaultImpls.getLastPlay(this, $completion);
    }

    @Override
    public Object getById(String id, Continuation $completion) {
        final String _sql = "SELECT * FROM play_records WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new RecordQuery(this, _statement), $completion);
    }

    @Override
    public Object getByRadioId(String radioId, Continuation $completion) {
        final String _sql = "SELECT * FROM play_records WHERE radio_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, radioId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new RadioStationGenreFirstCallable(this, _statement), $completion);
    }

    @Override
    public Object getAll(Continuation $completion) {
        // Oldest first; rows holding -1, which getAllPlayed leaves out, sort ahead of any larger
        // time.
        final String _sql = "SELECT * FROM play_records ORDER BY last_play_time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new RadioStationGenreListCallable(this, _statement), $completion);
    }

    @Override
    public Object getEarlyPlayNearBy(long firstPlayTime, int shift, Continuation $completion) {
        // Finds the record shift+1 places before firstPlayTime: strictly earlier rows, newest
        // first, skipping shift of them. With times 10, 20, 30, 40, firstPlayTime 35 and shift 1,
        // the candidates are 30, 20, 10 and 20 is picked; a shift past the last candidate yields
        // no row.
        final String _sql = "SELECT * FROM play_records WHERE last_play_time < ? ORDER BY last_play_time DESC LIMIT 1 OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, firstPlayTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shift);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new RadioStationGenreFirstAltCallable(this, _statement), $completion);
    }

    @Override
    public Object getLatePlayNearBy(long firstPlayTime, int shift, Continuation $completion) {
        // Mirror of the earlier-play query over strictly later rows, oldest first: with the same
        // times and firstPlayTime 15, shift 0 gives 20 and shift 2 gives 40. A row exactly at
        // firstPlayTime is excluded from both queries.
        final String _sql = "SELECT * FROM play_records WHERE last_play_time > ? ORDER BY last_play_time ASC LIMIT 1 OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, firstPlayTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shift);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new RadioStationGenreFirstWithImageCallable(this, _statement), $completion);
    }

    @Override
    public Object exist(String id, Continuation $completion) {
        return PlayRecordDao.DefaultImpls.exist(this, id, $completion);
    }

    @Override
    public Object updateLastPlayTime(String id, Continuation $completion) {
        return PlayRecordDao.DefaultImpls.updateLastPlayTime(this, id, $completion);
    }

    @Override
    public Object updateOrInsert(RadioStationGenreSearchBean.Data.Record record, Continuation $completion) {
        return PlayRecordDao.DefaultImpls.updateOrInsert(this, record, $completion);
    }

    @Override
    public Object ifExistDeleteAndInsert(RadioStationGenreSearchBean.Data.Record record, Continuation $completion) {
        return PlayRecordDao.DefaultImpls.ifExistDeleteAndInsert(this, record, $completion);
    }

    @Override
    public Object half(Continuation $completion) {
        return PlayRecordDao.DefaultImpls.half(this, $completion);
    }

    @Override
    public Object size(Continuation $completion) {
        return PlayRecordDao.DefaultImpls.size(this, $completion);
    }

    @Override
    public Object isEmpty(Continuation $completion) {
        return PlayRecordDao.DefaultImpls.isEmpty(this, $completion);
    }

    @Override
    public Object getAllPlayed(Continuation $completion) {
        // Rows whose last_play_time is -1 are left out; the rest come oldest first.
        final String _sql = "SELECT * FROM play_records WHERE last_play_time!=-1 ORDER BY last_play_time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new RadioStationGenreListAltCallable(this, _statement), $completion);
    }
}
