// Stand-in for B4A's Adivery banner (an ad service, not rebuilt): a blank view that loads as it is
// initialized, with a placement id, or fails without one, later on the main thread.
package com.adivery.b4a;

import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdiveryBannerAd extends AbsObjectWrapper<View> {
    public static final String SMART_BANNER = "SMART_BANNER", LARGE_BANNER = "LARGE_BANNER", MEDIUM_RECTANGLE = "MEDIUM_RECTANGLE";

    public void Initialize2(BA ba, String eventName, String placementId, String size) {
        setObject(new View(ba.context));
        getObject().setContentDescription("Adivery " + placementId);
        if (placementId.isEmpty()) ba.raiseEventLater(this, eventName + "_ad_error", "No placement id");
        else ba.raiseEventLater(this, eventName + "_ad_loaded");
    }

    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
}
