// Stand-in for the runtime's JavaObject: calls methods and reads fields of any object by name,
// and makes a proxy whose calls are raised as events.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** The shown activity of the module, else the application's context. */
    public void InitializeContext(BA ba) {
        BA a = ba.shownActivityBA();
        setObject(a != null && a.activity != null ? a.activity : ba.context);
    }

    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
    }

    /** On a Class the static method is called, else the object's method that takes these arguments. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object o = getObject();
        Class<?> cls = o instanceof Class ? (Class<?>) o : o.getClass();
        Object[] a = args == null ? new Object[0] : args;
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && fits(m.getParameterTypes(), a)) {
                    m.setAccessible(true);
                    return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : o, a);
                }
            }
        }
        for (Method m : cls.getMethods())
            if (m.getName().equals(name) && fits(m.getParameterTypes(), a)) return m.invoke(o, a);
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null) {
                if (types[i].isPrimitive()) return false;
                continue;
            }
            Class<?> t = types[i].isPrimitive() ? box(types[i]) : types[i];
            if (!t.isInstance(args[i])) return false;
        }
        return true;
    }

    static Class<?> box(Class<?> p) {
        if (p == int.class) return Integer.class;
        if (p == long.class) return Long.class;
        if (p == boolean.class) return Boolean.class;
        if (p == double.class) return Double.class;
        if (p == float.class) return Float.class;
        if (p == byte.class) return Byte.class;
        if (p == short.class) return Short.class;
        return Character.class;
    }

    public Object GetField(String name) throws Exception {
        Object o = getObject();
        java.lang.reflect.Field f = (o instanceof Class ? (Class<?>) o : o.getClass()).getField(name);
        return f.get(o instanceof Class ? null : o);
    }

    /** An object of the interface whose every call is raised as <prefix>_event(methodName, args). */
    public Object CreateEvent(BA ba, String interfaceName, String prefix, Object defaultValue) throws ClassNotFoundException {
        Class<?> itf = Class.forName(interfaceName);
        String event = prefix.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[] {itf}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) return m.invoke(this, args);
            ba.raiseEventFromUI(proxy, event, m.getName(), args);
            return defaultValue;
        });
    }
}
