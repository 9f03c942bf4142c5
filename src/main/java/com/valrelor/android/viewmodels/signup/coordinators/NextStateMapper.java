package com.valrelor.android.viewmodels.signup.coordinators;

import io.reactivex.c.f;

import kotlin.c.a.b_2;

/**
 * Lets a Kotlin function serve as the RxJava mapping function; the function's result is returned
 * unchanged as the mapped value.
 */
final class NextStateMapper implements f {

  private final b_2 function;

  NextStateMapper(b_2 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return this.function.invoke(value);
  }
}
