/*
 * Maps the rows of an already bound nation-table query into Nation objects for NationDaoImpl,
 * either as a list or as one object. call() runs the query against the DAO's database, looks up
 * six column indexes by name, and copies each row's values into the Nation constructor in the same
 * order. In both branches the cursor is closed and the query released in finally, so each instance
 * owns its query and serves a single call.
 */
package com.galveria.airadio.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.galveria.airadio.dao.entity.Nation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NationQueryCallable implements Callable<Object> {
  /** 0 reads every row into a list, any other value reads only the first row. */
  public final int kind;

  /**
   * Supplies the database the query runs on.
   */
  public final NationDaoImpl dao;

  /**
   * Pooled query bound by the caller and released by this class.
   */
  public final RoomSQLiteQuery query;

  public NationQueryCallable(NationDaoImpl dao, RoomSQLiteQuery query, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public Object call() {
    switch (this.kind) {
      case 0:
      {
          // The false tells DBUtil not to copy the cursor, and the null means no cancellation
          // signal is attached to this query.
          final Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
          try {
            // getColumnIndexOrThrow throws if any of these six columns is absent from the result,
            // so the failure comes before any row is read.
            final int _cursorIndexOfNationId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
            final int _cursorIndexOfNationName = CursorUtil.getColumnIndexOrThrow(_cursor, "nationName");
            final int _cursorIndexOfNationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nationFlag");
            final int _cursorIndexOfTotalRadios = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRadios");
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
            final int _cursorIndexOfSubjectColor = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectColor");
            // getCount sizes the list up front: for 3 rows the ArrayList starts with capacity 3
            // and never grows, and no rows give an empty list, not null.
            final List<Nation> _result = new ArrayList<Nation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Nation _item;
              final String _tmpNationId;
              // Id, name and flag are read with no null check, unlike background and subject color
              // below.
              _tmpNationId = _cursor.getString(_cursorIndexOfNationId);
              final String _tmpNationName;
              _tmpNationName = _cursor.getString(_cursorIndexOfNationName);
              final String _tmpNationFlag;
              _tmpNationFlag = _cursor.getString(_cursorIndexOfNationFlag);
              final int _tmpTotalRadios;
              _tmpTotalRadios = _cursor.getInt(_cursorIndexOfTotalRadios);
              final String _tmpBackground;
              // Background and subject color may be SQL NULL and stay null in the Nation.
              if (_cursor.isNull(_cursorIndexOfBackground)) {
                _tmpBackground = null;
              } else {
                _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              }
              final String _tmpSubjectColor;
              if (_cursor.isNull(_cursorIndexOfSubjectColor)) {
                _tmpSubjectColor = null;
              } else {
                _tmpSubjectColor = _cursor.getString(_cursorIndexOfSubjectColor);
              }
              _item = new Nation(_tmpNationId,_tmpNationName,_tmpNationFlag,_tmpTotalRadios,_tmpBackground,_tmpSubjectColor);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            // Releasing inside finally means an exception while mapping still returns the query to
            // the pool.
            query.release();
          }
      }
      default:
      {
          // Stays null when the cursor is empty, which is how a missing id reaches the caller.
          Nation _result = null;
          final Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
          try {
            final int _cursorIndexOfNationId = CursorUtil.getColumnIndexOrThrow(_cursor, "n_id");
            final int _cursorIndexOfNationName = CursorUtil.getColumnIndexOrThrow(_cursor, "nationName");
            final int _cursorIndexOfNationFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nationFlag");
            final int _cursorIndexOfTotalRadios = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRadios");
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
            final int _cursorIndexOfSubjectColor = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectColor");
            // moveToFirst maps one row only, and any further matches are ignored.
            if (_cursor.moveToFirst()) {
              final String _tmpNationId;
              _tmpNationId = _cursor.getString(_cursorIndexOfNationId);
              final String _tmpNationName;
              _tmpNationName = _cursor.getString(_cursorIndexOfNationName);
              final String _tmpNationFlag;
              _tmpNationFlag = _cursor.getString(_cursorIndexOfNationFlag);
              final int _tmpTotalRadios;
              _tmpTotalRadios = _cursor.getInt(_cursorIndexOfTotalRadios);
              final String _tmpBackground;
              if (_cursor.isNull(_cursorIndexOfBackground)) {
                _tmpBackground = null;
              } else {
                _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              }
              final String _tmpSubjectColor;
              if (_cursor.isNull(_cursorIndexOfSubjectColor)) {
                _tmpSubjectColor = null;
              } else {
                _tmpSubjectColor = _cursor.getString(_cursorIndexOfSubjectColor);
              }
              _result = new Nation(_tmpNationId,_tmpNationName,_tmpNationFlag,_tmpTotalRadios,_tmpBackground,_tmpSubjectColor);
            }
            return _result;
          } finally {
            _cursor.close();
            query.release();
          }
      }
    }
  }
}
