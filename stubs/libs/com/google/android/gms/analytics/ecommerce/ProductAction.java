// Stand-in for Google Analytics for Android (com.google.android.gms.analytics), which Maven Central
// does not serve (play-services-analytics-impl is refused): only the members this app calls. Hits
// are kept in memory and written to the log instead of being sent.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/** What was done with the products of a hit (e.g. "purchase"). */
public class ProductAction {
    private final Map<String, String> params = new HashMap<>();

    public ProductAction(String action) {
        params.put("pa", action);
    }

    public ProductAction setTransactionRevenue(double revenue) {
        params.put("tr", String.valueOf(revenue));
        return this;
    }

    public ProductAction setCheckoutStep(int step) {
        params.put("cos", String.valueOf(step));
        return this;
    }

    public Map<String, String> params() {
        return new HashMap<>(params);
    }
}
