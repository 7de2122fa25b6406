// Stand-in for B4A's AdMob library (an ad service, not rebuilt): each ad is a blank view. A load with a
// unit id delivers its loaded event, one without its failure event, later on the main thread as the SDK does.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import com.google.android.gms.ads.AdSize;

public class AdViewWrapper extends AbsObjectWrapper<View> {
    public static final Object SIZE_IAB_MRECT = new AdSize(300, 250);
    private BA ba;
    private String eventName, unitId;

    /**
     * adSize is ignored and the view is given no size from it, unlike AdMob, where the size sets
     * the banner's dimensions.
     */
    public void Initialize2(BA ba, String eventName, String unitId, Object adSize) {
        this.ba = ba;
        this.eventName = eventName;
        this.unitId = unitId;
        setObject(new View(ba.context));
        getObject().setContentDescription("AdMob " + unitId);
    }

    public void LoadAd() { load(ba, this, eventName, unitId); }

    static void load(BA ba, Object ad, String eventName, String unitId) {
        if (unitId.isEmpty()) ba.raiseEventLater(ad, eventName + "_failedtoreceivead", "No ad unit id");
        else ba.raiseEventLater(ad, eventName + "_receivead");
    }

    public static class InterstitialAdWrapper {
        private String eventName, unitId;

        public void Initialize(BA ba, String eventName, String unitId) {
            this.eventName = eventName;
            this.unitId = unitId;
        }

        public void LoadAd(BA ba) { load(ba, this, eventName, unitId); }

        /** The ad opens, and closes at once. */
        public void Show(BA ba) {
            ba.raiseEventLater(this, eventName + "_adopened");
            ba.raiseEventLater(this, eventName + "_adclosed");
        }
    }
}
