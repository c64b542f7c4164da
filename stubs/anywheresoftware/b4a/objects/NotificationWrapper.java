// Stand-in for the runtime's Notification: a notification on Android's NotificationManager with a
// channel, opening a module, an intent or nothing.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification.Builder> {
    static final String CHANNEL = "default";

    static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void Initialize() {
        if (manager().getNotificationChannel(CHANNEL) == null)
            manager().createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        setObject(new Notification.Builder(BA.applicationContext, CHANNEL));
    }

    /** "icon": the app's own icon. */
    public void setIcon(String name) {
        int id = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.applicationContext.getPackageName());
        getObject().setSmallIcon(id != 0 ? id : android.R.drawable.ic_dialog_info);
    }

    public void setLight(boolean on) {
        if (on) getObject().setDefaults(Notification.DEFAULT_LIGHTS);
    }

    public void setOnGoingEvent(boolean on) { getObject().setOngoing(on); }

    public void setAutoCancel(boolean on) { getObject().setAutoCancel(on); }

    /** A tap starts the given intent; with null it starts nothing. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object intent) {
        getObject().setContentTitle(title).setContentText(body);
        // Only an Intent or null works here, since any other object fails the cast, whereas the
        // runtime also takes an activity module to start.
        if (intent != null)
            getObject().setContentIntent(PendingIntent.getActivity(BA.applicationContext, (int) System.nanoTime(), (Intent) intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public void Notify(int id) { manager().notify(id, getObject().build()); }
}
