/*
 * Sets the env and fbCallbackManager fields of a UserProfileActivity from two providers kept since
 * construction. injectMembers reads env first and then the Facebook CallbackManager. It writes
 * each one through a static setter that assigns the field directly.
 */
package com.valrelor.android.v3.features.profile;

import com.facebook.CallbackManager;
import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<Environment> envProvider;

  private final Provider<CallbackManager> fbCallbackManagerProvider;

  public UserProfileActivity_MembersInjector(Provider<Environment> envProvider,
      Provider<CallbackManager> fbCallbackManagerProvider) {
    this.envProvider = envProvider;
    this.fbCallbackManagerProvider = fbCallbackManagerProvider;
  }

  public static MembersInjector<UserProfileActivity> create(Provider<Environment> envProvider,
      Provider<CallbackManager> fbCallbackManagerProvider) {
    return new UserProfileActivity_MembersInjector(envProvider, fbCallbackManagerProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    injectEnv(instance, envProvider.get());
    injectFbCallbackManager(instance, fbCallbackManagerProvider.get());
  }

  public static void injectEnv(UserProfileActivity instance, Environment env) {
    instance.env = env;
  }

  /**
   * Static, so code that already has a CallbackManager can set the field without this injector.
   */
  public static void injectFbCallbackManager(UserProfileActivity instance,
      CallbackManager fbCallbackManager) {
    instance.fbCallbackManager = fbCallbackManager;
  }
}
