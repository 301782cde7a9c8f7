// Stand-in for the billing wrapper's product record, a billing service that is not rebuilt here:
// one product of the store.
package com.buongiorno.wrapper.billing;

public class SkuDetail {
    public final String productId;
    public final String type;
    public final String title;

    public SkuDetail(String productId, String type, String title) {
        this.productId = productId;
        this.type = type;
        this.title = title;
    }

    @Override
    public String toString() {
        return title + " (" + productId + ", " + type + ")";
    }
}
