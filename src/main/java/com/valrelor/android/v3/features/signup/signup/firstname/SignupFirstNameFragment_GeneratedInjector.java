/*
 * Declares a single method that injects dependencies into a SignupFirstNameFragment.
 */
package com.valrelor.android.v3.features.signup.signup.firstname;

public interface SignupFirstNameFragment_GeneratedInjector {
  void injectSignupFirstNameFragment(SignupFirstNameFragment signupFirstNameFragment);
}
