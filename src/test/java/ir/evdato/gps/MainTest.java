/*
 * Checks that main creates data.db at once and, about two seconds later, starts login while no
 * device is stored, or loginphp once device has stored one.
 */
package ir.evdato.gps;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.objects.streams.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTest {
    @Test
    public void startOpensLoginThenLoginphpOnceADeviceIsStored() throws Exception {
        start(main.class, null);
        assertEquals(true, File.Exists(File.getDirInternal(), "data.db"));
        idle(2100);
        assertEquals(login.class.getName(), nextStarted().getComponent().getClassName());

        // The stored row makes the second start take the other branch.
        device("+989121111111", "+989122222222", "car");
        start(main.class, null);
        idle(2100);
        assertEquals(loginphp.class.getName(), nextStarted().getComponent().getClassName());
    }
}
