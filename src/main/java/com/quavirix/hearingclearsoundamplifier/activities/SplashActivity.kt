/*
 * Runs the launch screen: it prepares shared preferences and the subscription helper, then hands
 * control to AdsSplashUtils with a callback object. That helper decides when to call nextActivity
 * and callNativePreload. nextActivity flags MainActivity.mainLoadAd and routes onward.
 * callNativePreload stores a preloading helper in a shared AdsVariable slot. Routing sends users
 * who have not finished the guide to LanguageActivity. Otherwise it goes to MainActivity, or to
 * In_App_purchas once a persisted launch counter reaches AdsVariable.splash_subscription_count.
 * The three routing branches run the same steps and differ only in whether they wait 1000 ms
 * first.
 */
package com.quavirix.hearingclearsoundamplifier.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import com.quavirix.arsketech.utils.PermissionUtils
import com.quavirix.arsketech.utils.SP_Manager
import com.quavirix.beatmaker.utils.HelperResizer
import com.quavirix.hearingclearsoundamplifier.ads.AdsPreloadUtils
import com.quavirix.hearingclearsoundamplifier.ads.AdsSplashUtils
import com.quavirix.hearingclearsoundamplifier.ads.AdsVariable
import com.quavirix.hearingclearsoundamplifier.ads.iap.InAppSubscriptionUtils
import com.quavirix.hearingclearsoundamplifier.ads.iap.In_App_purchas
import com.quavirix.hearingclearsoundamplifier.ads.iap.counter
import com.quavirix.hearingclearsoundamplifier.databinding.ActivitySplashBinding

class SplashActivity : BaseActivity() {
    lateinit var binding: ActivitySplashBinding
    private val handler2 = Handler(Looper.getMainLooper())
    private var progress = 1

    companion object {

        var checknback = 0
        /**
         * Set to 1 just before the purchase screen opens. As a companion field it outlives this
         * activity, and nothing in this class sets it back.
         */
        var backToPurchase = 0
    }

    var adsSplashUtils: AdsSplashUtils? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Initialized before the ads helper is built, so SP_Manager is ready before any callback
        // reads guideCompleted.
        SP_Manager.initializingSharedPreference(this)
        setDesign()
        val inAppSubscriptionUtils = InAppSubscriptionUtils(this)
        // The subscription helper is started here and the same instance is then passed to
        // AdsSplashUtils.
        inAppSubscriptionUtils.startInCallService()
        // The helper gets this activity, a config address, the subscription helper and the
        // callbacks below. When it invokes those callbacks is decided inside AdsSplashUtils.
        adsSplashUtils = AdsSplashUtils(this, "https://ads-config.example/com.quavirix.hearingclearsoundamplifier_V2.txt",inAppSubscriptionUtils, object : AdsSplashUtils.SplashInterface {
            override fun nextActivity() {
                // Set on every route out of the splash, including the language and purchase
                // screens, not only when MainActivity opens.
                MainActivity.mainLoadAd = 1
                openNextScreen()
            }

            override fun callNativePreload() {
                // The preloaded native ad matches the next screen: MainActivity once the guide is
                // completed, otherwise LanguageActivity. This is the same test openNextScreen uses.
                if (SP_Manager.guideCompleted) {
                    // Each call replaces the shared instance in AdsVariable, so a later reader
                    // sees only the most recent preload.
                    AdsVariable.adsPreloadUtilsstart = AdsPreloadUtils(this@SplashActivity)
                    AdsVariable.adsPreloadUtilsstart.callPreloadSmallNative(AdsVariable.native_main_high)
                }else{
                    AdsVariable.adsPreloadUtilsLanguage = AdsPreloadUtils(this@SplashActivity)
                    AdsVariable.adsPreloadUtilsLanguage.callPreloadSmallNative(AdsVariable.native_lang_high)
                }
            }
        })
    }

    /**
     * Returns true only when an active network exists and is connected. With no active network it
     * returns false, which selects the delayed route.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    private fun openNextScreen() {
            // When the remote flag equals "11", routing waits 1000 ms on the main looper whatever
            // the connectivity.
            if (AdsVariable.full_Splash_Activity_high == "11") {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (SP_Manager.guideCompleted) {
                        counter.initializingSharedPreference(this)
                        val currentCount = counter.getSubsCurrentCount()
                        // Example with splash_subscription_count 3: stored counts 0, 1 and 2 open
                        // MainActivity and become 1, 2 and 3. Count 3 fails the test, opens the
                        // purchase screen and resets to 0, so every fourth launch after the guide
                        // shows purchase. With a limit of 0 and a stored count of 0, every such
                        // launch goes to purchase.
                        if (currentCount < AdsVariable.splash_subscription_count) {
                            val intent = Intent(applicationContext, MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish() // Close current activity
                            // finish does not end this block, so the counter write still runs
                            // after the next screen is requested.
                            counter.setSubsCurrentCount(currentCount + 1)
                        } else {
                            backToPurchase = 1
                            val intent = Intent(this, In_App_purchas::class.java)
                            startActivity(intent)
                            finish() // Close current activity
                            counter.setSubsCurrentCount(0)
                        }
                    } else {
                        val intent = Intent(applicationContext, LanguageActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish() // Close current activity
                    }
                }, 1000)
            } else {
                // When the device is online and the flag is not "11", routing happens at once with
                // no delay.
                if (isNetworkAvailable()) {
                    if (SP_Manager.guideCompleted) {
                        counter.initializingSharedPreference(this)
                        val currentCount = counter.getSubsCurrentCount()
                        if (currentCount < AdsVariable.splash_subscription_count) {
                            val intent = Intent(applicationContext, MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish() // Close current activity
                            counter.setSubsCurrentCount(currentCount + 1)
                        } else {
                            backToPurchase = 1
                            val intent = Intent(this, In_App_purchas::class.java)
                            startActivity(intent)
                            finish() // Close current activity
                            counter.setSubsCurrentCount(0)
                        }
                    } else {
                        val intent = Intent(applicationContext, LanguageActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish() // Close current activity
                    }
                } else {
                    // Offline path: the same routing as above, run after a 1000 ms wait on the
                    // main looper.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (SP_Manager.guideCompleted) {
                            counter.initializingSharedPreference(this)
                            val currentCount = counter.getSubsCurrentCount()
                            if (currentCount < AdsVariable.splash_subscription_count) {
                                val intent = Intent(applicationContext, MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                                finish() // Close current activity
                                counter.setSubsCurrentCount(currentCount + 1)
                            } else {
                                backToPurchase = 1
                                val intent = Intent(this, In_App_purchas::class.java)
                                startActivity(intent)
                                finish() // Close current activity
                                counter.setSubsCurrentCount(0)
                            }
                        } else {
                            val intent = Intent(applicationContext, LanguageActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish() // Close current activity
                        }
                    }, 1000)
                }
            }
    }


    /**
     * Called after setContentView so the bound views exist. HelperResizer.getHeightAndWidth runs
     * before the setSize calls.
     */
    private fun setDesign() {
        HelperResizer.getHeightAndWidth(applicationContext)
        HelperResizer.setSize(binding.ivLogo, 430, 342, true)
        HelperResizer.setSize(binding.sbCustomseekbar, 505, 12, true)

        HelperResizer.setSize(binding.progressBar2, 816, 12, true)
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only REQUEST_MEDIA_PERMISSION is handled. On grant it goes to MainActivity. Otherwise it
        // stays here and logs each permission whose result is not PERMISSION_GRANTED.
        if (requestCode == PermissionUtils.REQUEST_MEDIA_PERMISSION) {
            if (PermissionUtils.isMediaPermissionGranted(this)) {
                startActivity(Intent(applicationContext, MainActivity::class.java))
                finish()
            } else {
                Log.e("AppLog", "onRequestPermissionsResult: Permissions not granted for:")
                // permissions and grantResults are parallel arrays, so one index pairs each
                // permission name with its result.
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Log.e("AppLog", permissions[i])
                    }
                }
            }

        }
    }
}
