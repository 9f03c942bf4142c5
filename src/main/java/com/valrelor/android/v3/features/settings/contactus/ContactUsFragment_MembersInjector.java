/*
 * Fills a ContactUsFragment's router and env fields from two providers. On each call,
 * injectMembers() asks each provider for a value, router first and then env, and passes it to the
 * matching static setter. Either setter can also be called on its own with a value already in
 * hand.
 */
package com.valrelor.android.v3.features.settings.contactus;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<Environment> envProvider;

  public ContactUsFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    this.routerProvider = routerProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<ContactUsFragment> create(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    return new ContactUsFragment_MembersInjector(routerProvider, envProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // Nothing is cached here. Injecting twice can assign different instances unless the providers
    // themselves return the same one.
    injectRouter(instance, routerProvider.get());
    injectEnv(instance, envProvider.get());
  }

  public static void injectRouter(ContactUsFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectEnv(ContactUsFragment instance, Environment env) {
    instance.env = env;
  }
}
