/*
 * Lets a Kotlin Function1 be passed where RxJava 3 expects a mapping Function; the stored function
 * is applied to each value.
 */
package com.valrelor.android.viewmodels.signup;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * This adapts a one-argument function into an Rx mapping function, returning its result as the
 * mapped value.
 */
final
class FunctionAdapter
    implements Function {
  private final Function1 function;

  FunctionAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    // The result is returned as given, with no check or conversion.
    return function.invoke(value);
  }
}
