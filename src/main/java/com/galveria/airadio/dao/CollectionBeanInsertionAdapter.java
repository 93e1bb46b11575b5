/*
 * Maps a CollectionBean onto the thirteen placeholders of an INSERT OR REPLACE into
 * collection_bean for Room's EntityInsertionAdapter, which compiles createQuery once and calls
 * bind for each entity it inserts. CollectionDaoImpl owns one instance, and its insert paths run
 * it inside a transaction. The bind positions 1 to 13 must follow the column order written in
 * createQuery; moving a column in one without the other stores values under the wrong columns.
 */
package com.galveria.airadio.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean;

public final class CollectionBeanInsertionAdapter extends EntityInsertionAdapter {
    public CollectionBeanInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // The base class is used raw, so the compiler does not check this cast; anything but a
        // CollectionBean throws ClassCastException here.
        RadioStationGenreSearchBean.Data.CollectionBean collectionBean = (RadioStationGenreSearchBean.Data.CollectionBean) obj;
        // Nullable fields bind SQL NULL instead of calling bindString, so a missing value stays
        // NULL in the row rather than becoming text.
        if (collectionBean.getCountryId() == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, collectionBean.getCountryId());
        }
        if (collectionBean.getCollectionNumber() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindLong(2, collectionBean.getCollectionNumber().intValue());
        }
        if (collectionBean.getCountryName() == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, collectionBean.getCountryName());
        }
        if (collectionBean.getGenre() == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, collectionBean.getGenre());
        }
        // id, radioId, radioName and radioUrl have no null branch, unlike the columns around them,
        // so callers must supply them.
        sqliteStatement.bindString(5, collectionBean.getId());
        Boolean collectionStatus = collectionBean.getCollectionStatus();
        // collection_status keeps three states as an integer: true becomes 1, false 0, and null
        // stays NULL; the query callables turn any nonzero value back into true.
        Integer valueOf = collectionStatus == null ? null : Integer.valueOf(collectionStatus.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindLong(6, valueOf.intValue());
        }
        if (collectionBean.getPlayNumber() == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindLong(7, collectionBean.getPlayNumber().intValue());
        }
        sqliteStatement.bindString(8, collectionBean.getRadioId());
        if (collectionBean.getRadioImage() == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindString(9, collectionBean.getRadioImage());
        }
        sqliteStatement.bindString(10, collectionBean.getRadioName());
        sqliteStatement.bindString(11, collectionBean.getRadioUrl());
        // isSelect and position are bound as plain numbers with no null case.
        sqliteStatement.bindLong(12, collectionBean.isSelect());
        sqliteStatement.bindLong(13, collectionBean.getPosition());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR REPLACE makes an insert that clashes with an existing key drop the old row and write
        // this one, so re-inserting a bean overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `collection_bean` (`country_id`,`collection_number`,`country_name`,`genre`,`id`,`collection_status`,`play_number`,`radio_id`,`radio_image`,`radio_name`,`radio_url`,`isSelect`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
