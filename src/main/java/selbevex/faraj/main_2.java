/*
 * The launcher activity. onCreate sets up the process BA and runs each module's process globals
 * once, then installs an AbsoluteLayout as content and calls _activity_create. That method has
 * tabighat place a full-screen panel with the banner, preload the full-screen and exit ads, and
 * check for an update. The static fields are process-wide: mostCurrent points at the live instance
 * for the static subs, and _nb_full and _show_full are shared with tabighat's full-screen ad flow.
 * Pressing back runs tabighat's exit placement instead of closing the activity.
 */
package selbevex.faraj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** The launcher activity: shows the ads that tabighat picks and offers updates. */
public class main_2 extends Activity {
public static int _nb_full = 0;
public static boolean _show_full = false;
public static int _admobheight = 0;
public static boolean processGlobalsRun = false;
public static BA processBA;
static main_2 mostCurrent;
public ActivityWrapper _activity = null;
public PanelWrapper _panel = null;
public tabighat _tabighat = null;

public static Class<?> getObject() {
return main_2.class;
}
/** Runs each module's process globals once per process. */
public static void initializeProcessGlobals() {
// The flag is set before the modules run, so if one of them throws, a later onCreate will not run
// them again.
if (!processGlobalsRun) {
processGlobalsRun = true;
try {
starter._process_globals();
firebasemessaging._process_globals();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// This must be set first, because the static _activity_create and the other subs reach the
// activity only through mostCurrent.
mostCurrent = this;
processBA = new BA(this, null, null, BA.SharedProcessBA.ModuleType.ACTIVITY, "selbevex.faraj.main_2");
initializeProcessGlobals();
_activity = new ActivityWrapper();
_activity.setObject(new AbsoluteLayout(this));
// The layout becomes the window's content before _activity_create runs, so every view that
// tabighat adds lands on screen.
setContentView(_activity.getObject());
try {
_activity_create();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static String  _activity_create() throws Exception{
mostCurrent._tabighat = new tabighat();
mostCurrent._tabighat._initialize(processBA,mostCurrent._activity);
// The map holds the height as a Number. ObjectToNumber turns it into a double, and the int cast
// truncates it.
_admobheight = (int) (BA.ObjectToNumber(mostCurrent._tabighat._ads._getadaptiveadsize().Get((Object)("height"))));
mostCurrent._panel = new PanelWrapper();
mostCurrent._panel.Initialize(processBA,"");
// The panel spans 100% of the width and height, so the banner that tabighat puts into it can be
// laid out against the whole screen.
mostCurrent._activity.AddView(mostCurrent._panel.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),processBA),Common.PerYToCurrent((float) (100),processBA));
// The panel has to be added before the banner is shown in it. The loads of the full-screen and
// exit ads come after it, and the update check comes last.
mostCurrent._tabighat._show_baner(mostCurrent._panel);
mostCurrent._tabighat._lod_full();
mostCurrent._tabighat._lod_exit();
mostCurrent._tabighat._chk_updet();
return "";
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
// Only back is intercepted. Returning true consumes the key, so the default behaviour that would
// finish the activity does not run.
if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
try {
_tabighat._show_exit2();
} catch (Exception e) {
throw new RuntimeException(e);
}
return true;
}
/** Offers the update: the button opens the app's page in the store. */
public static String  _updet() throws Exception{
new AlertDialog.Builder(mostCurrent).setMessage("A new version is available.").setPositiveButton("Update",(d, w) ->
mostCurrent.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+Common.Application.getPackageName())))).show();
return "";
}
public static String  _exit_app() throws Exception{
// The activity finishes first, then the whole application is ended.
mostCurrent.finish();
Common.ExitApplication();
return "";
}
}
