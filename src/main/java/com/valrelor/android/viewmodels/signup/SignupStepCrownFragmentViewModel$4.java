package com.valrelor.android.viewmodels.signup;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.e.d;
import kotlin.m;

/**
 * This works the same way as the $3 class but is bound to the next wording subject, so each
 * delayed crown count is forwarded there.
 */
final
class SignupStepCrownFragmentViewModel$4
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
   * It unboxes through Number and returns the Unit value, and the result is not used.
   */
  @Override
  public Object invoke(Object value) {
    this.invoke(((Number)value).intValue());
    return m.a;
  }

  SignupStepCrownFragmentViewModel$4(io.reactivex.h.b_2 subject) {
    super(1, subject);
  }
}
