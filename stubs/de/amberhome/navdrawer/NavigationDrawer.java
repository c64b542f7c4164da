// Stand-in for the NavigationDrawer add-on library: a panel over the activity's layout that slides
// in from one side and closes again.
package de.amberhome.navdrawer;

import android.view.Gravity;
import android.view.View;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

@SuppressWarnings("deprecation")
public class NavigationDrawer {
    public final int GRAVITY_RIGHT = Gravity.RIGHT;
    PanelWrapper panel;
    int gravity;

    /** A hidden drawer of the given width along one side of the activity. */
    public void Initialize(BA ba, int width, int gravity) {
        this.gravity = gravity;
        BALayout p = new BALayout(ba.context);
        int left = gravity == Gravity.RIGHT ? ba.vg.getWidth() - width : 0;
        ba.vg.addView(p, new AbsoluteLayout.LayoutParams(width, ba.vg.getHeight(), left, 0));
        p.setVisibility(View.GONE);
        panel = new PanelWrapper();
        panel.setObject(p);
    }

    public PanelWrapper getNavigationPanel() { return panel; }

    public void CloseDrawer2(int gravity) {
        if (panel != null && gravity == this.gravity) panel.setVisible(false);
    }
}
