// Stand-in for the runtime's BALayout: the activity's root view, where views sit at absolute
// positions that the designer scripts set.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
    public static float deviceScale = 1;
    /** Sees every touch before the views do (a navigation drawer's swipe); true takes the gesture. */
    public View.OnTouchListener swipe;

    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) { deviceScale = scale; }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return swipe != null && swipe.onTouch(this, e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (swipe == null) return super.onTouchEvent(e);
        swipe.onTouch(this, e);
        return true;
    }
}
