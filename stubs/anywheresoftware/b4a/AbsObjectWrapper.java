// Stand-in for the runtime's AbsObjectWrapper: a wrapper that holds one Android object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private T object;

    public T getObject() { return object; }

    @SuppressWarnings("unchecked")
    public void setObject(Object o) { object = (T) o; }

    public boolean IsInitialized() { return object != null; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <W extends AbsObjectWrapper> W ConvertToWrapper(W wrapper, Object o) {
        wrapper.setObject(o);
        return wrapper;
    }

    @Override
    public String toString() { return String.valueOf(object); }
}
