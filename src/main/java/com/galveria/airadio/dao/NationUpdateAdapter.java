/*
 * Binds a Nation into an UPDATE on t_nation keyed by n_id, for Room's update adapter. bind fills
 * the seven placeholders of createQuery by position, so the slot order must stay in step with the
 * column list.
 */
package com.galveria.airadio.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galveria.airadio.dao.entity.Nation;

public final class NationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    Nation entity = (Nation) value;
    statement.bindString(1, entity.getNationId());
    statement.bindString(2, entity.getNationName());
    statement.bindString(3, entity.getNationFlag());
    statement.bindLong(4, entity.getTotalRadios());
    // A null background or subject color is bound as SQL NULL.
    if (entity.getBackground() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getBackground());
    }
    if (entity.getSubjectColor() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getSubjectColor());
    }
    // Slot 7 is the WHERE key and gets the same id as slot 1, so the row updated is the entity's
    // own.
    statement.bindString(7, entity.getNationId());
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `t_nation` SET `n_id` = ?,`nationName` = ?,`nationFlag` = ?,`totalRadios` = ?,`background` = ?,`subjectColor` = ? WHERE `n_id` = ?";
  }

  public NationUpdateAdapter(RoomDatabase database) {
    super(database);
  }
}
