// Stand-in for the ad network's small native ad, which cannot be had here: no ad ever loads, so
// each slot is told loadToFail() and hides. The slot's rounded background is real.
package com.quavirix.hearingclearsoundamplifier.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

public class AdsNativeSmallUtils {

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    private final Activity activity;

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    /** A light rounded rectangle behind the ad slot. */
    public Drawable getRoundRectForBg() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F5F5F5"));
        background.setCornerRadius(12 * activity.getResources().getDisplayMetrics().density);
        return background;
    }

    public void callAdMobNative(AdsPreloadUtils preloaded, FrameLayout container, String adUnitId,
                                Activity activity, AdsInterface adsInterface) {
        adsInterface.loadToFail();
    }
}
