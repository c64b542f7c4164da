// Stand-in for the visual tool's runtime library (anywheresoftware.b4a.BA), written from how the
// app calls it: the per-module context that finds a module's subs and raises events to them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    /** The activities that made a BA, for ExitApplication. */
    public static final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final String className;
    public Service service;
    public HashMap<String, Method> htSubs = new HashMap<>();
    private Exception lastException;
    /** Calls that wait for an activity module to resume, by class name. */
    static final HashMap<String, ArrayList<Runnable>> afterResume = new HashMap<>();

    public static void whenResumed(String className, Runnable r) {
        afterResume.computeIfAbsent(className, k -> new ArrayList<>()).add(r);
    }

    /** Listeners waiting for onActivityResult, by request code. */
    final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<>();

    public static class SharedProcessBA {
        public enum ModuleType { ACTIVITY, CLASS, SERVICE, RECEIVER }
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
    }

    public BA(Context context, BALayout vg, BA processBA, String pkg, String className) {
        if (applicationContext == null && context != null)
            applicationContext = context.getApplicationContext();
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) activities.add(new WeakReference<>(activity));
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.className = className;
        if (processBA != null) htSubs = processBA.htSubs;
    }

    public BA(Context context, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
        this(context, vg, processBA, (String) null, className);
    }

    /** Subs are the module's static methods named _name; they are found by lower-case name. */
    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** The BA of the module's activity while one is shown, else null. */
    public BA shownActivityBA() {
        return sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
    }

    public BA getProcessBA() { return processBA == null ? this : processBA; }

    public void setActivityPaused(boolean paused) { sharedProcessBA.isActivityPaused = paused; }

    public boolean isActivityPaused() { return sharedProcessBA.isActivityPaused; }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /**
     * Fixed at false here, while the runtime answers true when the module runs in shell (rapid
     * debug) mode, so code that branches on it always takes the non-shell path.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) { return false; }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Waiting resumable subs take the event first; otherwise the sub of that name is called. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        event = event.toLowerCase(cul);
        if (Waiter.take(getProcessBA(), event, sender, params))
            return null;
        if (event.equals("activity_resume") && afterResume.containsKey(className))
            for (Runnable x : afterResume.remove(className)) x.run();
        Method m = htSubs.get(event);
        // A missing sub gives null here even when throwErrorIfMissingSub is true, where the
        // runtime throws an error naming the sub.
        if (m == null) return null;
        if (!allowDuringPause && processBA == null && isActivityModule() && sharedProcessBA.isActivityPaused)
            return null;
        return invoke(m, params);
    }

    boolean isActivityModule() {
        try {
            return Activity.class.isAssignableFrom(Class.forName(className));
        } catch (Exception e) {
            return false;
        }
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int id, String event, boolean throwError, Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, false, params));
    }

    public Object invoke(Method m, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++)
            args[i] = params != null && i < params.length ? coerce(params[i], types[i]) : null;
        try {
            return m.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static Object coerce(Object o, Class<?> type) {
        if (o instanceof Number) {
            Number n = (Number) o;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == String.class) return NumberToString(n.doubleValue());
        }
        if (o != null && type == String.class && !(o instanceof String)) return String.valueOf(o);
        if (o == null && type.isPrimitive()) return type == boolean.class ? Boolean.FALSE : coerce(0, type);
        return o;
    }

    public void setLastException(Exception e) {
        getProcessBA().lastException = e;
        Log.w("B4A", "exception", e);
    }

    public Exception getLastException() { return getProcessBA().lastException; }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult l = getProcessBA().resultListeners.remove(requestCode);
        if (l != null) l.ResultArrived(resultCode, data);
    }

    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        BA abA = shownActivityBA();
        if (abA == null || abA.activity == null) return;
        int code = (int) (System.nanoTime() & 0xffff);
        getProcessBA().resultListeners.put(code, listener);
        abA.activity.startActivityForResult(intent, code);
    }

    public static void LogInfo(String msg) { Log.i("B4A", msg); }

    public static void Log(String msg) { Log.i("B4A", msg); }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) { return String.valueOf(o); }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(long l) { return Long.toString(l); }

    public static String NumberToString(int i) { return Integer.toString(i); }

    public static String NumberToString(float f) { return NumberToString((double) f); }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++)
            if (values[i] == null ? test == null : values[i].equals(test)) return i;
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static String TypeToString(Object o, boolean clsOnly) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            try {
                if (sb.length() > 1) sb.append(", ");
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException ignored) {
            }
        }
        return sb.append(']').toString();
    }

    /** A list view of values, as the generated code iterates it. */
    public interface IterableList {
        Object Get(int index);
        int getSize();
    }

    /** A resumable sub: a state machine that WaitFor and Sleep resume on the main looper. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public boolean completed;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** Resumable subs waiting for an event, registered by Common.WaitFor. */
    public static class Waiter {
        static final ArrayList<Waiter> waiting = new ArrayList<>();
        final BA ba;
        final String event;
        final Object sender;
        final ResumableSub sub;

        Waiter(BA ba, String event, Object sender, ResumableSub sub) {
            this.ba = ba; this.event = event; this.sender = sender; this.sub = sub;
        }

        public static void add(BA ba, String event, Object sender, ResumableSub sub) {
            waiting.add(new Waiter(ba.getProcessBA(), event.toLowerCase(cul), sender, sub));
        }

        static boolean take(BA ba, String event, Object sender, Object[] params) {
            for (Iterator<Waiter> it = waiting.iterator(); it.hasNext(); ) {
                Waiter w = it.next();
                if (w.event.equals(event) && (w.sender == null || w.sender == sender) && (w.ba == ba || w.sender != null)) {
                    it.remove();
                    resume(w.ba, w.sub, params);
                    return true;
                }
            }
            return false;
        }

        /** A finished resumable sub: whoever waits for its "complete" gets the value. */
        public static void complete(ResumableSub done, Object value) {
            for (Waiter w : new ArrayList<>(waiting)) {
                if (w.event.equals("complete") && w.sender instanceof AbsObjectWrapper
                        && ((AbsObjectWrapper<?>) w.sender).getObject() == done) {
                    waiting.remove(w);
                    resume(w.ba, w.sub, new Object[] {value});
                }
            }
        }

        public static void resume(BA ba, ResumableSub sub, Object[] params) {
            try {
                sub.resume(ba, params);
            } catch (Exception e) {
                ba.setLastException(e);
            }
        }
    }
}
