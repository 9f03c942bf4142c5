/*
 * Interface that a Dagger component implements so it can inject a SignupDiscoverYourMatchFragment.
 */
package com.valrelor.android.v3.features.signup.signup.infos;

public interface SignupDiscoverYourMatchFragment_GeneratedInjector {
  void injectSignupDiscoverYourMatchFragment(
      SignupDiscoverYourMatchFragment signupDiscoverYourMatchFragment);
}
