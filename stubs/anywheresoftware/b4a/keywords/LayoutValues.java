// Stand-in for the runtime's LayoutValues: the size the designer scripts lay out for.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale = 1;
}
