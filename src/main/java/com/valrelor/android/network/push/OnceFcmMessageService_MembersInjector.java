/*
 * Fills the two @Inject fields of OnceFcmMessageService, mEnvironment and mRouter, from Dagger
 * providers. injectMembers asks each provider for a value at injection time, so the binding's
 * scope decides whether instances are shared. The static setters assign the fields directly, which
 * works because the fields are protected and this class is in the same package.
 */
package com.valrelor.android.network.push;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnceFcmMessageService_MembersInjector implements MembersInjector<OnceFcmMessageService> {
  private final Provider<Environment> mEnvironmentProvider;

  private final Provider<Router> mRouterProvider;

  public OnceFcmMessageService_MembersInjector(Provider<Environment> mEnvironmentProvider,
      Provider<Router> mRouterProvider) {
    this.mEnvironmentProvider = mEnvironmentProvider;
    this.mRouterProvider = mRouterProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<OnceFcmMessageService> create(
      Provider<Environment> mEnvironmentProvider, Provider<Router> mRouterProvider) {
    return new OnceFcmMessageService_MembersInjector(mEnvironmentProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(OnceFcmMessageService instance) {
    // Environment is set before Router, and each provider's get() runs once per injected service.
    injectMEnvironment(instance, mEnvironmentProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  @InjectedFieldSignature("com.valrelor.android.network.push.OnceFcmMessageService.mEnvironment")
  public static void injectMEnvironment(OnceFcmMessageService instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }

  @InjectedFieldSignature("com.valrelor.android.network.push.OnceFcmMessageService.mRouter")
  public static void injectMRouter(OnceFcmMessageService instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
