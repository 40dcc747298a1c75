/*
 * Shows the privacy policy HTML bundled in the app's assets in a WebView with JavaScript on, plus
 * a resized back button. Both that button and system back go through backEvent, so leaving always
 * opens a specific next screen rather than just popping this one.
 */
package com.quavirix.hearingclearsoundamplifier.activities

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.quavirix.beatmaker.utils.HelperResizer
import com.quavirix.hearingclearsoundamplifier.ads.iap.In_App_purchas
import com.quavirix.hearingclearsoundamplifier.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : BaseActivity() {
    lateinit var binding: ActivityPrivacyPolicyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setDesign()

        binding.webView.loadUrl("file:///android_asset/privacy_policy.html")
        binding.webView.getSettings().setJavaScriptEnabled(true)

        binding.back.setOnClickListener {
            backEvent()
        }

    }

    /**
     * Sizes the back button to the same 61 by 64 used on the language screen.
     */
    private fun setDesign() {
        HelperResizer.getHeightAndWidth(applicationContext)
        HelperResizer.setSize(binding.back, 61, 64, true)
    }

    /**
     * Does not call super, so system back never simply pops this screen. backEvent chooses the
     * destination instead.
     */
    override fun onBackPressed() {
        backEvent()
    }
    /**
     * Goes to In_App_purchas when SplashActivity.backToPurchase is 1, otherwise to MainActivity.
     * Either way this screen finishes, so it never stays under the next one.
     */
    private fun backEvent(){
        if (SplashActivity.backToPurchase == 1) {
            startActivity(Intent(applicationContext, In_App_purchas::class.java))
            finish()
        } else {
            startActivity(Intent(applicationContext, MainActivity::class.java))
            finish()
        }
    }
}
