// Stand-in for the runtime's Map: an insertion-ordered java.util.Map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() { setObject(new LinkedHashMap<>()); }

    public Object Put(Object key, Object value) { return getObject().put(key, value); }

    public Object Get(Object key) { return getObject().get(key); }

    public BA.IterableList Keys() {
        List l = new List();
        l.setObject(new ArrayList<>(getObject().keySet()));
        return l;
    }
}
