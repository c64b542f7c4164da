// Stand-in for the runtime's Msgbox: modal dialogs that wait on the main looper for the answer.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    static AlertDialog visible;

    /** Thrown out of the nested loop once the dialog is answered. */
    static class Done extends RuntimeException {
    }

    /** Shows the dialog and, when modal, runs the main looper until it is answered or cancelled. */
    public static void showModal(AlertDialog d, boolean modal) {
        Handler h = new Handler(Looper.getMainLooper());
        if (modal) d.setOnDismissListener(x -> h.post(() -> { throw new Done(); }));
        visible = d;
        d.show();
        if (modal) loop();
        visible = null;
    }

    /** Runs queued messages of the main looper until Done is thrown. */
    static void loop() {
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue q = Looper.myQueue();
            while (true) {
                // nothing due yet: wait a little (the clock moves on) rather than block in the queue
                if (q.isIdle()) {
                    android.os.SystemClock.sleep(10);
                    continue;
                }
                Message m = (Message) next.invoke(q);
                if (m == null) return;
                m.getTarget().dispatchMessage(m);
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (!(e.getCause() instanceof Done)) throw new RuntimeException(e.getCause());
        } catch (Done e) {
            // answered
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void dismiss(boolean force) {
        if (visible != null) {
            isDismissing = true;
            visible.dismiss();
        }
    }
}
