/*
 * Fills a ContactUsActivity's mRouter field from a provider. create() and the constructor only
 * store the provider. Each injectMembers() call fetches a Router and passes it to the static
 * setter. Other code can also call that setter directly with a Router it already has.
 */
package com.valrelor.android.v3.features.settings.contactus;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<Router> mRouterProvider;

  public ContactUsActivity_MembersInjector(Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<ContactUsActivity> create(Provider<Router> mRouterProvider) {
    return new ContactUsActivity_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMRouter(ContactUsActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
