/*
 * Reads every collection_bean row for CollectionDaoImpl.queryAll and maps each to a
 * CollectionBean. The DAO acquires the pooled RoomSQLiteQuery and this callable owns it from then
 * on: it runs the query, walks the cursor, and closes the cursor and releases the query whether or
 * not mapping succeeds, so the query must not be reused after call. The list keeps cursor order,
 * which is unspecified because the SQL has no ORDER BY.
 */
package com.galveria.airadio.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class QueryAllCollectionsCallable implements Callable {
    public final CollectionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryAllCollectionsCallable(CollectionDaoImpl collectionDaoImpl, RoomSQLiteQuery query) {
        this.dao = collectionDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase db = this.dao.__db;
        RoomSQLiteQuery query = this.query;
        // Runs the SELECT directly on the database, without copying the cursor.
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList list;
        try {
            // Positions are looked up by column name once, before the loop, so the mapping
            // survives reordered table columns; getColumnIndexOrThrow throws
            // IllegalArgumentException when a column is missing.
            int countryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_id");
            int collectionNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection_number");
            int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_name");
            int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int collectionStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection_status");
            int playNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_number");
            int radioIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "radio_id");
            int radioImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "radio_image");
            int radioNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "radio_name");
            int radioUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "radio_url");
            int isSelectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelect");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            // Sized to the row count up front; an empty table yields an empty list, never null.
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable columns are checked with isNull first, since getInt on a NULL cell
                // returns 0 and would blur the difference between none and zero.
                String countryId = cursor.isNull(countryIdIndex) ? null : cursor.getString(countryIdIndex);
                Integer collectionNumber = cursor.isNull(collectionNumberIndex) ? null : Integer.valueOf(cursor.getInt(collectionNumberIndex));
                String countryName = cursor.isNull(countryNameIndex) ? null : cursor.getString(countryNameIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                // id, radio_id, radio_name and radio_url are read with no null check, matching the
                // adapter that binds them without one.
                String id = cursor.getString(idIndex);
                Integer collectionStatusValue = cursor.isNull(collectionStatusIndex) ? null : Integer.valueOf(cursor.getInt(collectionStatusIndex));
                // Any nonzero stored value maps to true, so 1 and 2 both read as true, 0 as false
                // and NULL as null.
                Boolean collectionStatus = collectionStatusValue == null ? null : Boolean.valueOf(collectionStatusValue.intValue() != 0);
                Integer playNumber = cursor.isNull(playNumberIndex) ? null : Integer.valueOf(cursor.getInt(playNumberIndex));
                String radioId = cursor.getString(radioIdIndex);
                String radioImage = cursor.isNull(radioImageIndex) ? null : cursor.getString(radioImageIndex);
                String radioName = cursor.getString(radioNameIndex);
                String radioUrl = cursor.getString(radioUrlIndex);
                // isSelect and position come back as plain ints, 0 for a NULL cell.
                int isSelect = cursor.getInt(isSelectIndex);
                int position = cursor.getInt(positionIndex);
                list.add(new RadioStationGenreSearchBean.Data.CollectionBean(countryId, collectionNumber, countryName, genre, id, collectionStatus, playNumber, radioId, radioImage, radioName, radioUrl, isSelect, position));
            }
        } finally {
            // Closing and releasing in finally returns the query to Room's pool even when mapping
            // throws.
            cursor.close();
            query.release();
        }
        return list;
    }
}
