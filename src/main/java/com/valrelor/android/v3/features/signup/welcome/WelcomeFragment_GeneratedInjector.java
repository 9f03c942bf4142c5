/*
 * Declares how a WelcomeFragment instance receives its injected members.
 */
package com.valrelor.android.v3.features.signup.welcome;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
