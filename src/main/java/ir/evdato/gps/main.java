/*
 * Acts as the launcher and owns the process-wide setup. Its initializeProcessGlobals runs each
 * listed module's _process_globals once, and the other screens reach it by reflection. Its create
 * event loads the logo layout, opens data.db and makes sure My_DB exists, starts the notifi
 * service and arms a 2-second timer. The first tick stops the timer, opens login when My_DB is
 * empty or loginphp otherwise, and finishes the splash. The lifecycle methods follow the other
 * screens, except that afterFirstLayout calls the local initializeProcessGlobals directly rather
 * than through reflection.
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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The launcher: the splash (layout logo), then login or the online login.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. _tstart_tick reaches _activity and
	 * activityBA through it.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA; later ones finish a stale
		// paused instance if one is alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.evdato.gps", "ir.evdato.gps.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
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
			// Not measured yet, so the runnable tries again in 5 ms.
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
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.evdato.gps", "ir.evdato.gps.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The local method below, called directly. It runs the listed modules' globals only once
        // per process.
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is passed before it is cleared, so only the first create sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is skipped if the create event led to another instance becoming current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.subExists("activity_keypress")) {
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
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // After _tstart_tick calls Finish, isFinishing is true and this instance is not
        // remembered.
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
        // Resume is posted here only once activityBA exists; on the first start afterFirstLayout
        // raises it.
        if (activityBA != null) {
        	final WeakReference<Activity> me = new WeakReference<Activity>(this);
        	BA.handler.post(new Runnable() {
        		public void run() {
        			if (mostCurrent == null || mostCurrent != me.get())
        				return;
        			processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (main) Resume **");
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
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

public Common __c = null;
public ir.evdato.gps.main _main = null;
public ir.evdato.gps.animactivity _animactivity = null;
/**
 * Created in _process_globals and initialized in _activity_create, where it gets its 2000 ms
 * interval and tstart event name.
 */
public static anywheresoftware.b4a.objects.Timer _tstart = null;
/**
 * One process-wide SQL object. _activity_create opens data.db with it, and _tstart_tick queries
 * it.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
private static boolean processGlobalsRun = false;
/**
 * Runs every module's _process_globals once per process; each module calls this by reflection
 * before its first event.
 */
public static void initializeProcessGlobals() {
    // The flag is set before the calls, so any later caller skips them, even after one of them has
    // thrown. main's own globals run first.
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		    main._process_globals();
		    login._process_globals();
		    loginphp._process_globals();
		    setting._process_globals();
		    service2._process_globals();
		    notifi._process_globals();
		    dashboard._process_globals();
		    newpas._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
// Both objects are only constructed here; _activity_create initializes them before use.
_tstart = new anywheresoftware.b4a.objects.Timer();
_sql = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Shows the splash, makes sure data.db holds My_DB (login answers "error 100" without the file)
 * and starts the notices service.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("logo",mostCurrent.activityBA);
// The true argument creates data.db in internal storage if it does not exist.
_sql.Initialize(File.getDirInternal(),"data.db",true);
// IF NOT EXISTS means a repeated create neither fails nor touches rows already stored.
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS My_DB (Num INTEGER, usertell TEXT, softwaretell TEXT, key2 TEXT, name TEXT, lamp TEXT, mashin TEXT, spedalarm TEXT, spedalarm_offcar TEXT, spedalarm_gps TEXT, offcar TEXT, gps TEXT, password TEXT, finger TEXT, dorstatus TEXT, servercode TEXT, sped TEXT, parkamn TEXT)");
// The notifi service is started on every create of the splash.
Common.StartService(processBA,notifi.getObject());
// The timer repeats every 2000 ms until it is disabled, which is why the tick switches it off
// first.
_tstart.Initialize(processBA,"tstart",(long) (2000));
_tstart.setEnabled(true);
return "";
}
/**
 * After the splash: login when no device is stored yet, else the online login.
 */
public static String  _tstart_tick() throws Exception{
// Disabled first so the tick runs only once even though the timer repeats.
_tstart.setEnabled(false);
// Only the row count matters here; the Num values themselves are never read.
SQL.CursorWrapper _cw = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql.ExecQuery("SELECT Num FROM My_DB"));
// With 0 rows no device is stored and login opens; with 1 or more rows loginphp opens.
if (_cw.getRowCount()==0) { 
Common.StartActivity(processBA,login.getObject());
 }else {
Common.StartActivity(processBA,loginphp.getObject());
 };
_cw.Close();
// Applies to the activity started just above, so it must follow StartActivity.
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
// The splash finishes, so Back from the next screen does not return to it.
mostCurrent._activity.Finish();
return "";
}

}
