/*
 * Reads the trial product list from a Prices object, as a stateless Kotlin property reference
 * reached through INSTANCE. Only get does work; name, owner and signature describe
 * getSubscriptionTrialOnStoreProducts.
 */
package com.valrelor.android.viewmodels.subscription;

import com.valrelor.android.models.Prices;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

/**
 * Property reference to Prices.subscriptionTrialOnStoreProducts. It is used as the first map step,
 * turning the emitted Prices into its list of trial products.
 */
final class PricesSubscriptionTrialOnStoreProductsProperty extends PropertyReference1 {
   /**
    * Created once at class load and shared; since it holds no fields, any number of streams can
    * use it.
    */
   public static final KProperty1 INSTANCE = (KProperty1)(new PricesSubscriptionTrialOnStoreProductsProperty());

   /**
    * The receiver is cast unchecked to Prices. Any other type throws ClassCastException.
    */
   public final Object get(Object receiver) {
      return ((Prices)receiver).getSubscriptionTrialOnStoreProducts();
   }

   public final String getName() {
      return "subscriptionTrialOnStoreProducts";
   }

   public final KClass getOwner() {
      return Reflection.getOrCreateKotlinClass(Prices.class);
   }

   public final String getSignature() {
      // The descriptor says the getter takes no arguments and returns a java.util.List.
      return "getSubscriptionTrialOnStoreProducts()Ljava/util/List;";
   }
}
