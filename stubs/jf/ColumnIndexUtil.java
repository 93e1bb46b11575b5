// Stand-in for jf.ColumnIndexUtil = Room's CursorUtil.getColumnIndexOrThrow.
package jf;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class ColumnIndexUtil {
    private ColumnIndexUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
