// Stand-in for the runtime's BALayout: the activity's root view, where views sit at absolute
// positions that the designer scripts set.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
    public static float deviceScale = 1;

    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) { deviceScale = scale; }
}
