// Stand-in for the scrambled name jf.k_2: s(cursor, column) = Room's CursorUtil.getColumnIndexOrThrow.
package jf;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class k_2 {
    private k_2() {
    }

    public static int s(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
