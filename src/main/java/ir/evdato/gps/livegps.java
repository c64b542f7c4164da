/*
 * Forwards to the map screen: as soon as its layout is measured, its create event starts map and
 * finishes itself, so it never shows anything of its own. The lifecycle code follows the other
 * screens. onCreate builds the process BA once, WaitForLayout polls every 5 ms until the root view
 * has a width, and afterFirstLayout builds the activity BA and raises globals, activity_create and
 * activity_resume in that order. onPause and onResume keep mostCurrent on the live instance, and
 * previousOne lets a new instance finish a stale paused one.
 */
package ir.evdato.gps;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Target of the location notifications; opens map.
 */
public class livegps extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume and cleared by onPause. The static _activity_create reads
	 * _activity through it.
	 */
	public static livegps mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Remembers a paused, unfinished instance so the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA and sub table are built once; every later instance reuses them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.evdato.gps", "ir.evdato.gps.livegps");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (livegps).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Until afterFirstLayout runs, no activity BA is exposed through the shared process BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Polls every 5 ms until the layout has a real width, then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// Not measured yet, so the runnable polls again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Does nothing if another instance became current while the poll was waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.evdato.gps", "ir.evdato.gps.livegps");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Reaches main's once-per-process globals through the reflective helper below.
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (livegps) Create " + (isFirst ? "(first time)" : "") + " **");
        // FirstTime is true only for the first create in the process; it is cleared right after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create event led to another instance becoming current, resume is not raised here.
		// mostCurrent only changes when the next lifecycle callback runs.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (livegps) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    public static Class<?> getObject() {
		return livegps.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.subExists("activity_keypress")) {
			// A null or true result from activity_keypress consumes the key; false lets the
			// default handling run.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onPause() {
		super.onPause();
        // Nothing is raised before _activity exists or for an instance that is no longer current.
        if (_activity == null || this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (livegps) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance, like this one after _activity_create, is not remembered.
        if (!isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
    }
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // On the first start afterFirstLayout raises resume itself, so resume is only posted here
        // once activityBA exists.
        if (activityBA != null) {
        	final WeakReference<Activity> me = new WeakReference<Activity>(this);
        	BA.handler.post(new Runnable() {
        		public void run() {
        			if (mostCurrent == null || mostCurrent != me.get())
        				return;
        			processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (livegps) Resume **");
        			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        		}
        	});
        }
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // permissions and grantResults are read at the same index. Each pair raises one
        // activity_permissionresult.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // Reflection on <package>.main. Any failure there becomes an unchecked exception.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Common __c = null;
public ir.evdato.gps.main _main = null;
public ir.evdato.gps.animactivity _animactivity = null;
/**
 * The notifications' target: opens the map with the last point.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// map is started first and this activity finished right after. Because livegps leaves the back
// stack, Back from map does not return here.
Common.StartActivity(processBA,map.getObject());
mostCurrent._activity.Finish();
return "";
}

}
