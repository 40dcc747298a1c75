package com.quavirix.hearingclearsoundamplifier.ads.iap;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the subscription state that InAppSubscriptionUtils saves: the same prefs file and key.
 */
public class InAppSubscriptionHelp {
    static final String PREF_NAME = "in_app_subscription";
    static final String SUBSCRIPTION_KEY = "is_subscribed";

    public final String subscriptionKey = SUBSCRIPTION_KEY;
    private final SharedPreferences sharedPreferences;

    private InAppSubscriptionHelp(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** A reader over the given context's prefs; it keeps no state of its own. */
    public static InAppSubscriptionHelp getInstance(Context context) {
        return new InAppSubscriptionHelp(context);
    }

    public boolean getBooleanFromSp(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }
}
