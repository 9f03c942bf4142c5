/*
 * Declares how a SignupSexualityFragment instance receives its injected members.
 */
package com.valrelor.android.v3.features.signup.signup.sexuality;

public interface SignupSexualityFragment_GeneratedInjector {
  void injectSignupSexualityFragment(SignupSexualityFragment signupSexualityFragment);
}
