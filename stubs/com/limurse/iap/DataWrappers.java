// Part of the billing stand-in (see IapConnector): a purchase and a product's price.
package com.limurse.iap;

public final class DataWrappers {
    private DataWrappers() {
    }

    /**
     * PurchaseInfo holds only the sku and token here; the library's purchase info carries more
     * fields.
     */
    public static final class PurchaseInfo {
        private final String sku;
        private final String purchaseToken;

        public PurchaseInfo(String sku, String purchaseToken) {
            this.sku = sku;
            this.purchaseToken = purchaseToken;
        }

        public String getSku() {
            return sku;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }
    }

    public static final class ProductDetails {
        private final String price;

        public ProductDetails(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }
    }
}
