// Stand-in for cursorutil.ColumnIndexUtil = Room's CursorUtil.getColumnIndexOrThrow.
package cursorutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class ColumnIndexUtil {
    private ColumnIndexUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
