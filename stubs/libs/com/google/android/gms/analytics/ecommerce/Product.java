// Stand-in for Google Analytics for Android (com.google.android.gms.analytics), which Maven Central
// does not serve (play-services-analytics-impl is refused): only the members this app calls. Hits
// are kept in memory and written to the log instead of being sent.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/** A product attached to a hit. */
public class Product {
    private final Map<String, String> params = new HashMap<>();

    public Product setId(String id) {
        params.put("id", id);
        return this;
    }

    public Product setPrice(double price) {
        params.put("pr", String.valueOf(price));
        return this;
    }

    public Product setQuantity(int quantity) {
        params.put("qt", String.valueOf(quantity));
        return this;
    }

    public Map<String, String> params() {
        return new HashMap<>(params);
    }
}
