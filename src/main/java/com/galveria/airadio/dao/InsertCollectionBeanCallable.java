/*
 * Inserts one CollectionBean for CollectionDaoImpl.insert on the executor CoroutinesRoom.execute
 * chooses, returning Unit because the DAO method yields no value.
 */
package com.galveria.airadio.dao;

import androidx.room.RoomDatabase;

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertCollectionBeanCallable implements Callable {
    public final CollectionDaoImpl dao;
    public final RadioStationGenreSearchBean.Data.CollectionBean bean;

    public InsertCollectionBeanCallable(CollectionDaoImpl collectionDaoImpl, RadioStationGenreSearchBean.Data.CollectionBean collectionBean) {
        this.dao = collectionDaoImpl;
        this.bean = collectionBean;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CollectionDaoImpl collectionDaoImpl = this.dao;
        RoomDatabase roomDatabase = collectionDaoImpl.__db;
        // Only setTransactionSuccessful makes endTransaction commit, so an exception from insert
        // skips it and the write is rolled back.
        roomDatabase.beginTransaction();
        try {
            collectionDaoImpl.__insertionAdapterOfCollectionBean.insert(this.bean);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
