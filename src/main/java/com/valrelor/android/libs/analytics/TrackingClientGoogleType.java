package com.valrelor.android.libs.analytics;

import java.math.BigDecimal;

/**
 * Is a class which represents a client for sending your event to the appropriate backend.
 */
public abstract class TrackingClientGoogleType {

  /**
   * Expected to be called before tracking, to configure the underlying client.
   */
  public abstract void init();

  public abstract void track(Event event, String... extras);

  /**
   * Only the product id, currency and price are used by the Google client; the boolean is not
   * used.
   */
  public abstract void trackEventPurchase(String productId, boolean subscriptionActive,
                                          String currency, BigDecimal price);
}
