/*
 * Reads all rows of a query the caller has already bound and returns them as
 * RadioStationGenreSearchBean.Data.Record objects. call() queries the PlayRecordDaoImpl's __db,
 * finds the thirteen column indexes by name before the loop, and for each row passes the values to
 * the Record constructor in column order. Closing the cursor and releasing the statement in
 * finally makes each instance single-use, and a query with no rows returns an empty list rather
 * than null.
 */
package com.galveria.airadio.dao;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.galveria.airadio.dao.entity.RadioStationGenreSearchBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RadioStationGenreListCallable implements Callable<List<RadioStationGenreSearchBean.Data.Record>> {
  /**
   * Source of __db for the query.
   */
  public final PlayRecordDaoImpl dao;

  /**
   * Pooled query, bound before construction and released at the end of call().
   */
  public final androidx.room.RoomSQLiteQuery statement;

  public RadioStationGenreListCallable(final PlayRecordDaoImpl dao,
      final androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<RadioStationGenreSearchBean.Data.Record> call() {
    final Cursor _cursor = DBUtil.query(this.dao.__db, statement, false, null);
    try {
      // Looking the indexes up once avoids a name search per row, and any absent column throws
      // here before the loop starts.
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCollectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_number");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_status");
      final int _cursorIndexOfPlayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "play_number");
      final int _cursorIndexOfRadioId = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_id");
      final int _cursorIndexOfRadioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_image");
      final int _cursorIndexOfRadioName = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_name");
      final int _cursorIndexOfRadioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_url");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
      // Capacity comes from getCount, so 10 rows give an ArrayList sized 10 that never grows, and
      // zero rows give an empty list.
      final List<RadioStationGenreSearchBean.Data.Record> _result = new ArrayList<RadioStationGenreSearchBean.Data.Record>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop visits each row in order and ends
      // when the cursor runs out.
      while (_cursor.moveToNext()) {
        final RadioStationGenreSearchBean.Data.Record _item;
        final String _tmpCountryId;
        // Country id, collection number, country name, genre, play number and radio image may be
        // SQL NULL and map to null.
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        final Integer _tmpCollectionNumber;
        if (_cursor.isNull(_cursorIndexOfCollectionNumber)) {
          _tmpCollectionNumber = null;
        } else {
          _tmpCollectionNumber = _cursor.getInt(_cursorIndexOfCollectionNumber);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        final String _tmpId;
        // Id, radio id, radio name and radio URL are taken as strings without an isNull check.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Boolean _tmpCollectionStatus;
        // collection_status goes through a nullable Integer to stay three-state: NULL gives null,
        // 0 gives false, and any other value, such as 7, gives true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCollectionStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCollectionStatus);
        }
        if (_tmp == null) {
          _tmpCollectionStatus = null;
        } else {
          _tmpCollectionStatus = _tmp != 0;
        }
        final Integer _tmpPlayNumber;
        if (_cursor.isNull(_cursorIndexOfPlayNumber)) {
          _tmpPlayNumber = null;
        } else {
          _tmpPlayNumber = _cursor.getInt(_cursorIndexOfPlayNumber);
        }
        final String _tmpRadioId;
        _tmpRadioId = _cursor.getString(_cursorIndexOfRadioId);
        final String _tmpRadioImage;
        if (_cursor.isNull(_cursorIndexOfRadioImage)) {
          _tmpRadioImage = null;
        } else {
          _tmpRadioImage = _cursor.getString(_cursorIndexOfRadioImage);
        }
        final String _tmpRadioName;
        _tmpRadioName = _cursor.getString(_cursorIndexOfRadioName);
        final String _tmpRadioUrl;
        _tmpRadioUrl = _cursor.getString(_cursorIndexOfRadioUrl);
        final boolean _tmpIsSelected;
        final int _tmp_1;
        // isSelected is a primitive boolean with no null case, 0 false and any other int true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        final long _tmpLastPlayTime;
        // last_play_time is read straight as a long.
        _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
        _item = new RadioStationGenreSearchBean.Data.Record(_tmpCountryId,_tmpCollectionNumber,_tmpCountryName,_tmpGenre,_tmpId,_tmpCollectionStatus,_tmpPlayNumber,_tmpRadioId,_tmpRadioImage,_tmpRadioName,_tmpRadioUrl,_tmpIsSelected,_tmpLastPlayTime);
        // Items are added in cursor order, so the returned list keeps the query's row order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, so the statement returns to the pool whether mapping succeeds or
      // throws.
      statement.release();
    }
  }
}
