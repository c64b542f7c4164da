/*
 * Covers the new-PIN screen and loginphp, the screen that signs in against the replacement server.
 * The first test goes from newpas, which sends the new PIN to the tracker, through the tracker's
 * np: reply, which stores the PIN, opens loginphp and fills dow.txt with usernames fetched from
 * the server. logIn posts the credentials straight to loginphp's static API job, and the other
 * tests read the outcome from toasts, panel visibility, stored files and started activities. file
 * returns null for a missing file, so tests can poll until a file appears.
 */
package ir.evdato.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.view.View;
import anywheresoftware.b4a.objects.streams.File;
import java.net.URLEncoder;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginphpTest extends AppTest {
    static final String OWNER = "+989121111111", TRACKER = "+989122222222";
    replacement.Server server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    static String file(String name) throws Exception {
        return File.Exists(File.getDirInternal(), name) ? File.ReadString(File.getDirInternal(), name) : null;
    }

    @Test
    public void newPinThenTrackerAnswerStoresItAndFetchesUsernames() throws Exception {
        // Only ali and reza carry the owner's number in their third field, so dow.txt later holds
        // exactly those two names.
        server = server("ali:pw1:989121111111", "reza:pw2:989121111111", "other:pw3:989000000000");
        exemptFromBatteryOptimisation();
        device(OWNER, TRACKER, "car");
        // newpas is opened directly here, so login's static PIN field is set by hand first.
        login._passwordinput = "1234";
        newpas a = start(newpas.class, null);
        a._newpass.setText("5678");
        // A mismatched confirmation sends nothing. Once the two fields match, the message is pass,
        // then the old PIN 1234, then the new PIN 5678.
        a._repnewpass.setText("5679");
        view(a, "logins_evdato").performClick();
        assertEquals(null, shadowOf(smsManager()).getLastSentMultipartTextMessageParams());
        a._repnewpass.setText("5678");
        view(a, "logins_evdato").performClick();
        assertEquals(TRACKER, shadowOf(smsManager()).getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals("pass12345678", String.join("", shadowOf(smsManager()).getLastSentMultipartTextMessageParams().getParts()));

        // The tracker confirms with np: and the new PIN.
        sms(TRACKER, "np:5678");
        assertEquals("5678", file("pass.txt"));
        assertEquals(loginphp.class.getName(), lastStarted());
        waitFor(() -> {
            try {
                return file("dow.txt") != null;
            } catch (Exception e) {
                return false;
            }
        });
        // A second np: reply arrives after the list is stored; once things settle, dow.txt still
        // holds each name exactly once.
        sms(TRACKER, "np:5678");
        idle(500);
        Thread.sleep(500);
        idle(500);
        assertEquals("ali\nreza\n", file("dow.txt"));
        loginphp l = start(loginphp.class, null);
        // The username spinner is filled from dow.txt with the two stored names.
        assertEquals(2, l._sp_username.getSize());
    }

    /** Logs in as the login button would once past its signature check. */
    static void logIn(loginphp a, String user, String password) throws Exception {
        a._admin_number.setText(user);
        a._password.setText(password);
        // Both values are URL-encoded as UTF-8 so the form body stays valid for any characters in
        // the username or password.
        loginphp._apijob._poststring("https://gpsapp.example/live/api.php", "username=" + URLEncoder.encode(user, "UTF8")
                + "&password=" + URLEncoder.encode(password, "UTF8"));
    }

    @Test
    public void onlineLoginBySubscription() throws Exception {
        server = server("ali:pw1:989121111111");
        exemptFromBatteryOptimisation();
        device(OWNER, TRACKER, "car");
        loginphp a = start(loginphp.class, null);
        // All three result panels start out hidden.
        assertFalse(a._panel4.getVisible() || a._panel42.getVisible() || a._panel550.getVisible());
        // A wrong password raises a toast and leaves the login button enabled for another try.
        logIn(a, "ali", "wrong");
        waitFor(() -> toast() != null && toast().startsWith("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc"));
        assertTrue(a._logins_evdato.getEnabled());

        logIn(a, "ali", "pw1");
        waitFor(() -> a._panel4.getVisible() && a._panel42.getVisible());

        a._panel42.setVisible(false);
        // With 5 days left, panel42 and panel550 are both shown. panel42 is hidden first so that
        // waitFor cannot pass on its earlier state.
        server.setDays("ali", 5);
        logIn(a, "ali", "pw1");
        waitFor(() -> a._panel42.getVisible() && a._panel550.getVisible());

        // With 30 days left the login completes: loginphp finishes, the credentials and tracker
        // number are written, the tracker row's servercode becomes the username, dashboard opens
        // and a broadcast is addressed to service2.
        server.setDays("ali", 30);
        logIn(a, "ali", "pw1");
        waitFor(() -> a.isFinishing());
        assertEquals("ali", file("user.txt"));
        assertEquals("pw1", file("pass.txt"));
        assertEquals(TRACKER, file("nps.txt"));
        assertEquals("ali", row("SELECT servercode FROM My_DB WHERE softwaretell = ?", TRACKER));
        assertEquals(dashboard.class.getName(), lastStarted());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> i.getComponent() != null && i.getComponent().getClassName().equals(service2.class.getName())));
    }

    @Test
    public void serverDownAsksForInternet() throws Exception {
        // No server is started, so the post fails and the toast for an unreachable server appears.
        exemptFromBatteryOptimisation();
        device(OWNER, TRACKER, "car");
        loginphp a = start(loginphp.class, null);
        logIn(a, "ali", "pw1");
        waitFor(() -> toast() != null && toast().startsWith("\u0644\u0637\u0641\u0627 \u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f"));
    }

    @Test
    public void controls() throws Exception {
        exemptFromBatteryOptimisation();
        device(OWNER, TRACKER, "car");
        // dow.txt is written before the screen opens so that imageview2 has a username to copy.
        File.WriteString(File.getDirInternal(), "dow.txt", "ali\nreza\n");
        android.hardware.fingerprint.FingerprintManager fm = RuntimeEnvironment.getApplication().getSystemService(android.hardware.fingerprint.FingerprintManager.class);
        org.robolectric.shadows.ShadowFingerprintManager finger = org.robolectric.shadow.api.Shadow.extract(fm);
        // Fingerprint hardware is reported so that imageview7 starts an authentication.
        finger.setIsHardwareDetected(true);
        loginphp a = start(loginphp.class, null);
        started();
        // About 3 s after start, loginphp asks for notification-policy access.
        idle(3100);
        assertTrue(actions().contains("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
        // imageview8 and imageview9 replace each other when clicked.
        view(a, "imageview8").performClick();
        assertEquals(View.VISIBLE, view(a, "imageview9").getVisibility());
        view(a, "imageview9").performClick();
        assertEquals(View.VISIBLE, view(a, "imageview8").getVisibility());

        // imageview2 copies the first stored username to the clipboard.
        view(a, "imageview2").performClick();
        ClipboardManager cm = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("ali", cm.getPrimaryClip().getItemAt(0).getText().toString());

        view(a, "imageview7").performClick();
        // A failed fingerprint raises a toast; a successful one finishes loginphp.
        finger.authenticationFails();
        idle(10);
        assertTrue(toast().startsWith("\u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a"));
        view(a, "imageview7").performClick();
        finger.authenticationSucceeds();
        idle(10);
        assertTrue(a.isFinishing());
    }
}
