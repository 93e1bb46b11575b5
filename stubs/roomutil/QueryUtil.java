// Stand-in for roomutil.QueryUtil: queryCursor(db, query) = Room's DBUtil.query.
package roomutil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryUtil {
    private QueryUtil() {
    }

    public static Cursor queryCursor(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
