/*
 * Interface that a Dagger component implements so it can inject a SignupGenderFragment.
 */
package com.valrelor.android.v3.features.signup.signup.gender;

public interface SignupGenderFragment_GeneratedInjector {
  void injectSignupGenderFragment(SignupGenderFragment signupGenderFragment);
}
