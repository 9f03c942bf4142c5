/*
 * Fills the fbCallbackManager and env fields of a SignupPicturesFragment that already exists,
 * instead of constructing one. injectMembers takes one value from each provider and assigns it
 * through a static helper. The helpers write the fragment's fields directly, so those fields must
 * stay non-private and visible within this package. The static helpers can also be called alone to
 * set a single field.
 */
package com.valrelor.android.v3.features.signup.signup.pictures;

import com.facebook.CallbackManager;
import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupPicturesFragment_MembersInjector implements MembersInjector<SignupPicturesFragment> {
  private final Provider<CallbackManager> fbCallbackManagerProvider;

  private final Provider<Environment> envProvider;

  public SignupPicturesFragment_MembersInjector(
      Provider<CallbackManager> fbCallbackManagerProvider, Provider<Environment> envProvider) {
    this.fbCallbackManagerProvider = fbCallbackManagerProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<SignupPicturesFragment> create(
      Provider<CallbackManager> fbCallbackManagerProvider, Provider<Environment> envProvider) {
    return new SignupPicturesFragment_MembersInjector(fbCallbackManagerProvider, envProvider);
  }

  @Override
  public void injectMembers(SignupPicturesFragment instance) {
    // The callback manager is set before env. Neither helper reads the other field, so this order
    // carries no dependency.
    injectFbCallbackManager(instance, fbCallbackManagerProvider.get());
    injectEnv(instance, envProvider.get());
  }

  public static void injectFbCallbackManager(SignupPicturesFragment instance,
      CallbackManager fbCallbackManager) {
    instance.fbCallbackManager = fbCallbackManager;
  }

  public static void injectEnv(SignupPicturesFragment instance, Environment env) {
    instance.env = env;
  }
}
