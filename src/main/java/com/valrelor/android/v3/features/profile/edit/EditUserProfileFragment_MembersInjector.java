/*
 * Sets the env and router fields of an EditUserProfileFragment from two providers kept since
 * construction. injectMembers reads env first and router second. It writes each one through a
 * static setter that assigns the field directly.
 */
package com.valrelor.android.v3.features.profile.edit;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserProfileFragment_MembersInjector implements MembersInjector<EditUserProfileFragment> {
  private final Provider<Environment> envProvider;

  private final Provider<Router> routerProvider;

  public EditUserProfileFragment_MembersInjector(Provider<Environment> envProvider,
      Provider<Router> routerProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<EditUserProfileFragment> create(Provider<Environment> envProvider,
      Provider<Router> routerProvider) {
    return new EditUserProfileFragment_MembersInjector(envProvider, routerProvider);
  }

  @Override
  public void injectMembers(EditUserProfileFragment instance) {
    injectEnv(instance, envProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectEnv(EditUserProfileFragment instance, Environment env) {
    instance.env = env;
  }

  /**
   * Static, so code that already has a Router can set the field without this injector.
   */
  public static void injectRouter(EditUserProfileFragment instance, Router router) {
    instance.router = router;
  }
}
