package com.limurse.iap

/** Test-only: the store reports a purchase to a connector's listeners, as a paying user would cause. */
object StoreTestAccess {
    fun purchase(connector: IapConnector, sku: String) =
        connector.subscriptionListeners.forEach { it.onSubscriptionPurchased(DataWrappers.PurchaseInfo(sku, "token-$sku")) }
}
