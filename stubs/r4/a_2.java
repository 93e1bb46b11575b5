// Stand-in for the scrambled name r4.a_2: I(db, query) = Room's DBUtil.query, K = Bouncy Castle's
// Streams.readFully.
package r4;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a_2 {
    private a_2() {
    }

    public static Cursor I(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    public static int K(java.io.InputStream in, byte[] buf, int off, int len) throws java.io.IOException {
        return org.bouncycastle.util.io.Streams.readFully(in, buf, off, len);
    }
}
