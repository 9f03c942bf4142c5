/*
 * Declares one method a Dagger component uses to inject a VerifyPhoneLoginFragment.
 */
package com.valrelor.android.v3.features.signup.login.phone;

public interface VerifyPhoneLoginFragment_GeneratedInjector {
  void injectVerifyPhoneLoginFragment(VerifyPhoneLoginFragment verifyPhoneLoginFragment);
}
