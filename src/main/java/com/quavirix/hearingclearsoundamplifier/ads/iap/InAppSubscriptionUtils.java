/*
 * Saves what the store reports about the subscriptions and clears the ad unit ids once a
 * subscription is seen. startInCallService registers a listener on a new connector. Both purchases
 * and restores go through subscribed, which stores the sku and token, sets the is_subscribed flag,
 * then calls disableAdsId. InAppSubscriptionHelp reads that flag back from the same prefs file.
 */
package com.quavirix.hearingclearsoundamplifier.ads.iap;

import android.content.Context;
import android.content.SharedPreferences;

import com.limurse.iap.DataWrappers;
import com.limurse.iap.SubscriptionServiceListener;
import com.quavirix.hearingclearsoundamplifier.ads.AdsVariable;

import java.util.List;
import java.util.Map;

/**
 * Saves what the store reports about the subscriptions and turns the ads off for subscribers.
 */
public class InAppSubscriptionUtils {
    private final Context context;

    public InAppSubscriptionUtils(Context context) {
        // Holding the application context lets this object, and the listener that refers to it,
        // outlive the screen that built it without keeping that screen.
        this.context = context.getApplicationContext();
    }

    /** Listens for the subscriptions the store restores, and for new ones. */
    public void startInCallService() {
        // Each call builds a new connector and adds a new listener, so two calls leave two
        // listeners that both write the state.
        new InAppSubscription().getIapConnector(context).addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                subscribed(purchaseInfo);
            }

            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                subscribed(purchaseInfo);
            }

            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> productDetailsMap) {
            }
        });
    }

    private void subscribed(DataWrappers.PurchaseInfo purchaseInfo) {
        saveSubscriptionData(purchaseInfo);
        // The sku and token are put before the flag, so a reader that sees is_subscribed as true
        // finds the purchase details already in the prefs.
        saveSubscriptionState(true);
        disableAdsId();
    }

    public void saveSubscriptionState(boolean subscribed) {
        preferences().edit().putBoolean(InAppSubscriptionHelp.SUBSCRIPTION_KEY, subscribed).apply();
    }

    public void saveSubscriptionData(DataWrappers.PurchaseInfo purchaseInfo) {
        preferences().edit()
                .putString("subscription_sku", purchaseInfo.getSku())
                .putString("subscription_token", purchaseInfo.getPurchaseToken())
                .apply();
    }

    /** "11" turns an ad slot off. */
    public void disableAdsId() {
        AdsVariable.native_main_high = "11";
        AdsVariable.native_lang_high = "11";
        AdsVariable.native_intro_high = "11";
        AdsVariable.banner_creation = "11";
        AdsVariable.banner_music = "11";
        AdsVariable.fullscreen_main = "11";
        AdsVariable.full_Splash_Activity_high = "11";
    }

    private SharedPreferences preferences() {
        // The file name comes from InAppSubscriptionHelp so both classes share one file; with
        // another name the reader would only ever get its default.
        return context.getSharedPreferences(InAppSubscriptionHelp.PREF_NAME, Context.MODE_PRIVATE);
    }
}
