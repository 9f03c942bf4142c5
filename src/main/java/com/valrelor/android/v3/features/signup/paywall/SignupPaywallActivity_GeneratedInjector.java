/*
 * Declares one method a Dagger component uses to inject a SignupPaywallActivity.
 */
package com.valrelor.android.v3.features.signup.paywall;

public interface SignupPaywallActivity_GeneratedInjector {
  void injectSignupPaywallActivity(SignupPaywallActivity signupPaywallActivity);
}
