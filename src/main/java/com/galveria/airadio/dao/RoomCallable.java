/*
 * Holds one DAO operation for CoroutinesRoom.execute, picked by kind and run against owner with
 * argument: counting collections, inserting lists of collections or nations, updating a nation,
 * and deleting a collection or play record by id. Each write brackets its work in a transaction
 * and returns Unit; the count returns an Integer. owner and argument are cast per branch, so a
 * caller must pair each kind with the matching DAO and argument type or call throws
 * ClassCastException.
 */
package com.galveria.airadio.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galveria.airadio.dao.entity.Nation;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.util.DBUtil;

// Runs one of several DAO operations, chosen by kind, on owner with argument.
public final class RoomCallable implements Callable {
    /**
     * Selects the branch in call; any value other than 0 to 4 falls to the default branch, which
     * expects a PlayRecordDaoImpl.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public RoomCallable(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    // Count of collection beans
                    RoomDatabase db = ((CollectionDaoImpl) this.owner).__db;
                    RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                    Cursor cursor = DBUtil.query(db, query, false, null);
                    try {
                        // COUNT(*) returns one row even on an empty table, so an empty table reads
                        // 0 there; the fallback 0 covers a cursor with no row.
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
            case 1:
                {
                    CollectionDaoImpl dao = (CollectionDaoImpl) this.owner;
                    RoomDatabase db = dao.__db;
                    db.beginTransaction();
                    try {
                        // The whole list goes in one transaction, so one failing bean rolls back
                        // the beans inserted before it.
                        dao.__insertionAdapterOfCollectionBean.insert((List) argument);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CollectionDaoImpl dao = (CollectionDaoImpl) this.owner;
                    SharedSQLiteStatement statement = dao.__preparedStmtOfDeleteById;
                    RoomDatabase db = dao.__db;
                    // The shared compiled delete is acquired and bound before the transaction, and
                    // released in the outer finally whether or not the delete throws.
                    SupportSQLiteStatement stmt = statement.acquire();
                    stmt.bindString(1, (String) argument);
                    try {
                        db.beginTransaction();
                        try {
                            stmt.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        statement.release(stmt);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    NationDaoImpl dao = (NationDaoImpl) this.owner;
                    RoomDatabase db = dao.database;
                    db.beginTransaction();
                    try {
                        // Nations are inserted as one list inside one transaction through the
                        // owner's insertAdapter.
                        dao.insertAdapter.insert((List) argument);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    NationDaoImpl dao = (NationDaoImpl) this.owner;
                    RoomDatabase db = dao.database;
                    db.beginTransaction();
                    try {
                        // The owner's updateAdapter handles the single Nation inside a
                        // transaction; an exception skips setTransactionSuccessful and rolls the
                        // change back.
                        dao.updateAdapter.handle((Nation) argument);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // PlayRecordDaoImpl.deleteById reaches this branch with kind 5; it follows
                    // kind 2 step for step but uses the play_records delete-by-id statement.
                    PlayRecordDaoImpl dao = (PlayRecordDaoImpl) this.owner;
                    SharedSQLiteStatement statement = dao.__preparedStmtOfDeleteById;
                    RoomDatabase db = dao.__db;
                    SupportSQLiteStatement stmt = statement.acquire();
                    stmt.bindString(1, (String) argument);
                    try {
                        db.beginTransaction();
                        try {
                            stmt.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        statement.release(stmt);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
