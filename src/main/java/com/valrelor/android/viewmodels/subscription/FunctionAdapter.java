/*
 * Lets a Kotlin Function1 serve as an RxJava 3 mapping Function, applying the stored function to
 * each value.
 */
package com.valrelor.android.viewmodels.subscription;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to an RxJava Function. It passes the argument and the return value
 * through unchanged.
 */
final class FunctionAdapter implements Function {
   private final Function1 function;

   FunctionAdapter(Function1 function) {
      this.function = function;
   }

   public final Object apply(Object p0) {
      // The result goes back to the operator unchecked.
      return this.function.invoke(p0);
   }
}
