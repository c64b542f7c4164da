/*
 * Runs the login screen of an Android app on the B4A runtime: lifecycle callbacks forward into the
 * shared processBA, which raises events such as activity_create, activity_resume, key presses and
 * permission results to the static underscore methods. A login starts in _logins_evdato_click,
 * which posts a signature check and the credentials through httpjob objects. Their replies come
 * back to _jobdone, which chains the first reply into a second request and, for a long enough
 * subscription_time, calls _finishloginsuccess. _finishloginsuccess and _updateservercode share
 * the My_DB table and the user.txt, pass.txt and nps.txt files in the internal directory. A
 * stepwise permission sequence kept in _permissionstep runs from resume and from permission
 * results, and reaches the public methods at the end of the class through JavaObject.
 */
package ir.evdato.gps;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.util.BClipboard;

import de.amberhome.navdrawer.NavigationDrawer;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem. All view
 * access from the static event methods goes through mostCurrent.
 */
public class loginphp extends Activity implements B4AActivity{
	/**
	 * Instance most recently created or resumed. onPause clears it unless dontPause is set, and
	 * the static event methods read every view through it.
	 */
	public static loginphp mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero width. Each onCreate resets it, so the
	 * first-layout work runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as FirstTime to activity_create and cleared right after, so only the first creation
	 * in the process gets true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance, so at most one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Shared by every instance and created only once per process, by the first onCreate.
     */
    public static BA processBA;
/**
 * Cached lazily: null until the first key press, then holds whether an activity_keypress handler
 * exists.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // Only the first instance in the process builds processBA and loads the handler table.
        // Later instances instead finish any earlier instance still remembered in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.evdato.gps",
					"ir.evdato.gps.loginphp");
			 processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (loginphp).");
				p.finish();
			}
		}
        // Events are held back as paused until afterFirstLayout has built the views.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView at the next steps,
		// otherwise Android rejects it.
		if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Drops the old activity BA so nothing reaches it until afterFirstLayout installs the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// wl is handed to the starter helper. When the helper returns true, the layout poll is
		// posted here after 5 ms.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	        BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a width. It then pins the layout params to the
	 * measured size and runs afterFirstLayout once. It stops early if that already happened or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {

		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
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
	 * Builds the activity BA and wrapper, initializes globals, then raises activity_create and
	 * activity_resume. It returns early if a newer instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.evdato.gps", "ir.evdato.gps.loginphp");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so views created by LoadLayout get ids starting again from
        // zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.evdato.gps.loginphp", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set before the view globals, and both before activity_create. That
        // handler loads the layout into the wrappers that _globals has just recreated.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (loginphp) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity. In that case this instance is no
		// longer current and must not be resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (loginphp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection because invalidateOptionsMenu exists only from Honeycomb. It
        // rebuilds the menu with items added during create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items are only collected here. onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The lower-cased event name becomes the prefix, so a click raises "<name>_click" with
			// the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection. Other items
    // go to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return loginphp.class;
	}
    /**
     * A hook gets first refusal, then activity_keypress if it is defined. On API 18 and above,
     * Back is posted to run later and always reported as handled; other keys are handled at once.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result means the handler consumed the key. A false result for Back
		 * finishes the activity and still returns true. A false result for any other key returns
		 * false, so the system default runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override 
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event)) 
			return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (loginphp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (loginphp) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused but not finishing is remembered so the next onCreate can finish it.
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
        // activityBA is null during first creation, because afterFirstLayout raises resume itself.
        // So ResumeMessage is posted only on later resumes.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }   
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and drops the resume if another instance became current before the
     * message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			loginphp current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (loginphp) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Lets the BA deliver pending activity-result callbacks, then runs the hook with the codes
        // only, without the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    
    }
		@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Each permission becomes its own activity_permissionresult event carrying the name and
		// whether it was granted. Two permissions in one result, for example, raise two events.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

/**
 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure is
 * rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
        
    }
public static RuntimePermissions _runtimepermissions = null;
public static JavaObject _batteryhelper = null;
public static httpjob _apijob = null;
public static httpjob _api2job = null;
public static Phone _phone = null;
public static SQL _mydatabase = null;
public static fingerprintmanager _fingerprint = null;
/**
 * Index of the next permission step, 0 to 4. Any value above 4 means the sequence is finished.
 * _globals and _restartpermissioncheck reset it to 0.
 */
public static int _permissionstep = 0;
public static Reflection _ref = null;
public static long _timestamp = 0L;
public static boolean _ispending = false;
public Common __c = null;
public EditTextWrapper _admin_number = null;
public EditTextWrapper _password = null;
public LabelWrapper _label13 = null;
public ImageViewWrapper _imageview9 = null;
public ImageViewWrapper _imageview8 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _panel4 = null;
public PanelWrapper _panel42 = null;
public PanelWrapper _panel550 = null;
public ButtonWrapper _logins_evdato = null;
public SpinnerWrapper _sp_username = null;
public NavigationDrawer _navdrawer = null;
public main _main = null;
public login _login = null;
public newpas _newpas = null;
public dashboard _dashboard = null;
public setting _setting = null;
public myreceiver _myreceiver = null;
public map2 _map2 = null;
public map _map = null;
public service2 _service2 = null;
public animactivity _animactivity = null;
public backgroundservice _backgroundservice = null;
public bootreceiver _bootreceiver = null;
public livegps _livegps = null;
public notifi _notifi = null;
public nt _nt = null;
public service1 _service1 = null;
public starter _starter = null;
public httputils2service _httputils2service = null;

/**
 * The two jobs get the names PostExample and PostExample1, which _jobdone switches on. Fields are
 * prefilled from user.txt and pass.txt when those files exist. Label13 is visible only when a
 * password was restored.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("loginhamta",mostCurrent.activityBA);
_apijob._initialize(processBA,"PostExample",loginphp.getObject());
_api2job._initialize(processBA,"PostExample1",loginphp.getObject());
_fillspinnerwithusernames();
mostCurrent._password.setBackground((Drawable)(Common.Null));
if (File.Exists(File.getDirInternal(),"user.txt")) { 
mostCurrent._admin_number.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirInternal(),"user.txt")));
 };
if (File.Exists(File.getDirInternal(),"pass.txt")) { 
mostCurrent._password.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirInternal(),"pass.txt")));
 };
// The true flag creates data.db if it does not exist yet. _finishloginsuccess and
// _updateservercode query it.
_mydatabase.Initialize(File.getDirInternal(),"data.db",true);
if (mostCurrent._password.getText().equals("")==false) { 
mostCurrent._label13.setVisible(true);
 }else {
mostCurrent._label13.setVisible(false);
 };
// The event prefix "Finger" routes authentication results to _finger_complete. Missing hardware
// and missing enrolled prints each show their own toast.
_fingerprint._initialize(processBA,loginphp.getObject(),"Finger");
if (_fingerprint._getishardwaredetected()==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0646\u062f\u0627\u0631\u062f"),true);
 }else {
if (_fingerprint._gethasenrolledfingerprints()==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0647\u06cc\u0686 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a"),true);
 };
 };
// Starts masked, with imageview8 as the reveal control and imageview9 hidden.
mostCurrent._password.setPasswordMode(true);
mostCurrent._imageview8.setVisible(true);
mostCurrent._imageview9.setVisible(false);
return "";
}
/**
 * A grant advances the step and requests the next one. A denial only shows a toast and leaves the
 * step unchanged, so the next resume asks for the same step again.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (_result) { 
_permissionstep = _permissionstep+1;
_requestnextpermission();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0631\u0633\u06cc \u0644\u0627\u0632\u0645 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f: "+_permission),true);
 };
return "";
}
public static void  _activity_resume() throws Exception{
// Runs the resume logic as a resumable sub so it can wait three seconds without blocking the UI
// thread.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * A state machine in which resume re-enters the loop at the case named by state. Case 1 checks
 * service2 for a playing sound, case 3 stops it, case 4 sleeps, case 5 picks between the
 * permission request and hiding panel3, and -1 ends.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(loginphp parent) {
this.parent = parent;
}
loginphp parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// CallSubNew returns an Object, so the comparison is with the boxed true.
if (Common.CallSubNew(processBA,service2.getObject(),"IsSoundPlaying").equals(true)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.CallSubNew(processBA,service2.getObject(),"StopOpenSound");
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0635\u062f\u0627\u06cc \u0647\u0634\u062f\u0627\u0631 \u0642\u0637\u0639 \u0634\u062f \ud83d\udd07"),true);
break;

case 4:
this.state = 5;
// Sleep schedules a later resume and returns. Setting state to 11 first makes the re-entry
// continue at case 5 after 3000 ms.
Common.Sleep(mostCurrent.activityBA,this,3000);
this.state = 11;
return;
case 11:
this.state = 5;
break;

case 5:
this.state = 10;
// Example: with _permissionstep at 2, case 7 requests the next permission; at 5, case 9 hides
// panel3.
if (_permissionstep<=4) { 
this.state = 7;
}else {
this.state = 9;
}
break;

case 7:
this.state = 10;
_requestnextpermission();
break;

case 9:
this.state = 10;
mostCurrent._panel3.setVisible(false);
break;

case 10:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
public static String  _button1_click() throws Exception{
// Closes panels 4, 42 and 550, re-enables the login button, opens the purchase page and restores
// the two-color gradient that marks the button as enabled.
GradientDrawable _gd = new GradientDrawable();
mostCurrent._panel4.setVisible(false);
mostCurrent._panel42.setVisible(false);
mostCurrent._panel550.setVisible(false);
mostCurrent._logins_evdato.setEnabled(true);
_openurl("https://gpsapp.example/buy");
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-1688945, -12705895});
_gd.setCornerRadius(Common.DipToCurrent(5));
mostCurrent._logins_evdato.setBackground(_gd.getObject());
return "";
}
public static String  _button2_click() throws Exception{
// Same as _button1_click except that panel550 stays as it is.
GradientDrawable _gd = new GradientDrawable();
mostCurrent._panel4.setVisible(false);
mostCurrent._panel42.setVisible(false);
mostCurrent._logins_evdato.setEnabled(true);
_openurl("https://gpsapp.example/buy");
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-1688945, -12705895});
_gd.setCornerRadius(Common.DipToCurrent(5));
mostCurrent._logins_evdato.setBackground(_gd.getObject());
return "";
}
public static String  _button3_click() throws Exception{
// Takes the same success path as a subscription_time of 10 or more in _jobdone, then stores the
// entered number in user.txt.
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u06cc\u062f."),false);
Common.CallSubDelayed(processBA,dashboard.getObject(),"LoadUsernameLabel");
_finishloginsuccess();
if (File.Exists(File.getDirInternal(),"user.txt")) { 
File.Delete(File.getDirInternal(),"user.txt");
File.WriteString(File.getDirInternal(),"user.txt",mostCurrent._admin_number.getText());
 }else {
File.WriteString(File.getDirInternal(),"user.txt",mostCurrent._admin_number.getText());
 };
return "";
}
// Walks through the required permissions one step at a time; each granted step advances _permissionstep.
public static String  _requestnextpermission() throws Exception{
// InitializeContext binds to the current activity, so the RunMethod calls below reach the public
// helper methods at the end of this class.
JavaObject _js = new JavaObject();
_js.InitializeContext(processBA);
// Each step either opens a settings screen or request and returns with the step unchanged, or
// advances and recurses. Example on API 23+ with notifications and DND allowed: steps 0 and 1 pass
// straight through, step 2 requests READ_SMS and returns at 2, and a grant later moves it to 3.
switch (_permissionstep) {
case 0: {
// Step 0 waits until notifications are enabled. The settings screen opens, and the delayed resume
// checks the same step again.
if (_js.RunMethod("areNotificationsEnabled",(Object[])(Common.Null)).equals(false)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u0648\u062a\u06cc\u0641\u06cc\u06a9\u06cc\u0634\u0646 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f."),true);
Common.StartActivity(processBA,_js.RunMethod("getAppNotificationSettingsIntent",(Object[])(Common.Null)));
return "";
 }
_permissionstep = _permissionstep+1;
_requestnextpermission();
 break; }
case 1: {
if (_js.RunMethod("isDNDPermissionGranted",(Object[])(Common.Null)).equals(false)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u062f\u0633\u062a\u0631\u0633\u06cc Do Not Disturb \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f."),true);
Common.StartActivity(processBA,_js.RunMethod("getDNDSettingsIntent",(Object[])(Common.Null)));
return "";
 }
_permissionstep = _permissionstep+1;
_requestnextpermission();
 break; }
case 2: {
// Below API 23, dangerous permissions are granted at install, so steps 2 and 3 are skipped.
if (Phone.getSdkVersion()>=Build.VERSION_CODES.M) { 
// The answer arrives as activity_permissionresult, which advances the step only when the
// permission is granted.
_runtimepermissions.CheckAndRequest(processBA,"android.permission.READ_SMS");
return "";
 }
_permissionstep = _permissionstep+1;
_requestnextpermission();
 break; }
case 3: {
if (Phone.getSdkVersion()>=Build.VERSION_CODES.M) { 
_runtimepermissions.CheckAndRequest(processBA,"android.permission.CALL_PHONE");
return "";
 }
_permissionstep = _permissionstep+1;
_requestnextpermission();
 break; }
case 4: {
// Reads SDK_INT through Reflection. The battery helper is bound to this activity, and a failing
// dialog is only logged. Step 4 advances whatever the user chooses.
if ((int) BA.ObjectToNumber(_ref.GetStaticField("android.os.Build$VERSION","SDK_INT"))>=Build.VERSION_CODES.M) { 
_batteryhelper.InitializeContext(processBA);
if (!BA.ObjectToBoolean(_batteryhelper.RunMethod("isIgnoringBatteryOptimizations",(Object[])(Common.Null)))) { 
try {
_batteryhelper.RunMethod("ShowPermissionDialog",(Object[])(Common.Null));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("11900597",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
 };
_permissionstep = _permissionstep+1;
_requestnextpermission();
 break; }
default: {
// Past the last step, panel3 is hidden and the recursion stops.
mostCurrent._panel3.setVisible(false);
 break; }
}
return "";
}
public static String  _fillspinnerwithusernames() throws Exception{
// Each line of dow.txt becomes one spinner entry, in file order. The spinner is cleared only when
// the file exists, so a missing file leaves earlier entries in place.
String _dir = File.getDirInternal();
if (File.Exists(_dir,"dow.txt")) { 
List _usernames = File.ReadList(_dir,"dow.txt");
mostCurrent._sp_username.Clear();
final int _size = _usernames.getSize();
for (int _i = 0;_i < _size;_i++) {
String _line = BA.ObjectToString(_usernames.Get(_i));
mostCurrent._sp_username.Add(_line);
 }
Common.LogImpl("11769484","\u2705 \u0627\u0633\u067e\u06cc\u0646\u0631 \u0628\u0627 \u06cc\u0648\u0632\u0631\u0646\u06cc\u0645\u200c\u0647\u0627 \u067e\u0631 \u0634\u062f.",0);
 }else {
Common.LogImpl("11769487","\u274c \u0641\u0627\u06cc\u0644 dow.txt \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.",0);
 };
return "";
}
public static String  _finger_complete(boolean _result,String _message) throws Exception{
// A successful fingerprint runs the same path as pressing the login button, with the credentials
// already in the fields. A failure shows a toast with the reason appended.
if (_result) { 
_logins_evdato_click();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.\n"+_message),true);
 };
return "";
}
// Returns the SHA-256 of the app's first signing certificate as upper-case hex.
public static String  _getappsignature() throws Exception{
// Only signatures[0] is hashed. The 32-byte SHA-256 digest becomes 64 hex characters.
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
JavaObject _pm = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethod("getPackageManager",(Object[])(Common.Null)));
String _packagename = BA.ObjectToString(_jo.RunMethod("getPackageName",(Object[])(Common.Null)));
Object[] _signatures = (Object[]) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pm.RunMethod("getPackageInfo",new Object[]{_packagename, PackageManager.GET_SIGNATURES}))).GetField("signatures");
JavaObject _si = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _signatures[0]);
byte[] _sbytes = (byte[])(_si.RunMethod("toByteArray",(Object[])(Common.Null)));
JavaObject _jd = new JavaObject();
_jd.InitializeStatic("java.security.MessageDigest");
JavaObject _jm = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jd.RunMethod("getInstance",new Object[]{"SHA-256"}));
_jm.RunMethod("update",new Object[]{_sbytes});
byte[] _sha256 = (byte[])(_jm.RunMethod("digest",(Object[])(Common.Null)));
return new ByteConverter().HexFromBytes(_sha256).toUpperCase();
}
public static String  _globals() throws Exception{
// Fresh wrappers are bound to views when activity_create loads the layout. Resetting
// _permissionstep to 0 makes each new activity creation start the sequence over.
mostCurrent._admin_number = new EditTextWrapper();
mostCurrent._password = new EditTextWrapper();
mostCurrent._label13 = new LabelWrapper();
mostCurrent._imageview9 = new ImageViewWrapper();
mostCurrent._imageview8 = new ImageViewWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._panel42 = new PanelWrapper();
mostCurrent._panel550 = new PanelWrapper();
mostCurrent._logins_evdato = new ButtonWrapper();
mostCurrent._sp_username = new SpinnerWrapper();
_permissionstep = 0;
_timestamp = 0L;
_ispending = false;
mostCurrent._navdrawer = new NavigationDrawer();
return "";
}
// Copies the selected spinner entry to the clipboard.
public static String  _imageview2_click() throws Exception{
// getSelectedIndex is -1 when nothing is selected, so both an empty spinner and no selection lead
// to the toast instead.
if (mostCurrent._sp_username.getSize()>0 && mostCurrent._sp_username.getSelectedIndex()>-1) { 
SpinnerWrapper _spinner = mostCurrent._sp_username;
String _serial = _spinner.GetItem(_spinner.getSelectedIndex());
BClipboard.setText(mostCurrent.activityBA,_serial);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0633\u0631\u06cc\u0627\u0644 '"+_serial+"' \u06a9\u067e\u06cc \u0634\u062f."),false);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u06cc\u06a9 \u06af\u0632\u06cc\u0646\u0647 \u0627\u0632 \u0627\u0633\u067e\u06cc\u0646\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."),false);
 };
return "";
}
public static String  _imageview7_click() throws Exception{
// The result arrives asynchronously at _finger_complete.
_fingerprint._authenticate();
return "";
}
public static String  _imageview8_click() throws Exception{
// Reveals the password and swaps the icons. _imageview9_click reverses it, so exactly one of the
// two icons is visible.
mostCurrent._password.setPasswordMode(false);
mostCurrent._imageview8.setVisible(false);
mostCurrent._imageview9.setVisible(true);
return "";
}
public static String  _imageview9_click() throws Exception{
mostCurrent._password.setPasswordMode(true);
mostCurrent._imageview9.setVisible(false);
mostCurrent._imageview8.setVisible(true);
return "";
}
// Compares the SHA-256 of the given text with a fixed digest.
public static boolean  _verifyhash(String _text) throws Exception{
// The text is hashed as UTF-8 and the upper-case hex is compared with the fixed digest. Any
// exception yields false.
try {
JavaObject _jd = new JavaObject();
_jd.InitializeStatic("java.security.MessageDigest");
JavaObject _jm = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jd.RunMethod("getInstance",new Object[]{"SHA-256"}));
_jm.RunMethod("update",new Object[]{_text.getBytes("UTF8")});
byte[] _sha256 = (byte[])(_jm.RunMethod("digest",(Object[])(Common.Null)));
return new ByteConverter().HexFromBytes(_sha256).toUpperCase().equals("1DF5CAAEA30A85BC0ACE78209A72E18ED1DEDE41EE90168F180EADC153697CDA");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
return false;
 }
}
public static String  _jobdone(httpjob _job) throws Exception{
// Handles the completion of every httpjob aimed at this activity. Replies other than sigcheck are
// parsed as a JSON object. An unknown job name maps to -1 and matches no case. Any exception
// releases the job, shows a toast and re-enables the login button.
try {
Map _data = null;
if (_job._jobname.equals("sigcheck") == false) { 
JSONParser _parser = new JSONParser();
_parser.Initialize(_job._getstring());
_data = _parser.NextObject();
 };
switch (BA.switchObjectToInt(_job._jobname,"PostExample","PostExample1","sigcheck")) {
case 0: {
// When the first API reply reports OK, the same URL-encoded credentials are posted to the second
// API. Otherwise a toast is shown and the button is re-enabled with its enabled gradient.
if (_data.Get("message").equals("OK")) { 
_api2job._poststring("https://gpsapp.example/live/api2.php","username="+URLEncoder.encode(mostCurrent._admin_number.getText(),"UTF8")+"&password="+URLEncoder.encode(mostCurrent._password.getText(),"UTF8"));
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a."),false);
mostCurrent._logins_evdato.setEnabled(true);
GradientDrawable _gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-1688945, -12705895});
_gd.setCornerRadius(Common.DipToCurrent(5));
mostCurrent._logins_evdato.setBackground(_gd.getObject());
 };
 break; }
case 1: {
// Example values: 5 shows panels 42 and 550, and the button stays disabled until one of them is
// dismissed; 30 takes the success path and stores user.txt; 0 or less shows panels 4 and 42.
int _result = (int) (BA.ObjectToNumber(_data.Get("subscription_time")));
if (_result>0) { 
if (_result<10 && _result>=1) { 
mostCurrent._panel42.setVisible(true);
mostCurrent._panel550.setVisible(true);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u06cc\u062f."),false);
Common.CallSubDelayed(processBA,dashboard.getObject(),"LoadUsernameLabel");
_finishloginsuccess();
if (File.Exists(File.getDirInternal(),"user.txt")) { 
File.Delete(File.getDirInternal(),"user.txt");
File.WriteString(File.getDirInternal(),"user.txt",mostCurrent._admin_number.getText());
 }else {
File.WriteString(File.getDirInternal(),"user.txt",mostCurrent._admin_number.getText());
 };
 };
 }else {
mostCurrent._panel4.setVisible(true);
mostCurrent._panel42.setVisible(true);
 };
 break; }
case 2: {
// The raw body is only searched for "ok", case-sensitive. Without it the activity finishes.
String _sigresult = _job._getstring();
Common.LogImpl("11048644","SigCheck Response: "+_sigresult,0);
if (_sigresult.contains("ok")==false) { 
mostCurrent._activity.Finish();
 };
 break; }
}
;
_job._release();
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f"),false);
mostCurrent._logins_evdato.setEnabled(true);
GradientDrawable _gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-1688945, -12705895});
_gd.setCornerRadius(Common.DipToCurrent(5));
mostCurrent._logins_evdato.setBackground(_gd.getObject());
 }
;
return "";
}
// Sends the app signature for a server check, then posts the credentials.
public static String  _logins_evdato_click() throws Exception{
// The signature check is posted before the credentials are handled. Its reply reaches _jobdone
// asynchronously and can finish the activity after the login request has already gone out. Any
// exception here finishes the activity at once.
try {
String _sig = _getappsignature();
Common.LogImpl("11376261","SHA-256 Signature: "+_sig,0);
if (_verifyhash("https://gpsapp.example/live/check.php")==false) { 
mostCurrent._activity.Finish();
return "";
 };
httpjob _sigjob = new httpjob();
_sigjob._initialize(processBA,"sigcheck",loginphp.getObject());
_sigjob._poststring("https://gpsapp.example/live/check.php","signature="+_sig+"&token=YOUR_API_TOKEN");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._activity.Finish();
return "";
 };
// The selected spinner entry replaces whatever was typed in the number field.
mostCurrent._admin_number.setText(BA.ObjectToCharSequence(mostCurrent._sp_username.getSelectedItem()));
// Blank fields after trimming only show a toast. Otherwise the request is posted and the button is
// disabled with a single-color background, which _jobdone later restores.
if (mostCurrent._admin_number.getText().trim().equals("") || mostCurrent._password.getText().trim().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."),false);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),false);
_apijob._poststring("https://gpsapp.example/live/api.php","username="+URLEncoder.encode(mostCurrent._admin_number.getText(),"UTF8")+"&password="+URLEncoder.encode(mostCurrent._password.getText(),"UTF8"));
mostCurrent._logins_evdato.setEnabled(false);
GradientDrawable _gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-12705895, -12705895});
_gd.setCornerRadius(Common.DipToCurrent(5));
mostCurrent._logins_evdato.setBackground(_gd.getObject());
 };
return "";
}
public static String  _openurl(String _url) throws Exception{
// Opens the address with an ACTION_VIEW intent, so the system picks the handling app.
IntentWrapper _web = new IntentWrapper();
_web.Initialize("android.intent.action.VIEW",_url);
Common.StartActivity(processBA,_web.getObject());
return "";
}
public static String  _panel42_click() throws Exception{
// Dismisses the subscription panels and restores the enabled login button without opening any
// page.
GradientDrawable _gd = new GradientDrawable();
mostCurrent._panel4.setVisible(false);
mostCurrent._panel42.setVisible(false);
mostCurrent._panel550.setVisible(false);
mostCurrent._logins_evdato.setEnabled(true);
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{-1688945, -12705895});
_gd.setCornerRadius(Common.DipToCurrent(5));
mostCurrent._logins_evdato.setBackground(_gd.getObject());
return "";
}
public static String  _password_focuschanged(boolean _hasfocus) throws Exception{
// Gaining focus clears the hint and shows label13. Losing focus with an empty field restores the
// hint and hides label13. Losing it with text changes nothing.
if (_hasfocus) { 
mostCurrent._label13.setVisible(true);
mostCurrent._password.setHint("");
 }else 
{
if (mostCurrent._password.getText().equals("")) { 
mostCurrent._password.setHint("\u0631\u0645\u0632 \u0648\u0631\u0648\u062f");
mostCurrent._label13.setVisible(false);
 }}
;
return "";
}
public static String  _process_globals() throws Exception{
// Only constructs the shared objects. The httpjobs are initialized in _activity_create and the
// database in _activity_create as well.
_apijob = new httpjob();
_api2job = new httpjob();
_phone = new Phone();
_runtimepermissions = new RuntimePermissions();
_ref = new Reflection();
_batteryhelper = new JavaObject();
_mydatabase = new SQL();
_fingerprint = new fingerprintmanager();
return "";
}
// Stores the entered code as servercode for the record matching nps.txt.
public static String  _updateservercode() throws Exception{
// Finds the row whose softwaretell equals the contents of nps.txt, sets its servercode to the
// entered number, then calls _finishloginsuccess, whose lookup now matches that row. A missing
// nps.txt makes ReadString throw, and that is only logged.
try {
SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mydatabase.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?",new String[]{File.ReadString(File.getDirInternal(),"nps.txt")}));
if (_cur.getRowCount()>0) { 
Object[] _args = new Object[]{mostCurrent._admin_number.getText(), File.ReadString(File.getDirInternal(),"nps.txt")};
_mydatabase.ExecNonQuery2("UPDATE My_DB SET servercode = ? WHERE softwaretell = ?",Common.ArrayToList(_args));
_finishloginsuccess();
 }else {
Common.LogImpl("11245197","\u0631\u06a9\u0648\u0631\u062f\u06cc \u0628\u0627 softwaretell \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",0);
 };
_cur.Close();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.LogImpl("11245202","\u062e\u0637\u0627: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
// Saves the session files and opens the dashboard once the entered code is known locally.
public static String  _finishloginsuccess() throws Exception{
try {
SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mydatabase.ExecQuery2("SELECT * FROM My_DB WHERE servercode = ?",new String[]{mostCurrent._admin_number.getText()}));
if (_cur.getRowCount()>0) { 
_cur.setPosition(0);
if (File.Exists(File.getDirInternal(),"nps.txt")) { 
File.Delete(File.getDirInternal(),"nps.txt");
File.WriteString(File.getDirInternal(),"nps.txt",_cur.GetString("softwaretell"));
 }else {
File.WriteString(File.getDirInternal(),"nps.txt",_cur.GetString("softwaretell"));
 };
if (File.Exists(File.getDirInternal(),"pass.txt")) { 
File.Delete(File.getDirInternal(),"pass.txt");
File.WriteString(File.getDirInternal(),"pass.txt",mostCurrent._password.getText());
 }else {
File.WriteString(File.getDirInternal(),"pass.txt",mostCurrent._password.getText());
 };
// The fade animation is set both before and after starting the dashboard.
animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
Common.StartActivity(processBA,dashboard.getObject());
animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
Common.StartReceiver(processBA,service2.getObject());
mostCurrent._activity.Finish();
 }else {
_updateservercode();
 };
_cur.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Errors are shown in a message box with the exception message instead of a toast.
Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0627: "+Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("error"),mostCurrent.activityBA);
 };
return "";
}
public static String  _restartpermissioncheck() throws Exception{
// Restarts the permission sequence from step 0, for example after the user changes settings.
_permissionstep = 0;
_requestnextpermission();
return "";
}

/**
 * Public so JavaObject can call it by name from step 4, which runs only on API 23 and above, where
 * this PowerManager method exists.
 */
public boolean isIgnoringBatteryOptimizations() {
    String packageName = getPackageName();
    return ((PowerManager) getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(packageName);
}

/**
 * If the app is already exempt, it opens the general battery optimization list. Otherwise it opens
 * the direct exemption request for this package, using a package: URI.
 */
public void ShowPermissionDialog() {
    Intent intent = new Intent();
    String packageName = getPackageName();
    if (((PowerManager) getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(packageName)) {
        BA.LogInfo("isIgnoringBatteryOptimizations TRUE");
        intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
    } else {
        BA.LogInfo("isIgnoringBatteryOptimizations FALSE");
        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + packageName));
    }
    startActivity(intent);
}

/**
 * Before API 24 there is no query, so notifications count as enabled and step 0 passes.
 */
public boolean areNotificationsEnabled() {
    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        return manager.areNotificationsEnabled();
    }
    return true;
}

/**
 * Both branches use the same action. Android O and above read the standard package extra, while
 * older versions read the app_package and app_uid extras.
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

/**
 * Before API 23 there is no policy access check, so it returns true and step 1 passes.
 */
public boolean isDNDPermissionGranted() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted();
    }
    return true;
}

/**
 * Opens the system list where the user grants Do Not Disturb access.
 */
public Intent getDNDSettingsIntent() {
    return new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
}
}
