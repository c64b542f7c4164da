// Stand-in for the visual tool's runtime keywords (anywheresoftware.b4a.keywords.Common), written
// from how the app calls them, on Android's own APIs.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.util.Arrays;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Starts at 1 here and keeps whatever is assigned, while the runtime's Density is the screen's
     * scale, for example 2 on an xhdpi screen; until it is set, DipToCurrent(10) gives 10 pixels
     * instead of 20.
     */
    public static float Density = 1;
    public static final File File = new File();
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
    public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = null;
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;
    public static final android.view.Gravity Gravity = null;
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();

    public static class TypefaceWrapper {
        public android.graphics.Typeface LoadFromAssets(String name) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
        }
    }

    public static void LogImpl(String id, String msg, int color) { Log.i("B4A", msg); }

    public static boolean Not(boolean b) { return !b; }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static int DipToCurrent(int dip) { return Math.round(dip * Density); }

    /** A percentage of the activity's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static List ArrayToList(Object[] values) {
        List l = new List();
        l.Initialize();
        for (Object o : values) l.Add(o);
        return l;
    }

    public static String SmartStringFormatter(String format, Object value) {
        if (value instanceof Number) return BA.NumberToString(((Number) value).doubleValue());
        return String.valueOf(value);
    }

    public static Exception LastException(BA ba) { return ba.getLastException(); }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String name) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, name);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String name, int width, int height, boolean keepRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = LoadBitmap(dir, name);
        return b.Resize(width, height, keepRatio);
    }

    /** The module class, the module's name or an intent. */
    static Intent intentFor(Object target) throws ClassNotFoundException {
        if (target instanceof IntentWrapper) return ((IntentWrapper) target).getObject();
        if (target instanceof Intent) return (Intent) target;
        Class<?> cls = moduleClass(target);
        return new Intent(BA.applicationContext, cls);
    }

    static Class<?> moduleClass(Object target) throws ClassNotFoundException {
        if (target instanceof Class) return (Class<?>) target;
        return Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(target).toLowerCase(BA.cul));
    }

    public static void StartActivity(BA ba, Object target) throws ClassNotFoundException {
        Intent i = intentFor(target);
        BA shown = ba.shownActivityBA();
        Context c = shown != null ? shown.context : BA.applicationContext;
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void StartReceiver(BA ba, Object target) throws ClassNotFoundException {
        BA.applicationContext.sendBroadcast(intentFor(target));
    }

    public static void StartService(BA ba, Object target) throws ClassNotFoundException {
        BA.applicationContext.startService(intentFor(target));
    }

    /** The BA that holds the module's subs: its static processBA field (null before the module ran). */
    public static BA moduleBA(Class<?> cls) {
        try {
            return (BA) cls.getField("processBA").get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean IsPaused(BA ba, Object target) throws ClassNotFoundException {
        BA m = moduleBA(moduleClass(target));
        return m == null || m.isActivityPaused();
    }

    public static Object CallSubNew(BA ba, Object target, String sub) throws ClassNotFoundException { return callSub(target, sub); }

    /** An activity that was never shown gets no call; a service or receiver's subs run at once. */
    static Object callSub(Object target, String sub, Object... args) throws ClassNotFoundException {
        Class<?> cls = moduleClass(target);
        BA m = moduleBA(cls);
        if (m == null) {
            if (Activity.class.isAssignableFrom(cls)) return null;
            m = new BA(BA.applicationContext, null, null, (String) null, cls.getName());
            m.loadHtSubs(cls);
        }
        return m.raiseEvent(null, sub, args);
    }

    public static void CallSubDelayed(BA ba, Object target, String sub) { CallSubDelayed2(ba, target, sub); }

    public static void CallSubDelayed2(BA ba, Object target, String sub, Object... args) {
        BA.handler.post(() -> {
            try {
                Class<?> cls = moduleClass(target);
                if (Activity.class.isAssignableFrom(cls) && IsPaused(ba, cls)) {
                    // an activity that is not shown is started, and gets the call once resumed
                    BA.whenResumed(cls.getName(), () -> BA.handler.post(() -> moduleBA(cls).raiseEvent(null, sub, args)));
                    StartActivity(ba, cls);
                } else {
                    // A service that is not running is not started here: callSub runs its sub at
                    // once on a new BA. The runtime starts the service first and makes the call
                    // once it has been created.
                    callSub(cls, sub, args);
                }
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Resumes the sub when the event is raised for that sender; the event's arguments become result. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
        BA.Waiter.add(ba, event, sender, sub);
    }

    public static void Sleep(BA ba, BA.ResumableSub sub, int ms) {
        BA.handler.postDelayed(() -> BA.Waiter.resume(ba, sub, null), ms);
    }

    /** The value a resumable sub returns to whoever waits for its "complete". */
    public static void ReturnFromResumableSub(BA.ResumableSub sub, Object value) {
        sub.completed = true;
        BA.handler.post(() -> BA.Waiter.complete(sub, value));
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
        public boolean getCompleted() { return getObject().completed; }
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    static AlertDialog dialog(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba, DialogInterface.OnClickListener l) {
        Context c = ba.activity != null ? ba.activity : ba.shownActivityBA().activity;
        AlertDialog.Builder b = new AlertDialog.Builder(c).setMessage(message).setTitle(title).setCancelable(false);
        if (positive.length() > 0) b.setPositiveButton(positive, l);
        if (cancel.length() > 0) b.setNeutralButton(cancel, l);
        if (negative.length() > 0) b.setNegativeButton(negative, l);
        if (icon != null) b.setIcon(new BitmapDrawable(c.getResources(), icon));
        return b.create();
    }

    /** Shows the dialog and waits for the answer: DialogResponse.POSITIVE, CANCEL or NEGATIVE. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        int[] answer = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
        AlertDialog d = dialog(message, title, positive, cancel, negative, icon, ba, (x, which) -> answer[0] = which);
        Msgbox.showModal(d, true);
        return answer[0];
    }

    /** Shows the dialog and returns at once; the answer is raised as msgbox_result. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        Object[] self = new Object[1];
        AlertDialog d = dialog(message, title, positive, cancel, negative, icon == null ? null : icon.getObject(), ba,
                (x, which) -> ba.raiseEventFromUI(self[0], "msgbox_result", which));
        // Cancelling with the back key or a touch outside calls no click listener here, so no
        // msgbox_result is raised, while the runtime raises it with DialogResponse.CANCEL.
        d.setCancelable(cancelable);
        self[0] = d;
        Msgbox.showModal(d, false);
        return d;
    }

    /** Closes the shown activity and ends the process. */
    public static void ExitApplication() {
        BA.LogInfo("ExitApplication");
        for (java.lang.ref.WeakReference<Activity> a : BA.activities) if (a.get() != null) a.get().finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
