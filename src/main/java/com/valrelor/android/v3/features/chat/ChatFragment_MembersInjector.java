/*
 * Fills a ChatFragment's router and env fields from Dagger providers. injectMembers draws one
 * value from each provider on every call and passes it to a static setter. The static setters can
 * also be called on their own with ready values.
 */
package com.valrelor.android.v3.features.chat;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<Environment> envProvider;

  public ChatFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    this.routerProvider = routerProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    return new ChatFragment_MembersInjector(routerProvider, envProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Router is set before env. Whether get() returns a new or a shared object depends on how each
    // provider is scoped.
    injectRouter(instance, routerProvider.get());
    injectEnv(instance, envProvider.get());
  }

  public static void injectRouter(ChatFragment instance, Router router) {
    // The setter writes the field directly, so router cannot be private to ChatFragment.
    instance.router = router;
  }

  public static void injectEnv(ChatFragment instance, Environment env) {
    instance.env = env;
  }
}
