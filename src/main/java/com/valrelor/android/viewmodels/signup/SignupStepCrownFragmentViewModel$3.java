package com.valrelor.android.viewmodels.signup;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.e.d;
import kotlin.m;

/**
 * This pushes an int into the subject it was built with; the boxed value is unboxed through
 * Number, so any numeric type is accepted.
 */
final
class SignupStepCrownFragmentViewModel$3
    extends g
    implements b_2 {
  public final void invoke(int value) {
    ((io.reactivex.h.b_2)this.receiver).onNext(value);
  }

  public d getOwner() {
    return kotlin.c.b.m.a(io.reactivex.h.b_2.class);
  }

  public String getName() {
    return "onNext";
  }

  public String getSignature() {
    return "onNext(Ljava/lang/Object;)V";
  }

  /**
   * This is the generic entry point; it returns the Unit value because the function's result is
   * ignored.
   */
  @Override
  public Object invoke(Object value) {
    this.invoke(((Number)value).intValue());
    return m.a;
  }

  SignupStepCrownFragmentViewModel$3(io.reactivex.h.b_2 subject) {
    super(1, subject);
  }
}
