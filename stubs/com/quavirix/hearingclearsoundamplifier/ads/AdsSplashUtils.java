// Stand-in for the ad network's splash loader (remote ad settings and the splash ad), which
// cannot be had here: no settings are fetched and no ad shows, so AdsVariable keeps its
// defaults. It lets the splash carry on as after a load: preload, then the next screen.
package com.quavirix.hearingclearsoundamplifier.ads;

import android.app.Activity;

import com.quavirix.hearingclearsoundamplifier.ads.iap.InAppSubscriptionUtils;

public class AdsSplashUtils {

    public interface SplashInterface {
        void nextActivity();

        void callNativePreload();
    }

    public AdsSplashUtils(Activity activity, String settingsUrl, InAppSubscriptionUtils inAppSubscriptionUtils,
                          SplashInterface splashInterface) {
        splashInterface.callNativePreload();
        splashInterface.nextActivity();
    }
}
