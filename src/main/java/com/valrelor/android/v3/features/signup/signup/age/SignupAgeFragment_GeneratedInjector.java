/*
 * Declares the single method through which a component injects a SignupAgeFragment.
 */
package com.valrelor.android.v3.features.signup.signup.age;

public interface SignupAgeFragment_GeneratedInjector {
  void injectSignupAgeFragment(SignupAgeFragment signupAgeFragment);
}
