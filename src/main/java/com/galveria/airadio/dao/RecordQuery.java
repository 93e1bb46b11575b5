/*
 * Runs a prepared query over the play_records columns and maps at most one row into a play record.
 * Column indexes are looked up once before the row is read, each field is converted from its SQL
 * form, and the cursor and query are freed on every exit path.
 */
package com.galveria.airadio.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/** Loads the first play record matched by the query, or null when there is none. */
public final class RecordQuery implements Callable {
    /**
     * Supplies the database that the query runs on.
     */
    public final PlayRecordDaoImpl dao;
    /**
     * Released at the end of call, so this instance must not run again once call returns.
     */
    public final RoomSQLiteQuery query;

    public RecordQuery(PlayRecordDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        RadioStationGenreSearchBean.Data.Record record = null;
        String radioImage = null;
        Cursor cursor = DBUtil.query(this.dao.__db, roomSQLiteQuery, false, null);
        try {
            // Each lookup throws if the result lacks that column, so a query selecting fewer
            // columns fails before any row is read.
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
            int isSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            int lastPlayTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_play_time");
            // On an empty result moveToFirst is false and null is returned; when several rows
            // match, only the first is read.
            if (cursor.moveToFirst()) {
                String countryId = cursor.isNull(countryIdIndex) ? null : cursor.getString(countryIdIndex);
                Integer collectionNumber = cursor.isNull(collectionNumberIndex) ? null : Integer.valueOf(cursor.getInt(collectionNumberIndex));
                String countryName = cursor.isNull(countryNameIndex) ? null : cursor.getString(countryNameIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                // id and radioId are read with no null check, unlike the optional columns around
                // them.
                String id = cursor.getString(idIndex);
                Integer collectionStatusValue = cursor.isNull(collectionStatusIndex) ? null : Integer.valueOf(cursor.getInt(collectionStatusIndex));
                // Any non-zero stored value maps to true, for example 2 becomes true and 0 becomes
                // false, while NULL stays null.
                Boolean collectionStatus = collectionStatusValue == null ? null : Boolean.valueOf(collectionStatusValue.intValue() != 0);
                Integer playNumber = cursor.isNull(playNumberIndex) ? null : Integer.valueOf(cursor.getInt(playNumberIndex));
                String radioId = cursor.getString(radioIdIndex);
                if (!cursor.isNull(radioImageIndex)) {
                    radioImage = cursor.getString(radioImageIndex);
                }
                // isSelected is decoded as non-zero means true but with no null case, and
                // last_play_time is read as a long.
                record = new RadioStationGenreSearchBean.Data.Record(countryId, collectionNumber, countryName, genre, id, collectionStatus, playNumber, radioId, radioImage, cursor.getString(radioNameIndex), cursor.getString(radioUrlIndex), cursor.getInt(isSelectedIndex) != 0, cursor.getLong(lastPlayTimeIndex));
            }
            return record;
        } finally {
            // Closing the cursor and releasing the query happen even when a lookup throws; release
            // hands the query object back to Room's shared pool.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
