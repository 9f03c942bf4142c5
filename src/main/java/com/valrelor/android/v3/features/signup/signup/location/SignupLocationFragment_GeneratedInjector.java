package com.valrelor.android.v3.features.signup.signup.location;

/**
 * Generated entry point interface for the {@link SignupLocationFragment} super class.
 */
public interface SignupLocationFragment_GeneratedInjector {
  /**
   * Hilt calls this to field-inject the fragment.
   */
  void injectSignupLocationFragment(SignupLocationFragment fragment);
}
