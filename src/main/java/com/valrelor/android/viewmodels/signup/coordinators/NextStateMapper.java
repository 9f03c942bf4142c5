/*
 * Adapts a Kotlin Function1 to an RxJava Function, returning its result unchanged so it can drive
 * Observable.map.
 */
package com.valrelor.android.viewmodels.signup.coordinators;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class NextStateMapper implements Function {

  private final Function1 function;

  NextStateMapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return this.function.invoke(value);
  }
}
