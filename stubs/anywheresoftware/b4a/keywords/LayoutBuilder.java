// Stand-in for the runtime's LayoutBuilder: what the designer scripts call while laying out.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.Map;

public class LayoutBuilder {
    static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) { this.vw = vw; }
    }

    public static void setScaleRate(double rate) { scaleRate = rate; }

    /** Views are laid out in pixels of this device already; scaling leaves them as they are. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
    }
}
