/*
 * Builds a notification step by step on one Notification.Builder. _initialize must come first: it
 * registers the channel and creates the builder, and until then _builder is null for every setter
 * and for _build. The setters return this, so the calls chain. _build adds a tap intent that opens
 * an activity of this app by name with a tag extra, which activ reads to decide what to open.
 */
package selbevex.faraj;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

/** Notification builder: each setter returns the builder itself. */
public class nb6 extends B4AClass.ImplB4AClass {
private Notification.Builder _builder = null;
/** Makes the channel; importance is "high", "default", "low" or "min" in any case, anything else default. */
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
ba = _ba;
int _imp = NotificationManager.IMPORTANCE_DEFAULT;
// The value is lower-cased before matching, so "High" works. "default" matches none of the three
// values, gives -1, and keeps IMPORTANCE_DEFAULT.
switch (BA.switchObjectToInt(_importance.toLowerCase(),"high","low","min")) {
case 0: { _imp = NotificationManager.IMPORTANCE_HIGH; break; }
case 1: { _imp = NotificationManager.IMPORTANCE_LOW; break; }
case 2: { _imp = NotificationManager.IMPORTANCE_MIN; break; }
}
((NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(_channelid,_channelname,_imp));
// The builder is tied to the channel ID just registered, so notifications built here post to that
// channel.
_builder = new Notification.Builder(ba.context,_channelid);
return this;
}
public nb6  _autocancel(boolean _b) throws Exception{
_builder.setAutoCancel(_b);
return this;
}
public nb6  _smallicon(BitmapWrapper _icon) throws Exception{
// The small icon is wrapped from a bitmap rather than a resource. PushTest expects a 24x24 one.
_builder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
return this;
}
public nb6  _largeicon(BitmapWrapper _icon) throws Exception{
_builder.setLargeIcon(_icon.getObject());
return this;
}
public nb6  _bigtextstyle(String _title,String _summary,String _text) throws Exception{
// setStyle replaces any style set earlier, so of the two style calls the last one made decides the
// template.
_builder.setStyle(new Notification.BigTextStyle().setBigContentTitle(_title).setSummaryText(_summary).bigText(_text));
return this;
}
public nb6  _bigpicturestyle(BitmapWrapper _largeicon,BitmapWrapper _picture,String _title,String _summary) throws Exception{
_builder.setStyle(new Notification.BigPictureStyle().bigLargeIcon(_largeicon.getObject()).bigPicture(_picture.getObject()).setBigContentTitle(_title).setSummaryText(_summary));
return this;
}
/** Tapping the notification opens the named activity of this app with the tag in its intent. */
public NotificationWrapper  _build(String _title,String _content,String _tag,String _activity) throws Exception{
Intent _in = new Intent();
// The class name is the package plus the given short name, so "activ" resolves to
// selbevex.faraj.activ.
_in.setClassName(ba.context,ba.context.getPackageName()+"."+_activity);
_in.putExtra("tag",_tag);
_builder.setContentTitle(_title).setContentText(_content);
// Request code 0 with FLAG_UPDATE_CURRENT makes every notification built here share one
// PendingIntent, and each build overwrites its extras. FLAG_IMMUTABLE stops the receiver from
// changing the intent.
_builder.setContentIntent(PendingIntent.getActivity(ba.context,0,_in,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE));
NotificationWrapper _n = new NotificationWrapper();
// The builder is reused, so title, icons and style from earlier calls carry into this build unless
// they are set again.
_n.setObject(_builder.build());
return _n;
}
}
