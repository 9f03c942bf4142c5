/*
 * Builds FacebookApi objects for Dagger by taking a CallbackManager from its provider and passing
 * it to the FacebookApi constructor.
 */
package com.valrelor.android.v3.libs;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FacebookApi_Factory implements Factory<FacebookApi> {
  private final Provider<CallbackManager> callbackManagerProvider;

  public FacebookApi_Factory(Provider<CallbackManager> callbackManagerProvider) {
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public FacebookApi get() {
    // Creates a new FacebookApi on each call, wrapping whichever CallbackManager the provider
    // returns at that moment.
    return newInstance(callbackManagerProvider.get());
  }

  public static FacebookApi_Factory create(Provider<CallbackManager> callbackManagerProvider) {
    return new FacebookApi_Factory(callbackManagerProvider);
  }

  // Static path for building a FacebookApi straight from a CallbackManager, with no provider.
  public static FacebookApi newInstance(CallbackManager callbackManager) {
    return new FacebookApi(callbackManager);
  }
}
