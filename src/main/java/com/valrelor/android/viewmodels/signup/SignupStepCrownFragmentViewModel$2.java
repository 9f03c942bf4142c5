package com.valrelor.android.viewmodels.signup;

import com.valrelor.android.models.UserMe;

import kotlin.c.b.k;
import kotlin.c.b.m;
import kotlin.e.d;
import kotlin.e.g;

/**
 * A function object that reads UserMe.getCrowns, turning each user into its crown count.
 */
final
class SignupStepCrownFragmentViewModel$2
    extends k {
  public static final g INSTANCE = (g)(new SignupStepCrownFragmentViewModel$2());

  @Override
  public final Object get(Object it) {
    return ((UserMe)it).getCrowns();
  }

  @Override
  public final d getOwner() {
    return m.a(UserMe.class);
  }

  @Override
  public final String getName() {
    return "crowns";
  }

  @Override
  public final String getSignature() {
    return "getCrowns()I";
  }
}
