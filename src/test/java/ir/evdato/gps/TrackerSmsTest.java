/*
 * Feeds tracker SMS texts into the app and checks database columns, toasts, notifications, the
 * alarm sound, dashboard labels and the stored location. storedDevice stores the tracker as car,
 * gives every audio file a one-second duration and grants notification-policy access before each
 * test. column reads one column of the tracker's row.
 */
package ir.evdato.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import anywheresoftware.b4a.objects.streams.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TrackerSmsTest extends AppTest {
    static final String OWNER = "+989121111111", TRACKER = "+989122222222";

    @Before
    public void storedDevice() throws Exception {
        exemptFromBatteryOptimisation();
        // the device plays any audio file for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        device(OWNER, TRACKER, "car");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
    }

    static String column(String name) {
        // The column name is joined into the query text; only the tracker number is bound as a
        // parameter.
        return row("SELECT " + name + " FROM My_DB WHERE softwaretell = ?", TRACKER);
    }

    @Test
    public void statusMessagesSetTheirColumns() {
        // Each case lists the message, the column it sets and the expected value. Each message
        // also raises a toast naming the device.
        String[][] cases = {
            {"lso", "spedalarm", "1"}, {"lsf", "spedalarm", "0"},
            {"lcso", "offcar", "1"}, {"coc", "offcar", "0"},
            {"lsco", "spedalarm_offcar", "1"}, {"slef", "spedalarm_offcar", "0"},
            {"lio", "gps", "1"}, {"lif", "gps", "0"},
        };
        for (String[] c : cases) {
            sms(TRACKER, c[0]);
            assertEquals(c[0], c[2], column(c[1]));
            assertTrue(c[0], toast().contains("car"));
        }
        // open clears both spedalarm and gps after lso and lio have set them.
        sms(TRACKER, "lso");
        sms(TRACKER, "lio");
        sms(TRACKER, "open");
        assertEquals("0|0", row("SELECT spedalarm, gps FROM My_DB"));
    }

    @Test
    public void unknownNumberChangesNothing() {
        // A number that is not stored leaves the row unchanged and posts no notification.
        sms("+989123333333", "lso");
        assertEquals("0", column("spedalarm"));
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void alarmNotifiesAndPlaysUntilLoginphpResumes() throws Exception {
        // cb2.txt is the file that checkbox2 in setting saves to. With it set, spr:85 raises the
        // ring volume to its maximum and posts a notification whose text names the device, whose
        // summary has 85 and which carries a picture; spedalarm stays 0.
        File.WriteString(File.getDirInternal(), "cb2.txt", "1");
        sms(TRACKER, "spr:85");
        android.media.AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager.class);
        assertEquals(audio.getStreamMaxVolume(android.media.AudioManager.STREAM_RING), audio.getStreamVolume(android.media.AudioManager.STREAM_RING));
        Notification n = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        String text = n.extras.getString(Notification.EXTRA_TEXT);
        assertTrue(text, text.contains("car"));
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString().contains("85"));
        assertTrue(n.extras.containsKey(Notification.EXTRA_PICTURE));
        // the first alert of the process already has the app's icon
        assertEquals(android.graphics.drawable.Icon.TYPE_BITMAP, n.getSmallIcon().getType());
        assertEquals("0", column("spedalarm"));

        // b0 starts service2's alarm sound, and resuming loginphp stops it.
        sms(TRACKER, "b0");
        assertTrue(service2.soundPlaying);
        assertTrue(service2.alarmPlayer.getObject().isPlaying());
        start(loginphp.class, null);
        idle(100);
        assertFalse(service2.soundPlaying);
    }

    @Test
    public void dashboardShowsWhatTheTrackerSends() {
        org.robolectric.android.controller.ActivityController<dashboard> c = org.robolectric.Robolectric.buildActivity(dashboard.class).setup();
        idle(50);
        dashboard d = c.get();
        // Each key=value message sets one dashboard label.
        sms(TRACKER, "sped=85");
        sms(TRACKER, "temp=40");
        sms(TRACKER, "sha=12.5");
        sms(TRACKER, "signall=20");
        sms(TRACKER, "sate=7");
        assertEquals("85|40|12.5|20|7", d._label5.getText() + "|" + d._label6.getText() + "|" + d._label7.getText()
                + "|" + d._label8.getText() + "|" + d._label9.getText());
        // what arrives while another screen covers the dashboard shows when it comes back
        c.pause();
        sms(TRACKER, "sped=77");
        sms(TRACKER, "temp=61");
        c.resume();
        idle(50);
        assertEquals("77|61", d._label5.getText() + "|" + d._label6.getText());
    }

    @Test
    public void mapsShowTheReportedLocation() throws Exception {
        // A plain coordinate pair is saved with a trailing newline and opens map2, whose page ends
        // in q= followed by the pair.
        sms(TRACKER, "35.689200,51.389000");
        assertEquals("35.689200,51.389000\n", File.ReadString(File.getDirInternal(), "lastlocation.txt"));
        map2 m2 = start(map2.class, nextStarted());
        idle(100);
        assertTrue(shadowOf(m2._webview1.getObject()).getLastLoadedUrl().endsWith("q=35.689200,51.389000"));
        // livegps opens map, which shows the same stored location.
        start(livegps.class, null);
        map m = start(map.class, nextStarted());
        assertTrue(shadowOf(m._webview1.getObject()).getLastLoadedUrl().endsWith("q=35.689200,51.389000"));
    }
}
