/*
 * Declares the single method through which a component injects a ChooseSignupMethodFragment.
 */
package com.valrelor.android.v3.features.signup.signup;

public interface ChooseSignupMethodFragment_GeneratedInjector {
  void injectChooseSignupMethodFragment(ChooseSignupMethodFragment chooseSignupMethodFragment);
}
