package com.valrelor.android.viewmodels.signup;

import io.reactivex.c.f;

import kotlin.c.a.b_2;

/**
 * This adapts a one-argument function into an Rx mapping function, returning its result as the
 * mapped value.
 */
final
class SignupStepCrownFragmentViewModel$sam$io_reactivex_functions_Function$0
    implements f {
  private final b_2 function;

  SignupStepCrownFragmentViewModel$sam$io_reactivex_functions_Function$0(b_2 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return function.invoke(value);
  }
}
