// Part of the billing stand-in (see IapConnector): what the store reports about subscriptions.
package com.limurse.iap;

import java.util.List;
import java.util.Map;

public interface SubscriptionServiceListener {
    void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo);

    void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> productDetailsMap);
}
