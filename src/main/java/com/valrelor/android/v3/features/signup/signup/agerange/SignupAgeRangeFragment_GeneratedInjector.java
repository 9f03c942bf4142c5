/*
 * Declares the single method through which a component injects a SignupAgeRangeFragment.
 */
package com.valrelor.android.v3.features.signup.signup.agerange;

public interface SignupAgeRangeFragment_GeneratedInjector {
  void injectSignupAgeRangeFragment(SignupAgeRangeFragment signupAgeRangeFragment);
}
