package ir.evdato.gps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Resets the modules' process state between tests, as a new process would. */
public abstract class AppTest {
    static final String[] MODULES = {"main", "login", "loginphp", "setting", "service2", "notifi", "dashboard", "newpas", "map", "map2", "livegps"};

    @Before
    public void newProcess() throws Exception {
        BA.applicationContext = RuntimeEnvironment.getApplication();
        for (String m : MODULES) {
            Class<?> c = Class.forName("ir.evdato.gps." + m);
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                f.setAccessible(true);
                String n = f.getName();
                if (n.equals("processBA") || n.equals("mostCurrent") || n.equals("previousOne")) f.set(null, null);
                else if (n.equals("isFirst") || n.equals("firstTime")) f.set(null, true);
                else if (n.equals("afterFirstLayout") || n.equals("processGlobalsRun")) f.set(null, false);
            }
        }
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the activity the way the system would, and lets its layout and create run. */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle(50);
        return a;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
