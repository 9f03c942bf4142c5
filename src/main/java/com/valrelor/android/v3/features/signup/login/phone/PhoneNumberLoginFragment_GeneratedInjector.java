/*
 * Declares one method a Dagger component uses to inject a PhoneNumberLoginFragment.
 */
package com.valrelor.android.v3.features.signup.login.phone;

public interface PhoneNumberLoginFragment_GeneratedInjector {
  void injectPhoneNumberLoginFragment(PhoneNumberLoginFragment phoneNumberLoginFragment);
}
