/*
 * Wraps one Android Notification.Builder, and _initialize must run first. It registers a channel
 * with the given id, name and importance, then creates the builder on that channel with a stock
 * small icon. The other setters change that same builder, and _build adds title, text, auto-cancel
 * and a tap intent.
 */
package ir.evdato.gps;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Builds a notification on a channel with Android's Notification.Builder: small icon, big picture,
 * colour, and the activity that a tap opens.
 */
public class nb6 {
public BA ba;
private Notification.Builder _builder = null;

public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
ba = _ba;
NotificationManager nm = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
// Importance is matched case-sensitively: "HIGH" and "LOW" map to their levels, and anything else,
// such as "high", gets the default level.
int level = _importance.equals("HIGH") ? NotificationManager.IMPORTANCE_HIGH : _importance.equals("LOW") ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_DEFAULT;
nm.createNotificationChannel(new NotificationChannel(_channelid, _channelname, level));
_builder = new Notification.Builder(BA.applicationContext, _channelid);
_builder.setSmallIcon(android.R.drawable.ic_dialog_info);
return this;
}
/** A bitmap not loaded yet leaves the default icon. */
public String  _smallicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
if (_icon != null && _icon.IsInitialized()) {
_builder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
}
return "";
}
public String  _bigpicturestyle(CanvasWrapper.BitmapWrapper _picture,CanvasWrapper.BitmapWrapper _largeicon,String _title,String _summary) throws Exception{
_builder.setLargeIcon(_largeicon.getObject());
_builder.setStyle(new Notification.BigPictureStyle().bigPicture(_picture.getObject()).setBigContentTitle(_title).setSummaryText(_summary));
return "";
}
public String  _color(int _clr) throws Exception{
_builder.setColor(_clr);
return "";
}
public NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
Intent i = new Intent(BA.applicationContext, (Class<?>) _activity);
i.putExtra("Notification_Tag", _tag);
_builder.setContentTitle(_title).setContentText(_content).setAutoCancel(true);
// PendingIntents that differ only in extras count as the same one. A request code from
// System.nanoTime therefore keeps each build's tag from overwriting an earlier notification's tag
// under FLAG_UPDATE_CURRENT.
_builder.setContentIntent(PendingIntent.getActivity(BA.applicationContext, (int) System.nanoTime(), i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
NotificationWrapper n = new NotificationWrapper();
// The wrapper holds the builder rather than a built notification, so later calls on this object
// change it too.
n.setObject(_builder);
return n;
}
public String  _vvvvvvvvvvvvv6(boolean _b) throws Exception{
return "";
}
}
