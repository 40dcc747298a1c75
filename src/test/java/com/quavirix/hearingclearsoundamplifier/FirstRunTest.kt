/*
 * Drives the first-run screens under Robolectric: the language picker, the intro guide, the
 * privacy page and Main's permission request. Each test starts a screen through Host or
 * Robolectric and clicks views through its binding. It then checks the saved preferences and the
 * next activity the app asked for, read with Host.nextScreen. Preferences set through SP_Manager
 * and the static SplashActivity.backToPurchase shape what the screens do, so tests set them before
 * starting a screen.
 */
package com.quavirix.hearingclearsoundamplifier

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.quavirix.arsketech.utils.SP_Manager
import com.quavirix.hearingclearsoundamplifier.Host.app
import com.quavirix.hearingclearsoundamplifier.activities.GuideScreenActivity
import com.quavirix.hearingclearsoundamplifier.activities.LanguageActivity
import com.quavirix.hearingclearsoundamplifier.activities.MainActivity
import com.quavirix.hearingclearsoundamplifier.activities.PrivacyPolicyActivity
import com.quavirix.hearingclearsoundamplifier.activities.SettingActivity
import com.quavirix.hearingclearsoundamplifier.activities.SplashActivity
import com.quavirix.hearingclearsoundamplifier.ads.iap.In_App_purchas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Language, the intro guide, the privacy page and the permission request. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * With no extra, the picker runs as on the first run; the tests pass "startActivity" for the
     * case opened from Main. The idle runs the work the screen posted while starting.
     */
    private fun language(extra: String? = null): LanguageActivity {
        val intent = Intent(app, LanguageActivity::class.java)
        extra?.let { intent.putExtra("activity", it) }
        return Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get().also { Host.idle(1) }
    }

    /**
     * Gives the codes of the checked entries, so a one-element list means exactly one language is
     * checked.
     */
    private fun LanguageActivity.checked() = arrLanguage.filter { it.isChecked }.map { it.languageCode }

    @Test
    fun choosingALanguageSavesItAppliesItAndOpensTheGuide() {
        val screen = language()
        assertEquals(18, screen.binding.rvLanguage.adapter!!.itemCount)
        assertEquals(listOf("en"), screen.checked())
        // The row must be scrolled into view and bound, or findViewHolderForAdapterPosition
        // returns null; position 13 is the entry the test expects to be Turkish.
        screen.binding.rvLanguage.scrollToPosition(13)
        Host.idle(1)
        screen.binding.rvLanguage.findViewHolderForAdapterPosition(13)!!.itemView.performClick()
        assertEquals(listOf("tr"), screen.checked())
        screen.binding.ivDone.performClick()

        assertEquals("tr", SP_Manager.languageCodeSnip)
        assertEquals(GuideScreenActivity::class.java.name, Host.nextScreen())
        // The locale must be applied both to the application's resources and to an activity
        // started afterwards.
        assertEquals("tr", app.resources.configuration.locales[0].language)
        assertEquals("tr", Host.start(SettingActivity::class.java).resources.configuration.locales[0].language)
    }

    @Test
    fun theSavedLanguageIsPreCheckedAfterARestart() {
        // The preferences are initialised before the write, so the code is stored where the picker
        // reads it on start.
        SP_Manager.initializingSharedPreference(app)
        SP_Manager.setLanguageCodeSnip("fr")
        assertEquals(listOf("fr"), language().checked())
    }

    @Test
    fun fromMainDoneAndBackReturnToMainWhileOnTheFirstRunBackLeaves() {
        val fromMain = language("startActivity")
        assertEquals(View.VISIBLE, fromMain.binding.back.visibility)
        fromMain.binding.ivDone.performClick()
        assertEquals(MainActivity::class.java.name, Host.nextScreen())
        // Back from a picker opened by Main also returns to Main.
        language("startActivity").onBackPressed()
        assertEquals(MainActivity::class.java.name, Host.nextScreen())

        val firstRun = language()
        assertEquals(View.GONE, firstRun.binding.back.visibility)
        // On the first run, back only finishes the picker and starts nothing.
        firstRun.onBackPressed()
        assertTrue(firstRun.isFinishing)
        assertNull(Host.nextScreen())
    }

    @Test
    fun guidePagesOnAndDoneCompletesTheGuideAndOpensThePurchaseScreen() {
        SP_Manager.initializingSharedPreference(app)
        val guide = Host.start(GuideScreenActivity::class.java)
        // There are three pages. Next moves one page each time. On the last page Next hides and
        // Done shows, and Done marks the guide complete.
        assertEquals(3, guide.binding.viewpager.adapter!!.itemCount)
        guide.binding.btnNext.performClick()
        assertEquals(1, guide.binding.viewpager.currentItem)
        assertEquals(View.VISIBLE, guide.binding.btnNext.visibility)
        guide.binding.btnNext.performClick()
        Host.idle(1)
        assertEquals(2, guide.binding.viewpager.currentItem)
        assertEquals(View.GONE, guide.binding.btnNext.visibility)
        assertEquals(View.VISIBLE, guide.binding.btnDone.visibility)
        guide.binding.btnDone.performClick()

        assertEquals(In_App_purchas::class.java.name, Host.nextScreen())
        SP_Manager.initializingSharedPreference(app)
        assertTrue(SP_Manager.guideCompleted)
    }

    @Test
    fun privacyShowsTheBundledPageAndBackReturnsToItsCaller() {
        assertTrue(app.assets.open("privacy_policy.html").use { it.readBytes().isNotEmpty() })
        // A backToPurchase of 1 must lead back to the purchase screen and 0 back to Main; both
        // cases run in one test.
        for ((fromPurchase, caller) in listOf(1 to In_App_purchas::class.java, 0 to MainActivity::class.java)) {
            SplashActivity.backToPurchase = fromPurchase
            val privacy = Host.start(PrivacyPolicyActivity::class.java)
            assertEquals("file:///android_asset/privacy_policy.html", shadowOf(privacy.binding.webView).lastLoadedUrl)
            privacy.binding.back.performClick()
            assertEquals(caller.name, Host.nextScreen())
            assertTrue(privacy.isFinishing)
        }
        // The value is static and outlives the test, so it is set back to 0 for later tests.
        SplashActivity.backToPurchase = 0
    }

    @Test
    fun mainAsksForThePermissionsOnlyWhenNotAllGrantedAndLogsTheRefused() {
        val asking = Host.start(MainActivity::class.java)
        val request = shadowOf(asking).lastRequestedPermission
        // 1234 is the request code Main uses; the result callback must log each refused permission
        // under the DEVUSER tag.
        assertEquals(1234, request.requestCode)
        assertTrue(request.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        asking.onRequestPermissionsResult(1234, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(ShadowLog.getLogsForTag("DEVUSER").any { it.msg == Manifest.permission.RECORD_AUDIO })

        // Once every permission is granted, Main must not ask again.
        Host.grantAll()
        assertNull(shadowOf(Host.start(MainActivity::class.java)).lastRequestedPermission)
    }
}
