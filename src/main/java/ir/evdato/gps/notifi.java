/*
 * Runs as an Android background service that polls a server on a timer and posts a system
 * notification when a new notice appears. Each timer tick starts ResumableSub_timer1_Tick, which
 * waits on ResumableSub_HasActiveInternetConnection and, when online, has the shared job httpjob2
 * fetch a start file. That job's completion reaches _jobdone, which runs ResumableSub_JobDone.
 * JobDone fetches the notice text and compares it with a copy cached in internal storage, and
 * shows a notification only when both the text and its leading id are new. The lifecycle methods
 * forward Android callbacks to the named subs through processBA, which all static members share
 * with the resumable subs.
 */
package ir.evdato.gps;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

public class notifi extends android.app.Service {
	/**
	 * Forwards any broadcast it receives to this service, wrapping the original intent in an extra
	 * so the start handling can unwrap it later.
	 */
	public static class notifi_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (notifi) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, notifi.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}
	}
    static notifi mostCurrent;
	/**
	 * Static so the static event subs and resumable subs all reach the same runtime; it is built
	 * once per process and kept across service recreations.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return notifi.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Runtime setup runs only on the first creation in the process; later recreations reuse
        // processBA and only rebind the service object.
        if (processBA == null) {
		    processBA = new anywheresoftware.b4a.BA(this, null, null, "ir.evdato.gps", "ir.evdato.gps.notifi");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Process globals of the main module must exist before any sub of this service
                // runs, so a failure here aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
		    processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.evdato.gps.notifi", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows it, service_create is raised now; otherwise
        // onStartCommand defers both create and start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (notifi) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper returns false, the queued runnable raises service_create before
    	// handleStart, so the subs still run in create-then-start order.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (notifi) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks Android to recreate the service after it is killed, which runs
		// onStartCommand again and so restarts the timer through service_start.
		return android.app.Service.START_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (notifi) Start **");
    	// The sub is looked up by name: a service_start with a parameter gets the start intent
    	// wrapped, one without gets no arguments, and a missing sub makes the start do nothing.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (notifi) Timeout **");
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        // The start id goes inside a map under the key StartId, so service_timeout receives a
        // single argument.
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
	}
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service can only be started.
		return null;
	}
	@Override 
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (notifi) Destroy **");
	    // service_destroy is raised before the service reference is cleared, so the sub still runs
	    // against a live service.
	    processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Timer, jobs and notification are static so the event subs and the resumable subs of any tick
 * share the same objects.
 */
public static anywheresoftware.b4a.objects.Timer _pulltimer = null;
public static ir.evdato.gps.httpjob _httpjob1 = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public static ir.evdato.gps.httpjob _httpjob2 = null;
public ir.evdato.gps.main _main = null;
public ir.evdato.gps.loginphp _loginphp = null;
public ir.evdato.gps.login _login = null;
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
public ir.evdato.gps.nt _nt = null;
public ir.evdato.gps.service1 _service1 = null;
public ir.evdato.gps.starter _starter = null;
public ir.evdato.gps.httputils2service _httputils2service = null;

public static String  _process_globals() throws Exception{
_pulltimer = new anywheresoftware.b4a.objects.Timer();
_httpjob1 = new ir.evdato.gps.httpjob();
_httpjob2 = new ir.evdato.gps.httpjob();
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
return "";
}
public static String  _service_create() throws Exception{
// Both jobs name this module as target, so their completions come back here under the names
// httpjob1 and httpjob2, which JobDone checks to pick what to handle.
_httpjob1._initialize(processBA,"httpjob1",notifi.getObject());
_httpjob2._initialize(processBA,"httpjob2",notifi.getObject());
// These defaults apply only to the first notification object; JobDone replaces _n with a newly
// configured one for each notice.
_n.Initialize();
_n.setIcon("icon");
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// polls the server every 10 seconds
_pulltimer.Initialize(processBA,"timer1",10000);
// Each start reinitializes the same timer object with the event name timer1, so its ticks go to
// _timer1_tick.
_pulltimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _timer1_tick() throws Exception{
// A new state machine is created per tick, so a slow check from one tick can still be running when
// the next tick starts.
new ResumableSub_timer1_Tick(null).resume(processBA, null);
}
public static void  _complete(boolean _connected) throws Exception{
}
public static Common.ResumableSubWrapper _hasactiveinternetconnection() throws Exception{
// Starts the check at once and returns a wrapper that a caller can wait on with the complete
// event; the Boolean result arrives when the probe download finishes.
ResumableSub_HasActiveInternetConnection rsub = new ResumableSub_HasActiveInternetConnection(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static void  _jobdone(ir.evdato.gps.httpjob _job) throws Exception{
new ResumableSub_JobDone(null, _job).resume(processBA, null);
}

/**
 * Each resumable sub is a state machine: resume starts at state 0, returns while a WaitFor is
 * pending, and is called again with the event arguments in result; catchState names the state that
 * handles an exception, and 0 means it propagates.
 */
public static class ResumableSub_HasActiveInternetConnection extends BA.ResumableSub {
ir.evdato.gps.httpjob _j = null;
notifi parent;

public ResumableSub_HasActiveInternetConnection(notifi parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
try {
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;
case 0:
state = 1;
continue;
case 1:
//try
state = 12;
catchState = 11;
state = 3;
continue;
case 3:
state = 4;
catchState = 11;
_j = new ir.evdato.gps.httpjob();
_j._initialize(notifi.processBA, "", notifi.getObject());
_j._download("https://clients3.google.com/generate_204");
// With an empty job name, the name check in JobDone never matches this job; the finished job comes
// back as result[0] in state 13.
Common.WaitFor("jobdone", notifi.processBA, this, _j);
state = 13;
return;
case 4:
// connected only when the probe answers with 204
state = 9;
if (_j._success && _j._response.getStatusCode() == 204) {
state = 6;
continue;
}
state = 8;
continue;
case 6:
state = 9;
_j._release();
Common.ReturnFromResumableSub(this, true);
return;
case 8:
state = 9;
_j._release();
Common.ReturnFromResumableSub(this, false);
return;
case 9:
state = 12;
continue;
case 11:
//catch
state = 12;
catchState = 0;
Common.ReturnFromResumableSub(this, false);
return;
case 12:
state = -1;
catchState = 0;
continue;
case 13:
state = 4;
// The completed job replaces _j so that state 4 reads its success flag and status code.
_j = (ir.evdato.gps.httpjob) result[0];
continue;
default:
continue;
}
}
} catch (Exception e) {
if (catchState == 0) {
throw e;
}
state = catchState;
notifi.processBA.setLastException(e);
}
}
}
}

public static class ResumableSub_JobDone extends BA.ResumableSub {
String _newcontent = "";
ir.evdato.gps.httpjob _tmpjob = null;
String _oldcontent = "";
String[] _part = null;
String _notifid = "";
String _savedid = "";
String _tipe = "";
IntentWrapper _i = null;
notifi parent;
ir.evdato.gps.httpjob _job;

public ResumableSub_JobDone(notifi parent, ir.evdato.gps.httpjob _job) {
this.parent = parent;
this._job = _job;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
try {
while (true) {
switch (state) {
case -1:
return;
case 0:
state = 1;
continue;
case 1:
state = 52;
// A failed download goes straight to releasing the job in state 52; every path that does not
// rethrow ends there.
if (_job._success) {
state = 3;
}
continue;
case 3:
state = 4;
continue;
case 4:
state = 51;
// Only the poll job httpjob2 is handled, and only when its body contains start; a body of stop,
// for example, leads straight to release.
if (_job._jobname.equals("httpjob2")) {
state = 6;
}
continue;
case 6:
state = 7;
continue;
case 7:
state = 50;
if (_job._getstring().contains("start")) {
state = 9;
}
continue;
case 9:
state = 10;
_newcontent = "";
continue;
case 10:
//try
state = 49;
catchState = 48;
state = 12;
continue;
case 12:
state = 13;
catchState = 48;
_tmpjob = new ir.evdato.gps.httpjob();
_tmpjob._initialize(notifi.processBA, "", notifi.getObject());
// The notice text is fetched with a temporary unnamed job awaited here, kept apart from the shared
// poll job.
_tmpjob._download("https://notices.example/noto/aleyasin.html");
Common.WaitFor("jobdone", notifi.processBA, this, _tmpjob);
state = 53;
return;
case 13:
state = 46;
if (_tmpjob._success) {
state = 15;
}
continue;
case 15:
state = 16;
_newcontent = _tmpjob._getstring();
_oldcontent = "";
continue;
case 16:
state = 19;
// Without a cached copy the old content stays empty, so on first run any non-empty download counts
// as changed.
if (File.Exists(File.getDirInternal(), "aleyasin.html")) {
state = 18;
}
continue;
case 18:
state = 19;
_oldcontent = File.ReadString(File.getDirInternal(), "aleyasin.html");
continue;
case 19:
state = 45;
if (!_newcontent.equals(_oldcontent)) {
state = 21;
continue;
}
state = 44;
continue;
case 21:
state = 22;
// The cache is written before parsing, so malformed text is still stored and is not processed
// again until it changes.
File.WriteString(File.getDirInternal(), "aleyasin.html", _newcontent);
Common.LogImpl("125886742","فایل جدید ذخیره شد",0);
continue;
case 22:
//try
state = 42;
catchState = 41;
state = 24;
continue;
case 24:
// content format: id#title#body#type#link
state = 25;
catchState = 41;
// Splitting 42#Title#Text#normal gives part[0] = 42, which is compared with the id stored in
// ntf.iz; a line with too few fields throws inside this try and is only logged.
_part = Regex.Split("#", _newcontent);
_notifid = _part[0];
_savedid = "";
continue;
case 25:
state = 28;
if (File.Exists(File.getDirInternal(), "ntf.iz")) {
state = 27;
}
continue;
case 27:
state = 28;
_savedid = File.ReadString(File.getDirInternal(), "ntf.iz");
continue;
case 28:
state = 39;
if (!_notifid.equals(_savedid)) {
state = 30;
}
continue;
case 30:
state = 31;
// The id is stored before the type field is read, so a missing type field after this point still
// marks the id as handled.
File.WriteString(File.getDirInternal(), "ntf.iz", _notifid);
notifi._n = new NotificationWrapper();
notifi._n.Initialize();
notifi._n.setIcon("icon");
notifi._n.setLight(true);
notifi._n.setAutoCancel(true);
notifi._n.setOnGoingEvent(false);
// Lower-casing and trimming lets values such as Link or normal with spaces still match.
_tipe = _part[3].toLowerCase().trim();
continue;
case 31:
//select
state = 38;
// switchObjectToInt gives 0 for normal, 1 for link and -1 otherwise, so a type of info takes the
// default branch, which passes a null intent.
switch (BA.switchObjectToInt(_tipe, "normal", "link")) {
case 0:
state = 33;
break;
case 1:
state = 35;
break;
default:
state = 37;
break;
}
continue;
case 33:
// opens the main activity
state = 38;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.MAIN", "");
_i.SetComponent(B4AApplication.getPackageName() + "/.main");
_i.setFlags(Bit.Or(android.content.Intent.FLAG_INCLUDE_STOPPED_PACKAGES, android.content.Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
notifi._n.SetInfoNew(notifi.processBA, BA.ObjectToCharSequence(_part[1]), BA.ObjectToCharSequence(_part[2]), _i.getObject());
continue;
case 35:
// opens the given link
state = 38;
_i = new IntentWrapper();
// The fifth field is the data of the view intent; a link notice with only four fields throws here
// and ends in the parse catch.
_i.Initialize("android.intent.action.VIEW", _part[4]);
notifi._n.SetInfoNew(notifi.processBA, BA.ObjectToCharSequence(_part[1]), BA.ObjectToCharSequence(_part[2]), _i.getObject());
continue;
case 37:
state = 38;
notifi._n.SetInfoNew(notifi.processBA, BA.ObjectToCharSequence(_part[1]), BA.ObjectToCharSequence(_part[2]), Common.Null);
continue;
case 38:
state = 39;
// Casting the millisecond clock to int gives an id that usually differs between notices, so a new
// one is shown alongside earlier ones instead of replacing them.
notifi._n.Notify((int) DateTime.getNow());
continue;
case 39:
state = 42;
continue;
case 41:
//catch
state = 42;
// After a parse error catchState returns to 48, so the remaining steps of the outer try stay
// guarded.
catchState = 48;
Common.LogImpl("125886785","خطا در تجزیه نوتیف جدید",0);
continue;
case 42:
state = 45;
catchState = 48;
continue;
case 44:
state = 45;
Common.LogImpl("125886789","محتوا تغییری نکرد",0);
continue;
case 45:
state = 46;
continue;
case 46:
state = 49;
// The temporary job is released whether or not its download succeeded.
_tmpjob._release();
continue;
case 48:
//catch
state = 49;
catchState = 0;
Common.LogImpl("125886794","خطا در بررسی فایل دوم",0);
continue;
case 49:
state = 50;
catchState = 0;
continue;
case 50:
state = 51;
continue;
case 51:
state = 52;
continue;
case 52:
state = -1;
_job._release();
continue;
case 53:
state = 13;
// Resumption restores the finished temporary job before state 13 checks its success flag.
_tmpjob = (ir.evdato.gps.httpjob) result[0];
continue;
default:
continue;
}
}
} catch (Exception e) {
if (catchState == 0) {
throw e;
}
state = catchState;
notifi.processBA.setLastException(e);
}
}
}
}

/**
 * Runs once per tick: waits on the connectivity check, then either requests the start file through
 * httpjob2 or logs that the network is unavailable.
 */
public static class ResumableSub_timer1_Tick extends BA.ResumableSub {
boolean _connected = false;
notifi parent;

public ResumableSub_timer1_Tick(notifi parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
try {
while (true) {
switch (state) {
case -1:
return;
case 0:
state = 1;
continue;
case 1:
//try
state = 12;
catchState = 11;
state = 3;
continue;
case 3:
state = 4;
catchState = 11;
Common.WaitFor("complete", notifi.processBA, this, notifi._hasactiveinternetconnection());
state = 13;
return;
case 4:
state = 9;
if (_connected) {
state = 6;
continue;
}
state = 8;
continue;
case 6:
state = 9;
// The download finishes later; its result arrives through jobdone under the name httpjob2, not in
// this sub.
notifi._httpjob2._download("https://notices.example/noto/start.html");
continue;
case 8:
state = 9;
Common.LogImpl("125755654","اینترنت در دسترس نیست",0);
continue;
case 9:
state = 12;
continue;
case 11:
//catch
state = 12;
catchState = 0;
Common.LogImpl("125755657","خطا در بررسی اینترنت",0);
continue;
case 12:
state = -1;
catchState = 0;
continue;
case 13:
state = 4;
// The first argument of the complete event is the Boolean that HasActiveInternetConnection
// returned.
_connected = (Boolean) result[0];
continue;
default:
continue;
}
}
} catch (Exception e) {
if (catchState == 0) {
throw e;
}
state = catchState;
notifi.processBA.setLastException(e);
}
}
}
}
}
