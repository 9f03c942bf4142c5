/*
 * Lets a Kotlin Function1 serve as an RxJava 3 Consumer. Each accepted value is passed to the
 * stored function, and the result is only checked for null.
 */
package com.valrelor.android.viewmodels.subscription;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin Function1 to an RxJava Consumer. The result of the function is checked and then
 * dropped.
 */
final class ConsumerAdapter implements Consumer {
   /**
    * Set once in the constructor; the same function handles every value.
    */
   private final Function1 function;

   ConsumerAdapter(Function1 function) {
      this.function = function;
   }

   public final void accept(Object p0) {
      // The function must not return null. Unit is returned on the forwarding path.
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(p0), "invoke(...)");
   }
}
