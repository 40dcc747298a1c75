/*
 * A fullscreen-ad callback that opens MyCreationActivity whether the ad shows or fails, and
 * records the outcome in MainActivity.wasAdShown: true from nextActivity, false from loadToFail.
 */
package com.quavirix.hearingclearsoundamplifier.activities

import android.content.Intent
import com.quavirix.hearingclearsoundamplifier.ads.AdsLoadUtil

class MyCreationAdsCallback(private val activity: MainActivity) : AdsLoadUtil.FullscreenAds {
    override fun loadToFail() {
        activity.startActivity(Intent(activity.applicationContext, MyCreationActivity::class.java))
        MainActivity.wasAdShown = false
    }

    override fun nextActivity() {
        activity.startActivity(Intent(activity.applicationContext, MyCreationActivity::class.java))
        MainActivity.wasAdShown = true
    }
}
