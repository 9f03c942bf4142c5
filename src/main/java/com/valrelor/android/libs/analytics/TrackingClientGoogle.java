/*
 * Sends events to Google Analytics through a Tracker that is built lazily from the application
 * Context on first use. track() turns an event of type "track" into an event hit and one of type
 * "screen" into a screen-view hit named after the event's full tag; any other type sends nothing.
 * Up to three name/value extras are mapped to custom dimensions 2 to 12 through a fixed name
 * table. trackEventPurchase reports a single-item purchase as a screen-view hit carrying
 * e-commerce data. init() enables advertising-ID collection and, like any first tracker access,
 * forces the tracker to be built.
 */
package com.valrelor.android.libs.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.valrelor.android.libs.qualifiers.ApplicationContext;

import java.math.BigDecimal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TrackingClientGoogle extends TrackingClientGoogleType {

  private final Context context;
  /**
   * Kotlin lazy holder for the Tracker. The first read runs TrackerInitializer and later reads
   * return the same Tracker. The default lazy mode is synchronized, so concurrent first reads
   * still build only one.
   */
  private final Lazy tracker$delegate;
  /**
   * Property names recognised by addCustomDimensions. Each is set once in the constructor and
   * matched by exact, case-sensitive equality.
   */
  private final String PROPERTY_RESULT;
  private final String PROPERTY_FROM;
  private final String PROPERTY_REASON;
  private final String PROPERTY_NOTE;
  private final String PROPERTY_OUTCOME;
  private final String PROPERTY_PLAN;
  private final String PROPERTY_TYPE;
  private final String PROPERTY_VALUE;
  private final String PROPERTY_HOST;
  private final String PROPERTY_EXTRAS;
  private final String PROPERTY_FLOW;
  /**
   * Kotlin reflection metadata describing the tracker property that tracker$delegate backs.
   */
  static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection
      .property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(
          TrackingClientGoogle.class), "tracker",
          "getTracker()Lcom/google/android/gms/analytics/Tracker;"))};

  /**
   * Every Google Analytics call in this class goes through here, so whichever call comes first
   * creates the tracker.
   */
  private final Tracker getTracker() {
    return (Tracker) this.tracker$delegate.getValue();
  }

  @Override
  public void init() {
    this.getTracker().enableAdvertisingIdCollection(true);
  }

  @Override
  public void track(Event event, String... extras) {
    // Intrinsics.areEqual is null-safe, so a null event type matches neither branch and no hit is
    // sent.
    if (Intrinsics.areEqual("track", event.getType())) {
      HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
      eventBuilder.setCategory(event.getCategory());
      eventBuilder.setAction(event.getCategory());
      // Extras are at most three name/value pairs. For example, ["from","menu","plan","gold"] sets
      // dimension 3 to "menu" and dimension 7 to "gold". An odd trailing item or anything past
      // index 5 is ignored.
      if (extras.length >= 2) {
        this.addCustomDimensions(eventBuilder, extras[0], extras[1]);
      }
      if (extras.length >= 4) {
        this.addCustomDimensions(eventBuilder, extras[2], extras[3]);
      }
      if (extras.length >= 6) {
        this.addCustomDimensions(eventBuilder, extras[4], extras[5]);
      }
      this.getTracker().send(eventBuilder.build());
    } else if (Intrinsics.areEqual("screen", event.getType())) {
      HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
      if (extras.length >= 2) {
        this.addCustomDimensions(builder, extras[0], extras[1]);
      }
      if (extras.length >= 4) {
        this.addCustomDimensions(builder, extras[2], extras[3]);
      }
      if (extras.length >= 6) {
        this.addCustomDimensions(builder, extras[4], extras[5]);
      }
      // The screen name is set on the tracker itself before sending, so it stays in effect for
      // later hits from this tracker until it is replaced.
      this.getTracker().setScreenName(event.fullTag());
      this.getTracker().send(builder.build());
    }
  }

  // Maps a property name to its Google Analytics custom dimension index.
  private final void addCustomDimensions(HitBuilders.EventBuilder builder, String propertyName,
      String propertyValue) {
    // Unknown names are dropped silently. Index 1 is never set from here, since the table runs
    // from result at 2 to flow at 12. If two pairs share a name, the later value overwrites the
    // earlier one at the same index.
    if (Intrinsics.areEqual(this.PROPERTY_RESULT, propertyName)) {
      builder.setCustomDimension(2, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_FROM, propertyName)) {
      builder.setCustomDimension(3, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_REASON, propertyName)) {
      builder.setCustomDimension(4, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_NOTE, propertyName)) {
      builder.setCustomDimension(5, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_OUTCOME, propertyName)) {
      builder.setCustomDimension(6, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_PLAN, propertyName)) {
      builder.setCustomDimension(7, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_TYPE, propertyName)) {
      builder.setCustomDimension(8, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_VALUE, propertyName)) {
      builder.setCustomDimension(9, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_HOST, propertyName)) {
      builder.setCustomDimension(10, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_EXTRAS, propertyName)) {
      builder.setCustomDimension(11, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_FLOW, propertyName)) {
      builder.setCustomDimension(12, propertyValue);
    }

  }

  // Maps a property name to its Google Analytics custom dimension index.
  private final void addCustomDimensions(HitBuilders.ScreenViewBuilder builder,
      String propertyName,
      String propertyValue) {
    // Same name-to-index table as the event-hit overload. Both must be changed together to keep
    // dimensions consistent between event and screen-view hits.
    if (Intrinsics.areEqual(this.PROPERTY_RESULT, propertyName)) {
      builder.setCustomDimension(2, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_FROM, propertyName)) {
      builder.setCustomDimension(3, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_REASON, propertyName)) {
      builder.setCustomDimension(4, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_NOTE, propertyName)) {
      builder.setCustomDimension(5, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_OUTCOME, propertyName)) {
      builder.setCustomDimension(6, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_PLAN, propertyName)) {
      builder.setCustomDimension(7, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_TYPE, propertyName)) {
      builder.setCustomDimension(8, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_VALUE, propertyName)) {
      builder.setCustomDimension(9, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_HOST, propertyName)) {
      builder.setCustomDimension(10, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_EXTRAS, propertyName)) {
      builder.setCustomDimension(11, propertyValue);
    } else if (Intrinsics.areEqual(this.PROPERTY_FLOW, propertyName)) {
      builder.setCustomDimension(12, propertyValue);
    }

  }

  @Override
  public void trackEventPurchase(String productId, boolean subscriptionActive, String currency,
      BigDecimal price) {
    // A null productId sends nothing at all.
    if (productId != null) {
      Product product = (new Product()).setId(productId);
      // When productId is present, price must be non-null: a null price throws a
      // NullPointerException here before anything is sent.
      if (price == null) {
        Intrinsics.throwNpe();
      }

      // The price goes into both the product and the transaction revenue as a double, with
      // quantity 1, so revenue equals the single item's price; for example, 4.99 gives revenue
      // 4.99.
      product = product.setPrice(price.doubleValue());
      product = product.setQuantity(1);
      ProductAction productAction = (new ProductAction("purchase"))
          .setTransactionRevenue(price.doubleValue());
      productAction = productAction.setCheckoutStep(2);
      HitBuilders.ScreenViewBuilder builder = (new HitBuilders.ScreenViewBuilder())
          .addProduct(product)
          .setProductAction(productAction);
      // The currency code is set under the "&cu" parameter only when it is non-empty. Being a
      // tracker field, it also applies to later hits from this tracker.
      if (!TextUtils.isEmpty((CharSequence) currency)) {
        this.getTracker().set("&cu", (String) currency);
      }
      // The screen name switches to "Completed Order" for this hit and stays on the tracker
      // afterwards, until a later screen event replaces it.
      this.getTracker().setScreenName("Completed Order");
      this.getTracker().send(builder.build());
    }
  }

  /**
   * Only stores the context and the name table. No Google Analytics object is created until the
   * tracker is first read.
   */
  public TrackingClientGoogle(@ApplicationContext Context context) {
    super();
    this.context = context;
    this.PROPERTY_RESULT = "result";
    this.PROPERTY_FROM = "from";
    this.PROPERTY_REASON = "reason";
    this.PROPERTY_NOTE = "note";
    this.PROPERTY_OUTCOME = "outcome";
    this.PROPERTY_PLAN = "plan";
    this.PROPERTY_TYPE = "type";
    this.PROPERTY_VALUE = "value";
    this.PROPERTY_HOST = "host";
    this.PROPERTY_EXTRAS = "extras";
    this.PROPERTY_FLOW = "flow";

    // Creates the tracker lazily on first use.
    final class TrackerInitializer extends Lambda<Tracker> implements Function0<Tracker> {
      TrackerInitializer() {
        super(0);
      }

      @Override
      public final Tracker invoke() {
        // Uses the Context given to the constructor, and the tracker ID passed to newTracker is
        // fixed in code.
        GoogleAnalytics analytics = GoogleAnalytics
            .getInstance(TrackingClientGoogle.this.context);
        return analytics.newTracker("UA-00000000-0");
      }
    }
    // Assigned last, after all fields the initializer may rely on are set.
    this.tracker$delegate = LazyKt.lazy(new TrackerInitializer());
  }
}
