/*
 * Runs the app's registration screen. It builds itself in two stages: onCreate waits until the
 * layout has a size, and afterFirstLayout then raises activity_create and activity_resume through
 * processBA, while the Android lifecycle, menu and key callbacks forward to events of the same
 * names. In the save flow the user enters an admin phone, a car phone, a name and a 4-digit
 * password. The flow checks the network by downloading one address, and a second if that fails,
 * then normalizes the phones to +98 form, validates the fields and sends a setup SMS to the car
 * phone, after which two timers drive a progress bar and later swap it for a label. A separate
 * path appends the entered values as a row of the SQLite table My_DB, logs the table and moves on
 * to the newpas activity. Static fields hold the state these handlers share, and mostCurrent
 * points at the live instance whose views they change.
 */
package ir.evdato.gps;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.navdrawer.NavigationDrawer;
import de.donmanfred.NumberProgressBarWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so menu items can be registered through addMenuItem. Lifecycle and input
 * callbacks forward to the static processBA, which outlives single instances of this activity.
 */
public class login extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. _globals,
	 * _activity_create and the tick handlers reach views through it, so they assume an instance is
	 * current.
	 */
	public static login mostCurrent;
	/**
	 * Stays false until WaitForLayout has seen a non-zero layout width, which keeps
	 * afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Wraps the activity context in _checkbatteryoptimization; its RunMethod names match public
     * methods defined near the end of this class.
     */
    public static JavaObject _batteryoptimizer;

    public static RuntimePermissions _rp;
    public static SQL _sql;
    public static Phone _phone;
    public static boolean _permissionrequested;
    /**
     * _tshoro ticks every 700 ms as event t1 and advances the bar; _tchange fires after 70310 ms
     * as event tChange and ends the progress display.
     */
    public static Timer _tshoro;
    public static Timer _tchange;
    public static Reflection _reflection;
    public static int _sdkversion;
    /**
     * These four values are copied from the input views by the save flow; _loading_click later
     * reads _esmtext as the car name.
     */
    public static String _savedadminphone = "";
    public static String _savedcarphone = "";
    public static String _esmtext = "";
    public static String _passwordinput = "";

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates processBA, loads the event subs of this class
		// and sets the layout scale from the display density; later instances reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.evdato.gps", "ir.evdato.gps.login");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (login).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView or Android throws; with includeTitle
		// false, the window gets no title bar.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Cleared until afterFirstLayout installs a weak reference to the new activity-level
        // context.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When startFromActivity returns true, the 5 ms layout poll starts here; otherwise the
        // helper is handed wl.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then copies the measured size into the layout
	 * params and continues with afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet, so the runnable posts
			// itself again.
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
	/**
	 * Second stage of creation. It builds the activity-level context, resets the view id counter,
	 * sets up process and instance globals, raises activity_create and then, if this is still the
	 * current instance, activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; in that case
        // nothing is set up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.evdato.gps", "ir.evdato.gps.login");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.evdato.gps.login", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals are set up before activity_create is raised, because _activity_create uses
        // _tshoro, _tchange, _sql and mostCurrent._np1 and would fail on null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (login) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have left this instance no longer current; resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (login) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and makes onCreateOptionsMenu run
        // again with the items added during create; failures are only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Creates the list on first use; onCreateOptionsMenu turns the collected items into real menu
	 * entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only if an activity_actionbarhomeclick handler
            // exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and menuItems is not used.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no registered items there is no menu to show, so false is returned.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Called by reflection so older platforms still load the class.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased, so an item registered with event name Save raises
			// save_click when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the action bar home button; it raises activity_actionbarhomeclick and
    // consumes the selection.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return login.class;
	}
	/**
	 * Null means not yet checked; the first key event caches whether an activity_keypress or
	 * activity_keyup handler exists.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is reported as consumed at once, and the handler runs on a
			// later turn of the message loop, where it may still finish the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys ask the handler synchronously and fall back to the default handling
				// when it does not consume them.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true counts as consumed. False on the back key finishes the
			// activity, and false on any other key lets the system handle it.
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as activity_keypress: a null or true result consumes the key, and false
			// passes it to the system.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent lets later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while creation still waits for the first layout, so there is nothing
        // to pause.
        if (_activity == null)
            return;
        // An instance that a newer one has already replaced must not raise pause events.
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (login) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (login) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes ResumeMessage and WaitForLayout ignore this instance until
        // onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of raised directly, so it runs after the current lifecycle
        	// callback has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs, so a pause or a newer instance in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            login current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (login) Resume **");
		    if (current != mostCurrent)
               return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Passes requestCode, resultCode and data to processBA; the hook receives only the two
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission, which relies on both arrays having the same length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    /**
     * Calls initializeProcessGlobals on the package's main class, found by reflection, and
     * rethrows any failure as a RuntimeException, which stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Settings values written as one row by _saverecord; _globals resets the numbers to 0, the
 * flag-like strings to "0" and the phones and name to empty.
 */
public static String _password = "";
public static String _adminphone = "";
public static String _carphone = "";
public static String _carname = "";
public static long _spedalarm;
public static long _spedalarm_offcar;
public static int _finger;
public static int _dorstatus;
public static int _soft;
public static String _lamp = "";
public static String _machin = "";
public static long _spedalarm_gps;
public static long _park;
public static long _offcar;
public static String _gps = "";
public static String _serv = "";
public static String _sped = "";
/**
 * _globals creates these wrappers; the save flow, _loading_click and the tick handlers read and
 * change the views through them.
 */
public EditTextWrapper _admin_number = null;
public EditTextWrapper _car_number = null;
public EditTextWrapper _esm = null;
public EditTextWrapper _pass223 = null;
public NumberProgressBarWrapper _np1 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label555 = null;
public ButtonWrapper _button2 = null;
public static long _lasttimestamp;
public NavigationDrawer _navigationdrawer = null;
/**
 * References to the app's other modules; _load_data uses _newpas and _animactivity through
 * mostCurrent.
 */
public ir.evdato.gps.main _main = null;
public ir.evdato.gps.loginphp _loginphp = null;
public ir.evdato.gps.newpas _newpas = null;
public ir.evdato.gps.dashboard _dashboard = null;
public ir.evdato.gps.setting _setting = null;
public ir.evdato.gps.myreceiver _myreceiver = null;
public ir.evdato.gps.map2 _map2 = null;
public ir.evdato.gps.map _map = null;
public ir.evdato.gps.service2 _service2 = null;
public ir.evdato.gps.animactivity _animactivity = null;
public ir.evdato.gps.backgroundservice _backgroundservice = null;
public ir.evdato.gps.bootreceiver _bootreceiver = null;
public ir.evdato.gps.livegps _livegps = null;
public ir.evdato.gps.notifi _notifi = null;
public ir.evdato.gps.nt _nt = null;
public ir.evdato.gps.service1 _service1 = null;
public ir.evdato.gps.starter _starter = null;
public ir.evdato.gps.httputils2service _httputils2service = null;
/**
 * Loads the login layout, shows the battery optimization prompt, styles the hidden progress bar
 * and sets up both timers, with tChange explicitly disabled until the save flow enables it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("login",mostCurrent.activityBA);
_checkbatteryoptimization();
_setupprogressbar(mostCurrent._np1);
_tshoro.Initialize(processBA,"t1",700);
// The database is opened only if data.db already exists in internal storage. Otherwise a toast
// shows an error code and _sql stays uninitialized, which makes _saverecord skip its work.
if (File.Exists(File.getDirInternal(),"data.db")) { 
_sql.Initialize(File.getDirInternal(),"data.db",false);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u06a9\u062f 100"),false);
 };
// At 700 ms per t1 tick, 70310 ms is about 100 ticks before the progress display is reset.
_tchange.Initialize(processBA,"tChange",70310);
_tchange.setEnabled(false);
return "";
}
/**
 * Runtime permission requests exist from API 23 (M); below that, nothing is requested here.
 */
public static String  _requestcallpermission() throws Exception{
if (Phone.getSdkVersion()>=Build.VERSION_CODES.M) { 
_rp.CheckAndRequest(processBA,"android.permission.CALL_PHONE");
 };
return "";
}

/**
 * Calls areNotificationsEnabled on this activity through JavaObject. equals(false) compares
 * against a boxed Boolean, so only a returned false shows the toast and starts the intent from
 * getAppNotificationSettingsIntent.
 */
public static String  _checknotificationsenabled() throws Exception{
JavaObject _m = new JavaObject();
_m.InitializeContext(processBA);
if (_m.RunMethod("areNotificationsEnabled",(Object[])(Common.Null)).equals(false)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u0648\u062a\u06cc\u0641\u06cc\u06a9\u06cc\u0634\u0646 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a\u060c \u0644\u0637\u0641\u0627\u064b \u0641\u0639\u0627\u0644\u0634 \u06a9\u0646!"),true);
Common.StartActivity(processBA,_m.RunMethod("getAppNotificationSettingsIntent",(Object[])(Common.Null)));
 };
return "";
}
/**
 * On API 23 and above, requests the three SMS permissions one after another.
 */
public static String  _requestsmspermissions() throws Exception{
if (Phone.getSdkVersion()>=Build.VERSION_CODES.M) { 
_rp.CheckAndRequest(processBA,"android.permission.READ_SMS");
_rp.CheckAndRequest(processBA,"android.permission.RECEIVE_SMS");
_rp.CheckAndRequest(processBA,"android.permission.SEND_SMS");
 };
return "";
}
/**
 * Creates fresh view wrappers for the current instance and resets the shared settings values; it
 * has to run before any code touches mostCurrent's views.
 */
public static String  _globals() throws Exception{
mostCurrent._admin_number = new EditTextWrapper();
mostCurrent._car_number = new EditTextWrapper();
mostCurrent._esm = new EditTextWrapper();
mostCurrent._pass223 = new EditTextWrapper();
mostCurrent._np1 = new NumberProgressBarWrapper();
_adminphone = "";
_carname = "";
_carphone = "";
_spedalarm = 0L;
_spedalarm_offcar = 0L;
_finger = 0;
_dorstatus = 0;
_soft = 0;
_lamp = "0";
_machin = "0";
_spedalarm_gps = 0L;
_park = 0L;
_offcar = 0L;
_gps = "0";
_password = "0";
_serv = "0";
_sped = "0";
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label555 = new LabelWrapper();
mostCurrent._button2 = new ButtonWrapper();
_lasttimestamp = 0L;
_permissionrequested = false;
mostCurrent._navigationdrawer = new NavigationDrawer();
return "";
}
/**
 * Gives the bar a 12 dip reached part over a 10 dip unreached part, a % prefix and no suffix, and
 * hides it; incrementProgressBy(0) leaves the progress value unchanged. _tchange_tick calls it
 * again after resetting the progress to 0.
 */
public static String  _setupprogressbar(NumberProgressBarWrapper _bar) throws Exception{
_bar.incrementProgressBy(0);
_bar.setProgressTextColor(Colors.Black);
_bar.setReachedBarColor(Colors.Blue);
_bar.setUnreachedBarColor(Colors.DarkGray);
_bar.setUnreachedBarHeight(Common.DipToCurrent(10));
_bar.setReachedBarHeight(Common.DipToCurrent(12));
_bar.setVisible(false);
_bar.setPrefix("%");
_bar.setSuffix("");
return "";
}
/**
 * Creates My_DB on first use and appends one row of the current settings, numbered one above the
 * last row read. It then calls _load_data, which leaves this screen. It does nothing when _sql was
 * never opened.
 */
public static String  _saverecord() throws Exception{
SQL.CursorWrapper _cw = null;
int _next_id = 0;
int _r = 0;
if (_sql.IsInitialized()) { 
try {
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS My_DB (Num INTEGER, usertell TEXT, softwaretell TEXT, key2 TEXT, name TEXT, lamp TEXT, mashin TEXT, spedalarm TEXT, spedalarm_offcar TEXT, spedalarm_gps TEXT, offcar TEXT, gps TEXT, password TEXT, finger TEXT, dorstatus TEXT, servercode TEXT, sped TEXT, parkamn TEXT)");
_cw = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql.ExecQuery("SELECT Num FROM My_DB"));
_next_id = 1;
// the new record number follows the Num of the last stored row
if (_cw.getRowCount()>0) { 
// Example: rows with Num 1, 2 and 3 leave _next_id at 3 after the loop and at 4 after the
// increment, while an empty table keeps the starting 1.
for (_r = 0; _r < _cw.getRowCount(); _r++) {
_cw.setPosition(_r);
_next_id = _cw.GetInt("Num");
 }
_next_id = _next_id+1;
 };
_cw.Close();
// The INSERT has no column list, so the 18 values must follow the CREATE TABLE order: Num,
// usertell (admin phone), softwaretell (car phone), key2 (_soft), name and so on up to parkamn
// (_park). Numbers are stored as text.
_sql.ExecNonQuery2("INSERT INTO My_DB VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{BA.NumberToString(_next_id),_adminphone,_carphone,BA.NumberToString(_soft),_carname,_lamp,_machin,BA.NumberToString(_spedalarm),BA.NumberToString(_spedalarm_offcar),BA.NumberToString(_spedalarm_gps),BA.NumberToString(_offcar),_gps,_password,BA.NumberToString(_finger),BA.NumberToString(_dorstatus),_serv,_sped,BA.NumberToString(_park)}));
_load_data();
 } 
       catch (Exception e) {
			// Any SQL failure is stored as the last exception and shown in a message box, and
			// _load_data is then not reached.
			processBA.setLastException(e);
Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u062c \u062f\u0627\u062f\u0647: "+Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("insert error"),mostCurrent.activityBA);
 };
 };
return "";
}

/**
 * Logs each stored row as one line, then opens the newpas activity with a fade transition and
 * finishes this activity, so callers should expect the screen to close.
 */
public static String  _load_data() throws Exception{
int _r = 0;
SQL.CursorWrapper _cursor2 = null;
_cursor2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql.ExecQuery("SELECT * FROM My_DB"));
for (_r = 0; _r < _cursor2.getRowCount(); _r++) {
_cursor2.setPosition(_r);
// Only usertell and softwaretell are separated by #; the remaining columns follow with no
// separator.
Common.LogImpl("12686982",_cursor2.GetString("usertell")+"#"+_cursor2.GetString("softwaretell")+_cursor2.GetString("spedalarm")+_cursor2.GetString("spedalarm_offcar")+_cursor2.GetString("spedalarm_gps")+_cursor2.GetString("offcar")+_cursor2.GetString("gps")+_cursor2.GetString("finger")+_cursor2.GetString("parkamn"),0);
 }
_cursor2.Close();
Common.StartActivity(processBA,mostCurrent._newpas.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
mostCurrent._activity.Finish();
return "";
}
/**
 * Stops t1, normalizes both phone fields again and takes the name the save flow stored. If any of
 * the three is empty it does nothing; otherwise it replaces nps.txt with the car phone and saves
 * the record.
 */
public static String  _loading_click() throws Exception{
_tshoro.setEnabled(false);
_adminphone = _normalizephone(mostCurrent._admin_number.getText());
_carphone = _normalizephone(mostCurrent._car_number.getText());
_carname = _esmtext;
// An invalid phone normalizes to "" after its own toast, which leads into this empty branch.
if (_adminphone.equals("") || _carphone.equals("") || _carname.equals("")) { 
}else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0627\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f..."),false);
if (File.Exists(File.getDirInternal(),"nps.txt")) { 
File.Delete(File.getDirInternal(),"nps.txt");
 };
File.WriteString(File.getDirInternal(),"nps.txt",_carphone);
_saverecord();
 };
return "";
}
/**
 * Keeps only the digits of the trimmed input and maps four accepted shapes to the +98 form; any
 * other shape shows a toast and returns "", which callers treat as missing input.
 */
public static String  _normalizephone(String _inputstr) throws Exception{
String _result = "";
int _i = 0;
String _char = "";
_result = "";
_inputstr = _inputstr.trim();
// Example: " +98 912-123-4567 " keeps 989121234567. Digits from other scripts do not match [0-9]
// and are dropped.
for (_i = 0; _i < _inputstr.length(); _i++) {
_char = BA.ObjectToString(_inputstr.charAt(_i));
if (Regex.IsMatch("[0-9]",_char)) { 
_result = _result+_char;
 };
 }
// bring the digits into the +98 international form
if (_result.length()==10 && _result.startsWith("9")) { 
return "+98"+_result;
 }else 
{ if (_result.length()==11 && _result.startsWith("09")) { 
return "+98"+_result.substring(1);
 }else 
{ if (_result.length()==12 && _result.startsWith("989")) { 
return "+"+_result;
 }else 
{ if (_result.length()==13 && _result.startsWith("989")) { 
return "+"+_result;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),false);
return "";
 }}}}
}
/**
 * On API 23 and above, asks whether this app is exempt from battery optimization. If it is not, a
 * dialog offers confirm or exit: confirming opens the system exemption screen and requests SMS and
 * call permissions, while any other answer exits the application.
 */
public static String  _checkbatteryoptimization() throws Exception{
int _r = 0;
// SDK_INT is read through reflection and gives the same number as Build.VERSION.SDK_INT.
_sdkversion = (int)(BA.ObjectToNumber(_reflection.GetStaticField("android.os.Build$VERSION","SDK_INT")));
if (_sdkversion>=Build.VERSION_CODES.M) { 
_batteryoptimizer.InitializeContext(processBA);
if (!BA.ObjectToBoolean(_batteryoptimizer.RunMethod("isIgnoringBatteryOptimizations",(Object[])(Common.Null)))) { 
_r = Common.Msgbox2(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0644\u0637\u0641\u0627 \u0628\u0631\u0627\u06cc \u0627\u062c\u0631\u0627\u06cc \u062f\u0631\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0645\u0627\u0645\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0647\u0627\u06cc \u062e\u0648\u0627\u0633\u062a\u0647 \u0634\u062f\u0647 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u06cc\u062f \u060c \u0647\u0645\u0686\u0646\u06cc\u0646 \u062a\u0627 \u0627\u062a\u0645\u0627\u0645 \u0631\u0627\u0647 \u0627\u0646\u062f\u0627\u0632\u06cc \u0631\u062f\u06cc\u0627\u0628 \u0627\u0632 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u062e\u0627\u0631\u062c \u0646\u0634\u062f\u0647 \u0648 \u062a\u0627 \u0627\u062a\u0645\u0627\u0645 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0632 \u0631\u0648\u0634\u0646 \u0628\u0648\u062f\u0646 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062d\u0627\u0635\u0644 \u06a9\u0646\u06cc\u062f."),BA.ObjectToCharSequence("Car Tracker"),"\u062a\u0627\u06cc\u06cc\u062f","","\u062e\u0631\u0648\u062c",Common.LoadBitmap(File.getDirAssets(),"vecteezy_3d-megaphone-speaker-or-loudspeaker-bullhorn-for-announce_9315292.png").getObject(),mostCurrent.activityBA);
// The cancel button text is empty, so only the positive response continues and every other
// response ends the app.
if (_r==DialogResponse.POSITIVE) { 
try { 
_batteryoptimizer.RunMethod("ShowPermissionDialog",(Object[])(Common.Null));
_requestsmspermissions();
_requestcallpermission();
 } 
       catch (Exception e17) {
			// A failure while opening settings or requesting permissions is shown in a message box
			// instead of stopping creation.
			processBA.setLastException(e17);
Common.Msgbox(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("optimized"),mostCurrent.activityBA);
 };
}else {
Common.ExitApplication();
 };
 };
 };
return "";
}
/**
 * Creates the process-wide helpers and timers and clears the values copied from the input views;
 * these objects outlive single activity instances.
 */
public static String  _process_globals() throws Exception{
_phone = new Phone();
_rp = new RuntimePermissions();
_sdkversion = 0;
_reflection = new Reflection();
_batteryoptimizer = new JavaObject();
_sql = new SQL();
_savedadminphone = "";
_savedcarphone = "";
_esmtext = "";
_passwordinput = "";
_tshoro = new Timer();
_rp = new RuntimePermissions();
_tchange = new Timer();
return "";
}
/**
 * Starts the save flow as a resumable sub; it returns at the first wait, and later resume calls
 * run the rest.
 */
public static void  _save_button_click() throws Exception{
ResumableSub_save_button_Click rsub = new ResumableSub_save_button_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the save flow: state picks the next step, catchState names the step an
 * exception jumps to, and each wait sets a continuation state before returning. Path: download one
 * address and, if that fails, a second; read and validate the inputs; store the admin phone in
 * nps.txt; send the setup SMS and start the progress display.
 */
public static class ResumableSub_save_button_Click extends BA.ResumableSub {
public ResumableSub_save_button_Click(ir.evdato.gps.login parent) {
this.parent = parent;
}
ir.evdato.gps.login parent;
ir.evdato.gps.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// From here on, an exception jumps to state 29, which ends the flow after the exception has been
// stored.
this.state = 30;
this.catchState = 29;
this.state = 3;
break;

case 3:
// check the internet connection before starting the setup
this.state = 4;
this.catchState = 29;
_j = new ir.evdato.gps.httpjob();
_j._initialize(processBA,"",login.getObject());
_j._download("https://www.google.com");
// WaitFor suspends the sub until jobdone is raised for _j; on resume, state 31 takes the finished
// job from result[0] and continues in state 4.
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 31;
return;

case 4:
this.state = 11;
// A failed first download moves on to the second address (state 6); success goes straight to
// reading the inputs (state 11).
if (Common.Not(_j._success)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_j._download("https://www.bing.com");
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 32;
return;

case 7:
this.state = 10;
// If the second download also fails, state 9 shows a toast, releases the job and returns, which
// ends the flow.
if (Common.Not(_j._success)) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f"),true);
_j._release();
return;

case 10:
this.state = 11;
break;

case 11:
this.state = 12;
_j._release();
_requestsmspermissions();
// An invalid phone normalizes to "", so the empty check in state 12 stops the flow.
_savedadminphone = _normalizephone(mostCurrent._admin_number.getText());
_savedcarphone = _normalizephone(mostCurrent._car_number.getText());
_esmtext = mostCurrent._esm.getText();
_passwordinput = mostCurrent._pass223.getText();
break;

case 12:
this.state = 15;
// If any of the four values is empty, state 14 returns without a message of its own; a bad phone
// has already produced the toast from _normalizephone.
if (_savedadminphone.equals("") || _savedcarphone.equals("") || _esmtext.equals("") || _passwordinput.equals("")) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
return;

case 15:
this.state = 18;
// Exactly four ASCII digits are required: 1234 passes, while 12345 and 12a4 end the flow with a
// toast.
if (Common.Not(Regex.IsMatch("^\\d{4}$",_passwordinput))) { 
this.state = 17;
}
break;

case 17:
this.state = 18;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u0633\u0648\u0631\u062f \u0628\u0627\u06cc\u062f \u062f\u0642\u06cc\u0642\u0627 4 \u0631\u0642\u0645 \u0639\u062f\u062f\u06cc \u0628\u0627\u0634\u062f"),false);
return;

case 18:
this.state = 21;
// A name of 12 or more characters ends the flow with a toast; 11 characters is the longest
// accepted.
if (_esmtext.length()>11) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u0646\u0628\u0627\u06cc\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 11 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f"),false);
return;

case 21:
this.state = 22;
// nps.txt ends up holding the admin phone; the temporary file is deleted after the copy.
File.WriteString(File.getDirInternal(),"nps_temp.txt",_savedadminphone);
File.Copy(File.getDirInternal(),"nps_temp.txt",File.getDirInternal(),"nps.txt");
File.Delete(File.getDirInternal(),"nps_temp.txt");
break;

case 22:
this.state = 27;
// After the empty check both phones come from _normalizephone, which returns a +98 number; state
// 26 covers any other value.
if (_savedcarphone.startsWith("+98") && _savedadminphone.startsWith("+98")) { 
this.state = 24;
}else {
this.state = 26;
}
break;

case 24:
// send the setup command to the tracker by SMS and show the progress
this.state = 27;
// Example: password 1234 and admin phone +989121234567 send tel11234+989121234567 to the car
// phone.
_sendmultipartsms(_savedcarphone,"tel1"+_passwordinput+_savedadminphone);
// Stores the car phone in the static ownerPhone field of service2.
ir.evdato.gps.service2.ownerPhone = _savedcarphone;
mostCurrent._np1.setVisible(true);
_tshoro.setEnabled(true);
_tchange.setEnabled(true);
mostCurrent._button2.setVisible(true);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0627\u0647 \u0627\u0646\u062f\u0627\u0632\u06cc \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f."),true);
// Sleep suspends the flow for 4600 ms; state 33 then shows the same toast again, and the flow
// ends.
Common.Sleep(mostCurrent.activityBA,this,4600);
this.state = 33;
return;

case 26:
this.state = 27;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0647\u0627\u0631\u0648 \u0628\u0627 +98 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),false);
break;

case 27:
this.state = 30;
break;

case 29:
// catchState 0 from here on lets further exceptions leave the sub.
this.state = 30;
this.catchState = 0;
break;

case 30:
this.state = -1;
this.catchState = 0;
break;

case 31:
// Resume point after the first download: the finished job arrives in result[0].
this.state = 4;
_j = (ir.evdato.gps.httpjob) result[0];
break;

case 32:
this.state = 7;
_j = (ir.evdato.gps.httpjob) result[0];
break;

case 33:
this.state = 27;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0627\u0647 \u0627\u0646\u062f\u0627\u0632\u06cc \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f."),true);
break;
            }
        }
        catch (Exception e) {
            // With catchState 0 the exception leaves the sub; otherwise it is stored and the loop
            // continues at the catch state.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Splits the message with divideMessage on the default SmsManager and sends the parts to _phoneno
 * with no service centre and no sent or delivery intents. Each call replaces the shared
 * _reflection object.
 */
public static String  _sendmultipartsms(String _phoneno,String _message) throws Exception{
Object _parts = null;
// SmsManager is reached through reflection so that long texts are split into parts
_reflection = new Reflection();
_reflection.Target = _reflection.RunStaticMethod("android.telephony.SmsManager","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
_parts = _reflection.RunMethod2("divideMessage",_message,"java.lang.String");
// The parameter type names must match the method signature exactly, with ArrayList for the parts
// and for both intent lists, because the method is looked up by these types.
_reflection.RunMethod4("sendMultipartTextMessage",new Object[]{_phoneno,Common.Null,_parts,Common.Null,Common.Null},new String[]{"java.lang.String","java.lang.String","java.util.ArrayList","java.util.ArrayList","java.util.ArrayList"});
return "";
}
/**
 * Each 700 ms tick adds 1 to the bar while its progress is at most 700, and disables _tshoro after
 * that.
 */
public static String  _t1_tick() throws Exception{
if (mostCurrent._np1.getProgress()<=700) { 
mostCurrent._np1.incrementProgressBy(1);
 }else {
_tshoro.setEnabled(false);
 };
return "";
}
/**
 * Fires once, since it disables itself first. It hides label1, the bar and button2, shows
 * label555, stops t1 and resets the bar to 0 with its styling, which keeps it hidden.
 */
public static String  _tchange_tick() throws Exception{
_tchange.setEnabled(false);
mostCurrent._label1.setVisible(false);
mostCurrent._label555.setVisible(true);
mostCurrent._np1.setVisible(false);
_tshoro.setEnabled(false);
mostCurrent._np1.setProgress(0);
_setupprogressbar(mostCurrent._np1);
mostCurrent._button2.setVisible(false);
return "";
}

/**
 * Called by name from _checkbatteryoptimization through JavaObject, and only on API 23 or above;
 * true means the system exempts this package from battery optimization.
 */
public boolean isIgnoringBatteryOptimizations() {
             String packageName = getPackageName();
             PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
             return pm.isIgnoringBatteryOptimizations(packageName);
         }
         
         /**
          * If the app is already exempt, opens the general battery optimization settings list;
          * otherwise opens the system request for this package, addressed by a URI such as
          * package: followed by the package name.
          */
         public void ShowPermissionDialog() {

             Intent intent = new Intent();

             String packageName = getPackageName();
             PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
             if (pm.isIgnoringBatteryOptimizations(packageName))
             {
             BA.LogInfo("isIgnoringBatteryOptimizations TRUE");
             intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
             }
             else
             {
              BA.LogInfo("isIgnoringBatteryOptimizations FALSE");
              intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
              intent.setData(Uri.parse("package:" + packageName));
             }
                                             
             startActivity(intent);

         }
         
/**
 * Queries NotificationManager from API 24 (N).
 */
public boolean areNotificationsEnabled() {
	   NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
	       return notificationManager.areNotificationsEnabled();
	   }
	   return true; // Assume true for older devices
}
         
/**
 * Both branches use the same action. From API 26 the package goes in the standard app package
 * extra, while older versions get the app_package and app_uid extras.
 */
public Intent getAppNotificationSettingsIntent() {
	   Intent intent = new Intent();
	   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
	       intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
	       intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
	   } else {
	       intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
	       intent.putExtra("app_package", getPackageName());
	       intent.putExtra("app_uid", getApplicationInfo().uid);
	   }
	   return intent;
}         
         
public static void _jobdone(ir.evdato.gps.httpjob _j) throws Exception{
}
}
