// Stand-in for the ad network's full-screen ad, which cannot be had here: no ad shows, so the
// caller is told loadToFail() and moves straight on to its next screen.
package com.quavirix.hearingclearsoundamplifier.ads;

import android.app.Activity;

public class AdsLoadUtil {

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }

    public AdsLoadUtil(Activity activity) {
    }

    public void callAdMobAds(String adUnitId, Activity activity, FullscreenAds fullscreenAds) {
        fullscreenAds.loadToFail();
    }
}
