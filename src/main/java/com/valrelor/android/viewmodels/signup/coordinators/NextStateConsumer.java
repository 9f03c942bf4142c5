/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, calling it for each value and throwing
 * IllegalStateException if it returns null instead of Unit.
 */
package com.valrelor.android.viewmodels.signup.coordinators;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class NextStateConsumer implements Consumer {

  private final Function1 function;

  NextStateConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
  }
}
