// Stand-in for the scrambled name l4.c_2 = androidx.sqlite's SupportSQLiteDatabase (a type alias,
// so that overrides of RoomOpenHelper.Delegate taking c_2 override the real signatures).
package l4

typealias c_2 = androidx.sqlite.db.SupportSQLiteDatabase
