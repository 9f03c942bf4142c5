/*
 * Maps a list of SubscriptionProduct to its first element for an Rx map step, through the
 * stateless INSTANCE. apply(Object) casts the argument to List without a type check and delegates
 * to the typed apply.
 */
package com.valrelor.android.viewmodels.subscription;

import com.valrelor.android.models.SubscriptionProduct;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Map step that takes the first product of the trial products list. Order matters: a reordered
 * list changes which trial period is shown.
 */
final class FirstTrialProductMapper<T, R> implements Function {
   public static final FirstTrialProductMapper INSTANCE = new FirstTrialProductMapper();

   public final Object apply(Object o) {
      // A non-List argument throws ClassCastException; the element is cast to SubscriptionProduct
      // only when the typed apply reads it.
      return apply((List) o);
   }

   public final SubscriptionProduct apply(List<SubscriptionProduct> products) {
      // A null list fails here with an exception naming the "products" parameter.
      Intrinsics.checkParameterIsNotNull(products, "products");
      // An empty list throws NoSuchElementException instead of emitting a value.
      return (SubscriptionProduct)CollectionsKt.first(products);
   }
}
