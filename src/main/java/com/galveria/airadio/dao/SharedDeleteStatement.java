/*
 * Supplies the single delete that Room compiles and shares per instance, chosen by the kind fixed
 * at construction.
 */
package com.galveria.airadio.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Delete statements for collection_bean and play_records, chosen by kind.
public final class SharedDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedDeleteStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM collection_bean WHERE id = ?";
            case 1:
                return "DELETE FROM collection_bean";
            case 2:
                // Keeps rows whose time is among the 30 newest values, so with 30 rows or fewer
                // nothing is deleted, and every row tied with the 30th time is kept.
                return "DELETE FROM play_records WHERE last_play_time NOT IN (SELECT last_play_time FROM play_records ORDER BY last_play_time DESC LIMIT 30)";
            case 3:
                return "DELETE FROM play_records WHERE id = ?";
            case 4:
                return "DELETE FROM play_records";
            case 5:
                // Deletes rows whose time is among the ? oldest values; a row tied with one of
                // them goes too.
                return "DELETE FROM play_records WHERE last_play_time IN (SELECT last_play_time FROM play_records ORDER BY last_play_time ASC LIMIT ?)";
            default:
                // The first ? is the LIMIT and the second the OFFSET: with times 1 to 10, LIMIT 1
                // and OFFSET 4, the subquery picks 6 and rows 1 to 5 are deleted. An OFFSET past
                // the end yields NULL, so nothing is deleted.
                return "DELETE FROM play_records WHERE last_play_time < (SELECT last_play_time FROM play_records ORDER BY last_play_time DESC LIMIT ? OFFSET ?)";
        }
    }
}
