// Stand-in for Google Analytics for Android (com.google.android.gms.analytics), which Maven Central
// does not serve (play-services-analytics-impl is refused): only the members this app calls. Hits
// are kept in memory and written to the log instead of being sent.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

/** Builders of the parameter map of one hit, as sent by Tracker.send. */
public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> map = new HashMap<>();
        private int productCount;

        HitBuilder(String hitType) {
            map.put("&t", hitType);
        }

        @SuppressWarnings("unchecked")
        final T set(String key, String value) {
            if (value != null) {
                map.put(key, value);
            }
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        /** Products are numbered from 1 in the order they are added. */
        public T addProduct(Product product) {
            productCount++;
            for (Map.Entry<String, String> e : product.params().entrySet()) {
                set("&pr" + productCount + e.getKey(), e.getValue());
            }
            @SuppressWarnings("unchecked") T self = (T) this;
            return self;
        }

        public T setProductAction(ProductAction action) {
            for (Map.Entry<String, String> e : action.params().entrySet()) {
                set("&" + e.getKey(), e.getValue());
            }
            @SuppressWarnings("unchecked") T self = (T) this;
            return self;
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            super("screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            super("event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }
    }
}
