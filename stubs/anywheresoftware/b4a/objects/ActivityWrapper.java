// Stand-in for the runtime's ActivityWrapper: loads a designer layout into the activity, binds its
// views to the module's fields and subs, and runs the layout's designer script.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        setObject(ba.vg);
        bind(ba, name);
    }

    /**
     * Returns nothing here, unlike the runtime's LoadLayout, which returns the loaded variant's
     * LayoutValues.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        loadLayout(name, ba, ba.vg);
    }

    public void Finish() {
        if (ba.activity != null) ba.activity.finish();
    }

    /** Inflates res/layout/<name> into parent, binds the tagged views and runs LS_<name>. */
    static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        // The name is looked up as an Android layout resource in this stub, whereas the runtime
        // loads the layout file made by its designer.
        int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no layout " + name);
        int first = parent.getChildCount();
        android.view.LayoutInflater.from(ba.context).inflate(id, parent, true);
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        Class<?> module = Class.forName(ba.className);
        for (int i = first; i < parent.getChildCount(); i++) bindAll(parent.getChildAt(i), ba, module, views);
        // a panel not laid out yet (hidden) has the size its layout params give
        android.view.ViewGroup.LayoutParams lp = parent == ba.vg ? null : parent.getLayoutParams();
        int width = parent.getWidth() > 0 ? parent.getWidth() : lp != null && lp.width > 0 ? lp.width : ba.vg.getWidth();
        int height = parent.getHeight() > 0 ? parent.getHeight() : lp != null && lp.height > 0 ? lp.height : ba.vg.getHeight();
        Class<?> script = Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + name);
        LayoutValues lv = new LayoutValues();
        lv.Width = width;
        lv.Height = height;
        lv.Scale = BALayout.deviceScale;
        Object[] args = {ba, parent, lv, new HashMap<>(), views, width, height, BALayout.deviceScale};
        script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class).invoke(null, args);
        // Every variant's script runs here, in whatever order getMethods gives, while the runtime
        // runs only the variant it chose for the screen.
        for (Method m : script.getMethods())
            if (m.getName().startsWith("LS_") && !m.getName().equals("LS_general")) m.invoke(null, args);
    }

    static void bindAll(View v, BA ba, Class<?> module, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
        if (v.getTag() instanceof String) {
            String tag = ((String) v.getTag()).toLowerCase(BA.cul);
            ViewWrapper<?> w = wrapperFor(v, tag, ba, module);
            views.put(tag, new LayoutBuilder.ViewWrapperAndAnchor(w));
            wire(v, w, tag, ba);
        }
        if (v instanceof ViewGroup && !(v instanceof AbsListView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) bindAll(((ViewGroup) v).getChildAt(i), ba, module, views);
    }

    /** The module's _<tag> wrapper (made when still null) holds the view; else a plain wrapper. */
    static ViewWrapper<?> wrapperFor(View v, String tag, BA ba, Class<?> module) throws Exception {
        Field f = null;
        try {
            f = module.getField("_" + tag);
        } catch (NoSuchFieldException e) {
            // a view the module does not name
        }
        ViewWrapper<?> w = null;
        Object owner = ba.activity != null && module.isInstance(ba.activity) ? ba.activity : null;
        if (f != null && ViewWrapper.class.isAssignableFrom(f.getType())
                && (owner != null || java.lang.reflect.Modifier.isStatic(f.getModifiers()))) {
            w = (ViewWrapper<?>) f.get(owner);
            if (w == null) {
                w = (ViewWrapper<?>) f.getType().getDeclaredConstructor().newInstance();
                f.set(owner, w);
            }
        }
        if (w == null) w = new ViewWrapper<View>();
        w.setObject(v);
        w.bind(ba, tag);
        return w;
    }

    /**
     * Only click, checked-change and focus-change subs are wired here; the runtime's views also
     * raise events such as LongClick.
     */
    static void wire(View v, ViewWrapper<?> w, String tag, BA ba) {
        if (ba.subExists(tag + "_click")) v.setOnClickListener(x -> ba.raiseEvent(w, tag + "_click"));
        if (v instanceof CompoundButton && ba.subExists(tag + "_checkedchange"))
            ((CompoundButton) v).setOnCheckedChangeListener((x, checked) -> ba.raiseEvent(w, tag + "_checkedchange", checked));
        if (v instanceof EditText && ba.subExists(tag + "_focuschanged"))
            v.setOnFocusChangeListener((x, focus) -> ba.raiseEvent(w, tag + "_focuschanged", focus));
    }
}
