// Stand-in for the store's billing library, which no registry serves. The store cannot be
// reached from here, so it answers unpaid: a subscribe buys nothing, and nothing is ever
// restored or priced, so no listener is ever called.
package com.limurse.iap;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class IapConnector {
    private static final String TAG = "IapConnector";

    final List<SubscriptionServiceListener> subscriptionListeners = new ArrayList<>();

    public IapConnector(Context context, List<String> subscriptionKeys) {
    }

    public void addSubscriptionListener(SubscriptionServiceListener listener) {
        subscriptionListeners.add(listener);
    }

    public void subscribe(Activity activity, String sku, String offerId, String replacedSku) {
        Log.i(TAG, "subscribe " + sku + ": the store is not reachable, nothing is bought");
    }
}
