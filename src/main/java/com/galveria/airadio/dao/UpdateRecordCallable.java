/*
 * Applies one play record through the DAO's update adapter inside a database transaction and
 * returns Kotlin's Unit, for callers that run it as a Callable.
 */
package com.galveria.airadio.dao;

import androidx.room.RoomDatabase;

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateRecordCallable implements Callable {
    public final PlayRecordDaoImpl dao;
    public final RadioStationGenreSearchBean.Data.Record record;

    public UpdateRecordCallable(PlayRecordDaoImpl dao, RadioStationGenreSearchBean.Data.Record record) {
        this.dao = dao;
        this.record = record;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PlayRecordDaoImpl playRecordDaoImpl = this.dao;
        RoomDatabase roomDatabase = playRecordDaoImpl.__db;
        roomDatabase.beginTransaction();
        try {
            // The changed-row count returned by handle is discarded, so a record matching no row
            // still commits, with nothing written; an exception skips the commit and rolls back.
            playRecordDaoImpl.__updateAdapterOfRecord.handle(this.record);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
