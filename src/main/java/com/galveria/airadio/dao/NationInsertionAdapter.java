/*
 * Binds a Nation onto the six placeholders of an INSERT OR REPLACE into t_nation for Room's
 * EntityInsertionAdapter, which compiles the query once and calls bind per entity. Bind positions
 * must match the column order written in createQuery.
 */
package com.galveria.airadio.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galveria.airadio.dao.entity.Nation;

public final class NationInsertionAdapter extends EntityInsertionAdapter {
    public NationInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        Nation nation = (Nation) obj;
        // Id, name, flag and radio count are bound with no null branch; only background and
        // subjectColor may be stored as NULL.
        sqliteStatement.bindString(1, nation.getNationId());
        sqliteStatement.bindString(2, nation.getNationName());
        sqliteStatement.bindString(3, nation.getNationFlag());
        sqliteStatement.bindLong(4, nation.getTotalRadios());
        if (nation.getBackground() == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, nation.getBackground());
        }
        if (nation.getSubjectColor() == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindString(6, nation.getSubjectColor());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // A row with a clashing key is replaced, so inserting an existing nation overwrites its
        // stored fields.
        return "INSERT OR REPLACE INTO `t_nation` (`n_id`,`nationName`,`nationFlag`,`totalRadios`,`background`,`subjectColor`) VALUES (?,?,?,?,?,?)";
    }
}
