// Stand-in for the runtime's ViewWrapper: a view at an absolute position in its BALayout.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    /** The module and designer name the view's events are raised with. */
    protected anywheresoftware.b4a.BA ba;
    protected String eventName;

    public void bind(anywheresoftware.b4a.BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
    }

    AbsoluteLayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (!(lp instanceof AbsoluteLayout.LayoutParams)) {
            AbsoluteLayout.LayoutParams a = new AbsoluteLayout.LayoutParams(lp == null ? 0 : lp.width, lp == null ? 0 : lp.height, 0, 0);
            getObject().setLayoutParams(a);
            return a;
        }
        return (AbsoluteLayout.LayoutParams) lp;
    }

    void relayout(AbsoluteLayout.LayoutParams lp) { getObject().setLayoutParams(lp); }

    public void setLeft(int left) { AbsoluteLayout.LayoutParams lp = params(); lp.x = left; relayout(lp); }

    public void setTop(int top) { AbsoluteLayout.LayoutParams lp = params(); lp.y = top; relayout(lp); }

    public void setWidth(int width) { AbsoluteLayout.LayoutParams lp = params(); lp.width = width; relayout(lp); }

    public void setHeight(int height) { AbsoluteLayout.LayoutParams lp = params(); lp.height = height; relayout(lp); }

    public int getLeft() { return params().x; }

    public int getTop() { return params().y; }

    public int getWidth() { return params().width; }

    public int getHeight() { return params().height; }

    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }

    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }

    public boolean getEnabled() { return getObject().isEnabled(); }

    public void setBackground(Drawable d) { getObject().setBackground(d); }
}
