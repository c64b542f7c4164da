/*
 * Receives SMS broadcasts, extracts the message text from their PDUs, and treats a message as a
 * command or report when its sender matches a softwaretell row in the local My_DB table. Each
 * recognized prefix updates flag columns of that row through small select-then-update helpers, and
 * may post a notification, show a toast, start the looping alarm sound, raise stream volumes and
 * ask the dashboard to reload. Every helper keys on the static ownerPhone and reads _esm, and
 * _smsreceived sets both from the matched row before any handler runs, so the helpers depend on
 * that order. onReceive has to create processBA first, and the static wrappers that
 * _process_globals creates must exist before _receiver_receive opens data.db and loads the icon.
 * Separately, _smsstatusdilevery looks up a message by id in the SMS provider, and _jobdone merges
 * usernames returned by an HTTP request into dow.txt.
 */
package ir.evdato.gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.provider.Settings;

import java.net.URLEncoder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Almost everything is static. The instance exists only so Android can deliver a broadcast to
 * onReceive, which stores it in mostCurrent and hands the intent to the static receiver_receive
 * event.
 */
public class service2 extends BroadcastReceiver {

    /**
     * Returns the class object, not an instance. _smsreceived passes it as the event target when
     * it initializes its httpjob, so the job's completion is raised on this module.
     */
    public static Class<?> getObject() {
        return service2.class;
    }

    /**
     * Created once per process, on the first broadcast. Every CallSub, event raise and
     * LastException lookup in this class goes through it, so none of the static methods can run
     * before onReceive has set it.
     */
    public static BA processBA;
    /**
     * True only during the first receive in this process. It is passed to receiver_receive, then
     * cleared after that event returns.
     */
    private static boolean firstTime = true;
    /**
     * Overwritten by each broadcast, so it refers to the most recent receiver instance and not to
     * one long-lived object.
     */
    static service2 mostCurrent;
    /**
     * Id of the last message handled by _smsdelivery_messagesent. It starts at 0 and is used only
     * to skip an id that repeats the previous one.
     */
    public static long lastDeliveredId = 0;
    private ReceiverHelper _receiver;

    public Common __c = null;
    public ReceiverHelper receiverHelper = null;
    public main mainModule = null;
    public loginphp loginphpModule = null;
    public login loginModule = null;
    public newpas newpasModule = null;
    public dashboard dashboardModule = null;
    public setting settingModule = null;
    public myreceiver myreceiverModule = null;
    public map2 map2Module = null;
    public map mapModule = null;
    public animactivity animactivityModule = null;
    public backgroundservice backgroundserviceModule = null;
    public bootreceiver bootreceiverModule = null;
    public livegps liveGpsModule = null;
    public notifi notifiModule = null;
    public nt ntModule = null;
    public service1 service1Module = null;
    public starter starterModule = null;
    public httputils2service httputils2serviceModule = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Set before anything else, so the rest of this receive sees the current instance.
        mostCurrent = this;
        // The null check makes the setup below run once per process: the first broadcast builds
        // processBA, and later broadcasts reuse it.
        if (processBA == null) {
            processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "ir.evdato.gps.service2");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main.initializeProcessGlobals through reflection, by class name, before any
                // event is raised. Any failure is rethrown unchecked, which aborts this broadcast
                // instead of continuing with globals that were never set.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                        .invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            // Loads the method table that processBA uses to look up event subs such as
            // receiver_receive. It must run before raiseEvent further down, or the event has
            // nowhere to go.
            processBA.loadHtSubs(this.getClass());
        }
        // Each broadcast gets a new helper bound to the current instance, even though processBA is
        // reused.
        _receiver = new ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.evdato.gps.service2", processBA, _receiver, Common.Density);
        }

        // Clears the paused flag so that events raised during this receive are not treated as if
        // the module were paused.
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (service2) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper iw = new IntentWrapper();
        iw.setObject(intent);
        // Dispatches the intent to _receiver_receive, wrapped so the B4A-side code can call
        // getAction, HasExtra and GetExtra on it.
        processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
        // Cleared only after the event returns, so the first receive reports true throughout its
        // handling.
        firstTime = false;
    }

    /**
     * The small icon for every notification in this class. It starts as an empty wrapper and
     * _receiver_receive loads it once, at 24dip square.
     */
    public static CanvasWrapper.BitmapWrapper iconBitmap;
    /**
     * Holds the "name" column of the row matched by the last command SMS. Notification and toast
     * texts splice it in, so those texts contain whatever name was last matched.
     */
    public static String _esm = "";
    /**
     * The sender that matched a softwaretell row. Each select-then-update helper uses it as the
     * key both when it checks that the row exists and when it runs the UPDATE.
     */
    public static String ownerPhone = "";
    /**
     * One player is shared by all the alarm paths. The check_sb methods reinitialize it on each
     * start, and _stopopensound stops it only while soundPlaying is true.
     */
    public static MediaPlayerWrapper alarmPlayer;
    /**
     * Mirrors whether the alarm loop was started. It is written together with sound_state.txt, "1"
     * on start and "0" on stop, so the dashboard can recover the state from the file.
     */
    public static boolean soundPlaying = false;
    /**
     * Opened lazily by _receiver_receive on data.db. All flag updates read and write its My_DB
     * table.
     */
    public static SQL database;

    public static boolean _issoundplaying() throws Exception {
        return soundPlaying;
    }

    /**
     * Acts only when the player is initialized and a loop was started, so calling it while nothing
     * is playing changes nothing and writes no file. When it does stop the sound, it resets the
     * flag, persists "0" and tells the dashboard the new state.
     */
    public static String _stopopensound() throws Exception {
        if (alarmPlayer.IsInitialized() && soundPlaying) {
            alarmPlayer.Stop();
            soundPlaying = false;
            Common.LogImpl("123724036", "\ud83d\udd07 \u0635\u062f\u0627\u06cc \u0647\u0634\u062f\u0627\u0631 \u0645\u062a\u0648\u0642\u0641 \u0634\u062f", 0);

            // ذخیره وضعیت صدا در فایل
            File.WriteString(File.getDirInternal(), "sound_state.txt", "0");

            // صدا خاموش شد، به صفحه dashboard اطلاع بده
            if (dashboard._currentpage.equals("DASHBOARD")) {
                // The call is queued to the module named DASHBOARD, not run inline. It is made
                // only when dashboard reports that page as current, so the dashboard is not asked
                // to update while it is elsewhere.
                Common.CallSubDelayed2(processBA, "DASHBOARD", "SoundStateChanged", false);
            }
        }
        // Like every sub in this class, it returns an empty string, and callers ignore the value.
        return "";
    }

    /**
     * Posts the speed alert that carries _speed in both texts, for example 95 renders as "95"
     * through BA.NumberToString. It posts the notification only and leaves every database flag as
     * it is; the sle2: branch clears spedalarm_offcar itself.
     */
    public static String _alarmbbb_notification(long _speed) throws Exception {
        nb6 nb = new nb6();
        // Each call builds a fresh nb6 on the "default" channel, titled with the app label, and
        // gives it the shared iconBitmap as small icon. _receiver_receive must therefore have
        // loaded the icon first.
        nb._initialize(processBA, "default", B4AApplication.getLabelName(), "DEFAULT")._smallicon(iconBitmap);
        // The asset is decoded at full size on every call, with no caching across notifications.
        CanvasWrapper.BitmapWrapper _icon = Common.LoadBitmap(File.getDirAssets(), "ico6vgf6vduu0lbljs5u41pq522.png");
        // The first argument is the asset scaled to fit a 256dip square with its aspect ratio
        // kept, and the second is the unscaled bitmap. The two strings are the expanded title and
        // summary.
        nb._bigpicturestyle(_icon.Resize(Common.DipToCurrent(256), Common.DipToCurrent(256), true), _icon,
                " \u0647\u0634\u062f\u0627\u0631 \u0633\u0631\u0639\u062a \u063a\u06cc\u0631\u0645\u062c\u0627\u0632 ",
                " \u0633\u0631\u0639\u062a \u062e\u0648\u062f\u0631\u0648 " + _esm + " " + BA.NumberToString(_speed)
                + " \u06a9\u06cc\u0644\u0648\u0645\u062a\u0631 \u0628\u0631 \u0633\u0627\u0639\u062a \u0627\u0633\u062a \u062f\u0631\u062d\u0627\u0644 \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648 ");
        nb._color(Colors.Red);
        String s = " \u0633\u0631\u0639\u062a \u062e\u0648\u062f\u0631\u0648 " + _esm
                + " \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u062a\u0639\u06cc\u06cc\u0646 \u0634\u062f\u0647 \u0627\u0633\u062a \u0627\u0646\u062a\u0638\u0627\u0631 \u0628\u0631\u0627\u06cc \u0633\u0631\u0639\u062a \u0632\u06cc\u0631 20 \u06a9\u06cc\u0644\u0648\u0645\u062a\u0631 \u062f\u0631 \u0633\u0627\u0639\u062a \u0628\u0631\u0627\u06cc \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648 ";
        // The collapsed title and text passed here differ from the expanded-style strings above,
        // so the notification shows different wording when collapsed. The last argument passes
        // main's class to nb6.
        NotificationWrapper notification = nb._build(" \u0647\u0634\u062f\u0627\u0631 \u0633\u0631\u0639\u062a \u063a\u06cc\u0631\u0645\u062c\u0627\u0632 ",
                s, "tag", main.getObject());
        // The id is the current millisecond clock truncated to int, which keeps the low 32 bits.
        // It normally differs from call to call, so each alert is posted as a new notification
        // instead of replacing the previous one, although two posts in the same millisecond would
        // share an id.
        notification.Notify((int) DateTime.getNow());
        nb._vvvvvvvvvvvvv6(true);
        return "";
    }

    /**
     * Same construction as the speed alert, but the texts carry only _esm and no number. The open
     * branch of _smsreceived calls it after resetting the speed and gps flags.
     */
    public static String _alarmdor_notification() throws Exception {
        nb6 nb = new nb6();
        nb._initialize(processBA, "default", B4AApplication.getLabelName(), "DEFAULT")._smallicon(iconBitmap);
        CanvasWrapper.BitmapWrapper _icon = Common.LoadBitmap(File.getDirAssets(), "ico6vgf6vduu0lbljs5u41pq522.png");
        nb._bigpicturestyle(_icon.Resize(Common.DipToCurrent(256), Common.DipToCurrent(256), true), _icon,
                " \u0647\u0634\u062f\u0627\u0631 \u0628\u0627\u0632 \u0634\u062f\u0646 \u062f\u0631\u0628 \u062e\u0648\u062f\u0631\u0648 ",
                " \u062f\u0631\u0628 \u062e\u0648\u062f\u0631\u0648 " + _esm + " \u0628\u0627\u0632 \u0634\u062f ");
        nb._color(Colors.Red);
        String s = " \u062f\u0631\u0628 \u062e\u0648\u062f\u0631\u0648 " + _esm + " \u0628\u0627\u0632 \u0634\u062f ";
        NotificationWrapper notification = nb._build(" \u0647\u0634\u062f\u0627\u0631 \u0628\u0627\u0632 \u0634\u062f\u0646 \u062f\u0631\u0628 \u062e\u0648\u062f\u0631\u0648 ",
                s, "tag", main.getObject());
        notification.Notify((int) DateTime.getNow());
        nb._vvvvvvvvvvvvv6(true);
        return "";
    }

    /**
     * Battery alert with its own battery asset, passing livegps's class to _build instead of
     * main's. It is called from the b0 branch after the flags are reset and the cb2 sound check
     * has run.
     */
    public static String _battryoff_notification() throws Exception {
        nb6 nb = new nb6();
        nb._initialize(processBA, "default", B4AApplication.getLabelName(), "DEFAULT")._smallicon(iconBitmap);
        CanvasWrapper.BitmapWrapper _icon = Common.LoadBitmap(File.getDirAssets(), "battery-flat-illustration_120816-14681.jpg");
        nb._bigpicturestyle(_icon.Resize(Common.DipToCurrent(256), Common.DipToCurrent(256), true), _icon,
                " \u0647\u0634\u062f\u0627\u0631 \u0642\u0637\u0639 \u0628\u0631\u0642 \u0631\u062f\u06cc\u0627\u0628 ",
                " \u0628\u0631\u0642 \u062e\u0648\u062f\u0631\u0648 " + _esm + " \u0642\u0637\u0639 \u0634\u062f ");
        nb._color(Colors.Red);
        String s = " \u0628\u0631\u0642 \u062e\u0648\u062f\u0631\u0648 " + _esm + " \u0642\u0637\u0639 \u0634\u062f ";
        NotificationWrapper notification = nb._build(" \u0647\u0634\u062f\u0627\u0631 \u0642\u0637\u0639 \u0628\u0631\u0642 \u062e\u0648\u062f\u0631\u0648 ",
                s, "tag", livegps.getObject());
        notification.Notify((int) DateTime.getNow());
        nb._vvvvvvvvvvvvv6(true);
        return "";
    }

    /**
     * Counterpart of _battryoff_notification with the same asset and livegps target. It is used by
     * the b1 branch.
     */
    public static String _battryon_notification() throws Exception {
        nb6 nb = new nb6();
        nb._initialize(processBA, "default", B4AApplication.getLabelName(), "DEFAULT")._smallicon(iconBitmap);
        CanvasWrapper.BitmapWrapper _icon = Common.LoadBitmap(File.getDirAssets(), "battery-flat-illustration_120816-14681.jpg");
        nb._bigpicturestyle(_icon.Resize(Common.DipToCurrent(256), Common.DipToCurrent(256), true), _icon,
                " \u0627\u062a\u0635\u0627\u0644 \u0628\u0631\u0642 \u0631\u062f\u06cc\u0627\u0628 \u0628\u0647 \u0628\u0627\u062a\u0631\u06cc \u062e\u0648\u062f\u0631\u0648 ",
                " \u0628\u0631\u0642 \u062e\u0648\u062f\u0631\u0648 " + _esm + " \u0645\u062a\u0635\u0644 \u0634\u062f ");
        nb._color(Colors.Red);
        String s = " \u0628\u0631\u0642 \u062e\u0648\u062f\u0631\u0648 " + _esm + " \u0645\u062a\u0635\u0644 \u0634\u062f ";
        NotificationWrapper notification = nb._build(" \u0627\u062a\u0635\u0627\u0644 \u0628\u0631\u0642 \u0631\u062f\u06cc\u0627\u0628 \u0628\u0647 \u0628\u0627\u062a\u0631\u06cc \u062e\u0648\u062f\u0631\u0648 ",
                s, "tag", livegps.getObject());
        notification.Notify((int) DateTime.getNow());
        nb._vvvvvvvvvvvvv6(true);
        return "";
    }

    /**
     * The only notification that also writes the database: after posting, it sets gps to 1 for the
     * row keyed by ownerPhone. The slsl: branch then calls _setgps(1) again and sets spedalarm_gps
     * to 0.
     */
    public static String _spedalarmlive_notification(long _speed) throws Exception {
        nb6 nb = new nb6();
        nb._initialize(processBA, "default", B4AApplication.getLabelName(), "DEFAULT")._smallicon(iconBitmap);
        CanvasWrapper.BitmapWrapper _icon = Common.LoadBitmap(File.getDirAssets(), "ico6vgf6vduu0lbljs5u41pq522.png");
        nb._bigpicturestyle(_icon.Resize(Common.DipToCurrent(256), Common.DipToCurrent(256), true), _icon,
                " \u0647\u0634\u062f\u0627\u0631 \u0633\u0631\u0639\u062a \u0648 \u0631\u062f\u06cc\u0627\u0628\u06cc \u0632\u0646\u062f\u0647 ",
                " \u0633\u0631\u0639\u062a \u062e\u0648\u062f\u0631\u0648 " + _esm + " " + BA.NumberToString(_speed)
                + " \u06a9\u06cc\u0644\u0648\u0645\u062a\u0631 \u0628\u0631 \u0633\u0627\u0639\u062a \u0627\u0633\u062a \u062d\u0627\u0644\u062a \u0632\u0646\u062f\u0647 \u0641\u0639\u0627\u0644 \u0634\u062f ");
        nb._color(Colors.Red);
        String s = " \u0633\u0631\u0639\u062a \u062e\u0648\u062f\u0631\u0648 " + _esm
                + " \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u062a\u0639\u06cc\u06cc\u0646 \u0634\u062f\u0647 \u0627\u0633\u062a ";
        NotificationWrapper notification = nb._build(" \u0647\u0634\u062f\u0627\u0631 \u0633\u0631\u0639\u062a \u063a\u06cc\u0631\u0645\u062c\u0627\u0632 ",
                s, "tag", livegps.getObject());
        notification.Notify((int) DateTime.getNow());
        nb._vvvvvvvvvvvvv6(true);
        // Runs after Notify, so a failing database write cannot prevent the alert from appearing.
        // The helper catches its own exceptions.
        _setgps(1L);
        return "";
    }

    /**
     * Speed-limit alert for the spr: message. Unlike _spedalarmlive_notification it changes no
     * flag; the caller clears spedalarm itself afterwards.
     */
    public static String _spedalarm_notification(long _speed) throws Exception {
        nb6 nb = new nb6();
        nb._initialize(processBA, "default", B4AApplication.getLabelName(), "DEFAULT")._smallicon(iconBitmap);
        CanvasWrapper.BitmapWrapper _icon = Common.LoadBitmap(File.getDirAssets(), "ico6vgf6vduu0lbljs5u41pq522.png");
        nb._bigpicturestyle(_icon.Resize(Common.DipToCurrent(256), Common.DipToCurrent(256), true), _icon,
                " \u0647\u0634\u062f\u0627\u0631 \u0633\u0631\u0639\u062a \u063a\u06cc\u0631\u0645\u062c\u0627\u0632 ",
                " \u0633\u0631\u0639\u062a \u062e\u0648\u062f\u0631\u0648 " + _esm + " " + BA.NumberToString(_speed)
                + " \u06a9\u06cc\u0644\u0648\u0645\u062a\u0631 \u0628\u0631 \u0633\u0627\u0639\u062a \u0627\u0633\u062a \u0648 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u062a\u0639\u06cc\u06cc\u0646 \u0634\u062f\u0647 \u0627\u0633\u062a ");
        nb._color(Colors.Red);
        String s = " \u0633\u0631\u0639\u062a \u062e\u0648\u062f\u0631\u0648 " + _esm
                + " \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u062a\u0639\u06cc\u06cc\u0646 \u0634\u062f\u0647 \u0627\u0633\u062a ";
        NotificationWrapper notification = nb._build(" \u0647\u0634\u062f\u0627\u0631 \u0633\u0631\u0639\u062a \u063a\u06cc\u0631\u0645\u062c\u0627\u0632 ",
                s, "tag", main.getObject());
        notification.Notify((int) DateTime.getNow());
        nb._vvvvvvvvvvvvv6(true);
        return "";
    }

    /**
     * Posts the engine-cut alert with _speed in the expanded and collapsed texts, then sets gps to
     * 1. The cio: branch also calls _setgps(1) afterwards, so gps is written twice with the same
     * value.
     */
    public static String _offcarsped_notification(long _speed) throws Exception {
        nb6 nb = new nb6();
        nb._initialize(processBA, "default", B4AApplication.getLabelName(), "DEFAULT")._smallicon(iconBitmap);
        CanvasWrapper.BitmapWrapper _icon = Common.LoadBitmap(File.getDirAssets(), "ico6vgf6vduu0lbljs5u41pq522.png");
        nb._bigpicturestyle(_icon.Resize(Common.DipToCurrent(256), Common.DipToCurrent(256), true), _icon,
                " \u062e\u0648\u062f\u0631\u0648 " + _esm + " \u062e\u0627\u0645\u0648\u0634 \u0634\u062f ",
                " \u062e\u0648\u062f\u0631\u0648 \u062f\u0631 \u0633\u0631\u0639\u062a " + BA.NumberToString(_speed)
                + " \u06a9\u06cc\u0644\u0648\u0645\u062a\u0631 \u0628\u0631 \u0633\u0627\u0639\u062a \u062e\u0627\u0645\u0648\u0634 \u0634\u062f ");
        nb._color(Colors.Red);
        String s = " \u062e\u0648\u062f\u0631\u0648 " + _esm + " \u062e\u0627\u0645\u0648\u0634 \u0634\u062f ";
        String s1 = " \u062e\u0648\u062f\u0631\u0648 \u062f\u0631 \u0633\u0631\u0639\u062a " + BA.NumberToString(_speed)
                + " \u06a9\u06cc\u0644\u0648\u0645\u062a\u0631 \u0628\u0631 \u0633\u0627\u0639\u062a \u062e\u0627\u0645\u0648\u0634 \u0634\u062f ";
        NotificationWrapper notification = nb._build(s, s1, "tag", main.getObject());
        notification.Notify((int) DateTime.getNow());
        nb._vvvvvvvvvvvvv6(true);
        // Same write as in _spedalarmlive_notification, done after the notification is posted.
        _setgps(1L);
        return "";
    }

    /**
     * Identical texts to _offcarsped_notification but with no gps write. The pcio: branch relies
     * on that difference.
     */
    public static String _offcarsped_notification2(long _speed) throws Exception {
        nb6 nb = new nb6();
        nb._initialize(processBA, "default", B4AApplication.getLabelName(), "DEFAULT")._smallicon(iconBitmap);
        CanvasWrapper.BitmapWrapper _icon = Common.LoadBitmap(File.getDirAssets(), "ico6vgf6vduu0lbljs5u41pq522.png");
        nb._bigpicturestyle(_icon.Resize(Common.DipToCurrent(256), Common.DipToCurrent(256), true), _icon,
                " \u062e\u0648\u062f\u0631\u0648 " + _esm + " \u062e\u0627\u0645\u0648\u0634 \u0634\u062f ",
                " \u062e\u0648\u062f\u0631\u0648 \u062f\u0631 \u0633\u0631\u0639\u062a " + BA.NumberToString(_speed)
                + " \u06a9\u06cc\u0644\u0648\u0645\u062a\u0631 \u0628\u0631 \u0633\u0627\u0639\u062a \u062e\u0627\u0645\u0648\u0634 \u0634\u062f ");
        nb._color(Colors.Red);
        String s = " \u062e\u0648\u062f\u0631\u0648 " + _esm + " \u062e\u0627\u0645\u0648\u0634 \u0634\u062f ";
        String s1 = " \u062e\u0648\u062f\u0631\u0648 \u062f\u0631 \u0633\u0631\u0639\u062a " + BA.NumberToString(_speed)
                + " \u06a9\u06cc\u0644\u0648\u0645\u062a\u0631 \u0628\u0631 \u0633\u0627\u0639\u062a \u062e\u0627\u0645\u0648\u0634 \u0634\u062f ";
        NotificationWrapper notification = nb._build(s, s1, "tag", main.getObject());
        notification.Notify((int) DateTime.getNow());
        nb._vvvvvvvvvvvvv6(true);
        return "";
    }

    /**
     * Handles every broadcast this receiver gets. It lazily prepares the shared database and icon,
     * then forwards only SMS_RECEIVED intents to _smsreceived, and any other action is ignored.
     */
    public static String _receiver_receive(boolean _firsttime, IntentWrapper _intent) throws Exception {
        // IsInitialized is called on the wrapper, so database must already be a non-null SQL
        // object. The third argument lets Initialize create data.db in internal storage if it is
        // missing.
        if (!database.IsInitialized()) {
            database.Initialize(File.getDirInternal(), "data.db", true);
        }
        // The icon is loaded once per process and then reused by every notification. Later
        // broadcasts skip this step.
        if (!iconBitmap.IsInitialized()) {
            iconBitmap = Common.LoadBitmapResize(File.getDirAssets(),
                    "vecteezy_3d-megaphone-speaker-or-loudspeaker-bullhorn-for-announce_9315292.png",
                    Common.DipToCurrent(24), Common.DipToCurrent(24), false);
        }
        // The action string is compared exactly; an intent without an action would make getAction
        // return null and throw here.
        if (_intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            _smsreceived(_intent);
        }
        return "";
    }

    /**
     * Prepares the shared player with "mp" as its event prefix. The check_sb methods repeat this
     * initialization themselves each time they start the loop.
     */
    public static String _service_create() throws Exception {
        alarmPlayer.Initialize2(processBA, "mp");
        return "";
    }

    /**
     * Writes the mashin column for the row whose softwaretell equals ownerPhone, for example
     * _conditions 1 with ownerPhone as the key. It returns normally even when the write fails,
     * because every exception is caught and logged.
     */
    public static String _mashin(long _conditions) throws Exception {
        try {
            // The row is selected first only to learn whether it exists; its columns are never
            // read. This keeps an UPDATE from silently matching zero rows without any log.
            SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?", new String[]{ownerPhone}));
            // With no matching row, nothing is inserted: the method logs and leaves the table
            // unchanged, so a new number never gets a row from here.
            if (_cursor.getRowCount() > 0) {
                database.ExecNonQuery2("UPDATE My_DB SET mashin = ? WHERE softwaretell = ?",
                        Common.ArrayToList(new Object[]{_conditions, ownerPhone}));
            } else {
                Common.LogImpl("123199759",
                        "\u0631\u06a9\u0648\u0631\u062f\u06cc \u0628\u0627 softwaretell \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
                        0);
            }
            // The cursor is closed on the normal path only. If ExecQuery2 or the update throws,
            // control jumps to the catch.
            _cursor.Close();
        } catch (Exception e) {
            // The exception is recorded on processBA so LastException can return it for the log
            // line. Nothing is rethrown, so the caller's command handling carries on with its next
            // step.
            processBA.setLastException(e);
            Common.LogImpl("123199764", "\u062e\u0637\u0627: " + Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Same select-then-update pattern as _mashin, on the lamp column, with the same behavior on a
     * missing row or a failure.
     */
    public static String _lamp(long _conditions) throws Exception {
        try {
            SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?", new String[]{ownerPhone}));
            if (_cursor.getRowCount() > 0) {
                database.ExecNonQuery2("UPDATE My_DB SET lamp = ? WHERE softwaretell = ?",
                        Common.ArrayToList(new Object[]{_conditions, ownerPhone}));
            } else {
                Common.LogImpl("123265295",
                        "\u0631\u06a9\u0648\u0631\u062f\u06cc \u0628\u0627 softwaretell \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
                        0);
            }
            _cursor.Close();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("123265300", "\u062e\u0637\u0627: " + Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Same pattern on the parkamn column. The pcoc, p1 and poff branches call it together with
     * mashin, dorstatus and key2.
     */
    public static String _parkamn(long _conditions) throws Exception {
        try {
            SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?", new String[]{ownerPhone}));
            if (_cursor.getRowCount() > 0) {
                database.ExecNonQuery2("UPDATE My_DB SET parkamn = ? WHERE softwaretell = ?",
                        Common.ArrayToList(new Object[]{_conditions, ownerPhone}));
            } else {
                Common.LogImpl("122872076",
                        "\u0631\u06a9\u0648\u0631\u062f\u06cc \u0628\u0627 softwaretell \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
                        0);
            }
            _cursor.Close();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("122872081", "\u062e\u0637\u0627: " + Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Same pattern on the dorstatus column. It is toggled by aon and aoff and also set by the park
     * branches.
     */
    public static String _dorstatus(long _conditions) throws Exception {
        try {
            SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?", new String[]{ownerPhone}));
            if (_cursor.getRowCount() > 0) {
                database.ExecNonQuery2("UPDATE My_DB SET dorstatus = ? WHERE softwaretell = ?",
                        Common.ArrayToList(new Object[]{_conditions, ownerPhone}));
            } else {
                Common.LogImpl("122937612",
                        "\u0631\u06a9\u0648\u0631\u062f\u06cc \u0628\u0627 softwaretell \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
                        0);
            }
            _cursor.Close();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("122937617", "\u062e\u0637\u0627: " + Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Same pattern on the key2 column. It is toggled by sw1 and sw0 and set by the park branches.
     */
    public static String _key2(long _conditions) throws Exception {
        try {
            SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?", new String[]{ownerPhone}));
            if (_cursor.getRowCount() > 0) {
                database.ExecNonQuery2("UPDATE My_DB SET key2 = ? WHERE softwaretell = ?",
                        Common.ArrayToList(new Object[]{_conditions, ownerPhone}));
            } else {
                Common.LogImpl("123003148",
                        "\u0631\u06a9\u0648\u0631\u062f\u06cc \u0628\u0627 softwaretell \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
                        0);
            }
            _cursor.Close();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("123003153", "\u062e\u0637\u0627: " + Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Posts the alert used by the swac branch, using _esm in both texts and passing main's class
     * to _build. It changes no flag.
     */
    public static String _key2_notification() throws Exception {
        nb6 nb = new nb6();
        nb._initialize(processBA, "default", B4AApplication.getLabelName(), "DEFAULT")._smallicon(iconBitmap);
        CanvasWrapper.BitmapWrapper _icon = Common.LoadBitmap(File.getDirAssets(), "ico6vgf6vduu0lbljs5u41pq522.png");
        nb._bigpicturestyle(_icon.Resize(Common.DipToCurrent(256), Common.DipToCurrent(256), true), _icon,
                " \u0647\u0634\u062f\u0627\u0631 \u0628\u0627\u0632\u0634\u062f\u0646 \u0633\u0648\u06cc\u06cc\u0686 \u062e\u0648\u062f\u0631\u0648 ",
                " \u062e\u0648\u062f\u0631\u0648 " + _esm
                + " \u0633\u0648\u06cc\u06cc\u0686 \u0631\u0648 \u0628\u0627\u0632 \u06a9\u0631\u062f ");
        nb._color(Colors.Red);
        String s = " \u062e\u0648\u062f\u0631\u0648 " + _esm
                + " \u0633\u0648\u06cc\u06cc\u0686 \u0631\u0648 \u0628\u0627\u0632 \u06a9\u0631\u062f ";
        NotificationWrapper notification = nb._build(" \u0647\u0634\u062f\u0627\u0631 \u0628\u0627\u0632\u0634\u062f\u0646 \u0633\u0648\u06cc\u06cc\u0686 \u062e\u0648\u062f\u0631\u0648 ",
                s, "tag", main.getObject());
        notification.Notify((int) DateTime.getNow());
        nb._vvvvvvvvvvvvv6(true);
        return "";
    }

    // plays the alarm sound when the option stored in cb7.txt is enabled
    public static String _check_sb7_saved_state() throws Exception {
        // The default "0" means a missing cb7.txt leaves the sound off.
        String _savedstate = "0";
        if (File.Exists(File.getDirInternal(), "cb7.txt")) {
            _savedstate = File.ReadString(File.getDirInternal(), "cb7.txt");
        }
        // Only the exact content "1" starts the sound. A file holding "1" followed by a newline or
        // spaces reads as off, because nothing is trimmed.
        if (_savedstate.equals("1")) {
            try {
                // An already-running loop is stopped before the player is reinitialized, so
                // repeated alerts restart the sound instead of layering a second one.
                if (alarmPlayer.IsInitialized()) {
                    alarmPlayer.Stop();
                }
                alarmPlayer.Initialize2(processBA, "mp");
                alarmPlayer.Load(File.getDirAssets(), "open.mp3");
                // Looping means the sound continues until _stopopensound is called. Nothing here
                // sets a limit on how long it plays.
                alarmPlayer.setLooping(true);
                alarmPlayer.Play();
                // The flag and sound_state.txt are written only after Play returns. If loading or
                // playing throws, the catch below leaves both as they were.
                soundPlaying = true;
                Common.LogImpl("123920654", "\u2705 \u0635\u062f\u0627 \u0634\u0631\u0648\u0639 \u0634\u062f", 0);
                File.WriteString(File.getDirInternal(), "sound_state.txt", "1");
                // The dashboard is told only while it reports DASHBOARD as its current page;
                // otherwise the persisted file is the only record of the new state.
                if (dashboard._currentpage.equals("DASHBOARD")) {
                    Common.CallSubDelayed2(processBA, "DASHBOARD", "SoundStateChanged", true);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("123920665",
                        "\u274c \u062e\u0637\u0627 \u062f\u0631 \u067e\u062e\u0634 \u0635\u062f\u0627: "
                        + Common.LastException(processBA).getMessage(), 0);
            }
        } else {
            // This branch only logs; it does not stop a sound that is already playing.
            Common.LogImpl("123920668",
                    "\ud83d\udd15 \u062a\u06cc\u06a9 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a\u060c \u0635\u062f\u0627 \u067e\u062e\u0634 \u0646\u0634\u062f",
                    0);
        }
        return "";
    }

    // plays the alarm sound when the option stored in cb5.txt is enabled
    public static String _check_sb5_saved_state() throws Exception {
        // Same logic as _check_sb7_saved_state, reading cb5.txt instead. The open branch calls it
        // before posting the door notification.
        String _savedstate = "0";
        if (File.Exists(File.getDirInternal(), "cb5.txt")) {
            _savedstate = File.ReadString(File.getDirInternal(), "cb5.txt");
        }
        if (_savedstate.equals("1")) {
            try {
                if (alarmPlayer.IsInitialized()) {
                    alarmPlayer.Stop();
                }
                alarmPlayer.Initialize2(processBA, "mp");
                alarmPlayer.Load(File.getDirAssets(), "open.mp3");
                alarmPlayer.setLooping(true);
                alarmPlayer.Play();
                soundPlaying = true;
                Common.LogImpl("123658510", "\u2705 \u0635\u062f\u0627 \u0634\u0631\u0648\u0639 \u0634\u062f", 0);
                File.WriteString(File.getDirInternal(), "sound_state.txt", "1");
                if (dashboard._currentpage.equals("DASHBOARD")) {
                    Common.CallSubDelayed2(processBA, "DASHBOARD", "SoundStateChanged", true);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("123658520",
                        "\u274c \u062e\u0637\u0627 \u062f\u0631 \u067e\u062e\u0634 \u0635\u062f\u0627: "
                        + Common.LastException(processBA).getMessage(), 0);
            }
        } else {
            Common.LogImpl("123658523",
                    "\ud83d\udd15 \u062a\u06cc\u06a9 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a\u060c \u0635\u062f\u0627 \u067e\u062e\u0634 \u0646\u0634\u062f",
                    0);
        }
        return "";
    }

    /**
     * Resets every static to an empty value. The wrappers are created here but left uninitialized,
     * which is what lets _receiver_receive use IsInitialized to decide when to open the database
     * and load the icon.
     */
    public static String _process_globals() throws Exception {
        lastDeliveredId = 0L;
        database = new SQL();
        ownerPhone = "";
        _esm = "";
        iconBitmap = new CanvasWrapper.BitmapWrapper();
        alarmPlayer = new MediaPlayerWrapper();
        soundPlaying = false;
        return "";
    }

    /**
     * Skips an id equal to the previous one, for example ids 5, 5, 6 trigger the lookup for 5 once
     * and then for 6. Only back-to-back repeats are skipped, so 5, 6, 5 looks up 5 twice.
     */
    public static String _smsdelivery_messagesent(long _messageid) throws Exception {
        if (lastDeliveredId != _messageid) {
            _smsstatusdilevery(_messageid);
            // The id is recorded after the lookup returns. If the lookup throws, lastDeliveredId
            // keeps its old value and the same id is looked up again next time.
            lastDeliveredId = _messageid;
        }
        return "";
    }

    public static String _smsstatusdilevery(long _messageid) throws Exception {
        ContentResolverWrapper.UriWrapper _uri = new ContentResolverWrapper.UriWrapper();
        ContentResolverWrapper _resolver = new ContentResolverWrapper();
        _resolver.Initialize("");
        _uri.Parse("content://sms/");
        // The selection is by _id, so at most one row is expected; the "date DESC" order only
        // matters if several rows come back, in which case the newest is taken.
        SQL.CursorWrapper _cursor = _resolver.Query(_uri, new String[]{"_id", "address", "person", "body", "date"},
                "_id = ?", new String[]{BA.NumberToString(_messageid)}, "date DESC");
        // With no matching row, the method closes the cursor and returns without any message.
        if (_cursor.getRowCount() > 0) {
            _cursor.setPosition(0);
            String _body = _cursor.GetString("body");
            // This is an exact comparison on the stored body, unlike the startsWith test in
            // _smsreceived, so a body with extra spaces or trailing text does not count.
            if (_body.equals("pns:" + login._savedadminphone)) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f"),
                        false);
                Common.CallSubNew(processBA, setting.getObject(), "HidePanel");
            }
        }
        _cursor.Close();
        return "";
    }

    /**
     * Same select-then-update pattern on the gps column. Two of the notification methods call it
     * directly, and so do several command branches.
     */
    public static String _setgps(long _conditions) throws Exception {
        try {
            SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?", new String[]{ownerPhone}));
            if (_cursor.getRowCount() > 0) {
                database.ExecNonQuery2("UPDATE My_DB SET gps = ? WHERE softwaretell = ?",
                        Common.ArrayToList(new Object[]{_conditions, ownerPhone}));
            } else {
                Common.LogImpl("123068684",
                        "\u0631\u06a9\u0648\u0631\u062f\u06cc \u0628\u0627 softwaretell \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
                        0);
            }
            _cursor.Close();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("123068689", "\u062e\u0637\u0627: " + Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Same pattern on the spedalarm column. It is set to 1 by lso and reset to 0 by lsf, spr: and
     * the alarm-type branches.
     */
    public static String _setspedalarm(long _conditions) throws Exception {
        try {
            SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?", new String[]{ownerPhone}));
            if (_cursor.getRowCount() > 0) {
                database.ExecNonQuery2("UPDATE My_DB SET spedalarm = ? WHERE softwaretell = ?",
                        Common.ArrayToList(new Object[]{_conditions, ownerPhone}));
            } else {
                Common.LogImpl("122741004",
                        "\u0631\u06a9\u0648\u0631\u062f\u06cc \u0628\u0627 softwaretell \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
                        0);
            }
            _cursor.Close();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("122741009", "\u062e\u0637\u0627: " + Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Same pattern on the spedalarm_offcar column. lsco sets it to 1, and slef, sle2: and the
     * alarm-type branches set it to 0.
     */
    public static String _setspedalarmcaroff(long _conditions) throws Exception {
        try {
            SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?", new String[]{ownerPhone}));
            if (_cursor.getRowCount() > 0) {
                database.ExecNonQuery2("UPDATE My_DB SET spedalarm_offcar = ? WHERE softwaretell = ?",
                        Common.ArrayToList(new Object[]{_conditions, ownerPhone}));
            } else {
                Common.LogImpl("123330828",
                        "\u0631\u06a9\u0648\u0631\u062f\u06cc \u0628\u0627 softwaretell \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
                        0);
            }
            _cursor.Close();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("123330833", "\u062e\u0637\u0627: " + Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Same pattern on the offcar column, even though the method name refers to spedalarm. It is
     * set to 1 by lcso and reset to 0 by rcof, coc, cio: and the alarm-type branches.
     */
    public static String _setspedalarmoff(long _conditions) throws Exception {
        try {
            SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?", new String[]{ownerPhone}));
            if (_cursor.getRowCount() > 0) {
                database.ExecNonQuery2("UPDATE My_DB SET offcar = ? WHERE softwaretell = ?",
                        Common.ArrayToList(new Object[]{_conditions, ownerPhone}));
            } else {
                Common.LogImpl("123134220",
                        "\u0631\u06a9\u0648\u0631\u062f\u06cc \u0628\u0627 softwaretell \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
                        0);
            }
            _cursor.Close();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("123134225", "\u062e\u0637\u0627: " + Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Same pattern on the spedalarm_gps column. llso sets it to 1, and sleof, slsl: and the
     * alarm-type branches set it to 0.
     */
    public static String _spedalaramgps(long _conditions) throws Exception {
        try {
            SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?", new String[]{ownerPhone}));
            if (_cursor.getRowCount() > 0) {
                database.ExecNonQuery2("UPDATE My_DB SET spedalarm_gps = ? WHERE softwaretell = ?",
                        Common.ArrayToList(new Object[]{_conditions, ownerPhone}));
            } else {
                Common.LogImpl("122806540",
                        "\u0631\u06a9\u0648\u0631\u062f\u06cc \u0628\u0627 softwaretell \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
                        0);
            }
            _cursor.Close();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("122806545", "\u062e\u0637\u0627: " + Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    // sets the normal ringer mode and raises the listed streams to their maximum volume
    public static String _spedalarm_shake_on() throws Exception {
        // The audio and notification managers are reached by calling getSystemService on the app
        // context through JavaObject.
        JavaObject _context = new JavaObject();
        _context.InitializeContext(processBA);
        JavaObject _audiomanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _context.RunMethod("getSystemService", new Object[]{Context.AUDIO_SERVICE}));
        JavaObject _notificationmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _context.RunMethod("getSystemService", new Object[]{Context.NOTIFICATION_SERVICE}));
        // Without Do Not Disturb policy access, Android refuses ringer-mode changes that would
        // leave Do Not Disturb. So instead of failing, the method asks the user to grant access.
        if (_notificationmanager.RunMethod("isNotificationPolicyAccessGranted", (Object[]) Common.Null).equals(false)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u062f\u0633\u062a\u0631\u0633\u06cc Do Not Disturb \u0631\u0627 \u0627\u0632 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f."),
                    true);
            IntentWrapper _intent = new IntentWrapper();
            _intent.Initialize(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, "");
            Common.StartActivity(processBA, _intent.getObject());
            // It returns right after opening the settings screen, so on this path no volume is
            // changed and the alert stays at its current level.
            return "";
        }
        // Normal ringer mode is restored before the volumes are raised, so a phone in silent or
        // vibrate mode becomes audible again.
        _audiomanager.RunMethod("setRingerMode", new Object[]{AudioManager.RINGER_MODE_NORMAL});
        // The map is only a list of streams to raise; its keys are labels, and the loop reads only
        // the values.
        Map _streams = new Map();
        _streams.Initialize();
        _streams.Put("RING", AudioManager.STREAM_RING);
        _streams.Put("SYSTEM", AudioManager.STREAM_SYSTEM);
        _streams.Put("MUSIC", AudioManager.STREAM_MUSIC);
        _streams.Put("NOTIFICATION", AudioManager.STREAM_NOTIFICATION);
        BA.IterableList _keys = _streams.Keys();
        int _count = _keys.getSize();
        // For each stream the current maximum is queried and applied, for example a stream whose
        // maximum is 7 is set to 7. Flags 0 means no volume UI is shown.
        for (int _i = 0; _i < _count; _i++) {
            int _stream = (int) BA.ObjectToNumber(_streams.Get(BA.ObjectToString(_keys.Get(_i))));
            int _maxvol = (int) BA.ObjectToNumber(_audiomanager.RunMethod("getStreamMaxVolume", new Object[]{_stream}));
            _audiomanager.RunMethod("setStreamVolume", new Object[]{_stream, _maxvol, 0});
        }
        return "";
    }

    /**
     * Turns one SMS broadcast into a single string, runs the admin-registration check, and if the
     * sender matches a My_DB row, runs every prefix handler that matches. Any exception, for
     * example from parsing a speed number, is caught at the end and logged, and the handlers after
     * the failing one are skipped.
     */
    public static String _smsreceived(IntentWrapper _intent) throws Exception {
        try {
            // An intent without a "pdus" extra produces an empty array. The loop then does
            // nothing, and both _body and _address stay empty strings.
            _message[] _messages = _getsms(_intent);
            String _body = "";
            String _address = "";
            // Multipart messages are joined in PDU order, and the sender is taken from the last
            // part.
            for (int _i = 0; _i <= _messages.length - 1; _i++) {
                _body = _body + _messages[_i].Body;
                _address = _messages[_i].Address;
                // Spaces are stripped after each part is appended, so the final text has none; for
                // example "sped= 85" becomes "sped=85". Every prefix test below depends on this.
                _body = _body.replace(" ", "");
            }
            String _sms = _body;

            // ownerPhone still holds the sender matched by an earlier message here, because it is
            // reassigned only further down. On the first message in a process it is empty.
            if (_address.equals(ownerPhone) && _sms.startsWith("pns:" + login._savedadminphone)) {
                Common.CallSubNew(processBA, login.getObject(), "loading_click");
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u062b\u0628\u062a \u0634\u062f"),
                        false);
                // number_verified.txt is written only the first time. Later matches leave its
                // original contents in place and only log.
                String _flagpath = File.getDirInternal();
                if (!File.Exists(_flagpath, "number_verified.txt")) {
                    File.WriteString(_flagpath, "number_verified.txt", login._savedadminphone);
                    Common.LogImpl("121889048",
                            "\u2705 \u0641\u0627\u06cc\u0644 \u062b\u0628\u062a \u0634\u0645\u0627\u0631\u0647 \u0627\u06cc\u062c\u0627\u062f \u0634\u062f: "
                            + login._savedadminphone, 0);
                } else {
                    Common.LogImpl("121889050",
                            "\u2139\ufe0f \u0641\u0627\u06cc\u0644 \u062b\u0628\u062a \u0634\u0645\u0627\u0631\u0647 \u0642\u0628\u0644\u0627 \u0627\u06cc\u062c\u0627\u062f \u0634\u062f\u0647 \u0627\u0633\u062a\u060c \u0627\u06cc\u062c\u0627\u062f \u0645\u062c\u062f\u062f \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.",
                            0);
                }
            }

            // only messages from a registered tracker number are handled as commands
            SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    database.ExecQuery2("SELECT * FROM My_DB WHERE softwaretell = ?", new String[]{_address}));
            // On a match, _esm and ownerPhone are set before any handler runs; every update helper
            // and notification text below depends on them.
            if (_cursor.getRowCount() > 0) {
                _cursor.setPosition(0);
                // _esm is cleared first, so it is empty if GetString("name") throws, though the
                // outer catch would then skip the handlers anyway.
                _esm = "";
                ownerPhone = _address;
                _esm = _cursor.GetString("name");
                // A message starting with "np:" plus the pending new password first completes the
                // password screen, then starts the username lookup whose reply _jobdone handles.
                if (_sms.startsWith("np:" + newpas._newpassword)) {
                    Common.CallSubNew(processBA, newpas.getObject(), "okpass_click");
                    // The admin contact is taken from the usertell of whichever row the query
                    // returns first, with no condition tying it to the current sender.
                    SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                            database.ExecQuery("SELECT usertell FROM My_DB LIMIT 1"));
                    // An empty table yields an empty contact, and the request below is still sent.
                    String _phonenumber = _rs.NextRow() ? _rs.GetString("usertell") : "";
                    _rs.Close();
                    // Plus signs are removed before encoding, for example "+123" becomes "123".
                    // URLEncoder then escapes whatever else remains.
                    String _apiadmincontact = _phonenumber.replace("+", "");
                    Common.LogImpl("121889086",
                            "\ud83d\udcde \u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633 \u0642\u0628\u0644 \u0627\u0632 \u0627\u0631\u0633\u0627\u0644 \u0628\u0647 API: "
                            + _apiadmincontact, 0);
                    // The job name "auto_username_add" is the only name _jobdone acts on, and this
                    // module's class is the target that receives the JobDone event.
                    httpjob _job = new httpjob();
                    _job._initialize(processBA, "auto_username_add", getObject());
                    String _apiurl = "https://api.example/live/api3.php?admin_contact="
                            + Common.SmartStringFormatter("", URLEncoder.encode(_apiadmincontact, "UTF-8"));
                    Common.LogImpl("121889091", "\ud83d\udd17 \u0622\u062f\u0631\u0633 API: " + _apiurl, 0);
                    // The download runs asynchronously; HidePanel on the settings screen is called
                    // right away, without waiting for the reply.
                    _job._download(_apiurl);
                    Common.CallSubNew(processBA, setting.getObject(), "HidePanel");
                }
                // Every handler below is a separate if, not part of an else chain, so a text
                // matching several prefixes runs each matching handler in source order.
                if (_sms.startsWith("sped=")) {
                    // replace removes every occurrence of the prefix, not just the leading one,
                    // for example "sped=85" leaves "85" in dashboard._speedperhour.
                    dashboard._speedperhour = _sms.replace("sped=", "");
                    Common.CallSubNew(processBA, dashboard.getObject(), "showsped");
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                }
                // The value after "slt:" is stored in setting._speedvalue as text, with no number
                // check, before the settings screen is asked to show it.
                if (_sms.startsWith("slt:")) {
                    setting._speedvalue = _sms.replace("slt:", "");
                    Common.CallSubNew(processBA, setting.getObject(), "spedshow");
                    Common.CallSubNew(processBA, setting.getObject(), "HidePanel");
                }
                // Reports use "=" after the key while commands with numbers use ":". The value
                // after "temp=" goes into dashboard._temperature as a string.
                if (_sms.startsWith("temp=")) {
                    dashboard._temperature = _sms.replace("temp=", "");
                    Common.CallSubNew(processBA, dashboard.getObject(), "showcpu");
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                }
                if (_sms.startsWith("sha=")) {
                    dashboard._voltage = _sms.replace("sha=", "");
                    Common.CallSubNew(processBA, dashboard.getObject(), "showvoltaj");
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                }
                if (_sms.startsWith("signall=")) {
                    dashboard._networksignal = _sms.replace("signall=", "");
                    Common.CallSubNew(processBA, dashboard.getObject(), "shabake");
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                }
                if (_sms.startsWith("sate=")) {
                    dashboard._satellitecount = _sms.replace("sate=", "");
                    Common.CallSubNew(processBA, dashboard.getObject(), "showgps");
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                }
                // The speed after "spr:" is parsed as a double and truncated, for example
                // "spr:72.9" gives 72. Text that is not a number throws here, and the outer catch
                // skips everything after it.
                if (_sms.startsWith("spr:")) {
                    _spedalarm_notification((long) Double.parseDouble(_sms.replace("spr:", "")));
                    // The speed alarm flag is cleared after the alert is posted, and then the
                    // dashboard reloads to show the new state.
                    _setspedalarm(0L);
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                    // Volume is raised last, so notification and database updates still happen if
                    // the Do Not Disturb check diverts to the settings screen.
                    _spedalarm_shake_on();
                }
                // Resets offcar, mashin and lamp to 0 and refreshes the dashboard. The coc branch
                // makes exactly the same three writes with a different toast.
                if (_sms.startsWith("rcof")) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f \u060c \u062e\u0648\u062f\u0631\u0648 "
                            + _esm
                            + " \u0622\u0645\u0627\u062f\u0647 \u0631\u0648\u0634\u0646 \u0634\u062f\u0646 \u0627\u0633\u062a "),
                            false);
                    _setspedalarmoff(0L);
                    _mashin(0L);
                    _lamp(0L);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                // Sets offcar and mashin to 1 but leaves lamp untouched.
                if (_sms.startsWith("lcso")) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u0628\u0631\u0642 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    _setspedalarmoff(1L);
                    _mashin(1L);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                if (_sms.startsWith("coc")) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u0628\u0631\u0642 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    _setspedalarmoff(0L);
                    _mashin(0L);
                    _lamp(0L);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                // Only the spedalarm flag changes here; spedalarm_offcar and spedalarm_gps are
                // handled by their own prefixes.
                if (_sms.startsWith("lso")) {
                    _setspedalarm(1L);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0647\u0634\u062f\u0627\u0631 \u0633\u0631\u0639\u062a \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                if (_sms.startsWith("lsf")) {
                    _setspedalarm(0L);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0647\u0634\u062f\u0627\u0631 \u0633\u0631\u0639\u062a \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                // lsco does not also trigger lso, because the third character differs.
                if (_sms.startsWith("lsco")) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0647\u0634\u062f\u0627\u0631 \u0633\u0631\u0639\u062a \u0648 \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    _setspedalarmcaroff(1L);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                if (_sms.startsWith("slef")) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0647\u0634\u062f\u0627\u0631 \u0633\u0631\u0639\u062a \u0648 \u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    _setspedalarmcaroff(0L);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                // Engine-cut report: after the notification, which itself sets gps to 1, offcar is
                // set to 0 and mashin, lamp and gps to 1. Only these two branches call HidePanel3
                // instead of HidePanel.
                if (_sms.startsWith("cio:")) {
                    _offcarsped_notification((long) Double.parseDouble(_sms.replace("cio:", "")));
                    _setspedalarmoff(0L);
                    _mashin(1L);
                    _lamp(1L);
                    _setgps(1L);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel3");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                    _spedalarm_shake_on();
                }
                // pcio: does not also trigger cio:, since startsWith tests only the beginning of
                // the text. This branch sets mashin to 0 and lamp to 1, leaves gps unchanged, and
                // also hides HideLabel52.
                if (_sms.startsWith("pcio:")) {
                    _offcarsped_notification2((long) Double.parseDouble(_sms.replace("pcio:", "")));
                    _mashin(0L);
                    _lamp(1L);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel3");
                    Common.CallSubNew(processBA, dashboard.getObject(), "HideLabel52");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                    _spedalarm_shake_on();
                }
                // Turns on spedalarm_gps only; the live flag gps is set separately by lio.
                if (_sms.startsWith("llso")) {
                    _spedalaramgps(1L);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0647\u0634\u062f\u0627\u0631 \u0633\u0631\u0639\u062a \u0648 \u062d\u0627\u0644\u062a \u0632\u0646\u062f\u0647 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                if (_sms.startsWith("sleof")) {
                    _spedalaramgps(0L);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0647\u0634\u062f\u0627\u0631 \u0633\u0631\u0639\u062a \u0648 \u062d\u0627\u0644\u062a \u0632\u0646\u062f\u0647 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                // Sets gps to 1. lif is its counterpart and resets it to 0.
                if (_sms.startsWith("lio")) {
                    _setgps(1L);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062d\u0627\u0644\u062a \u0632\u0646\u062f\u0647 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                // pcoc and poff make the same five writes to 0. p1 below sets four of them to 1
                // but never touches lamp.
                if (_sms.startsWith("pcoc")) {
                    _parkamn(0L);
                    _mashin(0L);
                    _dorstatus(0L);
                    _key2(0L);
                    _lamp(0L);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u067e\u0627\u0631\u06a9 \u0627\u0645\u0646 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                if (_sms.startsWith("p1")) {
                    _parkamn(1L);
                    _mashin(1L);
                    _dorstatus(1L);
                    _key2(1L);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u067e\u0627\u0631\u06a9 \u0627\u0645\u0646 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                if (_sms.startsWith("poff")) {
                    _parkamn(0L);
                    _mashin(0L);
                    _dorstatus(0L);
                    _key2(0L);
                    _lamp(0L);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u067e\u0627\u0631\u06a9 \u0627\u0645\u0646 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                if (_sms.startsWith("lif")) {
                    _setgps(0L);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062d\u0627\u0644\u062a \u0632\u0646\u062f\u0647 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                // Door alarm on sets dorstatus to 1, and aoff further down resets it.
                if (_sms.startsWith("aon")) {
                    _dorstatus(1L);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0622\u0644\u0627\u0631\u0645 \u062f\u0631\u0628 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                if (_sms.startsWith("sw1")) {
                    _key2(1L);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0622\u0644\u0627\u0631\u0645 \u0633\u0648\u06cc\u06cc\u0686 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                if (_sms.startsWith("sw0")) {
                    _key2(0L);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0622\u0644\u0627\u0631\u0645 \u0633\u0648\u06cc\u06cc\u0686 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                if (_sms.startsWith("aoff")) {
                    _dorstatus(0L);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0622\u0644\u0627\u0631\u0645 \u062f\u0631\u0628 \u062e\u0648\u062f\u0631\u0648 "
                            + _esm + " \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f "), false);
                    Common.CallSubNew(processBA, dashboard.getObject(), "HidePanel");
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                // Door-open event: clears all five speed and gps flags, possibly starts the sound
                // per cb5.txt, posts the door alert, reloads the dashboard, and raises volumes
                // last. The raise includes the ring stream through _setmaxvolume2stream2.
                if (_sms.startsWith("open")) {
                    _setspedalarm(0L);
                    _setspedalarmoff(0L);
                    _spedalaramgps(0L);
                    _setgps(0L);
                    _setspedalarmcaroff(0L);
                    // The sound is started before the notification is posted, and its failure is
                    // caught inside that method, so the alert is still posted.
                    _check_sb5_saved_state();
                    _alarmdor_notification();
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                    _check_sb5_saved_state_on();
                }
                // Only spedalarm_offcar is cleared here. The speed number is parsed first, so a
                // bad number leaves the flag unchanged.
                if (_sms.startsWith("sle2:")) {
                    _alarmbbb_notification((long) Double.parseDouble(_sms.replace("sle2:", "")));
                    _setspedalarmcaroff(0L);
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                    _spedalarm_shake_on();
                }
                // Same reset sequence as open, but the sound follows cb7.txt and the key2
                // notification is posted.
                if (_sms.startsWith("swac")) {
                    _setspedalarm(0L);
                    _setspedalarmoff(0L);
                    _spedalaramgps(0L);
                    _setgps(0L);
                    _setspedalarmcaroff(0L);
                    _check_sb7_saved_state();
                    _key2_notification();
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                    _check_sb5_saved_state_on();
                }
                // The notification already sets gps to 1, so the _setgps(1) below writes the same
                // value again after spedalarm_gps is cleared.
                if (_sms.startsWith("slsl:")) {
                    _spedalarmlive_notification((long) Double.parseDouble(_sms.replace("slsl:", "")));
                    _spedalaramgps(0L);
                    _setgps(1L);
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                    _spedalarm_shake_on();
                }
                // Battery-cut event: after the common reset, the sound follows cb2.txt. Unlike b1,
                // this branch also raises the volumes, before reloading the dashboard.
                if (_sms.startsWith("b0")) {
                    _setspedalarm(0L);
                    _setspedalarmoff(0L);
                    _spedalaramgps(0L);
                    _setgps(0L);
                    _setspedalarmcaroff(0L);
                    _check_sb2_saved_state();
                    _battryoff_notification();
                    _check_sb5_saved_state_on();
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
                // a 19 character "lat,lon" message is a location report
                if (_sms.length() == 19 && _sms.contains(",")) {
                    // A 19-character text containing a comma, for example "35.123456,51.123456",
                    // which is 9 + 1 + 9 characters, counts as a location. More than one comma
                    // gives more than two parts, and the text is then ignored.
                    String[] _locationparts = Regex.Split(",", _sms);
                    // trim has little effect because spaces were already stripped, but it keeps
                    // the parts clean if other whitespace arrives.
                    if (_locationparts.length == 2) {
                        String _lat = _locationparts[0].trim();
                        String _lon = _locationparts[1].trim();
                        Common.LogImpl("121889394",
                                "\u0645\u062e\u062a\u0635\u0627\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f: "
                                + Common.SmartStringFormatter("", _lat) + ", " + Common.SmartStringFormatter("", _lon), 0);
                        File.TextWriterWrapper _tw = new File.TextWriterWrapper();
                        // Opening with append false overwrites lastlocation.txt, so it only ever
                        // holds the latest "lat,lon" line.
                        _tw.Initialize(File.OpenOutput(File.getDirInternal(), "lastlocation.txt", false).getObject());
                        _tw.WriteLine(_lat + "," + _lon);
                        _tw.Close();
                        // The pair is passed as one Object[] argument to map2's UpdateMapLocation,
                        // queued rather than run inline.
                        Common.CallSubDelayed2(processBA, map2.getObject(), "UpdateMapLocation", new Object[]{_lat, _lon});
                    }
                }
                // Battery-connected event: same reset and cb2.txt sound check as b0, but with the
                // connected notification and no volume change.
                if (_sms.startsWith("b1")) {
                    _setspedalarm(0L);
                    _setspedalarmoff(0L);
                    _spedalaramgps(0L);
                    _setgps(0L);
                    _setspedalarmcaroff(0L);
                    _check_sb2_saved_state();
                    _battryon_notification();
                    Common.CallSubNew(processBA, dashboard.getObject(), "loadalldata");
                }
            }
            // Reached only when no handler threw; the cursor is closed whether or not a row
            // matched.
            _cursor.Close();
        } catch (Exception e) {
            // Everything thrown above ends here: the exception is recorded on processBA and only
            // its message is logged.
            processBA.setLastException(e);
            Common.LogImpl("121889425", Common.LastException(processBA).getMessage(), 0);
        }
        return "";
    }

    // like _spedalarm_shake_on, except that its "RING" entry holds the voice-call stream; the ring
    // stream is raised through the Phone library
    public static String _check_sb5_saved_state_on() throws Exception {
        JavaObject _context = new JavaObject();
        _context.InitializeContext(processBA);
        JavaObject _audiomanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _context.RunMethod("getSystemService", new Object[]{Context.AUDIO_SERVICE}));
        JavaObject _notificationmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _context.RunMethod("getSystemService", new Object[]{Context.NOTIFICATION_SERVICE}));
        // Same Do Not Disturb access check as _spedalarm_shake_on. Without access it opens the
        // settings screen and returns before _setmaxvolume2stream2 runs.
        if (_notificationmanager.RunMethod("isNotificationPolicyAccessGranted", (Object[]) Common.Null).equals(false)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u062f\u0633\u062a\u0631\u0633\u06cc Do Not Disturb \u0631\u0627 \u0627\u0632 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f."),
                    true);
            IntentWrapper _intent = new IntentWrapper();
            _intent.Initialize(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, "");
            Common.StartActivity(processBA, _intent.getObject());
            return "";
        }
        _audiomanager.RunMethod("setRingerMode", new Object[]{AudioManager.RINGER_MODE_NORMAL});
        Map _streams = new Map();
        _streams.Initialize();
        // The "RING" label is reused for the voice-call stream here, so the loop raises
        // voice-call, system, music and notification volumes.
        _streams.Put("RING", AudioManager.STREAM_VOICE_CALL);
        _streams.Put("SYSTEM", AudioManager.STREAM_SYSTEM);
        _streams.Put("MUSIC", AudioManager.STREAM_MUSIC);
        _streams.Put("NOTIFICATION", AudioManager.STREAM_NOTIFICATION);
        // Runs before the loop, so the ring stream is raised first, with the system volume UI
        // shown, and the other streams follow silently.
        _setmaxvolume2stream2();
        BA.IterableList _keys = _streams.Keys();
        int _count = _keys.getSize();
        for (int _i = 0; _i < _count; _i++) {
            int _stream = (int) BA.ObjectToNumber(_streams.Get(BA.ObjectToString(_keys.Get(_i))));
            int _maxvol = (int) BA.ObjectToNumber(_audiomanager.RunMethod("getStreamMaxVolume", new Object[]{_stream}));
            _audiomanager.RunMethod("setStreamVolume", new Object[]{_stream, _maxvol, 0});
        }
        return "";
    }

    /**
     * Handles the reply to the "auto_username_add" request. Jobs with any other name are ignored
     * here and are not released by this method.
     */
    public static String _jobdone(httpjob _job) throws Exception {
        if (_job._jobname.equals("auto_username_add")) {
            // A failed request only logs the error message; dow.txt and the login screen stay as
            // they were.
            if (_job._success) {
                Common.LogImpl("123396355",
                        "\ud83d\udce5 \u067e\u0627\u0633\u062e \u06a9\u0627\u0645\u0644 \u0627\u0632 API:", 0);
                Common.LogImpl("123396356", _job._getstring(), 0);
                JSONParser _parser = new JSONParser();
                // getstring is called twice, once for the log and once here, so the body is read
                // again rather than reused.
                _parser.Initialize(_job._getstring());
                try {
                    Map _respmap = _parser.NextObject();
                    String _status = BA.ObjectToString(_respmap.Get("status"));
                    Common.LogImpl("123396364", "\u2705 \u0648\u0636\u0639\u06cc\u062a: " + _status, 0);
                    // Any status other than exactly "success" is silently ignored after being
                    // logged.
                    if (_status.equals("success")) {
                        // "users" must be a JSON array; a missing key or a different type throws
                        // here, and the catch below logs the error.
                        List _usersarray = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _respmap.Get("users"));
                        String _ownerdir = File.getDirInternal();
                        List _newusernames = new List();
                        // Existing names come from dow.txt, one per line. If the file is missing,
                        // the list starts empty and the file is created only if a name is added.
                        if (File.Exists(_ownerdir, "dow.txt")) {
                            _newusernames = File.ReadList(_ownerdir, "dow.txt");
                        } else {
                            _newusernames.Initialize();
                            Common.LogImpl("123396377",
                                    "\u26a0\ufe0f \u0641\u0627\u06cc\u0644 dow.txt \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f\u060c \u0627\u06cc\u062c\u0627\u062f \u0645\u06cc\u200c\u0634\u0648\u062f.",
                                    0);
                        }
                        // Tracks whether any name was appended, so the file is rewritten only when
                        // its contents change.
                        boolean _neednewsave = false;
                        int _count = _usersarray.getSize();
                        for (int _i = 0; _i < _count; _i++) {
                            String _username = BA.ObjectToString(_usersarray.Get(_i));
                            // Names are compared exactly, case and spacing included. For example,
                            // with [a, b] stored and users [b, c], only c is added, and the file
                            // becomes a, b, c.
                            if (_newusernames.IndexOf(_username) == -1) {
                                _newusernames.Add(_username);
                                Common.LogImpl("123396384",
                                        "\u2705 \u06cc\u0648\u0632\u0631\u0646\u06cc\u0645 \u062c\u062f\u06cc\u062f \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f: "
                                        + _username, 0);
                                _neednewsave = true;
                            } else {
                                Common.LogImpl("123396387",
                                        "\u2139\ufe0f \u06cc\u0648\u0632\u0631\u0646\u06cc\u0645 \u062a\u06a9\u0631\u0627\u0631\u06cc \u0628\u0648\u062f: "
                                        + _username, 0);
                            }
                        }
                        // When every returned name was already present, dow.txt is left untouched.
                        if (_neednewsave) {
                            File.WriteList(_ownerdir, "dow.txt", _newusernames);
                            Common.LogImpl("123396393",
                                    "\ud83d\udcc2 \u0641\u0627\u06cc\u0644 dow.txt \u0628\u0639\u062f \u0627\u0632 \u0630\u062e\u06cc\u0631\u0647: "
                                    + File.ReadString(_ownerdir, "dow.txt"), 0);
                        }
                        // The spinner refresh runs only while the loginphp screen is active; a
                        // paused screen is not called.
                        if (!Common.IsPaused(processBA, loginphp.getObject())) {
                            Common.CallSubNew(processBA, loginphp.getObject(), "FillSpinnerWithUsernames");
                        }
                    }
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("123396402",
                            "\u2757 \u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u067e\u0627\u0633\u062e API:",
                            0);
                    Common.LogImpl("123396403", BA.ObjectToString(Common.LastException(processBA)), 0);
                }
            } else {
                Common.LogImpl("123396406",
                        "\u274c \u062e\u0637\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0632 API: "
                        + _job._errormessage, 0);
            }
            // Release happens after both the success and failure paths, and is skipped only for
            // jobs with other names.
            _job._release();
        }
        return "";
    }

    // plays the alarm sound when the option stored in cb2.txt is enabled
    public static String _check_sb2_saved_state() throws Exception {
        // Same logic as _check_sb7_saved_state, driven by cb2.txt. The b0 and b1 battery branches
        // use it.
        String _savedstate = "0";
        if (File.Exists(File.getDirInternal(), "cb2.txt")) {
            _savedstate = File.ReadString(File.getDirInternal(), "cb2.txt");
        }
        if (_savedstate.equals("1")) {
            try {
                if (alarmPlayer.IsInitialized()) {
                    alarmPlayer.Stop();
                }
                alarmPlayer.Initialize2(processBA, "mp");
                alarmPlayer.Load(File.getDirAssets(), "open.mp3");
                alarmPlayer.setLooping(true);
                alarmPlayer.Play();
                soundPlaying = true;
                Common.LogImpl("123855118", "\u2705 \u0635\u062f\u0627 \u0634\u0631\u0648\u0639 \u0634\u062f", 0);
                File.WriteString(File.getDirInternal(), "sound_state.txt", "1");
                if (dashboard._currentpage.equals("DASHBOARD")) {
                    Common.CallSubDelayed2(processBA, "DASHBOARD", "SoundStateChanged", true);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("123855128",
                        "\u274c \u062e\u0637\u0627 \u062f\u0631 \u067e\u062e\u0634 \u0635\u062f\u0627: "
                        + Common.LastException(processBA).getMessage(), 0);
            }
        } else {
            Common.LogImpl("123855131",
                    "\ud83d\udd15 \u062a\u06cc\u06a9 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a\u060c \u0635\u062f\u0627 \u067e\u062e\u0634 \u0646\u0634\u062f",
                    0);
        }
        return "";
    }

    /**
     * Converts the raw "pdus" extra into one _message per part, in order. It returns an empty
     * array when the extra is absent or holds no PDUs, and callers then see no text and no sender.
     */
    public static _message[] _getsms(IntentWrapper _intent) throws Exception {
        _message[] _messages = new _message[0];
        // Without this check GetExtra would return null and the cast and length access below would
        // fail.
        if (!_intent.HasExtra("pdus")) {
            return _messages;
        }
        Object[] _pdus = (Object[]) _intent.GetExtra("pdus");
        Reflection _r = new Reflection();
        if (_pdus.length > 0) {
            int _length = _pdus.length;
            // Every slot is filled with a new object first, so the second loop can assign Body and
            // Address without null checks. Initialize is not called, so IsInitialized stays false
            // on these objects.
            _messages = new _message[_length];
            for (int _i = 0; _i < _length; _i++) {
                _messages[_i] = new _message();
            }
            for (int _i = 0; _i <= _pdus.length - 1; _i++) {
                // SmsMessage.createFromPdu is called through reflection with its parameter type
                // given as "[B", the descriptor for byte[]. The single Reflection object is
                // retargeted to each new SmsMessage before it is read.
                _r.Target = _r.RunStaticMethod("android.telephony.SmsMessage", "createFromPdu",
                        new Object[]{_pdus[_i]}, new String[]{"[B"});
                _messages[_i].Body = BA.ObjectToString(_r.RunMethod("getMessageBody"));
                _messages[_i].Address = BA.ObjectToString(_r.RunMethod("getOriginatingAddress"));
            }
        }
        return _messages;
    }

    /**
     * Holds one PDU's sender and text. _smsreceived concatenates the bodies and keeps the address
     * of the last part.
     */
    public static class _message {
        public String Address;
        public String Body;
        public boolean IsInitialized;

        /**
         * Sets empty defaults and marks the object initialized. _getsms fills the fields directly
         * instead of calling this.
         */
        public void Initialize() {
            IsInitialized = true;
            Address = "";
            Body = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Raises each listed stream to its maximum through the Phone library; the list holds only the
     * ring stream.
     */
    public static String _setmaxvolume2stream2() throws Exception {
        List _streams = new List();
        _streams.Initialize();
        _streams.Add(AudioManager.STREAM_RING);
        int _count = _streams.getSize();
        for (int _i = 0; _i < _count; _i++) {
            int _streamtype = (int) BA.ObjectToNumber(_streams.Get(_i));
            // The third argument true shows the system volume UI while the ring volume is set to
            // its maximum.
            Phone.SetVolume(_streamtype, Phone.GetMaxVolume(_streamtype), true);
        }
        return "";
    }
}
