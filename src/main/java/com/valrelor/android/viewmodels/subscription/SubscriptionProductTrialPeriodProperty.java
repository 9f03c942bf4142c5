/*
 * Maps a SubscriptionProduct to its trial period as a stateless Kotlin property reference reached
 * through INSTANCE. get casts the argument to SubscriptionProduct and calls getTrialPeriod. The
 * other methods report that getter's name, owner class and descriptor.
 */
package com.valrelor.android.viewmodels.subscription;

import com.valrelor.android.models.SubscriptionProduct;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

/**
 * Property reference to SubscriptionProduct.trialPeriod, an int according to the signature "()I".
 * It is the last map step before the value reaches the subject.
 */
final class SubscriptionProductTrialPeriodProperty extends PropertyReference1 {
   public static final KProperty1 INSTANCE = (KProperty1)(new SubscriptionProductTrialPeriodProperty());

   /**
    * A non-SubscriptionProduct argument throws ClassCastException, and null throws
    * NullPointerException.
    */
   public final Object get(Object receiver) {
      // The int result is boxed when returned, so the consumer later unboxes it through Number.
      return ((SubscriptionProduct)receiver).getTrialPeriod();
   }

   public final String getName() {
      return "trialPeriod";
   }

   public final KClass getOwner() {
      return Reflection.getOrCreateKotlinClass(SubscriptionProduct.class);
   }

   public final String getSignature() {
      return "getTrialPeriod()I";
   }
}
