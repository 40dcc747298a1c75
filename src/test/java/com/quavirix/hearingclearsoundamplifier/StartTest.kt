/*
 * Robolectric tests of launch routing and of how ad slots behave. Each test builds a screen with
 * start, which sets it up, idles the main looper so delayed navigation fires, and returns the next
 * Activity intent that was started. Screens are chained by feeding that intent back into start.
 * Shared preferences and AdsVariable fields persist across launches within a test, so the ad test
 * restores the field it changes.
 */
package com.quavirix.hearingclearsoundamplifier

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.quavirix.arsketech.utils.SP_Manager
import com.quavirix.hearingclearsoundamplifier.activities.LanguageActivity
import com.quavirix.hearingclearsoundamplifier.activities.MainActivity
import com.quavirix.hearingclearsoundamplifier.activities.SettingActivity
import com.quavirix.hearingclearsoundamplifier.activities.SplashActivity
import com.quavirix.hearingclearsoundamplifier.ads.AdsVariable
import com.quavirix.hearingclearsoundamplifier.ads.iap.In_App_purchas
import com.quavirix.hearingclearsoundamplifier.ads.iap.counter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start and the ad slots. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * This is a getter rather than a stored value, so each access reads the application of the
     * test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts [intent]'s screen, runs the main looper for [seconds] and returns the next screen asked for. */
    private fun start(intent: Intent, seconds: Long = 2): Pair<Activity, Intent?> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, post-create, resume and visible, so work done in onCreate,
        // such as scheduling the next screen, is in place before idling.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        println("screen: ${type.simpleName}")
        // Advances the paused main looper by the given seconds, running posted and delayed tasks
        // such as a splash timer. The default is two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // nextStartedActivity consumes what it returns. Each call yields the next intent not yet
        // read, or null if there is none.
        return activity to shadowOf(app).nextStartedActivity
    }

    private fun launcherIntent() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** The README's start command: the launcher entry on a fresh install, and the screen it leads to. */
    @Test
    fun freshInstallLaunchGoesToLanguage() {
        val launch = launcherIntent()
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val (_, next) = start(launch)
        assertEquals(LanguageActivity::class.java.name, next!!.component!!.className)
        val (language, _) = start(next)
        // 18 is the number of entries the language list is expected to hold.
        assertEquals(18, (language as LanguageActivity).binding.rvLanguage.adapter!!.itemCount)
    }

    @Test
    fun guideCompletedGoesToMainThenPurchaseScreenEveryFewLaunches() {
        SP_Manager.initializingSharedPreference(app)
        SP_Manager.setGuideCompleted(true)
        // Each of these launches counts toward the purchase screen and still leads to main. The
        // launch after splash_subscription_count of them is expected to open In_App_purchas
        // instead.
        repeat(AdsVariable.splash_subscription_count) {
            assertEquals(MainActivity::class.java.name, start(launcherIntent()).second!!.component!!.className)
        }
        assertEquals(In_App_purchas::class.java.name, start(launcherIntent()).second!!.component!!.className)
        // Showing the purchase screen is expected to reset the stored counter to 0, so the launch
        // after it goes to main again.
        counter.initializingSharedPreference(app)
        assertEquals(0, counter.getSubsCurrentCount())
        assertEquals(MainActivity::class.java.name, start(launcherIntent()).second!!.component!!.className)
    }

    @Test
    fun mainHidesItsNativeAdWhenNoAdLoadsAndStaysUsable() {
        // With a unit id other than the default, main tries to load its native ad. The ad stub
        // always fails that load, which should hide the slot.
        AdsVariable.native_main_high = "ca-app-pub-test"
        try {
            val (main, _) = start(Intent(app, MainActivity::class.java))
            main as MainActivity
            assertEquals(View.GONE, main.binding.mainNative.root.visibility)
            main.binding.ivSetting.performClick()
            val next = shadowOf(app).nextStartedActivity
            assertNotNull(next)
            assertEquals(SettingActivity::class.java.name, next.component!!.className)
        } finally {
            // AdsVariable fields are static, so the default is restored in finally; otherwise a
            // failing assertion would leak the test id into later tests.
            AdsVariable.native_main_high = "11"
        }
    }
}
