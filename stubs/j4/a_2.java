// Stand-in for the scrambled name j4.a_2 = Room's TableInfo.Column (arguments in the decompile's
// order: primary key position, created-from, name, type, default value, not null).
package j4;

import androidx.room.util.TableInfo;

public final class a_2 {
    final TableInfo.Column column;

    public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
