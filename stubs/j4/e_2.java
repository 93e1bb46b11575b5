// Stand-in for the scrambled name j4.e_2 = Room's TableInfo: built from a_2 columns, read from a
// database with a(db, table), compared and printed as the TableInfo it holds.
package j4;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class e_2 {
    private final TableInfo info;

    private e_2(TableInfo info) {
        this.info = info;
    }

    @SuppressWarnings("unchecked")
    public e_2(String name, Map<String, a_2> columns, Set<?> foreignKeys, Set<?> indices) {
        Map<String, TableInfo.Column> real = new HashMap<>(columns.size());
        for (Map.Entry<String, a_2> e : columns.entrySet()) {
            real.put(e.getKey(), e.getValue().column);
        }
        info = new TableInfo(name, real, (Set<TableInfo.ForeignKey>) foreignKeys, (Set<TableInfo.Index>) indices);
    }

    /** TableInfo.read */
    public static e_2 a(SupportSQLiteDatabase db, String tableName) {
        return new e_2(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && info.equals(((e_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
