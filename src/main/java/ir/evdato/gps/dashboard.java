/*
 * Runs the dashboard screen, which shows five reading strings in labels beside a right-hand
 * navigation drawer. The lifecycle methods build a per-activity BA once the root layout has a
 * measured size, then raise globals, activity_create and activity_resume through processBA. The
 * static event subs reach every view through mostCurrent, so they only work while an instance is
 * current. _speedperhour, _temperature, _voltage, _networksignal and _satellitecount are public
 * and process-wide; the shown code only resets them to "", and _loadalldata copies them into
 * labels on every create and resume. Each drawer button closes the drawer and opens another screen
 * with the fade1/fade2 transition, and some also finish this screen.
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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;
import de.amberhome.navdrawer.NavigationDrawer;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The dashboard (layout main) with the menu (layout slidmenu) in its right-hand drawer; shows
 * what service2 pushes from the tracker's SMS.
 */
public class dashboard extends Activity implements B4AActivity{
	/**
	 * The instance whose events are live. onCreate and onResume set it, and onPause sets it to
	 * null, so between a pause and the next resume or create no event sub here can reach the
	 * views.
	 */
	public static dashboard mostCurrent;
	/**
	 * Static so the static WaitForLayout can read it. Each onCreate sets it to false and the first
	 * successful poll sets it to true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed as the
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept by every later instance. Events for
	 * this module are raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * A weak reference to an instance that paused without finishing, so that a later onCreate can
     * finish it if it is still alive.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and loads the event-sub table
		// from this class. Later instances finish any stale paused instance that previousOne still
		// holds.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.evdato.gps", "ir.evdato.gps.dashboard");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dashboard).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has bound a BA to this instance's views.
        processBA.setActivityPaused(true);
        // Android requires requestFeature before setContentView, which follows a few lines below.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Until afterFirstLayout stores this instance's BA, the shared process BA exposes no
        // activity BA at all.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The root layout has width 0 until Android measures it, so the create events wait for
		// WaitForLayout.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Polls every 5 ms until the layout has a real width, then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the layout is not measured yet. The runnable re-posts itself for
			// another 5 ms and tries again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout parameters to the measured pixel size before any layout file is
			// loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while polling ran. In that case this one raises
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.evdato.gps", "ir.evdato.gps.dashboard");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance loads its layouts.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Runs every module's _process_globals through main, at most once per process, before the
        // per-activity globals event.
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (dashboard) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is read here before it is cleared, so only the first create in the process sees
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create event led to another instance becoming current, resume is not raised for
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dashboard) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	/**
	 * The list is created on the first add, so menuItems stays null while no menu item exists.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    /**
     * The class that other modules hand to StartActivity and CallSubNew to reach this screen.
     */
    public static Class<?> getObject() {
		return dashboard.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Runs only if the module defines activity_keypress. A null or true result consumes the
		// key; false falls through to the default handling, where Back finishes the activity.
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
        // A pause that comes before afterFirstLayout has built _activity, or on an instance that
        // is no longer current, raises nothing.
        if (_activity == null || this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (dashboard) Pause, UserClosed = " + isFinishing() + " **");
        // UserClosed is isFinishing(): true when the screen is closing, as after the Finish calls
        // in the drawer handlers.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // After this, no event sub here can run until a resume or create sets mostCurrent again.
        mostCurrent = null;
        // Only an instance that may come back is remembered, so that a new onCreate can finish it.
        if (!isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Any destroy drops previousOne, whichever instance it pointed to.
		previousOne = null;
    }
	@Override
	public void onResume() {
		super.onResume();
        // On the first start activityBA is still null, so afterFirstLayout raises resume instead.
        // This way resume is raised only once per start.
        mostCurrent = this;
        if (activityBA != null) {
        	final WeakReference<Activity> me = new WeakReference<Activity>(this);
        	// Posted so that it runs after onResume returns. It is skipped if another instance
        	// became current in the meantime.
        	BA.handler.post(new Runnable() {
        		public void run() {
        			if (mostCurrent == null || mostCurrent != me.get())
        				return;
        			processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (dashboard) Resume **");
        			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        		}
        	});
        }
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every activity result goes unchanged to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The two arrays are walked in parallel. Each permission raises one
        // activity_permissionresult carrying its name and whether it was granted.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up <package>.main by reflection and calls its initializeProcessGlobals. Any
            // failure there is rethrown unchecked, which stops the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Common __c = null;
public ir.evdato.gps.main _main = null;
public ir.evdato.gps.animactivity _animactivity = null;
/**
 * "DASHBOARD" while the screen is resumed and "" after a pause. The field is public and static, so
 * other modules can read it.
 */
public static String _currentpage = "";
/**
 * This string and the four that follow are shown by label5 through label9. _process_globals resets
 * them to "" once per process.
 */
public static String _speedperhour = "";
public static String _temperature = "";
public static String _voltage = "";
public static String _networksignal = "";
public static String _satellitecount = "";
/**
 * Set in _activity_create. The label, panel and button fields below are filled by LoadLayout from
 * views of the same names.
 */
public NavigationDrawer _navigationdrawer = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public LabelWrapper _label9 = null;
public LabelWrapper _label13 = null;
public LabelWrapper _label52 = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _panel24 = null;
public ButtonWrapper _button37 = null;
/**
 * Runs once per process through main.initializeProcessGlobals, so the readings start out empty.
 */
public static String  _process_globals() throws Exception{
_currentpage = "";
_speedperhour = "";
_temperature = "";
_voltage = "";
_networksignal = "";
_satellitecount = "";
return "";
}
/**
 * Loads layout main and puts slidmenu in the right-hand navigation drawer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// slidmenu first: main's views of the same names are the ones the module's fields keep.
mostCurrent._navigationdrawer = new NavigationDrawer();
// The drawer is 75% of the activity width and opens from the right edge.
mostCurrent._navigationdrawer.Initialize(mostCurrent.activityBA,Common.PerXToCurrent((float) (75),mostCurrent.activityBA),mostCurrent._navigationdrawer.GRAVITY_RIGHT);
mostCurrent._navigationdrawer.getNavigationPanel().LoadLayout("slidmenu",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Fills the labels as soon as both layouts exist; _activity_resume then fills them again.
_loadalldata();
return "";
}
public static String  _activity_resume() throws Exception{
// Runs on every resume, the first one included. It marks the page as shown, reloads the labels and
// syncs the stop button with service2.
_currentpage = "DASHBOARD";
_loadalldata();
// CallSubNew returns the result of service2's IsSoundPlaying, which is converted to a boolean to
// set the visibility of button37.
_soundstatechanged(BA.ObjectToBoolean(Common.CallSubNew(processBA,service2.getObject(),"IsSoundPlaying")));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
_currentpage = "";
return "";
}
/**
 * The username that the online login stored in user.txt.
 */
public static String  _loadusernamelabel() throws Exception{
// If user.txt is missing, label13 keeps whatever text the layout gave it.
if (File.Exists(File.getDirInternal(),"user.txt")) { 
mostCurrent._label13.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirInternal(),"user.txt")));
 };
return "";
}
public static String  _hidepanel() throws Exception{
mostCurrent._panel24.setVisible(false);
return "";
}
public static String  _hidepanel3() throws Exception{
mostCurrent._panel3.setVisible(false);
return "";
}
public static String  _hidelabel52() throws Exception{
mostCurrent._label52.setVisible(false);
return "";
}
/**
 * Each call copies one string into one label, so the order of the calls does not change the
 * result.
 */
public static String  _loadalldata() throws Exception{
_loadusernamelabel();
_showsped();
_showcpu();
_showvoltaj();
// _shabake writes _networksignal to label8.
_shabake();
_showgps();
return "";
}
public static String  _showsped() throws Exception{
mostCurrent._label5.setText(BA.ObjectToCharSequence(_speedperhour));
return "";
}
public static String  _showcpu() throws Exception{
mostCurrent._label6.setText(BA.ObjectToCharSequence(_temperature));
return "";
}
public static String  _showvoltaj() throws Exception{
mostCurrent._label7.setText(BA.ObjectToCharSequence(_voltage));
return "";
}
public static String  _shabake() throws Exception{
mostCurrent._label8.setText(BA.ObjectToCharSequence(_networksignal));
return "";
}
public static String  _showgps() throws Exception{
mostCurrent._label9.setText(BA.ObjectToCharSequence(_satellitecount));
return "";
}
/**
 * The stop button shows while the alarm sound plays.
 */
public static String  _soundstatechanged(boolean _playing) throws Exception{
// Called on each resume with service2's answer.
mostCurrent._button37.setVisible(_playing);
return "";
}
public static String  _button37_click() throws Exception{
// Stops the sound in service2. button37 is not hidden here; it changes only the next time
// _soundstatechanged runs.
Common.CallSubNew(processBA,service2.getObject(),"StopOpenSound");
return "";
}
/**
 * The drawer's items go where setting's own code goes to the same places; the drawer closes first.
 */
public static String  _settingbtn_click() throws Exception{
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
// Finishing before starting setting takes the dashboard off the back stack, so Back from setting
// does not return here.
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(setting.getObject()));
// Must come right after StartActivity, because overridePendingTransition applies to the transition
// just requested.
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _maplivebtn_click() throws Exception{
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(map.getObject()));
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _newuserbtn_click() throws Exception{
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
// The dashboard is not finished here, so Back from login returns to it.
Common.StartActivity(processBA,(Object)(login.getObject()));
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _exitbtn_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _hintent = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
_hintent.Initialize("android.intent.action.MAIN","");
_hintent.AddCategory("android.intent.category.HOME");
// loginphp is started first and the HOME intent second, so the launcher comes to the front over
// loginphp. The dashboard itself is not finished.
Common.StartActivity(processBA,(Object)(loginphp.getObject()));
Common.StartActivity(processBA,(Object)(_hintent.getObject()));
return "";
}

}
