/*
 * Binds a play record's thirteen fields to an insert-or-replace statement on the play_records
 * table, for use as an insertion adapter. Each bind index matches the position of its column in
 * the query text, so reordering either side shifts values into the wrong columns.
 */
package com.galveria.airadio.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordInsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object entity) {
        RadioStationGenreSearchBean.Data.Record record = (RadioStationGenreSearchBean.Data.Record) entity;
        // Nullable boxed fields are bound as SQL NULL when absent, and the same check repeats for
        // each optional field below.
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
        // The id, radio id, radio name and radio URL are bound with no null check, so a record
        // reaching here must have them set.
        sqliteStatement.bindString(5, record.getId());
        // The Boolean collection status is stored as 1 or 0, and a null status stays NULL rather
        // than becoming 0.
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
        sqliteStatement.bindString(8, record.getRadioId());
        if (record.getRadioImage() == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindString(9, record.getRadioImage());
        }
        sqliteStatement.bindString(10, record.getRadioName());
        sqliteStatement.bindString(11, record.getRadioUrl());
        // isSelected is a primitive boolean, so it is always bound, as 1 or 0.
        sqliteStatement.bindLong(12, record.isSelected() ? 1L : 0L);
        sqliteStatement.bindLong(13, record.getLastPlayTime());
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique or primary key
        // replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `play_records` (`country_id`,`collection_number`,`country_name`,`genre`,`id`,`collection_status`,`play_number`,`radio_id`,`radio_image`,`radio_name`,`radio_url`,`isSelected`,`last_play_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public RecordInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
