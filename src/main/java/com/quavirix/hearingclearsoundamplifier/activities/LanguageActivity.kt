/*
 * Lists 18 languages, checks the one already stored and, when Done is tapped, saves the chosen
 * language and opens the next screen. The "activity" extra picks the mode. When it is set, this
 * screen was opened from start or settings: a back button shows, and Done returns there. When it
 * is absent, this is the first-run flow, which leads on to the guide or the main screen. Taps in
 * the adapter reach onClickItem, which sets globalLanguage, the value Done saves. A small native
 * ad sits above the list and is hidden if it fails to load.
 */
package com.quavirix.hearingclearsoundamplifier.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.quavirix.arsketech.utils.SP_Manager
import com.quavirix.beatmaker.utils.HelperResizer
import com.quavirix.celebrityprankcallchat.adapter.LanguageAdapter
import com.quavirix.celebrityprankcallchat.interfaces.OnCheckLanguage
import com.quavirix.celebrityprankcallchat.modal.LanguageModel
import com.quavirix.hearingclearsoundamplifier.R
import com.quavirix.hearingclearsoundamplifier.ads.AdsNativeSmallUtils
import com.quavirix.hearingclearsoundamplifier.ads.AdsPreloadUtils
import com.quavirix.hearingclearsoundamplifier.ads.AdsVariable
import com.quavirix.hearingclearsoundamplifier.databinding.ActivityLanguageBinding
import com.quavirix.hearingclearsoundamplifier.utils.BottomMarginItemDecoration

class LanguageActivity : BaseActivity(), OnCheckLanguage {
    lateinit var binding: ActivityLanguageBinding
    var context: Context? = null
    var languageAdapter: LanguageAdapter? = null
    var selectedCode: String = "en"
    private var mLastClickTime: Long = 0
    var arrLanguage: ArrayList<LanguageModel> = ArrayList()
    /**
     * The language Done saves. It is set from the stored language at start and from onClickItem,
     * and stays null if the stored code matches no entry and nothing is tapped.
     */
    private var globalLanguage: LanguageModel? = null
    /**
     * The "activity" extra. Null means first run. "startActivity" or "setting" picks where Done
     * returns. Any other non-null value makes Done do nothing.
     */
    var activity: String? = null
    /**
     * The "from" extra, or -1 when absent. Only the value 1 changes routing, in the first-run
     * branch of Done.
     */
    var from: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setDesign()

        activity = intent.getStringExtra("activity")

        // Keeps a preloader in the shared AdsVariable.adsPreloadUtilsGuide and starts preloading a
        // small native ad with native_intro_high while this screen is open.
        AdsVariable.adsPreloadUtilsGuide = AdsPreloadUtils(this)
        AdsVariable.adsPreloadUtilsGuide.callPreloadSmallNative(AdsVariable.native_intro_high)
        val mAdsNativeSmallUtils = AdsNativeSmallUtils(this)
        // A shimmer placeholder shows until the callback below either swaps in the loaded ad or
        // hides the whole ad block.
        binding.mainNative.constraintAds.background = mAdsNativeSmallUtils.getRoundRectForBg()
        binding.mainNative.shimmerEffect.startShimmer()
        binding.mainNative.root.visibility = View.VISIBLE
        mAdsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage,binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_lang_high,this,object :
            AdsNativeSmallUtils.AdsInterface {
            override fun nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.visibility = View.VISIBLE
                binding.mainNative.shimmerEffect.visibility = View.GONE
            }

            override fun loadToFail() {
                binding.mainNative.root.visibility = View.GONE
            }

        })

        // The back button shows only in the same case where backEvent returns to MainActivity
        // instead of closing the task.
        if (activity != null) {
            binding.back.visibility = View.VISIBLE
        } else {
            binding.back.visibility = View.GONE
        }
        // The list order here is the display order. Each code is compared by exact string equality
        // with the stored language, so a stored "id" would not match the Indonesian row, which
        // uses "in".
        arrLanguage.add(LanguageModel(R.drawable.english, "English (English)", "en", false))
        arrLanguage.add(LanguageModel(R.drawable.spanish, "Spanish (español)", "es", false))
        arrLanguage.add(LanguageModel(R.drawable.portuguese, "Portuguese (Português)", "pt", false))
        arrLanguage.add(LanguageModel(R.drawable.hindi, "Hindi (हिन्दी)", "hi", false))
        arrLanguage.add(LanguageModel(R.drawable.french, "French (Français)", "fr", false))
        arrLanguage.add(LanguageModel(R.drawable.german, "German (Deutsch)", "de", false))
        arrLanguage.add(LanguageModel(R.drawable.punjabi, "Punjabi (ਪੰਜਾਬੀ)", "pa", false))
        arrLanguage.add(LanguageModel(R.drawable.russian, "Russian (Русский)", "ru", false))
        arrLanguage.add(LanguageModel(R.drawable.indonesian, "Indonesian (Indonesian)", "in", false))
        arrLanguage.add(LanguageModel(R.drawable.korean, "Korean (한국어)", "ko", false))
        arrLanguage.add(LanguageModel(R.drawable.japanese, "Japanese (日本語)", "ja", false))
        arrLanguage.add(LanguageModel(R.drawable.vietnamese, "Vietnamese (Tiếng Việt)", "vi", false))
        arrLanguage.add(LanguageModel(R.drawable.chinese, "Chinese (中文)", "zh", false))
        arrLanguage.add(LanguageModel(R.drawable.turkish, "Turkish (Türkçe)", "tr", false))
        arrLanguage.add(LanguageModel(R.drawable.italian, "Italian (Italiano)", "it", false))
        arrLanguage.add(LanguageModel(R.drawable.thai, "Thai (ไทย)", "th", false))
        arrLanguage.add(LanguageModel(R.drawable.dutch, "Dutch (Nederlands)", "nl", false))
        arrLanguage.add(LanguageModel(R.drawable.malaysian, "Malaysian (Bahasa Malaysia)", "ms", false))

        // Passing this activity as OnCheckLanguage is what routes row taps to onClickItem.
        languageAdapter = LanguageAdapter(arrLanguage, applicationContext, this)
        binding.rvLanguage.setAdapter(languageAdapter)
        binding.rvLanguage.addItemDecoration(BottomMarginItemDecoration(10, applicationContext))

        languageAdapter?.notifyDataSetChanged()

        from = intent.getIntExtra("from", -1)


        // Checks the row whose code equals the stored language and preselects it, so Done works
        // without a tap. If no row matches, nothing is checked and Done takes the no-language
        // branch.
        for (languageModel in arrLanguage) {
            if (languageModel.languageCode == getSelectedLanguage(applicationContext).toString()) {
                languageModel.isChecked = true
                languageAdapter?.notifyDataSetChanged()
                globalLanguage = languageModel
            }
        }


        // Done has three routes: back to start, back to settings, or, with no "activity" extra,
        // the first-run path.
        binding.ivDone.setOnClickListener {
            if (activity != null) {
                Log.e("TAG12345", "onClick: $activity")
                // The start and settings routes save the same four values. If globalLanguage is
                // null, null is passed to setLocale and the setters.
                if (activity == "startActivity") {
                    SP_Manager.initializingSharedPreference(this@LanguageActivity.applicationContext)
                    setLocale(this, globalLanguage?.languageCode)
                    // The display name, for example "Spanish (español)", goes to setLanguageCode,
                    // while the short code "es" goes to setLanguageCodeSnip.
                    SP_Manager.setLanguageCode(globalLanguage?.languageName)
                    SP_Manager.setLanguageCodeSnip(globalLanguage?.languageCode)
                    SP_Manager.setLanguageSelected(true)
                    // MainActivity receives from=1 on this route.
                    val mainIntent = Intent(this@LanguageActivity.applicationContext, MainActivity::class.java).putExtra("from", 1)
                    startActivity(mainIntent)
                    finish()
                } else if (activity == "setting") {
                    SP_Manager.initializingSharedPreference(this@LanguageActivity.applicationContext)
                    setLocale(this, globalLanguage?.languageCode)
                    SP_Manager.setLanguageCode(globalLanguage?.languageName)
                    SP_Manager.setLanguageCodeSnip(globalLanguage?.languageCode)
                    SP_Manager.setLanguageSelected(true)
                    // Settings is reopened with the same "activity"="setting" extra it is given
                    // here.
                    val settingIntent = Intent(this@LanguageActivity.applicationContext, SettingActivity::class.java).putExtra("activity", "setting")
                    startActivity(settingIntent)
                    finish()
                }

            } else if (null != globalLanguage) {
                SP_Manager.initializingSharedPreference(this@LanguageActivity.applicationContext)
                setLocale(this@LanguageActivity.applicationContext, globalLanguage?.languageCode)
                SP_Manager.setLanguageCode(globalLanguage?.languageName)
                SP_Manager.setLanguageCodeSnip(globalLanguage?.languageCode)
                SP_Manager.setLanguageSelected(true)
                // With from == 1 this screen stays on the back stack under MainActivity. Otherwise
                // it finishes after opening the guide.
                if (from == 1) {
                    startActivity(Intent(this, MainActivity::class.java))
                } else {
                    startActivity(Intent(this, GuideScreenActivity::class.java))
                    finish()
                }
            } else {
                // No language picked: keep the stored one
                SP_Manager.initializingSharedPreference(this@LanguageActivity)
                SP_Manager.setLanguageSelected(true)
                // Writes the stored short code back unchanged, so only the "selected" flag
                // actually changes.
                SP_Manager.setLanguageCodeSnip(SP_Manager.languageCodeSnip)
                // Moves on only when SplashActivity.checknback is 1. Otherwise this screen stays
                // open after Done.
                if (SplashActivity.checknback == 1) {
                    val mainIntent = Intent(this@LanguageActivity, MainActivity::class.java)
                    startActivity(mainIntent)
                }
            }
        }

        binding.back.setOnClickListener {
            backEvent()
        }

    }

    /**
     * Does not call super, so system back follows the same routing as the back button.
     */
    override fun onBackPressed() {
        backEvent()
    }
    /**
     * With an "activity" extra it returns to MainActivity. On first run, finishAffinity closes
     * this activity and every one below it in the task that shares its affinity, which exits the
     * flow.
     */
    private fun backEvent(){
        if (activity != null) {
            val intent = Intent(this@LanguageActivity.applicationContext, MainActivity::class.java)
            startActivity(intent)
            finish()
        }else{
            finish()
            finishAffinity()
        }
    }
    private fun setDesign() {
        HelperResizer.getHeightAndWidth(applicationContext)
        HelperResizer.setSize(binding.ivDone, 50, 50, true)
        HelperResizer.setSize(binding.back, 61, 64, true)
    }

    /**
     * This only records the choice and redraws the list. Nothing is saved until Done.
     */
    override fun onClickItem(language: LanguageModel) {
        globalLanguage = language
        languageAdapter?.notifyDataSetChanged()
    }

    /**
     * Checked on every resume: if native_lang_high equals "11", the ad block is hidden. Any
     * exception here is ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (AdsVariable.native_lang_high=="11"){
                binding.mainNative.root.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }
}
