/*
 * Works out the AdMob anchored adaptive banner size for the screen's current width and
 * orientation. It returns the size together with its pixel height in one Map, and main_2 reads the
 * height into _admobheight.
 */
package selbevex.faraj;

import android.util.DisplayMetrics;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import com.google.android.gms.ads.AdSize;

/** AdMob sizes for the screen. */
public class adshelper extends B4AClass.ImplB4AClass {
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
return "";
}
/** "native": the adaptive banner size for the screen's width; "height": its height in pixels. */
public Map  _getadaptiveadsize() throws Exception{
DisplayMetrics _dm = ba.context.getResources().getDisplayMetrics();
// Dividing widthPixels by density gives the width in dp, and the int cast drops the fraction: 1080
// px at density 2.625 is 411.43, passed as 411.
AdSize _size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ba.context,(int) (_dm.widthPixels/_dm.density));
Map _m = new Map();
_m.Initialize();
_m.Put((Object)("native"),(Object)(_size));
_m.Put((Object)("height"),(Object)(_size.getHeightInPixels(ba.context)));
return _m;
}
}
