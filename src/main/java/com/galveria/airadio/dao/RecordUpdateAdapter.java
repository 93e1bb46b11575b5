/*
 * Binds a play record to an update statement that rewrites every column of the play_records row
 * whose radio_id equals the record's radio id. Parameters 1 to 13 follow the SET list order and
 * the fourteenth feeds the WHERE clause, so the bind indexes and the query text must change
 * together.
 */
package com.galveria.airadio.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object entity) {
        RadioStationGenreSearchBean.Data.Record record = (RadioStationGenreSearchBean.Data.Record) entity;
        // Null handling matches the insert path: absent optional fields become SQL NULL, and the
        // collection status becomes 1, 0 or NULL.
        if (record.getCountryId() == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, record.getCountryId());
        }
        if (record.getCollectionNumber() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindLong(2, record.getCollectionNumber().intValue());
        }
        if (record.getCountryName() == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, record.getCountryName());
        }
        if (record.getGenre() == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, record.getGenre());
        }
        // id, radio id, radio name and radio URL are bound with no null check, so they must be
        // set.
        sqliteStatement.bindString(5, record.getId());
        Integer collectionStatus = record.getCollectionStatus() == null ? null : Integer.valueOf(record.getCollectionStatus().booleanValue() ? 1 : 0);
        if (collectionStatus == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindLong(6, collectionStatus.intValue());
        }
        if (record.getPlayNumber() == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindLong(7, record.getPlayNumber().intValue());
        }
        // radio_id is written in SET with the same value later used in the WHERE clause, so the
        // matched row keeps its radio_id.
        sqliteStatement.bindString(8, record.getRadioId());
        if (record.getRadioImage() == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindString(9, record.getRadioImage());
        }
        sqliteStatement.bindString(10, record.getRadioName());
        sqliteStatement.bindString(11, record.getRadioUrl());
        sqliteStatement.bindLong(12, record.isSelected() ? 1L : 0L);
        sqliteStatement.bindLong(13, record.getLastPlayTime());
        // WHERE `radio_id` = ?
        sqliteStatement.bindString(14, record.getRadioId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops only this statement on a constraint violation; a record whose radio_id
        // matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `play_records` SET `country_id` = ?,`collection_number` = ?,`country_name` = ?,`genre` = ?,`id` = ?,`collection_status` = ?,`play_number` = ?,`radio_id` = ?,`radio_image` = ?,`radio_name` = ?,`radio_url` = ?,`isSelected` = ?,`last_play_time` = ? WHERE `radio_id` = ?";
    }

    public RecordUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
