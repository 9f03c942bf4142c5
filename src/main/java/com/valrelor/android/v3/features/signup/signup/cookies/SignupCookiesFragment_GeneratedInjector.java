/*
 * Declares a single method that injects dependencies into a SignupCookiesFragment.
 */
package com.valrelor.android.v3.features.signup.signup.cookies;

public interface SignupCookiesFragment_GeneratedInjector {
  void injectSignupCookiesFragment(SignupCookiesFragment signupCookiesFragment);
}
