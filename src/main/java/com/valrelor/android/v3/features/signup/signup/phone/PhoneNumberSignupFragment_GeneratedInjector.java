/*
 * Declares the method the component calls to inject a PhoneNumberSignupFragment's dependencies.
 */
package com.valrelor.android.v3.features.signup.signup.phone;

public interface PhoneNumberSignupFragment_GeneratedInjector {
  void injectPhoneNumberSignupFragment(PhoneNumberSignupFragment phoneNumberSignupFragment);
}
