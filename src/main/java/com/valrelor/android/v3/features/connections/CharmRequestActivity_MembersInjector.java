/*
 * Fills three fields of a CharmRequestActivity (env, countryUseful and passOrLikeHandlingHelper)
 * from Dagger providers. The instance returned by create keeps the three providers. injectMembers
 * asks each provider for a value when it is called, then hands the value to the matching static
 * setter. The static setters assign the field directly, so callers can also use them with values
 * they obtained some other way.
 */
package com.valrelor.android.v3.features.connections;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.network.PassOrLikeHandlingHelper;
import com.valrelor.android.v3.libs.CountriesUseful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CharmRequestActivity_MembersInjector implements MembersInjector<CharmRequestActivity> {
  private final Provider<Environment> envProvider;

  private final Provider<CountriesUseful> countryUsefulProvider;

  private final Provider<PassOrLikeHandlingHelper> passOrLikeHandlingHelperProvider;

  public CharmRequestActivity_MembersInjector(Provider<Environment> envProvider,
      Provider<CountriesUseful> countryUsefulProvider,
      Provider<PassOrLikeHandlingHelper> passOrLikeHandlingHelperProvider) {
    this.envProvider = envProvider;
    this.countryUsefulProvider = countryUsefulProvider;
    this.passOrLikeHandlingHelperProvider = passOrLikeHandlingHelperProvider;
  }

  public static MembersInjector<CharmRequestActivity> create(Provider<Environment> envProvider,
      Provider<CountriesUseful> countryUsefulProvider,
      Provider<PassOrLikeHandlingHelper> passOrLikeHandlingHelperProvider) {
    return new CharmRequestActivity_MembersInjector(envProvider, countryUsefulProvider, passOrLikeHandlingHelperProvider);
  }

  @Override
  public void injectMembers(CharmRequestActivity instance) {
    // A value is fetched from each provider on every injection. Whether activities end up sharing
    // an instance depends on how each provider is scoped, not on this class.
    injectEnv(instance, envProvider.get());
    injectCountryUseful(instance, countryUsefulProvider.get());
    injectPassOrLikeHandlingHelper(instance, passOrLikeHandlingHelperProvider.get());
  }

  public static void injectEnv(CharmRequestActivity instance, Environment env) {
    // This is a direct field write from the same package, so CharmRequestActivity's field must
    // stay non-private for this to compile.
    instance.env = env;
  }

  public static void injectCountryUseful(CharmRequestActivity instance,
      CountriesUseful countryUseful) {
    instance.countryUseful = countryUseful;
  }

  public static void injectPassOrLikeHandlingHelper(CharmRequestActivity instance,
      PassOrLikeHandlingHelper passOrLikeHandlingHelper) {
    instance.passOrLikeHandlingHelper = passOrLikeHandlingHelper;
  }
}
