/*
 * Interface that a Dagger component implements so it can inject a SignupCongratsFragment.
 */
package com.valrelor.android.v3.features.signup.signup.infos;

public interface SignupCongratsFragment_GeneratedInjector {
  void injectSignupCongratsFragment(SignupCongratsFragment signupCongratsFragment);
}
