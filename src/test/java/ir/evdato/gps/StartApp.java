/*
 * A runner rather than an assertion-based test: it streams the app's log to standard output,
 * starts the activity main asks for with the same intent, and writes PNG snapshots of both
 * screens.
 */
package ir.evdato.gps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part only: starts main, follows the activity it opens, prints the app's log and
 * saves the screens as target/splash.png and target/screen.png, on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
public class StartApp extends AppTest {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        exemptFromBatteryOptimisation();
        Activity splash = start(main.class, null);
        save(splash, "target/splash.png");
        // The 2.1 s idle comes before the next started intent is read, and that intent is then
        // used to build the screen.
        idle(2100);
        Intent next = nextStarted();
        Activity screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        save(screen, "target/screen.png");
        System.out.println("screen: " + screen.getClass().getSimpleName() + ", saved target/splash.png and target/screen.png");
    }

    static void save(Activity a, String path) throws Exception {
        View v = a.getWindow().getDecorView();
        // Math.max keeps each side at least 1 px, since createBitmap rejects a zero width or
        // height from a view that has not been laid out.
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
