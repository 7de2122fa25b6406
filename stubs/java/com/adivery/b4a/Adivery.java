// Stand-in for B4A's Adivery library (an ad service, not rebuilt): an interstitial with a placement id
// loads, one without fails, and Show shows and then closes it, each event later on the main thread.
package com.adivery.b4a;

import android.os.Handler;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import java.util.HashSet;
import java.util.Set;

public class Adivery {
    private final Set<String> loaded = new HashSet<>();

    /** Nothing to set up: the stand-in serves any app id. */
    public void Initialize(BA ba, String appId) {
    }

    /** The stand-in writes no log of its own. */
    public void SetLoggingEnabled(BA ba, boolean enabled) {
    }

    public void PrepareInterstitialAd(BA ba, String placementId) {
        if (placementId.isEmpty()) ba.raiseEventLater(this, "on_error", placementId, "No placement id");
        else new Handler(Looper.getMainLooper()).post(() -> {
            loaded.add(placementId);
            ba.raiseEvent(this, "on_interstitial_ad_loaded", placementId);
        });
    }

    public boolean IsLoaded(BA ba, String placementId) { return loaded.contains(placementId); }

    public void Show(BA ba, String placementId) {
        loaded.remove(placementId);
        ba.raiseEventLater(this, "on_interstitial_ad_shown", placementId);
        ba.raiseEventLater(this, "on_interstitial_ad_closed", placementId);
    }
}
