/*
 * Maps at most one collection_bean row for CollectionDaoImpl.queryById into a CollectionBean. It
 * takes the id-bound RoomSQLiteQuery from the DAO, looks up column positions by name, reads only
 * the first row and returns null when the id matches nothing. The cursor is closed and the query
 * released in finally, so the query must not be touched after call.
 */
package com.galveria.airadio.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class QueryCollectionByIdCallable implements Callable {
    public final CollectionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryCollectionByIdCallable(CollectionDaoImpl collectionDaoImpl, RoomSQLiteQuery query) {
        this.dao = collectionDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase db = this.dao.__db;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = DBUtil.query(db, query, false, null);
        // Stays null unless moveToFirst finds a row, which is how callers learn the id is absent.
        RadioStationGenreSearchBean.Data.CollectionBean collectionBean = null;
        try {
            // Column positions come from names, not fixed numbers, and a missing column throws
            // IllegalArgumentException before any row is read.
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
            // moveToFirst returns false on an empty result; if several rows share the id, only the
            // first is mapped and the rest are ignored.
            if (cursor.moveToFirst()) {
                // Each nullable column is tested with isNull before reading, because a NULL
                // integer cell would otherwise read as 0.
                String countryId = cursor.isNull(countryIdIndex) ? null : cursor.getString(countryIdIndex);
                Integer collectionNumber = cursor.isNull(collectionNumberIndex) ? null : Integer.valueOf(cursor.getInt(collectionNumberIndex));
                String countryName = cursor.isNull(countryNameIndex) ? null : cursor.getString(countryNameIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                // The four required text columns are read directly, as the insertion adapter never
                // stores NULL in them.
                String id = cursor.getString(idIndex);
                Integer collectionStatusValue = cursor.isNull(collectionStatusIndex) ? null : Integer.valueOf(cursor.getInt(collectionStatusIndex));
                // A stored 0 reads as false, any other number as true, and NULL keeps the Boolean
                // null.
                Boolean collectionStatus = collectionStatusValue == null ? null : Boolean.valueOf(collectionStatusValue.intValue() != 0);
                Integer playNumber = cursor.isNull(playNumberIndex) ? null : Integer.valueOf(cursor.getInt(playNumberIndex));
                String radioId = cursor.getString(radioIdIndex);
                String radioImage = cursor.isNull(radioImageIndex) ? null : cursor.getString(radioImageIndex);
                String radioName = cursor.getString(radioNameIndex);
                String radioUrl = cursor.getString(radioUrlIndex);
                int isSelect = cursor.getInt(isSelectIndex);
                int position = cursor.getInt(positionIndex);
                collectionBean = new RadioStationGenreSearchBean.Data.CollectionBean(countryId, collectionNumber, countryName, genre, id, collectionStatus, playNumber, radioId, radioImage, radioName, radioUrl, isSelect, position);
            }
        } finally {
            // Releasing the query hands it back to Room's pool, so this runs even when mapping
            // fails.
            cursor.close();
            query.release();
        }
        return collectionBean;
    }
}
