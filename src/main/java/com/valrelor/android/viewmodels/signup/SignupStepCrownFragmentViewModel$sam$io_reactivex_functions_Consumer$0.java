package com.valrelor.android.viewmodels.signup;

import io.reactivex.c.e;

import kotlin.c.a.b_2;

/**
 * This adapts a one-argument function into an Rx consumer, and the function's return value is
 * dropped.
 */
final
class SignupStepCrownFragmentViewModel$sam$io_reactivex_functions_Consumer$0
    implements e {
  private final b_2 function;

  SignupStepCrownFragmentViewModel$sam$io_reactivex_functions_Consumer$0(b_2 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    function.invoke(value);
  }
}
