package com.valrelor.android.v3.features.signup.signup.match;

/**
 * Generated entry point interface for the {@link SignupFirstMatchFragment} super class.
 */
public interface SignupFirstMatchFragment_GeneratedInjector {
  /**
   * Hilt calls this to field-inject the fragment.
   */
  void injectSignupFirstMatchFragment(SignupFirstMatchFragment fragment);
}
