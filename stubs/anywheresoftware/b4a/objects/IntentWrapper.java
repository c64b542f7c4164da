// Stand-in for the runtime's Intent wrapper.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;

    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0) i.setData(Uri.parse(uri));
        setObject(i);
    }

    /** A component of this app: "package/.class" or "package/class". */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public void setFlags(int flags) { getObject().setFlags(flags); }

    public void AddCategory(String category) { getObject().addCategory(category); }

    public String getAction() { return getObject() == null || getObject().getAction() == null ? "" : getObject().getAction(); }

    public boolean HasExtra(String name) { return getObject() != null && getObject().hasExtra(name); }

    public Object GetExtra(String name) { return getObject().getExtras().get(name); }
}
