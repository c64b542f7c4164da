/*
 * Checks that notifi polls the replacement server and turns each new notice id into exactly one
 * notification. A notice is a #-separated text holding an id, a title, a kind and a link. poll
 * writes the next notice, advances ten seconds and waits for the expected count. It then idles
 * around a real sleep so that any late extra notification is also counted before the assertion.
 */
package ir.evdato.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoticesTest extends AppTest {
    replacement.Server server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /**
     * All notifications the shadow manager has recorded, in the order they were posted.
     */
    static List<Notification> shown() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    static Notification titled(String title) {
        // Fails with NoSuchElementException when no notification has this title.
        return shown().stream().filter(n -> title.equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
    }

    /** The next poll, 10 s on, until its notice has been handled. */
    void poll(String notice, int expected) throws Exception {
        Files.writeString(notices.resolve("aleyasin.html"), notice);
        idle(10000);
        waitFor(() -> shown().size() >= expected);
        idle(500);
        Thread.sleep(500);
        idle(500);
        assertEquals(expected, shown().size());
    }

    @Test
    public void noticesBecomeOneNotificationPerNewId() throws Exception {
        server = server();
        Files.writeString(notices.resolve("start.html"), "<p>start</p>");
        exemptFromBatteryOptimisation();
        start(main.class, null);
        // Robolectric does not run started services by itself, so the service that main started is
        // built and started here with the same intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(notifi.class, started).create().startCommand(0, 1);

        // The normal kind opens main when tapped.
        poll("7#Title#Body#normal#", 1);
        Notification n = titled("Title");
        assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // The link kind opens a view intent whose data is the notice's link.
        poll("8#News#Read#link#https://news.example/a", 2);
        Intent view = shadowOf(titled("News").contentIntent).getSavedIntent();
        assertEquals("https://news.example/a", view.getDataString());

        // The same id 8 with changed content adds nothing, so the count stays at 2.
        poll("8#News#Changed#link#https://news.example/b", 2);
        poll("9#Plain#Text#other#", 3);
        // Any other kind posts a notification with no content intent.
        assertNull(titled("Plain").contentIntent);

        // With the server stopped, a further poll adds nothing and the three notifications remain.
        server.stop();
        server = null;
        idle(10000);
        Thread.sleep(1000);
        idle(100);
        assertEquals(3, shown().size());
    }
}
