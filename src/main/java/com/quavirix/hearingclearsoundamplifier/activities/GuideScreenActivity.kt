/*
 * Shows a three-page intro pager with a small native ad, then sends the user to the purchase
 * screen. onCreate calls setDesign to size the three progress images, then setEvent, which fills
 * the guide list, attaches the adapter and wires the page callback and buttons; only after that is
 * the ad requested. The page callback and onClickItem both keep just one of the three progress
 * images visible, and the page callback swaps Next for Done on the last page. Done sets static
 * flags on MainActivity and SplashActivity, records the guide as completed, opens In_App_purchas
 * and finishes this activity. onResume hides the ad container when native_intro_high is "11".
 */
package com.quavirix.hearingclearsoundamplifier.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager

import androidx.viewpager2.widget.ViewPager2

import com.quavirix.arsketech.utils.SP_Manager
import com.quavirix.beatmaker.utils.HelperResizer
import com.quavirix.celebrityprankcallchat.adapter.GuideScreenAdapter
import com.quavirix.celebrityprankcallchat.interfaces.OnGuideCheck
import com.quavirix.celebrityprankcallchat.modal.GuideModel
import com.quavirix.hearingclearsoundamplifier.R
import com.quavirix.hearingclearsoundamplifier.ads.AdsNativeSmallUtils
import com.quavirix.hearingclearsoundamplifier.ads.AdsPreloadUtils
import com.quavirix.hearingclearsoundamplifier.ads.AdsVariable
import com.quavirix.hearingclearsoundamplifier.ads.iap.In_App_purchas
import com.quavirix.hearingclearsoundamplifier.databinding.ActivityGuideScreenBinding

class GuideScreenActivity : BaseActivity(), OnGuideCheck {
    lateinit var guideScreenAdapter: GuideScreenAdapter
    lateinit var binding: ActivityGuideScreenBinding
    /**
     * Filled once in setEvent; the order of adds here is the page order.
     */
    private var arrGuide = ArrayList<GuideModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideScreenBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setDesign()
        setEvent()

        // Replaces the shared preloader with one tied to this activity and requests
        // native_main_high, which is separate from the ad shown on this screen
        // (adsPreloadUtilsGuide with native_intro_high).
        AdsVariable.adsPreloadUtilsstart = AdsPreloadUtils(this)
        AdsVariable.adsPreloadUtilsstart.callPreloadSmallNative(AdsVariable.native_main_high)
        val adsNativeSmallUtils = AdsNativeSmallUtils(this@GuideScreenActivity)
        // The container starts with a shimmer placeholder; nextActivity reveals the ad frame and
        // drops the shimmer, while loadToFail hides the whole container.
        binding.mainNative.constraintAds.background = adsNativeSmallUtils.roundRectForBg
        binding.mainNative.shimmerEffect.startShimmer()
        binding.mainNative.getRoot().visibility = View.VISIBLE
        adsNativeSmallUtils.callAdMobNative(
            AdsVariable.adsPreloadUtilsGuide,
            binding.mainNative.nativeView1.flNativeAds,
            AdsVariable.native_intro_high,
            this@GuideScreenActivity,
            object : AdsNativeSmallUtils.AdsInterface {
                override fun nextActivity() {
                    binding.mainNative.nativeView1.flNativeAds.visibility = View.VISIBLE
                    binding.mainNative.shimmerEffect.visibility = View.GONE
                }

                override fun loadToFail() {
                    binding.mainNative.getRoot().visibility = View.GONE
                }
            }
        )
    }

    private fun setEvent() {
        // Pages go in as two, one, three, so page 0 shows the g_two texts with intro_logo_2.
        arrGuide.add(GuideModel(getString(R.string.g_two), getString(R.string.g_two_desc), getString(R.string.g_two_description), R.drawable.intro_logo_2))
        arrGuide.add(GuideModel(getString(R.string.g_one), getString(R.string.g_one_desc), getString(R.string.g_one_description), R.drawable.intro_logo_1))
        arrGuide.add(GuideModel(getString(R.string.g_three), getString(R.string.g_three_desc), getString(R.string.g_three_description), R.drawable.intro_logo_3))



        // Passing this as the OnGuideCheck lets the adapter report item clicks to onClickItem.
        guideScreenAdapter = GuideScreenAdapter(arrGuide, getApplicationContext(), this)
        binding.viewpager.setAdapter(guideScreenAdapter)
        guideScreenAdapter.notifyDataSetChanged()
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Matches the last index: with 3 items, position 2 shows Done. If the adapter were
                // null the count falls back to 0, giving -1, which no position equals, so Next
                // would stay.
                if (position == (binding.viewpager.getAdapter()?.itemCount ?: 0) - 1) {



                    binding.btnNext.setVisibility(View.GONE)
                    binding.btnDone.setVisibility(View.VISIBLE)

                } else {
                    binding.btnNext.setVisibility(View.VISIBLE)
                    binding.btnDone.setVisibility(View.GONE)
                }

                // Only positions 0 to 2 have an indicator image; any other position leaves the
                // current images as they are.
                when (position) {
                    0 -> {
                        binding.ivProgressImage.setVisibility(View.VISIBLE)
                        binding.ivProgressImage2.setVisibility(View.GONE)
                        binding.ivProgressImage3.setVisibility(View.GONE)
                    }

                    1 -> {
                        binding.ivProgressImage2.setVisibility(View.VISIBLE)
                        binding.ivProgressImage.setVisibility(View.GONE)
                        binding.ivProgressImage3.setVisibility(View.GONE)
                    }

                    2 -> {
                        binding.ivProgressImage3.setVisibility(View.VISIBLE)
                        binding.ivProgressImage.setVisibility(View.GONE)
                        binding.ivProgressImage2.setVisibility(View.GONE)
                    }
                }
            }
        })

        binding.btnNext.setOnClickListener{
            // Dims the button to half opacity and restores it after 100 ms on the main thread as
            // press feedback.
            binding.btnNext.alpha = 0.5f
            Handler(Looper.getMainLooper()).postDelayed({
                binding.btnNext.alpha = 1.0f
            }, 100)
            // The bound check stops at the last page: from position 2 with 3 items, nextItem is 3,
            // which is not below 3, so nothing moves.
            val nextItem = binding.viewpager.currentItem + 1
            if (nextItem < (binding.viewpager.adapter?.itemCount ?: 0)) {
                binding.viewpager.currentItem = nextItem
            }
        }
        binding.btnDone.setOnClickListener(View.OnClickListener {
            binding.btnDone.alpha = 0.5f
            Handler(Looper.getMainLooper()).postDelayed({
                binding.btnDone.alpha = 1.0f
            }, 100)
            // Static flags on other activities are set before leaving this screen.
            MainActivity.mainLoadAd = 0
            SplashActivity.backToPurchase = 1
            val purchaseIntent = Intent(getApplicationContext(), In_App_purchas::class.java)
            // Completion is saved before the purchase screen starts, and finish removes this
            // activity so Back does not return to the guide.
            SP_Manager.setGuideCompleted(true)
            startActivity(purchaseIntent)
            finish()
        })
    }

    private fun setDesign() {
        // Screen measurements are taken first, then the three indicator images get identical 139
        // by 35 sizing.
        HelperResizer.getHeightAndWidth(getApplicationContext())
        HelperResizer.setSize(binding.ivProgressImage, 139, 35, true)
        HelperResizer.setSize(binding.ivProgressImage2, 139, 35, true)
        HelperResizer.setSize(binding.ivProgressImage3, 139, 35, true)
    }

    /**
     * Uses the same image mapping as onPageSelected but is driven by adapter clicks; it does not
     * move the pager, so the indicator can differ from the shown page until the next page change.
     */
    override fun onClickItem(guideModel: GuideModel, position: Int) {
        if (position == 0) {
            binding.ivProgressImage.setVisibility(View.VISIBLE)
            binding.ivProgressImage2.setVisibility(View.GONE)
            binding.ivProgressImage3.setVisibility(View.GONE)
        }
        if (position == 1) {
            binding.ivProgressImage.setVisibility(View.GONE)
            binding.ivProgressImage2.setVisibility(View.VISIBLE)
            binding.ivProgressImage3.setVisibility(View.GONE)
        }
        if (position == 2) {
            binding.ivProgressImage.setVisibility(View.GONE)
            binding.ivProgressImage2.setVisibility(View.GONE)
            binding.ivProgressImage3.setVisibility(View.VISIBLE)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume, after the ad request made in onCreate, so a matching value
            // hides the container even after a successful load; any exception is swallowed so
            // resume still completes.
            if (AdsVariable.native_intro_high == "11") {
                binding.mainNative.getRoot().visibility = View.GONE
            }
        } catch (ignored: java.lang.Exception) {
        }
    }
}
