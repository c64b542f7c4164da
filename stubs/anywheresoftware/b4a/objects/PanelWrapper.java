// Stand-in for the runtime's Panel: a BALayout inside the activity's layout.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void LoadLayout(String name, anywheresoftware.b4a.BA ba) throws Exception {
        ActivityWrapper.loadLayout(name, ba, getObject());
    }
}
