/*
 * Declares the method the component calls to inject a SignupPicturesFragment's dependencies.
 */
package com.valrelor.android.v3.features.signup.signup.pictures;

public interface SignupPicturesFragment_GeneratedInjector {
  void injectSignupPicturesFragment(SignupPicturesFragment signupPicturesFragment);
}
