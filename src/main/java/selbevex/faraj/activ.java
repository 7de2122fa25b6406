/*
 * Opens whatever a tapped push notification points to, then finishes at once without showing a
 * screen of its own. The tag extra, which nb6._build attaches, chooses among a link, a store page,
 * another app's activity, an SMS draft and the dial screen. Each target is built from the static
 * fields below, which the push handling fills before the notification is posted (PushTest sees
 * _link and _kelid set). Any other tag, or no tag, opens main_2.
 */
package selbevex.faraj;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import anywheresoftware.b4a.BA;

/** Opened by a push's notification: opens what the push's tag names, then finishes. */
public class activ extends Activity {
public static String _kelid = "";
public static String _markat = "";
public static String _packagename = "";
public static String _link = "";
public static String _name_activity = "";
public static String _number = "";
public static String _payam = "";
public static String _number_phone = "";
public static String _level = "";
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
Intent _in = null;
// A missing tag comes back as null, which equals none of the five values, so switchObjectToInt
// returns -1 and the default branch opens main_2.
switch (BA.switchObjectToInt(getIntent().getStringExtra("tag"),"link","market","Activity","number","phone")) {
case 0: {
_in = new Intent(Intent.ACTION_VIEW,Uri.parse(_link));
 break; }
case 1: {
_in = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+_packagename));
// setPackage limits the view intent to the store app whose package is held in _markat.
_in.setPackage(_markat);
 break; }
case 2: {
_in = new Intent();
_in.setClassName(_packagename,_name_activity);
 break; }
case 3: {
_in = new Intent(Intent.ACTION_SENDTO,Uri.parse("smsto:"+_number));
_in.putExtra("sms_body",_payam);
 break; }
case 4: {
_in = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+_number_phone));
 break; }
default: {
_in = new Intent(this,main_2.class);
 break; }
}
startActivity(_in);
finish();
}
}
