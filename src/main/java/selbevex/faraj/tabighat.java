/*
 * Shows banner, interstitial and exit-dialog ads for one activity, choosing between the AdMob
 * wrapper and the Adivery SDK from selector entries in data.txt in internal storage. _initialize
 * must run first: it builds the BA through innerInitialize, stores the activity, copies data.txt
 * from assets when absent, reads the AdMob unit ids, sets up Adivery and builds the exit dialog.
 * The show_ and lod_ methods reread data.txt on each call and dispatch on the selector string.
 * Load callbacks set _iad_boolean, _iad_boolean_yekta and _exit_boolean, which _show_full and
 * _show_exit2 test later. Closing an interstitial adds to main_2._nb_full and loads the next one
 * through _lod_full.
 */
package selbevex.faraj;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class tabighat extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances: the first instance fills it by reflection, and
     * later instances pass the cached table into their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA once per instance, then runs _class_globals. In shell mode it is invoked
     * directly by reflection; otherwise it goes through raiseEvent2. Either way the fields receive
     * fresh wrappers before _initialize uses them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.faraj.tabighat");
            // Only the first instance pays for the reflective scan of event subs; every later
            // instance reuses the stored table.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			 {getClass().getMethod("_class_globals", selbevex.faraj.tabighat.class).invoke(this, new Object[] {null});}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
/**
 * Set by _admob_full_receivead once an AdMob interstitial has loaded; _show_full checks it before
 * calling _iad.Show.
 */
public boolean _iad_boolean = false;
/**
 * Set by _on_interstitial_ad_loaded when Adivery reports a prepared interstitial; _show_full reads
 * it for the yektanet selectors.
 */
public boolean _iad_boolean_yekta = false;
/**
 * Holds the lines of data.txt. Most show_ and lod_ methods reread the file into it, so each call
 * sees the file's current contents.
 */
public anywheresoftware.b4a.objects.collections.List _list_updet = null;
/**
 * A 300x250 dip container for the exit ad, filled by _lod_admob_exit or _yekta_exit. It is placed
 * inside the exit dialog by _mt_exit_dialog_customviewready.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel_lod_native_exit = null;
/**
 * True once an exit ad has loaded. _show_exit2 opens the dialog only when it is set; otherwise it
 * calls main_2's exit_app.
 */
public boolean _exit_boolean = false;
/**
 * The activity passed to _initialize; the AdMob bottom banners and _yekta_baner2 add their views
 * to it directly.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mt_exit_dialog = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public com.adivery.b4a.AdiveryBannerAd _banner_exit = null;
public com.adivery.b4a.AdiveryBannerAd _banner_big = null;
/**
 * Adivery app key and placement ids, all assigned in _initialize.
 */
public String _key_yekta = "";
public String _token_full = "";
public String _token_exit = "";
public String _token_baner = "";
public anywheresoftware.b4a.objects.Timer _timer_animation = null;
/**
 * AdMob unit ids taken from entries 6 and 5 of data.txt in _initialize. They stay empty if reading
 * those entries throws.
 */
public String _tk_full = "";
public String _tk_baner = "";
public selbevex.faraj.adshelper _ads = null;
public selbevex.faraj.main_2 _main = null;
public selbevex.faraj.activ _activ = null;
public selbevex.faraj.coding _coding = null;
public selbevex.faraj.liveharem _liveharem = null;
public selbevex.faraj.starter _starter = null;
public selbevex.faraj.doa _doa = null;
public selbevex.faraj.zekrshomar _zekrshomar = null;
public selbevex.faraj.policy _policy = null;
public selbevex.faraj.firebasemessaging _firebasemessaging = null;
/**
 * Adds an AdMob adaptive banner with unit id _u across the bottom of the activity, raising events
 * with the BannerAd prefix. Any exception is stored with setLastException rather than thrown to
 * the caller.
 */
public String  _admob_baner(String _u) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.keywords.Common.LogImpl("02883588","show_admob_baner : ",anywheresoftware.b4a.keywords.Common.Colors.Green);
try {
_m = new anywheresoftware.b4a.objects.collections.Map();
// adshelper returns a map holding the ad size under native and the pixel height under height. The
// freshly created Map is replaced by that result. For example, a height of 150 on a 2000 px tall
// activity gives a top of 2000 - 150 = 1850.
_m = _ads._getadaptiveadsize();
_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_ad.Initialize2(ba, "BannerAd",_u,_m.Get((Object)("native")));
// banner sits at the bottom of the activity, sized by the adaptive height
_act.AddView((android.view.View)(_ad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-BA.ObjectToNumber(_m.Get((Object)("height")))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (BA.ObjectToNumber(_m.Get((Object)("height")))));
_ad.LoadAd();
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
 };
return "";
}
/**
 * Uses the same layout as _admob_baner, but with _tk_baner and the BannerMain event prefix, so its
 * events reach the _bannermain_ handlers.
 */
public String  _admob_baner_main(anywheresoftware.b4a.objects.PanelWrapper _pl) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.keywords.Common.LogImpl("03538946","show_admob_baner_main : ",anywheresoftware.b4a.keywords.Common.Colors.Green);
try {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _ads._getadaptiveadsize();
_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_ad.Initialize2(ba, "BannerMain",_tk_baner,_m.Get((Object)("native")));
_act.AddView((android.view.View)(_ad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-BA.ObjectToNumber(_m.Get((Object)("height")))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (BA.ObjectToNumber(_m.Get((Object)("height")))));
_ad.LoadAd();
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
 };
return "";
}
public String  _admob_baner_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03473412","AdView_onAdClosed",(int) (0));
return "";
}
public String  _admob_baner_onadfailedtoload(int _errorcode) throws Exception{
String _message = "";
_message = "admob_baner_ErrorCode"+BA.NumberToString(_errorcode);
anywheresoftware.b4a.keywords.Common.LogImpl("03276801",_message,anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _admob_baner_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03407875","AdView_onAdLeftApplication",(int) (0));
return "";
}
/**
 * Hides the Adivery main banner when this event fires, but only if that banner was ever
 * initialized.
 */
public String  _admob_baner_onadloaded() throws Exception{
if (_banner.IsInitialized()) { 
_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _admob_baner_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03342337","admob_baner_presentscreen",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
/**
 * Only logs the failure; _exit_boolean keeps its value, so the exit dialog still depends on
 * whether another exit ad has loaded.
 */
public String  _admob_baner250_exit_failedtoreceivead(String _err) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03997697","Failed: "+_err,(int) (0));
return "";
}
/**
 * Fires for the AdMob medium-rectangle exit ad created in _lod_admob_exit. It enables the exit
 * dialog and hides the Adivery exit banner, since both can sit at 0,0 in the same exit panel.
 */
public String  _admob_baner250_exit_receivead() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("03932162","admob_baner250_exit_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_exit_boolean = anywheresoftware.b4a.keywords.Common.True;
if (_banner_exit.IsInitialized()) { 
_banner_exit.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
} 
       catch (Exception e11) {
			ba.setLastException(e11);
 };
return "";
}
/**
 * Fires when the user closes an AdMob interstitial. It adds 2 to main_2._nb_full, whereas the
 * Adivery close path adds 1, and immediately loads the next interstitial.
 */
public String  _admob_full_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05308417","Closed",(int) (0));
selbevex.faraj.main_2._nb_full = (int) (selbevex.faraj.main_2._nb_full+2);
_lod_full();
return "";
}
public String  _admob_full_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05373953","Opened",(int) (0));
return "";
}
public String  _admob_full_failedtoreceivead(String _err) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05242881","Failed: "+_err,(int) (0));
return "";
}
/**
 * Only records that an ad is ready; showing it is left to _show_full.
 */
public String  _admob_full_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05177345","IAd received. Now wait for the right moment to show the ad.",(int) (0));
_iad_boolean = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _banner_big_ad_error(String _err) throws Exception{
return "";
}
public String  _bannerad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03080193","Closed",(int) (0));
return "";
}
public String  _bannerad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03145729","Opened",(int) (0));
return "";
}
public String  _bannerad_failedtoreceivead(String _err) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03014657","Failed: "+_err,(int) (0));
return "";
}
/**
 * Fires for banners created by _admob_baner. It hides the Adivery banner, so when both networks
 * were requested only the AdMob banner stays visible.
 */
public String  _bannerad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("02949121","Adview received",(int) (0));
if (_banner.IsInitialized()) { 
_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _bannermain_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03735553","Closed",(int) (0));
return "";
}
public String  _bannermain_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03801089","Opened",(int) (0));
return "";
}
public String  _bannermain_failedtoreceivead(String _err) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03670017","Failed: "+_err,(int) (0));
return "";
}
/**
 * Same as _bannerad_receivead, for the BannerMain banner created by _admob_baner_main.
 */
public String  _bannermain_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03604481","Adview received",(int) (0));
if (_banner.IsInitialized()) { 
_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Compares a number read from data.txt with the installed versionCode and calls main_2's updet sub
 * when the file's number is higher. For example, 12.0 against versionCode 11 triggers the call. A
 * short file or unparsable text lands in the catch, and nothing is called.
 */
public String  _chk_updet() throws Exception{
double _d = 0;
try {
_list_updet = new anywheresoftware.b4a.objects.collections.List();
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
// entry 4 of data.txt holds the latest published version code
_d = Double.parseDouble(selbevex.faraj.coding._fa3en(ba,selbevex.faraj.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (4))),(int) (1))));
if (_d>anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,selbevex.faraj.main_2.getObject(),"updet");
 };
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
 };
return "";
}
/**
 * Runs from innerInitialize, before _initialize assigns anything. It gives each wrapper field a
 * new uninitialized instance and resets the flags and ids, so running it again would discard what
 * _initialize set.
 */
public String  _class_globals() throws Exception{
_iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_iad_boolean = false;
_iad_boolean_yekta = false;
_list_updet = new anywheresoftware.b4a.objects.collections.List();
_panel_lod_native_exit = new anywheresoftware.b4a.objects.PanelWrapper();
_exit_boolean = false;
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_mt_exit_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_adivery = new com.adivery.b4a.Adivery();
_banner = new com.adivery.b4a.AdiveryBannerAd();
_banner_exit = new com.adivery.b4a.AdiveryBannerAd();
_banner_big = new com.adivery.b4a.AdiveryBannerAd();
_key_yekta = "";
_token_full = "";
_token_exit = "";
_token_baner = "";
_timer_animation = new anywheresoftware.b4a.objects.Timer();
_tk_full = "";
_tk_baner = "";
_ads = new selbevex.faraj.adshelper();
return "";
}
/**
 * The Adivery exit banner failed, so this clears _exit_boolean and _show_exit2 falls back to
 * exit_app. The same flag is also the one the AdMob exit ad sets.
 */
public String  _exitbanner_ad_error(String _err) throws Exception{
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Adivery exit banner loaded; from now on _show_exit2 shows the dialog.
 */
public String  _exitbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04980737","banner ad loaded",(int) (0));
_exit_boolean = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * The order of steps matters. ba is null until innerInitialize runs, and _class_globals, called
 * inside it, would overwrite _act if it ran after the assignment below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _a) throws Exception{
innerInitialize(_ba);
_act = _a;
_ads._initialize(ba);
// first run: copy the bundled ad configuration into internal storage
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.txt",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
 };
// This read sits outside the try, so a read failure propagates to the caller of _initialize.
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
try {
// Indexes 6 and 5 need at least seven lines. A shorter file throws inside the try, which leaves
// both ids empty and logs the message.
_tk_full = selbevex.faraj.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (6))),(int) (2));
_tk_baner = selbevex.faraj.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (5))),(int) (2));
 } 
       catch (Exception e21) {
			ba.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("02228235",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),(int) (0));
 };
// The Adivery ids are fixed strings here, not read from data.txt.
_key_yekta = "YOUR_ADIVERY_APP_ID";
_token_baner = "YOUR_ADIVERY_BANNER_ID";
_token_full = "YOUR_ADIVERY_INTERSTITIAL_ID";
_token_exit = "YOUR_ADIVERY_BANNER_ID";
_adivery.Initialize(ba,_key_yekta);
_adivery.SetLoggingEnabled(ba,anywheresoftware.b4a.keywords.Common.True);
// Creates a timer with a 4000 ms interval that raises timer_Animation events; it is only
// initialized here, not enabled.
_timer_animation.Initialize(ba,"timer_Animation",(long) (4000));
// Sized 300x250 dip to match a medium-rectangle ad; _yekta_exit sizes its banner from these
// dimensions.
_panel_lod_native_exit.Initialize(ba,"");
_panel_lod_native_exit.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_panel_lod_native_exit.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
// Builds the exit dialog now so that _show_exit2 can simply call Show later.
_lod_dialog();
return "";
}
/**
 * Puts an AdMob medium-rectangle banner into the exit panel, using the banner unit id _tk_baner.
 * Its events use the admob_baner250_exit prefix, and its receive handler enables the exit dialog.
 */
public String  _lod_admob_exit() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _exitbanner = null;
_exitbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_exitbanner.Initialize2(ba,"admob_baner250_exit",_tk_baner,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_IAB_MRECT);
_panel_lod_native_exit.AddView((android.view.View)(_exitbanner.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_exitbanner.LoadAd();
return "";
}
/**
 * Reinitializes the shared interstitial wrapper with _tk_full and starts loading it; success is
 * reported to _admob_full_receivead.
 */
public String  _lod_admob_full() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05111809","admob_full",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_iad.Initialize(ba,"admob_full",_tk_full);
_iad.LoadAd(ba);
return "";
}
/**
 * Prepares the exit dialog with a red positive button and the fonts held by starter; the two
 * branches differ only in the button label. The custom view is 250 dip tall with a transparent
 * background, and its content is added when the dialog raises customviewready.
 */
public String  _lod_dialog() throws Exception{
try {
if (selbevex.faraj.coding._isiran(ba)) { 
_mt_exit_dialog.Initialize(ba,"MT_Exit_Dialog");
_mt_exit_dialog.PositiveText(BA.ObjectToCharSequence("خروج از برنامه"));
_mt_exit_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mt_exit_dialog.Typeface((android.graphics.Typeface)(selbevex.faraj.starter._font_iranbold.getObject()),(android.graphics.Typeface)(selbevex.faraj.starter._font_iran.getObject()));
 }else {
_mt_exit_dialog.Initialize(ba,"MT_Exit_Dialog");
_mt_exit_dialog.PositiveText(BA.ObjectToCharSequence("Exit"));
_mt_exit_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mt_exit_dialog.Typeface((android.graphics.Typeface)(selbevex.faraj.starter._font_iranbold.getObject()),(android.graphics.Typeface)(selbevex.faraj.starter._font_iran.getObject()));
 };
_mt_exit_dialog.CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))).BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
} 
       catch (Exception e10) {
			ba.setLastException(e10);
 };
return "";
}
/**
 * Loads the exit ad from the network named by entry 2 of data.txt. Adivery is used only when
 * coding._isiran returns true. The combined selector loads both networks into the shared panel,
 * and a selector matching no case loads nothing.
 */
public String  _lod_exit() throws Exception{
try {
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("02555909","lod_exit : "+selbevex.faraj.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (2))),(int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Blue);
// entry 2 of data.txt selects the ad network for the exit dialog
switch (BA.switchObjectToInt(selbevex.faraj.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (2))),(int) (2)),"yektanet","admob_baner","admob_tapsel","admob_yektanet")) {
case 0: {
if (selbevex.faraj.coding._isiran(ba)) { 
_yekta_exit();
 };
 break; }
case 1: {
_lod_admob_exit();
 break; }
case 2: {
_lod_admob_exit();
 break; }
case 3: {
_lod_admob_exit();
if (selbevex.faraj.coding._isiran(ba)) { 
_yekta_exit();
 };
 break; }
}
;
 } 
       catch (Exception e8) {
			ba.setLastException(e8); };
return "";
}
/**
 * Loads an interstitial from the network named by entry 1. The three AdMob selectors lead to the
 * same call. This method also runs after each interstitial closes, so the next ad is fetched right
 * away. Any failure, including a short data.txt, is logged and not thrown.
 */
public String  _lod_full() throws Exception{
try {
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("02424837","lod_full : "+selbevex.faraj.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),(int) (2)),(int) (-9437072));
// entry 1 of data.txt selects the ad network for interstitials
switch (BA.switchObjectToInt(selbevex.faraj.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),(int) (2)),"yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0: {
if (selbevex.faraj.coding._isiran(ba)) { 
_yekta_lodfull();
 };
 break; }
case 1: {
_lod_admob_full();
 break; }
case 2: {
_lod_admob_full();
 break; }
case 3: {
_lod_admob_full();
 break; }
case 4: {
_lod_admob_full();
if (selbevex.faraj.coding._isiran(ba)) { 
_yekta_lodfull();
 };
 break; }
}
;
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("02424862",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),(int) (0));
 };
return "";
}
/**
 * Only the positive action does anything: it clears the exit flag and ends the app. The neutral
 * action maps to index 1, which has no case, so it does nothing, like any other action.
 */
public String  _mt_exit_dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
}
;
return "";
}
/**
 * Example of the centring: a 900 px wide panel with 300 dip equal to 600 px gives a left edge of
 * (900 - 600) / 2 = 150. The ad panel takes the full height of the dialog's panel.
 */
public String  _mt_exit_dialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _customviewpanel,int _orientation) throws Exception{
// center the 300dip ad panel horizontally inside the dialog
_customviewpanel.AddView((android.view.View)(_panel_lod_native_exit.getObject()),(int) ((_customviewpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))/(double)2),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),_customviewpanel.getHeight());
return "";
}
public String  _normalbanner_ad_error(String _err) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04194305",_err,(int) (0));
return "";
}
public String  _normalbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04128769","baner Main: Loaded",(int) (0));
return "";
}
public String  _normalbanner2_ad_error(String _err) throws Exception{
return "";
}
/**
 * Adivery error callback; it only logs, so _iad_boolean_yekta keeps its previous value.
 */
public String  _on_error(String _dockey,String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04718593",_message+"error_yekta_full",(int) (0));
return "";
}
public String  _on_interstitial_ad_clicked(String _ad) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04653057","Interstitial clicked",(int) (0));
return "";
}
/**
 * Adivery interstitial closed: adds 1 to main_2._nb_full and fetches the next ad through
 * _lod_full.
 */
public String  _on_interstitial_ad_closed(String _ad) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04784129","Interstitial closed",(int) (0));
selbevex.faraj.main_2._nb_full = (int) (selbevex.faraj.main_2._nb_full+1);
_lod_full();
return "";
}
public String  _on_interstitial_ad_loaded(String _ad) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04587521","Interstitial loaded",(int) (0));
_iad_boolean_yekta = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _on_interstitial_ad_shown(String _ad) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04849665","Interstitial shown",(int) (0));
return "";
}
/**
 * Shows the main banner from the network named by entry 0 of data.txt. The AdMob branch adds its
 * view to the activity, while the Adivery branch clears and fills _pl. The combined selector
 * requests both, and the AdMob receive handler then hides the Adivery banner.
 */
public String  _show_baner(anywheresoftware.b4a.objects.PanelWrapper _pl) throws Exception{
try {
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
// entry 0 of data.txt selects the ad network for the main banner
switch (BA.switchObjectToInt(selbevex.faraj.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (0))),(int) (2)),"yektanet","admob_baner","admob_tapsel","admob_yektanet")) {
case 0: {
if (selbevex.faraj.coding._isiran(ba)) { 
_yekta_baner(_pl);
 };
 break; }
case 1: {
_admob_baner_main(_pl);
 break; }
case 2: {
_admob_baner_main(_pl);
 break; }
case 3: {
_admob_baner_main(_pl);
if (selbevex.faraj.coding._isiran(ba)) { 
_yekta_baner(_pl);
 };
 break; }
}
;
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("02293787","114 : "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Banner variant driven by entry 3, and both networks place their views directly on the activity.
 * In the combined case Adivery is requested first and AdMob second; the AdMob BannerAd receive
 * event hides the Adivery banner.
 */
public String  _show_baner2() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("02359299","show_baner2",(int) (0));
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("02359302",selbevex.faraj.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (3))),(int) (2)),(int) (0));
switch (BA.switchObjectToInt(selbevex.faraj.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (3))),(int) (2)),"yektanet","admob_baner","admob_yektanet")) {
case 0: {
if (selbevex.faraj.coding._isiran(ba)) { 
_yekta_baner2();
 };
 break; }
case 1: {
_admob_baner(_tk_baner);
 break; }
case 2: {
if (selbevex.faraj.coding._isiran(ba)) { 
_yekta_baner2();
 };
_admob_baner(_tk_baner);
 break; }
}
;
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("02359320","114 : "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Shows the exit dialog only when an exit ad has loaded, and otherwise hands the exit to main_2's
 * exit_app. If either step throws, the app exits at once.
 */
public String  _show_exit2() throws Exception{
try {
if (_exit_boolean) { 
_mt_exit_dialog.Show();
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,selbevex.faraj.main_2.getObject(),"exit_app");
 };
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Sets main_2._show_full before trying and clears it only in a branch whose readiness flag is
 * true. It therefore stays true when the chosen network had no loaded interstitial. In the
 * yektanet case the flag is cleared even when IsLoaded returns false.
 */
public String  _show_full() throws Exception{
try {
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
selbevex.faraj.main_2._show_full = anywheresoftware.b4a.keywords.Common.True;
switch (BA.switchObjectToInt(selbevex.faraj.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),(int) (2)),"yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0: {
if (_iad_boolean_yekta) { 
if (_adivery.IsLoaded(ba,_token_full)) { 
_adivery.Show(ba,_token_full);};
selbevex.faraj.main_2._show_full = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 1: {
if (_iad_boolean) { 
_iad.Show(ba);
selbevex.faraj.main_2._show_full = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 2: {
if (_iad_boolean) { 
_iad.Show(ba);
selbevex.faraj.main_2._show_full = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 3: {
if (_iad_boolean) { 
_iad.Show(ba);
selbevex.faraj.main_2._show_full = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
// For the combined selector, AdMob is preferred; Adivery is tried only when no AdMob interstitial
// has loaded.
case 4: {
if (_iad_boolean) { 
_iad.Show(ba);
selbevex.faraj.main_2._show_full = anywheresoftware.b4a.keywords.Common.False;
 }else if(_iad_boolean_yekta) { 
if (_adivery.IsLoaded(ba,_token_full)) { 
_adivery.Show(ba,_token_full);};
selbevex.faraj.main_2._show_full = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
}
;
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("02490430",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),(int) (0));
 };
return "";
}
/**
 * Clears _pl and adds an Adivery smart banner across its full width, with main_2._admobheight as
 * its height and its top at the screen height minus that value. Its events use the normalbanner
 * prefix.
 */
public String  _yekta_baner(anywheresoftware.b4a.objects.PanelWrapper _pl) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04063233","yekta_baner Main",(int) (0));
_pl.RemoveAllViews();
_banner.Initialize2(ba,"normalbanner",_token_baner,com.adivery.b4a.AdiveryBannerAd.SMART_BANNER);
_pl.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-selbevex.faraj.main_2._admobheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),selbevex.faraj.main_2._admobheight);
return "";
}
/**
 * Enlarges _pl by 11 dip above and 11 dip below before adding a large Adivery banner 5 dip
 * narrower than the panel. For example, at density 1 a panel at top 100 with height 200 becomes
 * top 89 with height 222. Its events use the banner_big prefix.
 */
public String  _yekta_baner_big(anywheresoftware.b4a.objects.PanelWrapper _pl) throws Exception{
_banner_big.Initialize2(ba,"banner_big","YOUR_ADIVERY_LARGE_BANNER_ID",com.adivery.b4a.AdiveryBannerAd.LARGE_BANNER);
_pl.setTop((int) (_pl.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))));
_pl.setHeight((int) (_pl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))));
_pl.AddView((android.view.View)(_banner_big.getObject()),(int) (0),(int) (0),(int) (_pl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_pl.getHeight());
return "";
}
/**
 * Same banner as _yekta_baner, but placed on the activity with the normalbanner2 prefix. It
 * reinitializes the same _banner field.
 */
public String  _yekta_baner2() throws Exception{
_banner.Initialize2(ba,"normalbanner2",_token_baner,com.adivery.b4a.AdiveryBannerAd.SMART_BANNER);
_act.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-selbevex.faraj.main_2._admobheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),selbevex.faraj.main_2._admobheight);
return "";
}
/**
 * Reinitializes Adivery with the app key, then fills the 300x250 dip exit panel with a
 * medium-rectangle banner. The banner's loaded and error events set and clear _exit_boolean.
 */
public String  _yekta_exit() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04915203","yekta_exit",(int) (0));
_adivery.Initialize(ba,_key_yekta);
_adivery.SetLoggingEnabled(ba,anywheresoftware.b4a.keywords.Common.True);
_banner_exit.Initialize2(ba,"exitbanner",_token_exit,com.adivery.b4a.AdiveryBannerAd.MEDIUM_RECTANGLE);
_panel_lod_native_exit.AddView((android.view.View)(_banner_exit.getObject()),(int) (0),(int) (0),_panel_lod_native_exit.getWidth(),_panel_lod_native_exit.getHeight());
return "";
}
/**
 * Asks Adivery to prepare the interstitial for _token_full; readiness comes back through
 * _on_interstitial_ad_loaded, which sets _iad_boolean_yekta.
 */
public String  _yekta_lodfull() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04521986","yekta_lodfull",(int) (0));
_adivery.PrepareInterstitialAd(ba,_token_full);
return "";
}
/**
 * Records the sender for the current event and reports SubNotFound, so dispatch is left to the
 * reflected method table in htSubs.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
