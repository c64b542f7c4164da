// Stand-in for the runtime's B4AMenuItem: one options-menu entry of an activity.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public final String title;
    public final Drawable drawable;
    public final boolean addToBar;
    public final String eventName;

    public B4AMenuItem(String title, Drawable drawable, boolean addToBar, String eventName) {
        this.title = title; this.drawable = drawable; this.addToBar = addToBar; this.eventName = eventName;
    }
}
