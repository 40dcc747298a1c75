package com.quavirix.hearingclearsoundamplifier.ads;

/**
 * The ad unit ids and remote values the screens read. An id of "11" turns its slot off; all
 * start off here, and InAppSubscriptionUtils.disableAdsId sets them back to "11" for subscribers.
 */
public class AdsVariable {
    public static String native_main_high = "11";
    public static String native_lang_high = "11";
    public static String native_intro_high = "11";
    public static String banner_creation = "11";
    public static String banner_music = "11";
    public static String fullscreen_main = "11";
    public static String full_Splash_Activity_high = "11";

    /** Launches to Main between two showings of the purchase screen from the splash. */
    public static int splash_subscription_count = 3;
    /** Recordings a day without a subscription. */
    public static int count_limit_recording = 3;

    /** The native ads preloaded for Main, the language screen and the guide. */
    public static AdsPreloadUtils adsPreloadUtilsstart;
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsGuide;
}
