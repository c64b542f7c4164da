// Stand-in for the Reflection add-on library: calls methods and reads fields by name with
// java.lang.reflect, on Target or on a named class.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    static Class<?>[] types(String[] names) throws ClassNotFoundException {
        Class<?>[] t = new Class<?>[names == null ? 0 : names.length];
        // Each name goes straight to Class.forName, so a primitive name such as java.lang.int,
        // which the library accepts, throws ClassNotFoundException here.
        for (int i = 0; i < t.length; i++) t[i] = Class.forName(names[i]);
        return t;
    }

    static Object call(Class<?> cls, Object target, String name, Object[] args, String[] typeNames) throws Exception {
        Class<?>[] t = types(typeNames);
        Object[] a = args == null ? new Object[0] : args;
        if (a.length > t.length) a = java.util.Arrays.copyOf(a, t.length);
        Method m = cls.getMethod(name, t);
        m.setAccessible(true);
        return m.invoke(target, a);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return call(Class.forName(className), null, method, args, types);
    }

    public Object RunMethod(String method) throws Exception {
        return call(Target.getClass(), Target, method, null, null);
    }

    public Object RunMethod2(String method, Object arg, String type) throws Exception {
        return call(Target.getClass(), Target, method, new Object[] {arg}, new String[] {type});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return call(Target.getClass(), Target, method, args, types);
    }
}
