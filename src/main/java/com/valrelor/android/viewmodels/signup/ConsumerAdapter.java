/*
 * Lets a Kotlin Function1 be passed where RxJava 3 expects a Consumer, calling the stored function
 * once for every accepted value.
 */
package com.valrelor.android.viewmodels.signup;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * This adapts a one-argument function into an Rx consumer, and the function's return value is
 * dropped.
 */
final
class ConsumerAdapter
    implements Consumer {
  private final Function1 function;

  ConsumerAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    // Exceptions thrown by the function reach the Rx caller unchanged.
    function.invoke(value);
  }
}
