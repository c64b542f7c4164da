/*
 * Opens each screen and checks one view's left offset, as a fraction of its parent's width, to
 * show the designer script has run. A few tests also drive the screen: clicks that swap views,
 * setting's menu pages, and the dashboard drawer opened by a swipe. assertLeft truncates the
 * expected offset to an int, the same way the layout stores it. touch replays a press, move and
 * release through the window's decor view.
 */
package ir.evdato.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AbsoluteLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each screen opens with its layout, its designer script having set the bounds. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class ScreensTest extends AppTest {
    /**
     * Every test opens its screens with the battery-optimisation exemption already granted.
     */
    @Before
    public void device() {
        exemptFromBatteryOptimisation();
    }

    /**
     * The expected x is the fraction times the parent's width, truncated: 0.17 of a 480 px parent
     * is 81.6, so 81.
     */
    static void assertLeft(Activity a, String tag, double fraction) {
        View v = view(a, tag);
        int width = ((View) v.getParent()).getWidth();
        // The tag is passed as the message so that a failure names the view.
        assertEquals(tag, (int) (fraction * width), ((AbsoluteLayout.LayoutParams) v.getLayoutParams()).x);
    }

    @Test
    public void logo() {
        assertLeft(start(main.class, null), "imageview2", 0.17);
    }

    @Test
    public void login() {
        assertLeft(start(login.class, null), "panel1", 0.075);
    }

    @Test
    public void loginhamtaAndAClickReachesItsSub() {
        loginphp a = start(loginphp.class, null);
        assertLeft(a, "panel1", 0.075);
        view(a, "imageview8").performClick();
        assertEquals(View.VISIBLE, view(a, "imageview9").getVisibility());
    }

    @Test
    public void seting2() throws Exception {
        device("+989121111111", "+989122222222", "car");
        answer(android.content.DialogInterface.BUTTON_POSITIVE);
        setting a = start(setting.class, null);
        assertLeft(a, "panel2", 0.02);
        // the menu opens alone; a page opens and closes with its contents
        assertTrue(view(a, "label1").isShown());
        // Before any click, none of the page contents is shown.
        assertFalse(view(a, "edittext3").isShown() || view(a, "listview1").isShown() || view(a, "edittext5").isShown());
        view(a, "label10").performClick();
        assertTrue(view(a, "edittext3").isShown());
        view(a, "button1").performClick();
        assertFalse(view(a, "panel30").isShown() || view(a, "edittext3").isShown());
    }

    @Test
    public void mainAndSlidmenu() {
        dashboard a = start(dashboard.class, null);
        assertLeft(a, "panel41", 0.02);
        View drawer = a._navigationdrawer.getNavigationPanel().getObject();
        View menu = drawer.findViewWithTag("imageview5");
        // The drawer's image is three quarters of its parent's layout width, compared after the
        // same truncation.
        assertEquals((int) (0.75 * ((View) menu.getParent()).getLayoutParams().width), menu.getLayoutParams().width);
        // a swipe in from the right edge opens the drawer over the dashboard; settingbtn opens setting
        View root = a.getWindow().getDecorView();
        // The swipe starts 2 px inside the right edge and moves 198 px left at y 300.
        touch(root, root.getWidth() - 2, root.getWidth() - 200, 300);
        assertTrue(drawer.isShown());
        started();
        int[] at = new int[2];
        View item = drawer.findViewWithTag("settingbtn");
        item.getLocationInWindow(at);
        // A tap with no movement, because x1 equals x2, at the centre of settingbtn in window
        // coordinates.
        touch(root, at[0] + item.getWidth() / 2f, at[0] + item.getWidth() / 2f, at[1] + item.getHeight() / 2f);
        assertFalse(drawer.isShown());
        assertEquals(setting.class.getName(), lastStarted());
    }

    /** A finger goes down at x1, moves to x2 and lifts, as the screen reports it to the window. */
    static void touch(View root, float x1, float x2, float y) {
        // All three events share the down time t; the move comes 50 ms later and halfway across,
        // and the release comes at 100 ms. The short idle afterwards lets posted work run.
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x1, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, (x1 + x2) / 2, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x2, y, 0));
        idle(10);
    }

    @Test
    public void maps() {
        // webview1 sits at the left edge, so its fraction is 0.
        assertLeft(start(map.class, null), "webview1", 0);
    }

    @Test
    public void maps2() {
        assertLeft(start(map2.class, null), "panel2", 0.02);
    }

    @Test
    public void newpass() {
        assertLeft(start(newpas.class, null), "button2", 0.125);
    }
}
