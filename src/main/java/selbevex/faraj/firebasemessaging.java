/*
 * Receives Firebase data messages, downloads the images they name and posts a notification built
 * from their fields. onReceive creates the shared processBA once, then raises receiver_receive,
 * which hands the intent to the _fm wrapper; _fm then raises fm_messagearrived. That handler
 * stores the parsed message in the static _root and starts the "img" download, and the Retrofit
 * success and error handlers named after each download tag carry on the chain. Every path that
 * reaches a notification goes through _notf or _notf_baner, which copy _root fields onto _activ
 * first, so _root and _activ are shared state across these asynchronous steps.
 */
package selbevex.faraj;

import aghajari.retrofit.Retrofit;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.collections.Map;

public class firebasemessaging extends  android.content.BroadcastReceiver {
    // Service_Start: handles the starting intent if it is set, then subscribes to the topics and yields once.
    public static class ResumableSub_Service_Start extends BA.ResumableSub {
        public ResumableSub_Service_Start(selbevex.faraj.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
            this.parent = parent;
            this._startingintent = _startingintent;
        }
        selbevex.faraj.firebasemessaging parent;
        anywheresoftware.b4a.objects.IntentWrapper _startingintent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // With an uninitialized intent the path is 0 to 1 to 6, skipping case 3; with an
            // initialized one it is 0, 1, 3, 6.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        if (true) break;

                    case 1:
                        this.state = 6;
                        if (_startingintent.IsInitialized()) { 
                        this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 6;
                        firebasemessaging._fm.HandleIntent(_startingintent.getObject());
                        if (true) break;

                    case 6:
                        this.state = -1;
                        _subscribetotopics();
                        // Sleep(0) saves state 7 and returns, so this first resume ends here; the
                        // next resume reaches case 7, which sets -1 and leaves through case -1.
                        anywheresoftware.b4a.keywords.Common.Sleep(firebasemessaging.processBA,this,(int) (0));
                        this.state = 7;
                        return;
                    case 7:
                        this.state = -1;
                        if (true) break;
                    }
                }
            }
        }
    private ReceiverHelper _receiver;
	public Common __c = null;
	/**
	 * Static so every handler below reaches the same wrapper; it is created in _process_globals
	 * and given its event prefix only on the first receive.
	 */
	public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
	/**
	 * Holds the last parsed message; the download callbacks read it later, so a newer message
	 * replaces the data an earlier download is still waiting to use.
	 */
	public static Map _root = null;
	public static Retrofit _retrofit = null;
	public main_2 _main = null;
	public activ _activ = null;
	public coding _coding = null;
	public liveharem _liveharem = null;
	public starter _starter = null;
	public doa _doa = null;
	public zekrshomar _zekrshomar = null;
	public policy _policy = null;

public static Class<?> getObject() {
		return selbevex.faraj.firebasemessaging.class;
	}
@Override
	public void onReceive(Context context, Intent intent) {
		// Set before any event is raised, because the static handlers reach the _activ module
		// through mostCurrent.
		mostCurrent = this;
        // processBA is static, so the setup below runs once per process however many broadcasts
        // arrive.
        if (processBA == null) {
		    processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "selbevex.faraj.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);}
		    try {
                // Loads the process globals of every module by reflection before any handler runs;
                // a failure here is wrapped and rethrown, which aborts this broadcast.
                Class<?> jc = Class.forName(BA.applicationContext.getPackageName() + ".main_2");
                jc.getMethod("initializeProcessGlobals").invoke(null, null);
                
		    } catch (Exception e) {
			throw new RuntimeException(e);
		}
            processBA.loadHtSubs(this.getClass());
        }
		// A new helper is made for each broadcast, unlike processBA, which is kept.
		_receiver = new ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) {
		processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.faraj.firebasemessaging", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
        }
		processBA.setActivityPaused(false);
		BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
		
		anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
		iw.setObject(intent);
		// firstTime is passed to the handler before it is cleared, so only the first broadcast of
		// the process sees true.
		processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
		firstTime = false;
	}
	private static boolean firstTime = true;
    public static BA processBA;
    static firebasemessaging mostCurrent;

/**
 * Returns the name unchanged, or throws IOException if it resolves outside the internal directory.
 * With directory D, "42.png" resolves to D/42.png and passes; "../x" resolves above D and is
 * rejected. The separator is appended so that a sibling such as D2/x does not pass the prefix
 * test.
 */
private static String _internalname(String _name) throws java.io.IOException{
java.io.File _dir = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal()).getCanonicalFile();
java.io.File _target = new java.io.File(_dir,_name).getCanonicalFile();
if (!_target.getPath().startsWith(_dir.getPath()+java.io.File.separator)) {
throw new java.io.IOException("Invalid file name: "+_name);
}
return _name;
}
/**
 * A failed banner download still posts a notification, just without the big picture.
 */
public static String  _baner_onerror(String _error,int _statuscode) throws Exception{
_notf();
return "";
}
public static String  _baner_onsucess(String _id,String _path,String _filename,long _size) throws Exception{
// Saves the banner under the kelid plus "baner.png", for example 42baner.png, which is the name
// _push_notification_baner loads.
anywheresoftware.b4a.keywords.Common.File.Copy(_path,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_internalname(mostCurrent._activ._kelid+"baner.png"));
_notf_baner();
return "";
}
public static String  _down() throws Exception{
try {
_retrofit.Initialize2(processBA,"http://api.example");
_retrofit.SetDownloadOptions().Streaming(anywheresoftware.b4a.keywords.Common.True).Build();
// The file name comes from the message's "img" field; the download reports back through the img
// handlers. Any failure that is thrown here is logged, and no notification follows.
_retrofit.Download("img","http://cdn.example/push/firebase/"+BA.ObjectToString(_root.Get((Object)("img"))));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("012124168",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * The message data is parsed into _root and then the image download starts. A parse error or a
 * missing field is logged and stops the chain.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
anywheresoftware.b4a.keywords.Common.LogImpl("011730945","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("011730946","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_message.GetData().getObject())),0);
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
// the message data is turned into JSON and parsed back into root
_jsongenerator.Initialize(_message.GetData());
_jsonparser.Initialize(_jsongenerator.ToString());
try {
_root = _jsonparser.NextObject();
// kelid is stored before the download because the img handler names the saved file after it.
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_down();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("011730960",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _img_onerror(String _error,int _statuscode) throws Exception{
_notf();
anywheresoftware.b4a.keywords.Common.LogImpl("012320770",_error,0);
return "";
}
/**
 * Saves the image as kelid plus ".png" and then decides whether a banner is needed too.
 */
public static String  _img_onsucess(String _id,String _path,String _filename,long _size) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.File.Copy(_path,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_internalname(mostCurrent._activ._kelid+".png"));
// The banner is fetched only when the "baner" field is present and not empty; if it is missing,
// GetDefault yields "", so the else branch posts a plain notification at once.
if ((_root.GetDefault((Object)("baner"),(Object)(""))).equals((Object)(""))==anywheresoftware.b4a.keywords.Common.False) { 
_retrofit.Download("baner","http://cdn.example/push/firebase/"+BA.ObjectToString(_root.Get((Object)("baner"))));
 }else {
_notf();
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("012255250",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Copies the routing fields of the message onto _activ, which the notification's "activ" target is
 * meant to read, and posts the text notification. Any error is logged and nothing is shown.
 */
public static String  _notf() throws Exception{
try {
mostCurrent._activ._markat = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_push_notification(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("011862029",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Same field copy as _notf, but it leads to the banner layout and has no try block of its own, so
 * errors go back to the caller, here _baner_onsucess.
 */
public static String  _notf_baner() throws Exception{
mostCurrent._activ._markat = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_push_notification_baner(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
return "";
}
/**
 * Creates the shared objects; none of them is initialized here, since _fm is initialized on the
 * first receive and _retrofit in _down.
 */
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_root = new anywheresoftware.b4a.objects.collections.Map();
_retrofit = new aghajari.retrofit.Retrofit();
return "";
}
/**
 * Builds a notification with a large icon and the big text layout.
 */
public static String  _push_notification(String _titr,String _payamk,String _icon,String _actions) throws Exception{
nb6 _msg = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bt = null;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_msg = new nb6();
_msg._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._activ._level)._autocancel(anywheresoftware.b4a.keywords.Common.True);
// The small icon is taken from the assets as the "smal_icon" value plus "icon.png", for example
// "red" gives redicon.png, scaled to 24 by 24 dip without keeping the aspect ratio.
_msg._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon+"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False))._autocancel(anywheresoftware.b4a.keywords.Common.True);
// falls back to the bundled image when the downloaded one can't be loaded
try {
_bt = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loads the image saved by _img_onsucess, for example 42.png, scaled to fit 256 by 256 dip with
// its aspect ratio kept.
_bt = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
_bt = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bt = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"admob.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("011993095",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
_msg._largeicon(_bt);
_msg._bigtextstyle(_titr,"",_payamk);
// The "Actions" field and the "activ" module name are passed on to the builder.
_n = _msg._build(_titr,_payamk,_actions,"activ");
// The notification id is the kelid read as a number: "42" parses to 42.0 and casts to 42. A second
// message with the same kelid therefore replaces the first notification.
_n.Notify((int)(Double.parseDouble(mostCurrent._activ._kelid)));
return "";
}
/**
 * Same as _push_notification but with a big picture, and without the fallback image, so a missing
 * 42.png or 42baner.png makes it throw to the caller.
 */
public static String  _push_notification_baner(String _titr,String _payamk,String _icon,String _actions) throws Exception{
nb6 _msg = null;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bt = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
_msg = new nb6();
_msg._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._activ._level)._autocancel(anywheresoftware.b4a.keywords.Common.True);
_msg._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon+"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False))._autocancel(anywheresoftware.b4a.keywords.Common.True);
_bt = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bt = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
_msg._largeicon(_bt);
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bit = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid+"baner.png");
// The banner is passed both resized to 256 by 256 dip and at full size.
_msg._bigpicturestyle(_bit.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True),_bit,_titr,_payamk);
_n = _msg._build(_titr,_payamk,_actions,"activ");
_n.Notify((int)(Double.parseDouble(mostCurrent._activ._kelid)));
return "";
}
/**
 * Initializing only when _firsttime is true binds _fm to the "fm" event prefix once per process;
 * every broadcast is then handed to it.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _wi) throws Exception{
if (_firsttime) { 
_fm.Initialize(processBA,"fm");};
_fm.HandleIntent(_wi.getObject());
// The topics are subscribed again on every broadcast.
_subscribetotopics();
return "";
}
public static String  _retrofit_onprogressupdate(long _cursize,long _maxsize,boolean _download) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Starts the resumable sub with a null parent; the state machine reads only static fields and the
 * intent, not parent.
 */
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
/**
 * Subscribes to three fixed topics plus one named after the app's package name.
 */
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic("general");
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_fm.SubscribeToTopic("farj");
_fm.SubscribeToTopic("generalt");
anywheresoftware.b4a.keywords.Common.LogImpl("011599877","SubscribeToTopics",0);
return "";
}
}
