/*
 * Writes one play record through the DAO's insertion adapter inside a database transaction and
 * returns Kotlin's Unit, for callers that run it as a Callable.
 */
package com.galveria.airadio.dao;

import androidx.room.RoomDatabase;

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertRecordCallable implements Callable {
    public final PlayRecordDaoImpl dao;
    public final RadioStationGenreSearchBean.Data.Record record;

    public InsertRecordCallable(PlayRecordDaoImpl dao, RadioStationGenreSearchBean.Data.Record record) {
        this.dao = dao;
        this.record = record;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PlayRecordDaoImpl playRecordDaoImpl = this.dao;
        RoomDatabase roomDatabase = playRecordDaoImpl.__db;
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in the
        // finally block rolls the write back and the exception reaches the caller.
        roomDatabase.beginTransaction();
        try {
            playRecordDaoImpl.__insertionAdapterOfRecord.insert(this.record);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
