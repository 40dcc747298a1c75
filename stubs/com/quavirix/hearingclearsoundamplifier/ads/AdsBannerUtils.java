// Stand-in for the ad network's banner, which cannot be had here: no banner loads, so each slot
// is told loadToFail() and hides.
package com.quavirix.hearingclearsoundamplifier.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class AdsBannerUtils {

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    public AdsBannerUtils(Context context) {
    }

    public void callAdMobBanner(FrameLayout container, String adUnitId, Activity activity, AdsInterface adsInterface) {
        adsInterface.loadToFail();
    }
}
