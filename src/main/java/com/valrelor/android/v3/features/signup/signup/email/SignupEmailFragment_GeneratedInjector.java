/*
 * Declares a single method that injects dependencies into a SignupEmailFragment.
 */
package com.valrelor.android.v3.features.signup.signup.email;

public interface SignupEmailFragment_GeneratedInjector {
  void injectSignupEmailFragment(SignupEmailFragment signupEmailFragment);
}
