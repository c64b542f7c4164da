// Stand-in for the runtime's colour constants (ARGB ints).
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000;
    public static final int Red = 0xFFFF0000;
    public static final int Blue = 0xFF0000FF;
    public static final int DarkGray = 0xFF444444;
}
