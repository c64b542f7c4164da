// Stand-in for the runtime's SQL library: an SQLiteDatabase in a file, queries as cursors.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    SQLiteDatabase db;

    public void Initialize(String dir, String name, boolean create) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, name).getPath(), null,
                create ? SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
    }

    public boolean IsInitialized() { return db != null && db.isOpen(); }

    public void ExecNonQuery(String sql) { db.execSQL(sql); }

    public void ExecNonQuery2(String sql, List args) { db.execSQL(sql, args.getObject().toArray()); }

    public Cursor ExecQuery(String sql) { return db.rawQuery(sql, null); }

    public Cursor ExecQuery2(String sql, String[] args) { return db.rawQuery(sql, args); }

    public void Close() { db.close(); }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() { return getObject().getCount(); }

        public void setPosition(int row) { getObject().moveToPosition(row); }

        public String GetString(String column) { return getObject().getString(getObject().getColumnIndexOrThrow(column)); }

        public int GetInt(String column) { return getObject().getInt(getObject().getColumnIndexOrThrow(column)); }

        public void Close() { getObject().close(); }
    }

    public static class ResultSetWrapper extends CursorWrapper {
        public boolean NextRow() { return getObject().moveToNext(); }
    }
}
