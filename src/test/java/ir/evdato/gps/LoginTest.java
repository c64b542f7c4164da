/*
 * Drives the login screen through its save button and checks the SMS it sends, what it stores and
 * what it opens next. Three of the four tests start a replacement server, and stopServer shuts it
 * down afterwards. setup grants the battery exemption, starts main and then login, fills the four
 * fields and clicks save, so callers only need to wait for an SMS or a toast. The tests cover the
 * setup message, the tracker's confirmation reply, the input rules and the answer to the battery
 * dialog.
 */
package ir.evdato.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import anywheresoftware.b4a.objects.streams.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {
    /**
     * Owner and tracker numbers in the international form that the app is expected to produce from
     * the looser input that setup is given.
     */
    static final String OWNER = "+989121111111", TRACKER = "+989122222222";
    /**
     * Null unless a test started one; a test that stops it early sets it back to null so
     * stopServer does not stop it a second time.
     */
    replacement.Server server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /**
     * The exemption is granted before anything starts, because login's behaviour depends on the
     * battery-optimisation answer, as batteryDialogAnswerDecides shows.
     */
    login setup(String owner, String tracker, String name, String pin) throws Exception {
        exemptFromBatteryOptimisation();
        start(main.class, null);
        login a = start(login.class, null);
        a._admin_number.setText(owner);
        a._car_number.setText(tracker);
        a._esm.setText(name);
        a._pass223.setText(pin);
        view(a, "save_button").performClick();
        return a;
    }

    /**
     * Returns the last multipart SMS, or null if none went out; callers join its parts because the
     * text may be split.
     */
    ShadowSmsManager.TextMultipartParams sent() {
        return shadowOf(smsManager()).getLastSentMultipartTextMessageParams();
    }

    @Test
    public void setupSendsTheTrackerItsOwnerAndPin() throws Exception {
        server = server();
        // The owner is typed with spaces and no country code, and the tracker without a leading
        // zero; the assertions below expect both in international form.
        login a = setup("0912 111 1111", "9122222222", "car", "1234");
        waitFor(() -> sent() != null);
        assertEquals(TRACKER, sent().getDestinationAddress());
        // The message is a fixed prefix, then the PIN, then the normalised owner: with PIN 1234
        // this is tel1, then 1234, then the owner number.
        assertEquals("tel11234" + OWNER, String.join("", sent().getParts()));
        assertEquals(OWNER, File.ReadString(File.getDirInternal(), "nps.txt"));
        assertEquals(View.VISIBLE, a._np1.getObject().getVisibility());
        // After 7 s the progress bar has moved; after about 77 s in all it is hidden and label555
        // is shown in its place.
        idle(7000);
        assertTrue(a._np1.getProgress() > 0);
        idle(70310);
        assertEquals(View.GONE, a._np1.getObject().getVisibility());
        assertEquals(View.VISIBLE, a._label555.getObject().getVisibility());
    }

    @Test
    public void trackerConfirmationStoresTheDeviceAndOpensNewPin() throws Exception {
        server = server();
        setup(OWNER, TRACKER, "car", "1234");
        waitFor(() -> sent() != null);
        // The tracker replies from its own number with pns: and the owner number, which stores the
        // device row and the verified number and opens newpas.
        sms(TRACKER, "pns:" + OWNER);
        idle(100);
        assertEquals(OWNER + "|" + TRACKER + "|car", row("SELECT usertell, softwaretell, name FROM My_DB"));
        assertEquals(OWNER, File.ReadString(File.getDirInternal(), "number_verified.txt"));
        assertEquals(newpas.class.getName(), lastStarted());
    }

    @Test
    public void rulesStopTheSetup() throws Exception {
        server = server();
        // An empty name produces no toast at all, checked after idling on both sides of a real
        // sleep so that background work has had time to run.
        setup(OWNER, TRACKER, "", "1234");
        idle(500);
        Thread.sleep(500);
        idle(500);
        assertNull(toast());
        // A three-digit PIN and a twelve-character name each raise a new toast and send nothing.
        String[][] cases = {{"car", "123"}, {"twelve chars", "1234"}};
        for (String[] c : cases) {
            setup(OWNER, TRACKER, c[0], c[1]);
            String before = toast();
            // The check uses reference inequality, so it waits until toast returns a different
            // string object from the one seen before the click.
            waitFor(() -> toast() != before);
            assertNull(sent());
        }
        // An owner number too short to normalise gets its own toast.
        setup("12345", TRACKER, "car", "1234");
        waitFor(() -> toast() != null && toast().contains("\u0628\u0647 \u062f\u0631\u0633\u062a\u06cc"));
        // With the server stopped, setup fails with a different toast and sends no SMS, so the
        // server is reached before anything is sent.
        server.stop();
        server = null;
        setup(OWNER, TRACKER, "car", "1234");
        waitFor(() -> toast() != null && toast().startsWith("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a"));
        assertNull(sent());
    }

    @Test
    public void batteryDialogAnswerDecides() throws Exception {
        // Without the exemption, a positive answer lets login stay open and requests the battery
        // settings screen; a negative one makes the next login finish at once.
        start(main.class, null);
        answer(DialogInterface.BUTTON_POSITIVE);
        login a = start(login.class, null);
        assertFalse(a.isFinishing());
        assertTrue(actions().contains("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"));
        answer(DialogInterface.BUTTON_NEGATIVE);
        login b = start(login.class, null);
        assertTrue(b.isFinishing());
    }
}
