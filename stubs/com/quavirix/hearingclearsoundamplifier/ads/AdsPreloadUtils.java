// Stand-in for the ad network's native-ad preloader, which cannot be had here: it loads no ad,
// so a slot that shows a preloaded ad is told that none loaded.
package com.quavirix.hearingclearsoundamplifier.ads;

import android.content.Context;

public class AdsPreloadUtils {

    public AdsPreloadUtils(Context context) {
    }

    public void callPreloadSmallNative(String adUnitId) {
    }
}
