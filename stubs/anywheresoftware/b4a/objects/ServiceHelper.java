// Stand-in for the runtime's ServiceHelper: starts the app's services and runs their create and
// start in order on the main looper.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
    final Service service;

    public ServiceHelper(Service service) { this.service = service; }

    public static void init() {
    }

    public static class StarterHelper {
        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> ba) {
            context.startService(intent);
        }

        /** True: the module raises service_create now. */
        public static boolean startFromServiceCreate(BA ba, boolean wait) { return true; }

        /** Runs the start at once; true means it was handled. */
        public static boolean onStartCommand(BA ba, Runnable start) {
            start.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) { BA.handler.post(r); }

        public static void removeWaitForLayout() {
        }

        /** The intent that started the service: the receiver's own intent when one was carried. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA ba) {
            IntentWrapper iw = new IntentWrapper();
            Intent inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(inner != null ? inner : intent);
            return iw;
        }

        /** True: the activity posts its layout wait itself. */
        public static boolean startFromActivity(Activity activity, BA ba, Runnable wl, boolean wait) { return true; }
    }
}
