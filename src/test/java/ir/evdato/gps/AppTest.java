/*
 * Base for Robolectric tests of the app. The @Before method stands in for a fresh process: it
 * points BA at the test application, reports SMS support, installs a stub isms binder service and
 * resets the static lifecycle fields of every class in MODULES. The static helpers drive the main
 * looper, start activities, answer dialogs, inject incoming SMS, inspect started intents, and read
 * or seed data.db and nps.txt.
 */
package ir.evdato.gps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import android.view.View;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.lang.reflect.Modifier;
import java.time.Duration;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Resets the modules' process state between tests, as a new process would. */
public abstract class AppTest {
    /**
     * Simple class names under ir.evdato.gps whose statics are reset. A class left out keeps its
     * state between tests, and a name with no class makes Class.forName fail every test.
     */
    static final String[] MODULES = {"main", "login", "loginphp", "setting", "service2", "notifi", "dashboard", "newpas", "map", "map2", "livegps"};

    @Before
    public void newProcess() throws Exception {
        BA.applicationContext = RuntimeEnvironment.getApplication();
        // the device has a SIM that sends and receives SMS
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        shadowOf(smsManager()).clearLastSentMultipartTextMessageParams();
        // The stub answers every ISms call from its return type alone: a new Binder for IBinder,
        // false for boolean, 0 for other primitives, and null for void and objects.
        org.robolectric.shadows.ShadowServiceManager.addBinderService("isms", com.android.internal.telephony.ISms.class,
                (com.android.internal.telephony.ISms) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {com.android.internal.telephony.ISms.class}, (p, m, a) -> {
                            Class<?> r = m.getReturnType();
                            if (r == android.os.IBinder.class) return new android.os.Binder();
                            if (r == boolean.class) return false;
                            if (r.isPrimitive() && r != void.class) return 0;
                            return null;
                        }));
        for (String m : MODULES) {
            Class<?> c = Class.forName("ir.evdato.gps." + m);
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                f.setAccessible(true);
                String n = f.getName();
                // A null processBA makes the next onCreate build a new one. Statics not named
                // here, such as newpas._newpassword, keep their values.
                if (n.equals("processBA") || n.equals("mostCurrent") || n.equals("previousOne")) f.set(null, null);
                else if (n.equals("isFirst") || n.equals("firstTime")) f.set(null, true);
                else if (n.equals("afterFirstLayout") || n.equals("processGlobalsRun")) f.set(null, false);
            }
        }
    }

    /** Runs the main looper, in real time too, until the condition holds (HTTP runs on its own thread). */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs at most 1000 rounds of 10 ms looper time plus 10 ms real sleep, about ten seconds
        // of sleeping, before the final check fails with "timed out".
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(10);
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    static View view(Activity a, String tag) {
        return a.getWindow().getDecorView().findViewWithTag(tag);
    }

    /** The user presses that button of the next dialog (a modal one waits for it). */
    static void answer(int button) {
        // Posted 100 ms ahead so it runs while a modal dialog is waiting. The latest dialog must
        // be an AlertDialog, and button is a value such as DialogInterface.BUTTON_POSITIVE.
        anywheresoftware.b4a.BA.handler.postDelayed(() -> ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(button).performClick(), 100);
    }

    static void exemptFromBatteryOptimisation() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        shadowOf(c.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(c.getPackageName(), true);
    }

    /** The replacement server with a users file and a notices folder of this test. */
    static Path notices;

    static replacement.Server server(String... users) throws Exception {
        // Each call uses a new temporary folder. users.txt gets one argument per line, and the
        // empty notices folder is also kept in the static notices.
        Path dir = Files.createTempDirectory("server");
        notices = dir.resolve("notices");
        Files.write(dir.resolve("users.txt"), java.util.Arrays.asList(users));
        Files.createDirectories(dir.resolve("notices"));
        return new replacement.Server(dir.resolve("users.txt"), dir.resolve("notices"));
    }

    /** An SMS-DELIVER PDU (UCS-2 text) from an international number, delivered as the radio would. */
    static void sms(String from, String text) {
        String digits = from.replace("+", "");
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        b.write(0);
        b.write(4);
        b.write(digits.length());
        b.write(0x91);
        // Digits are packed two per byte with the pair swapped and padded with F when the count is
        // odd, so "98912" becomes 89, 19 and F2 in hex. The length byte before them counts digits,
        // not bytes.
        String d = digits.length() % 2 == 1 ? digits + "F" : digits;
        for (int i = 0; i < d.length(); i += 2)
            b.write(Integer.parseInt("" + d.charAt(i + 1) + d.charAt(i), 16));
        b.write(0);
        // Data coding byte for UCS-2. The seven bytes after it fill the timestamp field.
        b.write(8);
        b.writeBytes(new byte[] {0x62, 0x21, (byte) 0x91, 0x21, 0, 0, 0});
        byte[] ud = text.getBytes(java.nio.charset.StandardCharsets.UTF_16BE);
        // User data length is the byte count of the UTF-16 text, e.g. 4 for "ok". It is a single
        // byte, so the text must fit one PDU.
        b.write(ud.length);
        b.writeBytes(ud);
        Intent i = new Intent("android.provider.Telephony.SMS_RECEIVED");
        i.putExtra("pdus", new Object[] {b.toByteArray()});
        i.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(i);
        idle(10);
    }

    static android.telephony.SmsManager smsManager() {
        return android.telephony.SmsManager.getDefault();
    }

    static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the activity the way the system would, and lets its layout and create run. */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start and resume, and the 50 ms idle lets WaitForLayout and
        // afterFirstLayout run activity_create.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle(50);
        return a;
    }

    /** The activities started since the last call, oldest first. */
    static java.util.List<Intent> started() {
        java.util.ArrayList<Intent> l = new java.util.ArrayList<>();
        // Each nextStarted pops one intent, and adding at index 0 reverses the pop order.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) l.add(0, i);
        return l;
    }

    static String lastStarted() {
        String last = null;
        // Consumes all started intents and returns the class name of the latest explicit one, or
        // null if there is none.
        for (Intent i : started()) if (i.getComponent() != null) last = i.getComponent().getClassName();
        return last;
    }

    static java.util.List<String> actions() {
        java.util.List<String> l = new java.util.ArrayList<>();
        for (Intent i : started()) l.add(i.getAction());
        return l;
    }

    /** A device stored as login stores it, made the current one in nps.txt; main made data.db. */
    static void device(String owner, String tracker, String name) throws Exception {
        // main is started first when no test has started it, because its _sql is used for the
        // insert into data.db.
        if (main.processBA == null) start(main.class, null);
        main._sql.ExecNonQuery2("INSERT INTO My_DB (Num, usertell, softwaretell, name, spedalarm, spedalarm_offcar, spedalarm_gps, offcar, gps, sped) VALUES (?, ?, ?, ?, 0, 0, 0, 0, 0, 0)",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {1, owner, tracker, name}));
        anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "nps.txt", tracker);
    }

    /** The first row of a query on data.db, its columns joined with "|". */
    static String row(String sql, String... args) {
        // Opens the file directly, read-write (flag 0), and closes it with the cursor. No row
        // gives null, and a SQL NULL column appears as "null", e.g. "1|null".
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getFilesDir() + "/data.db", null, 0);
             android.database.Cursor c = db.rawQuery(sql, args)) {
            if (!c.moveToFirst()) return null;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < c.getColumnCount(); i++) sb.append(i == 0 ? "" : "|").append(c.getString(i));
            return sb.toString();
        }
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
