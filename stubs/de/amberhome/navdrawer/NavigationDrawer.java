// Stand-in for the NavigationDrawer add-on library: a panel over the activity's layout that a swipe
// in from its edge opens, and a swipe back or CloseDrawer2 closes again.
package de.amberhome.navdrawer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

@SuppressWarnings("deprecation")
public class NavigationDrawer {
    public final int GRAVITY_RIGHT = Gravity.RIGHT;
    PanelWrapper panel;
    int gravity;
    float downX;
    boolean tracking;

    /** A hidden drawer of the given width along one side of the activity. */
    public void Initialize(BA ba, int width, int gravity) {
        this.gravity = gravity;
        BALayout p = new BALayout(ba.context);
        p.setBackgroundColor(android.graphics.Color.WHITE);
        int left = gravity == Gravity.RIGHT ? ba.vg.getWidth() - width : 0;
        ba.vg.addView(p, new AbsoluteLayout.LayoutParams(width, ba.vg.getHeight(), left, 0));
        p.setVisibility(View.GONE);
        panel = new PanelWrapper();
        panel.setObject(p);
        ba.vg.swipe = this::swipe;
    }

    public PanelWrapper getNavigationPanel() { return panel; }

    public void CloseDrawer2(int gravity) {
        if (panel != null && gravity == this.gravity) panel.setVisible(false);
    }

    /** A swipe that starts at the drawer's edge and goes inwards opens it; one back closes it. */
    boolean swipe(View root, MotionEvent e) {
        boolean open = panel.getVisible();
        int inwards = gravity == Gravity.RIGHT ? -1 : 1;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            float edge = gravity == Gravity.RIGHT ? root.getWidth() - downX : downX;
            tracking = open || edge <= Common.DipToCurrent(20);
            return false;
        }
        if (!tracking || e.getActionMasked() != MotionEvent.ACTION_MOVE && e.getActionMasked() != MotionEvent.ACTION_UP) return false;
        float moved = (e.getX() - downX) * inwards;
        if (open ? moved > -Common.DipToCurrent(40) : moved < Common.DipToCurrent(40)) return false;
        tracking = false;
        panel.setVisible(!open);
        if (!open) panel.getObject().bringToFront();
        return true;
    }
}
