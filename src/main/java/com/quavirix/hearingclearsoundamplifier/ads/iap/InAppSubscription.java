package com.quavirix.hearingclearsoundamplifier.ads.iap;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.limurse.iap.IapConnector;

import java.util.Arrays;

/**
 * Builds the store connection for the app's three subscriptions.
 */
public class InAppSubscription {
    /** Whether the store's billing client is connected; the stand-in never connects. */
    public final MutableLiveData<Boolean> isBillingClientConnected = new MutableLiveData<>(false);

    public IapConnector getIapConnector(Context context) {
        return new IapConnector(context,
                Arrays.asList("weeklysubscription", "monthlysubscription", "threemonthssubscription"));
    }
}
