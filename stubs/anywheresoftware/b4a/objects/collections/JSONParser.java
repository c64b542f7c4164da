// Stand-in for the runtime's JSONParser: org.json text to Map wrappers and java.util.List values.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
    String text;

    public void Initialize(String text) { this.text = text; }

    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap(new JSONObject(text)));
        return m;
    }

    static LinkedHashMap<Object, Object> toMap(JSONObject o) throws JSONException {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, value(o.get(k)));
        }
        return m;
    }

    static Object value(Object v) throws JSONException {
        if (v instanceof JSONObject) return toMap((JSONObject) v);
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            ArrayList<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) l.add(value(a.get(i)));
            return l;
        }
        return v == JSONObject.NULL ? null : v;
    }
}
