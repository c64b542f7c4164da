// Stand-in for the runtime's ContentResolver: queries through the app's ContentResolver.
package anywheresoftware.b4a.objects;

import android.net.Uri;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class ContentResolverWrapper {
    public static class UriWrapper extends AbsObjectWrapper<Uri> {
        public void Parse(String uri) { setObject(Uri.parse(uri)); }
    }

    public void Initialize(String eventName) {
    }

    /** A cursor of the rows; no provider gives an empty cursor. */
    public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] args, String order) {
        android.database.Cursor c = BA.applicationContext.getContentResolver().query(uri.getObject(), projection, selection, args, order);
        if (c == null) c = new android.database.MatrixCursor(projection);
        SQL.CursorWrapper w = new SQL.CursorWrapper();
        w.setObject(c);
        return w;
    }
}
