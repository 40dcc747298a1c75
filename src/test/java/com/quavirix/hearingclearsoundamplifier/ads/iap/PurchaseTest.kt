package com.quavirix.hearingclearsoundamplifier.ads.iap

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import com.limurse.iap.IapConnector
import com.limurse.iap.StoreTestAccess
import com.quavirix.hearingclearsoundamplifier.Host
import com.quavirix.hearingclearsoundamplifier.Host.app
import com.quavirix.hearingclearsoundamplifier.R
import com.quavirix.hearingclearsoundamplifier.activities.MainActivity
import com.quavirix.hearingclearsoundamplifier.activities.PrivacyPolicyActivity
import com.quavirix.hearingclearsoundamplifier.ads.AdsVariable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The purchase screen, and the subscription state that recording and the ad slots read. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private lateinit var screen: In_App_purchas
    private val subscribed = mutableListOf<String>()
    /**
     * Re-reads the stored flag on every access, and gives false when it was never written.
     */
    private val isSubscribed get() = InAppSubscriptionHelp.getInstance(app).let { it.getBooleanFromSp(it.subscriptionKey, false) }

    @Before
    fun setUp() {
        screen = Host.start(In_App_purchas::class.java)
        Host.idle(2)
    }

    /** Keeps the screen's own connector, recording what it is asked to sell. */
    private fun recordSubscribes() {
        // The screen's connector is kept first, so the wrapper can still forward each call to it
        // and whatever it does on subscribe stays in place.
        val store = screen.iapConnector
        // The wrapper is built with no subscription keys. Only its subscribe is used: it records
        // the sku, then delegates.
        screen.iapConnector = object : IapConnector(app, emptyList()) {
            override fun subscribe(activity: Activity, sku: String, offerId: String?, replacedSku: String?) {
                subscribed += sku
                store.subscribe(activity, sku, offerId, replacedSku)
            }
        }
    }

    private fun buyThroughTheDialog() {
        screen.binding.footer.performClick()
        // The footer tap opens the dialog. Its purchase button is what triggers the subscribe, so
        // both taps are needed for each buy.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.butn_purchase)!!.performClick()
        Host.idle(2)
    }

    @Test
    fun aChosenPlanIsSubscribedThroughTheDialogAndTheUserStaysUnpaid() {
        recordSubscribes()
        screen.binding.yearLay.performClick()
        // Tapping the yearly row shows the check on yearSelect, clears weekSelect and gives the
        // row the selected background.
        assertEquals(R.drawable.pre_select, shadowOf(screen.binding.yearSelect.drawable).createdFromResId)
        assertNull(screen.binding.weekSelect.drawable)
        assertEquals(R.drawable.select_plan_bg, shadowOf(screen.binding.yearLay.background).createdFromResId)
        buyThroughTheDialog()
        screen.binding.monthLay.performClick()
        buyThroughTheDialog()
        assertEquals(listOf("threemonthssubscription", "monthlysubscription"), subscribed)
        assertFalse(isSubscribed)
    }

    @Test
    fun withNoNetworkAPlanTapToastsAndNothingIsSubscribed() {
        recordSubscribes()
        // With no active network, the plan tap shows the network toast, and the dialog purchase
        // that follows subscribes nothing.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        screen.binding.monthLay.performClick()
        assertEquals(app.getString(R.string.check_network_connection), ShadowToast.getTextOfLatestToast())
        buyThroughTheDialog()
        assertEquals(emptyList<String>(), subscribed)
    }

    @Test
    fun aPurchaseMarksThePlanSavesTheSubscriptionAndTurnsTheAdsOff() {
        AdsVariable.native_main_high = "ca-app-pub-test"
        // Simulates the store reporting a weekly purchase to the screen's connector, which is the
        // path that marks the plan and saves the flag.
        StoreTestAccess.purchase(screen.iapConnector, "weeklysubscription")
        assertEquals(R.drawable.pre_select, shadowOf(screen.binding.weekSelect.drawable).createdFromResId)
        assertTrue(isSubscribed)
        // After the purchase the main native unit is back to "11", the default that StartTest also
        // restores. The test treats this as the ads being turned off.
        assertEquals("11", AdsVariable.native_main_high)
        screen.binding.weekLay.performClick()
        // A plan tap after buying shows the already_purchase toast instead of starting another
        // subscribe.
        assertEquals(app.getString(R.string.already_purchase), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun basicVersionAndCloseOpenMainPrivacyOpensThePolicyTermsOpenTheStore() {
        // Each call consumes the next started intent, so the assertions read the intents in the
        // order the taps produced them.
        fun next() = shadowOf(app).nextStartedActivity
        screen.binding.useLay.performClick()
        assertEquals(MainActivity::class.java.name, next().component!!.className)
        screen.binding.closeIcon.performClick()
        assertEquals(MainActivity::class.java.name, next().component!!.className)
        // Idles between taps so the work posted by the previous navigation settles before the next
        // row is tapped.
        Host.idle(2)
        screen.binding.privacyLay.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, next().component!!.className)
        Host.idle(2)
        screen.binding.termasLay.performClick()
        val terms = next()
        assertEquals(Intent.ACTION_VIEW, terms.action)
        // The terms row opens a view intent whose URI contains both the word "subscriptions" and
        // this app's package name.
        assertTrue(terms.data.toString().contains("subscriptions") && terms.data.toString().contains(app.packageName))
    }
}
