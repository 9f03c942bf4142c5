package com.valrelor.android.viewmodels.signup.coordinators;

import io.reactivex.c.e;

import kotlin.c.a.b_2;
import kotlin.c.b.h;

/**
 * Lets a Kotlin function serve as the RxJava consumer; the function's return value is discarded
 * once it is checked to be non-null.
 */
final class NextStateConsumer implements e {

  private final b_2 function;

  NextStateConsumer(b_2 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    h.a(this.function.invoke(value), "invoke(...)");
  }
}
