/*
 * Shows a settings screen with a switch that mirrors and saves an auto-record preference through
 * SharedPrefManager, plus a share button and a back control. onCreate inflates the binding before
 * setDesign resizes its views. The preference manager is created before the switch reads it. Both
 * the on-screen back button and the system back key go through backEvent.
 */
package com.quavirix.hearingclearsoundamplifier.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.quavirix.beatmaker.utils.HelperResizer
import com.quavirix.beatmaker.utils.SharedPrefManager
import com.quavirix.hearingclearsoundamplifier.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity() {

    lateinit var binding: ActivitySettingBinding
    lateinit var sharedPrefManager: SharedPrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        //design
        setDesign()
        sharedPrefManager = SharedPrefManager(applicationContext)
        // The stored value is applied before the listener is attached, so this first assignment
        // does not call autoRecord. Each later toggle writes the new state.
        binding.swtAuto.isChecked = sharedPrefManager.checkRecord
        binding.swtAuto.setOnCheckedChangeListener { _, isChecked ->
            sharedPrefManager.autoRecord(isChecked)
        }
        binding.back.setOnClickListener { backEvent() }
        binding.ivShareApp.setOnClickListener { shareApplication(applicationContext) }
    }


    private fun shareApplication(context: Context) {
        val appPackageName = context.packageName // getPackageName() from Context or Activity object
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            // The package name is placed in the store listing address, so the shared text points
            // at the running app's own listing.
            val shareMessage =
                "\n        \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=$appPackageName\n        \n        \n        ".trimIndent()
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
        }
    }

    private fun setDesign() {
        HelperResizer.getHeightAndWidth(applicationContext)
        HelperResizer.setSize(binding.back, 61, 64, true)
        HelperResizer.setSize(binding.swtAuto, 96, 56, true)
        HelperResizer.setSize(binding.rlAuto, 960, 213, true)
        HelperResizer.setSize(binding.ivShareApp, 960, 165, true)
    }

    /**
     * This starts a new MainActivity instead of returning through the back stack, and finish
     * removes this screen.
     */
    private fun backEvent() {
        startActivity(Intent(applicationContext, MainActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        backEvent()
    }
}
