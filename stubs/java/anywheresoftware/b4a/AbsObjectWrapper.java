// Stand-in for the B4A runtime's object wrapper (B4A's runtime is served by no registry): holds the Android object a B4A type wraps.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    public T getObject() { return object; }
    public void setObject(T object) { this.object = object; }
    public boolean IsInitialized() { return object != null; }
}
