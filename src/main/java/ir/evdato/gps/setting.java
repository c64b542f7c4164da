/*
 * Runs the settings screen of the tracker app on the BA activity runtime: the Android lifecycle
 * methods at the top pass each callback to one process-wide BA object, which raises the lowercase
 * subs further down, such as activity_create or button13_click. Static fields outlive each
 * activity instance, while _globals rebuilds the view wrappers for every instance, and mostCurrent
 * points to the live instance that the static subs reach views through. User actions become short
 * text commands sent by SMS to the number stored in nps.txt, and _sendrequest first asks the user
 * to cancel any mode that the local My_DB row marks as active. Per-device state such as the
 * fingerprint flag and the speed limit lives in that SQLite table, while checkbox choices, the PIN
 * and the stored number live in small files in the internal directory.
 */
package ir.evdato.gps;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each new instance finishes the one before it (see onCreate), and the static fields hold state
 * that all instances in the process share, so the static subs must go through mostCurrent instead
 * of assuming a particular instance.
 */
public class setting extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The static subs
	 * and the posted runnables compare against it to drop work aimed at a stale instance, so it
	 * can be null between a pause and the next resume.
	 */
	public static setting mostCurrent;
	/**
	 * Reset to false in every onCreate and set once WaitForLayout sees a measured layout; it stops
	 * later posted WaitForLayout runs from creating the activity a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has run. It is passed as the
	 * FirstTime argument, so _activity_create initializes the fingerprint manager once per
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so a paused instance can still be collected. onPause stores it unless the
     * activity is finishing, onDestroy clears it, and onCreate finishes it if it is still alive
     * and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * When set, onPause still raises activity_pause but leaves the process BA marked active
         * and keeps mostCurrent in place.
         */
        public static boolean dontPause;
    /**
     * Created by the first onCreate in the process and reused after that. Every hook, event and
     * sub lookup in this class goes through it, so it must exist before any lifecycle method other
     * than onCreate runs.
     */
    public static BA processBA;
    /**
     * Per-instance BA bound to the layout. It stays null until afterFirstLayout runs, and onResume
     * uses that null to tell a fresh create from a real resume.
     */
    BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. A null list means no items were added, and
     * onCreateOptionsMenu then returns false, so no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // sub exists. Any exception from the reflective calls is only printed, so menu
            // creation goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely and skips the items below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		// Items are added by title only, so they all get the default id. Clicks are routed by each
		// listener's event name rather than by id, which is why onOptionsItemSelected handles only
		// the home button.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Puts the item in the action bar when it fits.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the BA culture so they match the lowercase sub
			// names. For example, an item whose event name is Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action-bar home button is handled here. Other items are handled by their own click
    // listeners, so they fall through to the default.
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
    // The hook's result is ignored and true is always returned, so the menu is always shown.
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
       // Checking subExists first means no event is raised when the program has no
       // activity_windowfocuschanged sub.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title becomes the event sender. Returning true tells Android the click
			// was handled, so no further menu processing follows.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /** The process BA, which _getba reaches by name. */
    public static BA getBA() {
		return processBA;
	}
    /**
     * Returns the class object, not an instance. _fingerprint._initialize and _getba use it to
     * reach static members such as getBA.
     */
    public static Class<?> getObject() {
		return setting.class;
	}
    /**
     * Tri-state caches: null means not looked up yet. subExists therefore runs at most once per
     * instance for key down and once for key up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On Android 4.3 and later the back key is handled on a later turn of the message loop
			// through HandleKeyDelayed, and true is returned at once so the system does not also
			// act on it. Other keys are handled inline, so the sub's answer decides whether
			// Android's default handling runs.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and maps its Boolean result. Null or true consumes the key; false
	 * lets back finish the activity and lets other keys reach the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// _activity_keypress below returns true for every back press, so with this screen's
			// sub the back key does not reach finish() here.
			if (res == null || res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: null or true from activity_keyup consumes the key, and false
			// passes it on to Android.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent instead of the one the
		// activity was started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when the activity was never fully created (afterFirstLayout has not built
        // _activity yet) or when a newer instance is already mostCurrent. Only the live instance
        // raises activity_pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed first, so a modal dialog does not outlive the pause.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            
        }
        else
            BA.LogInfo("** Activity (setting) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process BA paused and clears mostCurrent. With dontPause
        // set, this instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A finishing instance is not remembered, so a later onCreate will not try to finish it
        // again.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing previousOne means a destroyed instance is never finished again by a later
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the resume message is posted, and ResumeMessage checks against
        // it when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted rather than run inline, so activity_resume fires after onResume returns. The weak
     * reference and the mostCurrent checks drop the message if the instance was paused or replaced
     * in the meantime, for example by a resume followed by a pause within the same loop turn.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            setting mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (setting) Resume **");
            // Checked a second time because marking the BA active and logging run first.
            // activity_resume is raised only if this instance is still current.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The process BA passes the result to a listener registered through
		// startActivityForResult, such as the proxy that _launchintentforresult creates. The hook
		// receives only the two codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub (_globals), which gives this instance fresh view wrappers. It
		// must run before activity_create loads the layout into those wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per requested permission, with its name and
        // whether it was granted. Android passes permissions and grantResults with matching
        // lengths, so index i refers to the same permission in both.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Seconds shown in label24 while panel24 is visible. It starts at 70 and goes back to 70 whenever
 * the panel hides.
 */
public static int _countdown1 = 0;
/**
 * Same countdown for panel26 and label26, starting at 14.
 */
public static int _countdown2 = 0;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
/**
 * Written to the sped column by _savespeed and shown by _spedshow. _process_globals resets it to
 * empty once per process.
 */
public static String _speedvalue = "";
/**
 * The value of the last tapped list row, a softwaretell. The account delete in button6 removes the
 * row with this key.
 */
public static String _deviceid = "";
/**
 * Keeps a strong reference to the activity-result proxy created in _launchintentforresult until
 * the result arrives.
 */
public Object _activityresultevent = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _serverpass = null;
/**
 * One SQL handle per process, opened in _activity_create on data.db. Every read and write of My_DB
 * goes through it.
 */
public static anywheresoftware.b4a.sql.SQL _database = null;
/**
 * Each caller clears it just before calling _sendrequest, and _sendrequest sets it when the user
 * refuses a cancel or the row read fails. Callers read it right after the call returns.
 */
public static boolean _sendfailed = false;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label19 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label26 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label39 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel19 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel40 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel34 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel14 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel24 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label20 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label24 = null;
/**
 * Time of the last lone back press, in DateTime.Now milliseconds. _globals resets it to 0, so the
 * first back press on a new instance shows only the toast.
 */
public static long _lastbackpress = 0L;
public static boolean _exitpending = false;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public static fingerprintmanager _fingerprint = null;
/**
 * Set by _activity_create from the hardware and enrolment checks. Changes to checkbox1 reach the
 * database only when it is true.
 */
public static boolean _fingerprintready = false;
/**
 * Maps each mode column of My_DB to the command text that cancels that mode. _sendrequest looks up
 * the command by the same name as the column it just tested.
 */
public anywheresoftware.b4a.objects.collections.Map _settingsmap = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel23 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel26 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel33 = null;
/**
 * One-second timers that drive the countdowns on panel24 and panel26; they raise timer1_tick and
 * timer2_tick.
 */
public anywheresoftware.b4a.objects.Timer _hidetimer1 = null;
public anywheresoftware.b4a.objects.Timer _hidetimer2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel30 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox5 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox7 = null;
public de.amberhome.navdrawer.NavigationDrawer _navigationdrawer = null;
/**
 * Module references. getObject gives each activity class to StartActivity, and _animactivity
 * applies the transition after each start.
 */
public ir.evdato.gps.main _main = null;
public ir.evdato.gps.loginphp _loginphp = null;
public ir.evdato.gps.login _login = null;
public ir.evdato.gps.newpas _newpas = null;
public ir.evdato.gps.dashboard _dashboard = null;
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
 * Starts the GetPermission resumable sub and returns its wrapper, so a caller can wait for it to
 * complete. The sub's first steps run synchronously inside resume, before this method returns.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _requestoverlaypermission() throws Exception{
ResumableSub_GetPermission rsub = new ResumableSub_GetPermission(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * State 1 branches on the SDK level, states 3 and 4 query Settings.canDrawOverlays for this
 * context, state 7 opens the overlay-permission screen and suspends until ion_event, and state 11
 * returns the rechecked permission. Below Android 6.0 (M), state 9 returns true without any check.
 */
public static class ResumableSub_GetPermission extends BA.ResumableSub {
public ResumableSub_GetPermission(ir.evdato.gps.setting parent) {
this.parent = parent;
}
ir.evdato.gps.setting parent;
JavaObject _settings = null;
JavaObject _ctxt = null;
IntentWrapper _i = null;
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before doing its work. A return suspends or ends the sub, and
    // a break loops on to the next state.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
// Uses mostCurrent's Phone wrapper, so an activity instance must be current when this runs.
if (setting.mostCurrent._phone.getSdkVersion()>=android.os.Build.VERSION_CODES.M) { 
this.state = 3;
}else {
this.state = 9;
}
break;

case 3:
this.state = 4;
_settings = new JavaObject();
_settings.InitializeStatic("android.provider.Settings");
_ctxt = new JavaObject();
_ctxt.InitializeContext(setting.processBA);
break;

case 4:
this.state = 7;
// RunMethod on a statically initialized JavaObject calls the static method. Its Boolean result is
// compared with equals(true), so an already granted permission returns at once through state 6.
if (_settings.RunMethod("canDrawOverlays",new Object[]{_ctxt.getObject()}).equals(true)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 7:
this.state = 10;
_i = new IntentWrapper();
// The package: URI opens the settings page for this app directly.
_i.Initialize("android.settings.action.MANAGE_OVERLAY_PERMISSION","package:"+B4AApplication.getPackageName());
_launchintentforresult(_i);
// WaitFor registers this sub for ion_event, which the activity-result proxy raises. resume then
// continues at state 11, with the event's method name and arguments in result.
anywheresoftware.b4a.keywords.Common.WaitFor("ion_event", setting.processBA, this, null);
this.state = 11;
return;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 10:
this.state = -1;
break;

case 11:
this.state = 10;
_methodname = (String) result[0];
_args = (Object[]) result[1];
// The value returned is the live canDrawOverlays answer, not anything taken from the event
// arguments stored just above.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _settings.RunMethod("canDrawOverlays",new Object[]{_ctxt.getObject()}));
return;
            }
        }
    }
}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
        // mostCurrent is set before anything else, so WaitForLayout and afterFirstLayout can tell
        // whether this instance is still current.
        mostCurrent = this;
		// The first instance in the process builds the process BA and records the screen density
		// for layout scaling. Later instances instead finish any previous instance that is still
		// alive, so at most one settings screen remains.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.evdato.gps", "ir.evdato.gps.setting");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setting).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout clears the flag, just before
        // it raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so the title is removed here and
        // the layout is set afterwards.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        
// Cleared so no code reaches the activity BA of an earlier instance while this one is being laid
// out.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling for the first layout is posted here, after 5 ms, only when startFromActivity
        // returns true; wl is also passed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then copies the measured width
	 * and height into the layout params and runs afterFirstLayout once, and it stops without doing
	 * anything if layout already happened or no instance is current.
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
			// Copying the measured size into the layout params keeps the layout at that fixed size
			// afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here: the activity BA and the ActivityWrapper are built first, then process
	 * globals, then instance globals, then activity_create, then activity_resume. Both mostCurrent
	 * guards stop a replaced instance; the second one covers an instance that was replaced while
	 * activity_create ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.evdato.gps", "ir.evdato.gps.setting");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only in the runtime's shell mode. The SHELL and CREATE events hand over the runtime
        // objects, and the wrapper is then rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.evdato.gps.setting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (setting) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances pass false to activity_create.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Asks Android to rebuild the options menu now that activity_create may have added
				// items. It is called by reflection behind the Honeycomb check, and any exception
				// is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

/**
 * Calls the main module's initializeProcessGlobals by reflection, building the class name from the
 * package name. Any failure, such as a missing class, becomes a RuntimeException that stops the
 * create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public static String _activity_create(boolean _firsttime) throws Exception{
// Loads the layout into the wrappers that _globals created, so it depends on globals having run
// first in afterFirstLayout.
mostCurrent._activity.LoadLayout("seting2",mostCurrent.activityBA);
mostCurrent._hidetimer1.Initialize(processBA,"timer1",1000);
mostCurrent._hidetimer2.Initialize(processBA,"timer2",1000);
// The database handle is process-wide, so only the first create opens it. The false argument means
// data.db must already exist in the internal folder; it is not created here.
if (_database.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Rebuilt on every create. The map must be filled before any button can call _sendrequest, because
// the cancel branches read it through mostCurrent.
mostCurrent._settingsmap.Initialize();
mostCurrent._settingsmap.Put("spedalarm","lll");
mostCurrent._settingsmap.Put("spedalarm_offcar","sle");
mostCurrent._settingsmap.Put("parkamn","p0");
mostCurrent._settingsmap.Put("spedalarm_gps","lls");
mostCurrent._settingsmap.Put("gps","ggg");
mostCurrent._settingsmap.Put("offcar","bbb");
// The device list is rebuilt first. When the table is empty, it deletes nps.txt, and _loadalldata
// then has no number to load.
_loaddevicelist();
_loadalldata();
// _fingerprint is a process global, so only the first create initializes it, with the auth event
// prefix; later instances reuse it.
if (_firsttime) { 
_fingerprint._initialize(processBA,setting.getObject(),"auth");
 };
// A missing sensor and a sensor with no enrolled prints both leave _fingerprintready false, each
// with its own toast. Only when both checks pass can checkbox1 change the database.
if (anywheresoftware.b4a.keywords.Common.Not(_fingerprint._getishardwaredetected())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Fingerprint sensor not detected."),anywheresoftware.b4a.keywords.Common.True);
_fingerprintready = anywheresoftware.b4a.keywords.Common.False;
 }else 
{ if (anywheresoftware.b4a.keywords.Common.Not(_fingerprint._gethasenrolledfingerprints())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No fingerprints were enrolled."),anywheresoftware.b4a.keywords.Common.False);
_fingerprintready = anywheresoftware.b4a.keywords.Common.False;
 }else {
_fingerprintready = anywheresoftware.b4a.keywords.Common.True;
 }};
// Each alarm-sound checkbox is restored from its own file: content exactly 1 checks it, any other
// content unchecks it, and a missing file leaves the layout's default.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cb5.txt")) { 
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cb5.txt")).equals("1")) { 
mostCurrent._checkbox5.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkbox5.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cb2.txt")) { 
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cb2.txt")).equals("1")) { 
mostCurrent._checkbox2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkbox2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cb7.txt")) { 
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cb7.txt")).equals("1")) { 
mostCurrent._checkbox7.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkbox7.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// Runs last, after the checkboxes are restored. Msgbox2 is modal, so the create does not return
// until the user answers the notice.
_showhidewarningdialog();
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
long _currenttime = 0L;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _hintent = null;
// Back is always consumed (returns true), and other keys return false and reach Android. Example:
// presses at 10000 and 11500 ms differ by 1500, so the exit dialog appears; presses at 10000 and
// 12500 differ by 2500, so only the toast shows again and the time is updated.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_currenttime = DateTime.getNow();
// a second back press within two seconds asks to leave the app
if (_currenttime-_lastbackpress<2000) { 
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("از برنامه خارج بشیم ؟"),BA.ObjectToCharSequence("خروج از برنامه"),"بله","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vecteezy_3d-megaphone-speaker-or-loudspeaker-bullhorn-for-announce_9315292.png").getObject()),mostCurrent.activityBA);
// On yes, the loginphp activity starts first and then the home screen, so the app goes to the
// background with loginphp on top. On any other answer only the right-hand drawer closes, and
// _lastbackpress keeps its old value.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_hintent = new anywheresoftware.b4a.objects.IntentWrapper();
_hintent.Initialize("android.intent.action.MAIN","");
_hintent.AddCategory("android.intent.category.HOME");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._loginphp.getObject());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_hintent.getObject());
 }else {
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مجدد بزنید تا خارج شوید"),anywheresoftware.b4a.keywords.Common.False);
_lastbackpress = _currenttime;
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// The device list is rebuilt on every resume, so rows added or removed elsewhere show up. An empty
// table also deletes the stored login files at this point.
_loaddevicelist();
return "";
}
public static String  _button1_click() throws Exception{
mostCurrent._panel30.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Closing panel30 also clears the PIN field, so a half-typed PIN is not kept.
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _button12_click() throws Exception{
mostCurrent._panel23.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button13_click() throws Exception{
int _speedlimit = 0;
// IsNumber and a non-empty check both gate the value. Decimals are truncated, so 85.7 becomes 85
// and the command sent is fp85.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext2.getText())==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._edittext2.getText().equals(""))) { 
_speedlimit = (int)(Double.parseDouble(mostCurrent._edittext2.getText()));
// Values below 10 or above 250 stop with a toast, and nothing is sent.
if (_speedlimit>=10 && _speedlimit<=250) { 
// Cleared first, because _sendrequest only ever sets it to true.
_sendfailed = anywheresoftware.b4a.keywords.Common.False;
_sendrequest("fp"+BA.NumberToString(_speedlimit));
// The pending panel and its 14-second countdown show only when nothing failed before _sendrequest
// returned.
if (_sendfailed==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("در حال ثبت سرعت تعیین شده"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel26.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hidetimer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عدد باید بین 10 تا 250 باشد"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا یک عدد معتبر وارد کنید"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button2_click() throws Exception{
// The typed PIN must equal the content of pass.txt exactly; with no pass.txt the check fails like
// a wrong PIN. On a match, the res command goes out and panel24 shows its 70-second countdown.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pass.txt") && (mostCurrent._edittext3.getText()).equals(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pass.txt"))) { 
_sendfailed = anywheresoftware.b4a.keywords.Common.False;
_sendrequest("res");
if (_sendfailed==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شروع بهینه سازی..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel24.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hidetimer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The PIN field is cleared on both paths.
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("رمز عبور اشتباه است"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public static String  _button27_click() throws Exception{
mostCurrent._panel40.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _button28_click() throws Exception{
// PIN gate for panel19: a match swaps panel40 for panel19, and on either path the typed text is
// cleared afterwards.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pass.txt") && (mostCurrent._edittext5.getText()).equals(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pass.txt"))) { 
mostCurrent._panel19.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel40.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("رمز عبور اشتباه است"),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _button3_click() throws Exception{
String _keypass = "";
String _phone = "";
// With no stored PIN (the list cleared it) there is no command to send.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pass.txt")==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
_keypass = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pass.txt");
// Spaces, dashes and brackets are removed before the prefix rules run, so "0912 345-6789" becomes
// 09123456789.
_phone = mostCurrent._edittext1.getText().trim();
_phone = _phone.replace(" ","");
_phone = _phone.replace("-","");
_phone = _phone.replace("(","");
_phone = _phone.replace(")","");
// normalize the number to the +98 form
if (!_phone.startsWith("+98")) { 
// A leading 0 is replaced, so 09123456789 becomes +989123456789. A ten-digit number starting with
// 9, such as 9123456789, gets +98 in front. Anything else, such as 12345, stops with a toast and
// sends nothing.
if (_phone.startsWith("0")) { 
_phone = "+98"+_phone.substring(1);
 }else 
{ if (_phone.startsWith("9") && _phone.length()==10) { 
_phone = "+98"+_phone;
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا شماره تلفن را به درستی وارد کنید"),anywheresoftware.b4a.keywords.Common.False);
return "";
 };};
 };
_sendfailed = anywheresoftware.b4a.keywords.Common.False;
// The command is tel1, then the stored PIN, then the normalized number, with no separators.
_sendrequest("tel1"+_keypass+_phone);
if (_sendfailed==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._panel24.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hidetimer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("در حال ارسال شماره..."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button4_click() throws Exception{
// Only digits are accepted: IsNumber rejects letters, and the dot check rejects decimals such as
// 12.5.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverpass.getText())==anywheresoftware.b4a.keywords.Common.False || mostCurrent._serverpass.getText().contains(".")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("فقط از اعداد استفاده کنید."),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// Exactly four characters pass the two length checks; 123 and 12345 both stop here, each with its
// own toast.
if (mostCurrent._serverpass.getText().length()<4) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("رمز عبور باید چهار کاراکتر باشد."),anywheresoftware.b4a.keywords.Common.False);
return "";
 }else if(mostCurrent._serverpass.getText().length()>4) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("طول رمز عبور باید 4 تا باشد."),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// reject trivially guessable PINs
if ((mostCurrent._serverpass.getText().equals("0000") || mostCurrent._serverpass.getText().equals("1111") || mostCurrent._serverpass.getText().equals("2222") || mostCurrent._serverpass.getText().equals("3333") || mostCurrent._serverpass.getText().equals("4444") || mostCurrent._serverpass.getText().equals("5555") || mostCurrent._serverpass.getText().equals("6666") || mostCurrent._serverpass.getText().equals("7777") || mostCurrent._serverpass.getText().equals("8888") || mostCurrent._serverpass.getText().equals("9999") || mostCurrent._serverpass.getText().equals("1234"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا از رمز عبورهای قوی\u200cتری استفاده کنید."),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// With no stored PIN (the list cleared it) there is no command to send.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pass.txt")==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
_sendfailed = anywheresoftware.b4a.keywords.Common.False;
// The command is pass, then the current PIN from pass.txt, then the new one; for example, current
// 4827 and new 9051 give pass48279051. pass.txt itself is not changed here.
_sendrequest("pass"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pass.txt")+mostCurrent._serverpass.getText());
if (_sendfailed==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._panel24.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hidetimer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("در حال ارسال رمز جدید..."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button5_click() throws Exception{
mostCurrent._panel33.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the delete-confirmation sub. The call returns as soon as the dialog is shown, because
 * Msgbox2Async does not block.
 */
public static void  _button6_click() throws Exception{
ResumableSub_Button6_Click rsub = new ResumableSub_Button6_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Button6_Click extends BA.ResumableSub {
public ResumableSub_Button6_Click(ir.evdato.gps.setting parent) {
this.parent = parent;
}
ir.evdato.gps.setting parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 0 shows the dialog and suspends until msgbox_result, state 5 stores the answer, state
    // 1 branches on it, state 3 deletes the row and reloads the list, and state 4 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("آیا می\u200cخواهید این اکانت را حذف کنید؟"),BA.ObjectToCharSequence("حذف اکانت"),"بله","","خیر",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),setting.processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", setting.processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Deletes by _deviceid, the row last tapped in the list, then reloads. If the table becomes empty,
// the reload also deletes the stored login files.
setting._database.ExecNonQuery2("DELETE FROM My_DB WHERE softwaretell = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{setting._deviceid}));
_loaddevicelist();
break;

case 4:
this.state = -1;
break;

            }
        }
    }
}
public static String  _button7_click() throws Exception{
mostCurrent._panel33.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
// The database write is gated on _fingerprintready. When it is false, the toast shows but the box
// keeps the state the user just set.
if (_fingerprintready) { 
if (_checked) { 
_setfingerprintenabled(1);
 }else {
_setfingerprintenabled(0);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اثرانگشت گوشی شما فعال نمی باشد..."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _checkbox2_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
// Each alarm checkbox writes 1 or 0 to its own file, which _activity_create reads back to restore
// the box on the next create.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cb2.txt","1");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("🔔 حالت صدا آلارم باتری خودرو فعال شد"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cb2.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("🔕 حالت صدا آلارم باتری خودرو غیرفعال شد"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _checkbox5_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cb5.txt","1");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("🔔 حالت صدا آلارم درب خودرو فعال شد"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cb5.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("🔕 حالت صدا آلارم درب خودرو غیرفعال شد"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _checkbox7_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cb7.txt","1");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("🔔 حالت صدا آلارم سوییچ خودرو فعال شد"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cb7.txt","0");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("🔕 حالت صدا آلارم سوییچ خودرو غیرفعال شد"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _showhidewarningdialog() throws Exception{
File.TextReaderWrapper _reader = null;
String _line = "";
int _result = 0;
File.TextWriterWrapper _writer = null;
// the notice stays hidden once the user chose not to see it again
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"new1.txt")) { 
// Only the first line is read, and the notice is skipped only when that line is exactly hide.
_reader = new File.TextReaderWrapper();
_reader.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"new1.txt").getObject());
_line = _reader.ReadLine();
_reader.Close();
if (_line.equals("hide")) { 
return "";
 };
 };
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("با فعال کردن تیک صدای هشدار آلارم ها در صورت فعال شدن هشدار صدای آژیر از گوشی شما پخش میشود و در صورت ورود به برنامه صدای هشدار قطع میشود."),BA.ObjectToCharSequence("قابلیت جدید"),"مجدد یادآوری کن!","","دیگر نمایش نده",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Only the negative answer writes hide, overwriting the file. The positive answer leaves the file
// alone, so the notice shows again on the next create.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_writer = new File.TextWriterWrapper();
_writer.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"new1.txt",false).getObject());
_writer.WriteLine("hide");
_writer.Close();
 };
return "";
}
/**
 * Calls the static getBA through JavaObject on the class that getObject returns. The result is the
 * process BA as an Object, which _launchintentforresult needs.
 */
public static Object  _getba() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getObject());
return _jo.RunMethod("getBA",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
}
/**
 * Runs once per activity instance, through initializeGlobals. It replaces every view wrapper of
 * mostCurrent and resets the back-press time, both countdowns and the fingerprint flag; the static
 * fields reset here, such as _sendfailed, are reset for the whole process.
 */
public static String  _globals() throws Exception{
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._activityresultevent = new Object();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext5 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._serverpass = new anywheresoftware.b4a.objects.EditTextWrapper();
_sendfailed = false;
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label19 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label26 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label39 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel19 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel40 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel34 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel14 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel24 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label20 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label24 = new anywheresoftware.b4a.objects.LabelWrapper();
_lastbackpress = 0L;
_exitpending = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
_fingerprintready = false;
mostCurrent._settingsmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._panel23 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel26 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel33 = new anywheresoftware.b4a.objects.PanelWrapper();
// These starting values must match the ones that _hidepanel and the tick handlers restore: 70 and
// 14.
_countdown1 = 70;
_countdown2 = 14;
mostCurrent._hidetimer1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._hidetimer2 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._panel30 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._checkbox5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox7 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._navigationdrawer = new de.amberhome.navdrawer.NavigationDrawer();
return "";
}
/**
 * Stops both timers, hides both waiting panels and restores both countdown labels, which gives the
 * same state as a fresh create.
 */
public static String  _hidepanel() throws Exception{
mostCurrent._hidetimer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel24.setVisible(anywheresoftware.b4a.keywords.Common.False);
_countdown1 = 70;
mostCurrent._label24.setText(BA.ObjectToCharSequence(_countdown1));
mostCurrent._hidetimer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel26.setVisible(anywheresoftware.b4a.keywords.Common.False);
_countdown2 = 14;
mostCurrent._label26.setText(BA.ObjectToCharSequence(_countdown2));
return "";
}
public static String  _imageview1_click() throws Exception{
mostCurrent._panel14.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Several views open the same panel: imageview10, imageview11, label7, pane10 and panel10 all show
 * panel23.
 */
public static String  _imageview10_click() throws Exception{
mostCurrent._panel23.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imageview11_click() throws Exception{
mostCurrent._panel23.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imageview12_click() throws Exception{
mostCurrent._panel33.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imageview13_click() throws Exception{
mostCurrent._panel33.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imageview14_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the address with whatever app handles ACTION_VIEW for it. imageview15, label9 and panel12
// use the same address.
_i.Initialize(_i.ACTION_VIEW,"https://maps.example/subscription");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _imageview15_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://maps.example/subscription");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _imageview16_click() throws Exception{
mostCurrent._panel30.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imageview17_click() throws Exception{
mostCurrent._panel30.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imageview18_click() throws Exception{
// Finishes this screen before starting loginphp, so it is not left on the back stack. The fade
// animation is applied right after StartActivity.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._loginphp.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _imageview19_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._loginphp.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _imageview2_click() throws Exception{
mostCurrent._panel14.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imageview21_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://maps.example/warranty");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _imageview22_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://maps.example/warranty");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _imageview23_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://www.instagram.com/example.account");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _imageview24_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://www.instagram.com/example.account");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _imageview25_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://tracker.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _imageview26_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://tracker.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _imageview28_click() throws Exception{
// Shows the embedded web view with panel34 and loads the FAQ page; label39 hides all of them
// again.
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel34.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl("https://tracker.example/FAQ");
return "";
}
public static String  _imageview29_click() throws Exception{
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel34.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl("https://tracker.example/FAQ");
return "";
}
public static String  _imageview3_click() throws Exception{
// Unlike the handlers that finish the screen, this one keeps it on the back stack while login
// opens.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._login.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _imageview36_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._map2.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _imageview4_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._map.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _imageview5_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._dashboard.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _imageview7_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._login.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _imageview8_click() throws Exception{
mostCurrent._panel40.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imageview9_click() throws Exception{
mostCurrent._panel40.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _label25_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._loginphp.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _label28_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://maps.example/warranty");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _label29_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://www.instagram.com/example.account");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _label30_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://tracker.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _label1_click() throws Exception{
mostCurrent._panel14.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _label10_click() throws Exception{
mostCurrent._panel30.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _label12_click() throws Exception{
// Turns the label red and hides panel14. Nothing here resets the color when the panel opens again.
mostCurrent._label12.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._panel14.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _label19_click() throws Exception{
mostCurrent._label19.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._panel19.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _label2_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._map.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _label3_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._dashboard.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _label34_click() throws Exception{
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel34.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl("https://tracker.example/FAQ");
return "";
}
public static String  _label39_click() throws Exception{
mostCurrent._webview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel34.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _label5_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._login.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _label6_click() throws Exception{
mostCurrent._panel40.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _label66_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._map2.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _label7_click() throws Exception{
mostCurrent._panel23.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _label8_click() throws Exception{
mostCurrent._panel33.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _label9_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://maps.example/subscription");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The row's value is its softwaretell, set by AddTwoLines2 in _loaddevicelist. It becomes
// _deviceid and fills the speed field from that row's sped column.
_deviceid = BA.ObjectToString(_value);
mostCurrent._label20.setText(BA.ObjectToCharSequence("شماره دستگاه : "+_deviceid));
_load_datasped(BA.ObjectToString(_value));
return "";
}
/**
 * Reads the finger column of the first matching row into checkbox1. When there is no row the box
 * is left unchanged, and a query error is only stored as the last exception.
 */
public static String  _load_data(String _softwaretell) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
try {
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A parameterized query, so the softwaretell value is bound rather than pasted into the SQL text.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cursor, _database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?",new String[]{_softwaretell}));
if (_cursor.getRowCount()>0) { 
_cursor.setPosition(0);
if (_cursor.GetInt("finger")==1) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 };
_cursor.Close();
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
};
return "";
}
/**
 * Same lookup as _load_data, but fills edittext2 with the integer sped column. The field keeps its
 * old text when the row is missing.
 */
public static String  _load_datasped(String _softwaretell) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
try {
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cursor, _database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?",new String[]{_softwaretell}));
if (_cursor.getRowCount()>0) { 
_cursor.setPosition(0);
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(_cursor.GetInt("sped")));
 };
_cursor.Close();
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
};
return "";
}
/**
 * Rebuilds listview1 from every row of My_DB, with each softwaretell as a two-line item whose
 * value is that softwaretell. An empty table instead shows one notice line and deletes nps.txt,
 * pass.txt and user.txt, after which the command senders that need pass.txt return without
 * sending.
 */
public static String  _loaddevicelist() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
String _customername = "";
try {
mostCurrent._listview1.Clear();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cursor, _database.ExecQuery("SELECT * FROM My_DB"));
if (_cursor.getRowCount()>0) { 
// Cursor rows are read by position, from 0 to count minus 1. The style settings below apply to the
// list's shared two-line layout, so repeating them on every pass gives the same result as setting
// them once.
for (_i = 0; _i < _cursor.getRowCount(); _i++) {
_cursor.setPosition(_i);
_customername = _cursor.GetString("softwaretell");
mostCurrent._listview1.AddTwoLines2(BA.ObjectToCharSequence(_customername),BA.ObjectToCharSequence("برای انجام عملیات ها کلیک کنید"),_customername);
mostCurrent._listview1.getTwoLinesLayout().Label.setTextSize(14);
mostCurrent._listview1.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// PerXToCurrent(90) is 90 percent of the activity width; for example, 648 pixels on a screen 720
// pixels wide.
mostCurrent._listview1.getTwoLinesLayout().Label.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA));
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("dirooz.ttf"));
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA));
mostCurrent._listview1.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }
 }else {
// no devices stored: clear the saved login so the user signs in again
mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence("لطفا یکبار از برنامه خارج شده و مجدد لاگین کنید"));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pass.txt");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user.txt");
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize(14);
mostCurrent._listview1.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._listview1.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("dirooz.ttf"));
 };
_cursor.Close();
 } 
       catch (Exception e47) {
			processBA.setLastException(e47);
// Errors leave the list as far as it got and are written to the log with the last exception's
// text.
anywheresoftware.b4a.keywords.Common.LogImpl("113434919",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The number stored in nps.txt selects the row whose fingerprint flag is shown. Without the file,
 * nothing is loaded.
 */
public static String  _loadalldata() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt")) { 
_load_data(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt"));
 };
return "";
}
public static String  _pane10_click() throws Exception{
mostCurrent._panel23.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _panel10_click() throws Exception{
mostCurrent._panel23.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _panel11_click() throws Exception{
mostCurrent._panel33.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _panel12_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://maps.example/subscription");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _panel13_click() throws Exception{
mostCurrent._panel30.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _panel14_click() throws Exception{
return "";
}
public static String  _panel19_click() throws Exception{
return "";
}
public static String  _panel23_click() throws Exception{
return "";
}
public static String  _panel25_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._loginphp.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _panel27_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://maps.example/warranty");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _panel28_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://www.instagram.com/example.account");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _panel29_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://tracker.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _panel30_click() throws Exception{
return "";
}
public static String  _panel33_click() throws Exception{
return "";
}
public static String  _panel4_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._dashboard.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _panel40_click() throws Exception{
return "";
}
public static String  _panel6_click() throws Exception{
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel34.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl("https://tracker.example/FAQ");
return "";
}
public static String  _panel7_click() throws Exception{
mostCurrent._panel14.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _panel8_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._login.getObject());
mostCurrent._animactivity._setanimation(mostCurrent.activityBA,"fade1","fade2");
return "";
}
public static String  _panel9_click() throws Exception{
mostCurrent._panel40.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process. It only creates the handle; _activity_create opens data.db later.
_database = new anywheresoftware.b4a.sql.SQL();
_deviceid = "";
_speedvalue = "";
_fingerprint = new ir.evdato.gps.fingerprintmanager();
_sendfailed = false;
return "";
}
/**
 * Writes 1 or 0 to the finger column of the row keyed by nps.txt, not by the tapped list row. If
 * that row is missing only a log line is written, and a missing nps.txt ends up in the catch.
 */
public static String  _setfingerprintenabled(int _enabled) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
try {
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// nps.txt is read twice, once for the existence check and once for the update.
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cursor1, _database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?",new String[]{anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt")}));
if (_cursor1.getRowCount()>0) { 
_database.ExecNonQuery2("UPDATE My_DB SET finger = ? WHERE softwaretell = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_enabled,anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt")}));
if (_enabled==1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اثرانگشت فعال شد"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اثرانگشت غیر فعال شد"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("114286865","رکوردی با softwaretell مورد نظر یافت نشد.",0);
 };
_cursor1.Close();
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("114286870","خطا: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),0);
 };
return "";
}
/**
 * Stores _speedvalue in sped for the row keyed by nps.txt, after checking that the row exists. The
 * value is bound as given.
 */
public static String  _savespeed() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
try {
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cursor1, _database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?",new String[]{anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt")}));
if (_cursor1.getRowCount()>0) { 
_database.ExecNonQuery2("UPDATE My_DB SET sped = ? WHERE softwaretell = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_speedvalue,anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt")}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لیمیت سرعت انجام شد..."),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("114352397","رکوردی با softwaretell مورد نظر یافت نشد.",0);
 };
_cursor1.Close();
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("114352402","خطا: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),0);
 };
return "";
}
/**
 * Returns when the sub finishes or first suspends at a 15-second Sleep, whichever comes first.
 * Msgbox2 dialogs block, so a refusal before the first Sleep sets _sendfailed before this returns,
 * while a later refusal happens after the caller has already read the flag.
 */
public static void  _sendrequest(String _request) throws Exception{
ResumableSub_SendRequestWithPriority rsub = new ResumableSub_SendRequestWithPriority(null,_request);
rsub.resume(processBA, null);
}
// Before sending a command, asks the user to cancel any mode that is active on the device.
public static class ResumableSub_SendRequestWithPriority extends BA.ResumableSub {
public ResumableSub_SendRequestWithPriority(ir.evdato.gps.setting parent,String _request) {
this.parent = parent;
this._request = _request;
}
/**
 * _cancelled records that at least one cancel was sent. _cursor stays open across suspensions and
 * is closed on each exit path.
 */
ir.evdato.gps.setting parent;
String _request;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _result = 0;
boolean _cancelled = false;

/**
 * Walks the device's modes in a fixed order: spedalarm, spedalarm_offcar, spedalarm_gps, gps, then
 * offcar. For each active mode it asks the user to confirm, sends that mode's cancel command, and
 * waits. The request is sent once, after the last cancel.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // catchState routes an exception to state 60 while steps 3 to 58 run. Once catchState is 0,
    // exceptions are rethrown to the caller.
    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// Sets the catch target before the read, so a failure anywhere in the checks continues at state 60
// and then reaches the final decision at 61.
this.state = 61;
this.catchState = 60;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 60;
anywheresoftware.b4a.keywords.Common.LogImpl("114221315","ok3",0);
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The row key is the number stored in nps.txt. If the file is missing, ReadString throws before
// the cursor is assigned, so _cursor stays uninitialized and state 61 sends nothing.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), setting._database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?",new String[]{anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt")}));
break;

case 4:
this.state = 48;
if (_cursor.getRowCount()>0) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_cursor.setPosition(0);
break;

case 7:
this.state = 17;
// spedalarm, spedalarm_offcar and spedalarm_gps are read as integers, while gps and offcar are
// compared as the text 1.
if (_cursor.GetInt("spedalarm")==1) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_result = 0;
// Msgbox2 is modal, so the answer is known on the next line without suspending the sub.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("با فعال کردن دستور مورد نظر دستور هشدار سرعت غیر فعال می شود"),BA.ObjectToCharSequence("هشدار"),"تایید","","لغو",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),setting.mostCurrent.activityBA);
break;

case 10:
this.state = 13;
// Refusing any cancel ends the whole request: _sendfailed is set, the cursor is closed and nothing
// more is sent.
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
setting._sendfailed = anywheresoftware.b4a.keywords.Common.True;
_cursor.Close();
return;

case 13:
this.state = 16;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
// The cancel text comes from _settingsmap under the same key as the column just tested.
_sendsms(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt"),BA.ObjectToString(setting.mostCurrent._settingsmap.Get("spedalarm")));
break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا چند ثانیه صبر کنید عملیات درحال انجام است"),anywheresoftware.b4a.keywords.Common.True);
// Sleep suspends for 15000 ms and resumes at state 65. A request that needs all five cancels waits
// through four such pauses, about a minute, because the offcar step has none.
anywheresoftware.b4a.keywords.Common.Sleep(setting.mostCurrent.activityBA,this,15000);
this.state = 65;
return;
case 65:
this.state = 17;
// The request waits until every active mode is cancelled, so the device receives it once.
_cancelled = anywheresoftware.b4a.keywords.Common.True;
break;

case 17:
this.state = 27;
if (_cursor.GetInt("spedalarm_offcar")==1) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("با ارسال کردن دستور مورد نظر دستور هشدار سرعت و خاموش شدن غیر فعال می شود"),BA.ObjectToCharSequence("هشدار"),"تایید","","لغو",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),setting.mostCurrent.activityBA);
break;

case 20:
this.state = 23;
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 22;
}
break;

case 22:
this.state = 23;
setting._sendfailed = anywheresoftware.b4a.keywords.Common.True;
_cursor.Close();
return;

case 23:
this.state = 26;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 25;
}
break;

case 25:
this.state = 26;
_sendsms(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt"),BA.ObjectToString(setting.mostCurrent._settingsmap.Get("spedalarm_offcar")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا چند ثانیه صبر کنید عملیات درحال انجام است"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(setting.mostCurrent.activityBA,this,15000);
this.state = 66;
return;
case 66:
this.state = 26;
_cancelled = anywheresoftware.b4a.keywords.Common.True;
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 37;
if (_cursor.GetInt("spedalarm_gps")==1) { 
this.state = 29;
}
break;

case 29:
this.state = 30;
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("با ارسال کردن دستور مورد نظر دستور هشدار سرعت و حالت زنده غیر فعال می شود"),BA.ObjectToCharSequence("هشدار"),"تایید","","لغو",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),setting.mostCurrent.activityBA);
break;

case 30:
this.state = 33;
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
setting._sendfailed = anywheresoftware.b4a.keywords.Common.True;
_cursor.Close();
return;

case 33:
this.state = 36;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 35;
}
break;

case 35:
this.state = 36;
_sendsms(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt"),BA.ObjectToString(setting.mostCurrent._settingsmap.Get("spedalarm_gps")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا چند ثانیه صبر کنید عملیات درحال انجام است"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(setting.mostCurrent.activityBA,this,15000);
this.state = 67;
return;
case 67:
this.state = 36;
_cancelled = anywheresoftware.b4a.keywords.Common.True;
break;

case 36:
this.state = 37;
break;

case 37:
this.state = 47;
if (_cursor.GetString("gps").equals("1")) { 
this.state = 39;
}
break;

case 39:
this.state = 40;
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("با ارسال کردن دستور مورد نظر دستور حالت زنده غیر فعال می شود"),BA.ObjectToCharSequence("هشدار"),"تایید","","لغو",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),setting.mostCurrent.activityBA);
break;

case 40:
this.state = 43;
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 42;
}
break;

case 42:
this.state = 43;
setting._sendfailed = anywheresoftware.b4a.keywords.Common.True;
_cursor.Close();
return;

case 43:
this.state = 46;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 45;
}
break;

case 45:
this.state = 46;
_sendsms(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt"),BA.ObjectToString(setting.mostCurrent._settingsmap.Get("gps")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا چند ثانیه صبر کنید عملیات درحال انجام است"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(setting.mostCurrent.activityBA,this,15000);
this.state = 68;
return;
case 68:
this.state = 46;
_cancelled = anywheresoftware.b4a.keywords.Common.True;
break;

case 46:
this.state = 47;
break;

case 47:
this.state = 48;
break;

case 48:
this.state = 58;
if (_cursor.GetString("offcar").equals("1")) { 
this.state = 50;
}
break;

case 50:
this.state = 51;
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("با ارسال کردن دستور مورد نظر دستور قطع برق خودرو غیر فعال می شود"),BA.ObjectToCharSequence("هشدار"),"تایید","","لغو",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),setting.mostCurrent.activityBA);
break;

case 51:
this.state = 54;
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 53;
}
break;

case 53:
this.state = 54;
setting._sendfailed = anywheresoftware.b4a.keywords.Common.True;
_cursor.Close();
return;

case 54:
this.state = 57;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 56;
}
break;

case 56:
this.state = 57;
// The offcar branch sends "bbb" directly, with no pause. The request follows at the end.
_sendsms(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt"),"bbb");
_cancelled = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("در حال لغو خاموش کردن خودرو"),anywheresoftware.b4a.keywords.Common.False);
break;

case 57:
this.state = 58;
break;

case 58:
this.state = 61;
break;

case 60:
this.state = 61;
this.catchState = 0;
// A failed read, such as no stored number, counts as a failed send.
setting._sendfailed = anywheresoftware.b4a.keywords.Common.True;
break;
// Example: a row with gps 1 and every other flag 0 gives one confirmed cancel, so _cancelled is
// true and the request goes out about 15 seconds later. A row with every flag 0 sends the request
// at once, with no dialog.
case 61:
this.state = 64;
this.catchState = 0;
// sent after the confirmed cancels, or directly when nothing is active or no row is stored
if (_cancelled || _cursor.IsInitialized() && (_cursor.getRowCount()==0 || _cursor.GetString("gps").equals("0") && _cursor.GetString("spedalarm_gps").equals("0") && _cursor.GetString("spedalarm_offcar").equals("0") && _cursor.GetString("spedalarm").equals("0") && _cursor.GetString("offcar").equals("0"))) { 
this.state = 63;
}
break;

case 63:
this.state = 64;
_sendsms(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nps.txt"),_request);
break;

case 64:
this.state = -1;
// Closed here on the normal path; the refusal paths already closed it before returning.
if (_cursor.IsInitialized()) { 
_cursor.Close();
 };
break;

            }
        }
        catch (Exception e) {
			// Inside the guarded steps the state jumps to catchState and the error is stored as
			// the last exception; outside them the exception propagates to the caller.
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			processBA.setLastException(e);
        }
    }
}
}
// Sends the message as a multipart SMS through SmsManager.
public static String  _sendsms(String _number,String _message) throws Exception{
Reflection _reflection = null;
Object _parts = null;
_reflection = new Reflection();
// getDefault is called by reflection with no arguments and returns the default SmsManager, which
// becomes the target for the next two calls.
_reflection.Target = _reflection.RunStaticMethod("android.telephony.SmsManager","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
_parts = _reflection.RunMethod2("divideMessage",_message,"java.lang.String");
// A null service center and null sent and delivery intent lists mean no result is reported back.
// The parameter type names select the overload, and Android requires the SEND_SMS permission for
// this call.
_reflection.RunMethod4("sendMultipartTextMessage",new Object[]{_number,anywheresoftware.b4a.keywords.Common.Null,_parts,anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null},new String[]{"java.lang.String","java.lang.String","java.util.ArrayList","java.util.ArrayList","java.util.ArrayList"});
return "";
}
/**
 * Shows success, saves _speedvalue to the stored number's row, then puts the same value in the
 * speed field. _speedvalue must be set before this runs.
 */
public static String  _spedshow() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تنظیم مقدار هشدار سرعت با موفقیت انجام شد"),anywheresoftware.b4a.keywords.Common.False);
_savespeed();
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(_speedvalue));
return "";
}
/**
 * Creates an IOnActivityResult proxy whose calls raise ion_event, keeps it in
 * _activityresultevent, and asks the process BA to start the intent for a result. onActivityResult
 * later passes the result to that proxy.
 */
public static String  _launchintentforresult(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
mostCurrent._activityresultevent = _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{mostCurrent._activityresultevent,_intent.getObject()});
return "";
}
/**
 * Counts label24 down once a second. The tick after it reaches 0 stops the timer, hides panel24
 * and resets the count to 70, so starting from 70 the panel stays up for 71 ticks, about 71
 * seconds.
 */
public static String  _timer1_tick() throws Exception{
if (_countdown1>0) { 
_countdown1 = _countdown1-1;
mostCurrent._label24.setText(BA.ObjectToCharSequence(_countdown1));
 }else {
mostCurrent._hidetimer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel24.setVisible(anywheresoftware.b4a.keywords.Common.False);
_countdown1 = 70;
mostCurrent._label24.setText(BA.ObjectToCharSequence(_countdown1));
 };
return "";
}
/**
 * Same scheme for panel26, label26 and 14, so the panel stays up for about 15 seconds.
 */
public static String  _timer2_tick() throws Exception{
if (_countdown2>0) { 
_countdown2 = _countdown2-1;
mostCurrent._label26.setText(BA.ObjectToCharSequence(_countdown2));
 }else {
mostCurrent._hidetimer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel26.setVisible(anywheresoftware.b4a.keywords.Common.False);
_countdown2 = 14;
mostCurrent._label26.setText(BA.ObjectToCharSequence(_countdown2));
 };
return "";
}
/**
 * Left empty. GetPermission waits for ion_event and resumes at state 11, and Button6_Click waits
 * for msgbox_result and resumes at state 5.
 */
public static void  _ion_event(String _methodname,Object[] _args) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
}
