/*
 * Fills the env and countryUseful fields of a ChatRequestActivity from two Dagger providers.
 * create builds an instance that holds the providers. injectMembers pulls a value from each
 * provider on every call and passes it to the matching static setter.
 */
package com.valrelor.android.v3.features.connections;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.v3.libs.CountriesUseful;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRequestActivity_MembersInjector implements MembersInjector<ChatRequestActivity> {
  private final Provider<Environment> envProvider;

  private final Provider<CountriesUseful> countryUsefulProvider;

  public ChatRequestActivity_MembersInjector(Provider<Environment> envProvider,
      Provider<CountriesUseful> countryUsefulProvider) {
    this.envProvider = envProvider;
    this.countryUsefulProvider = countryUsefulProvider;
  }

  public static MembersInjector<ChatRequestActivity> create(Provider<Environment> envProvider,
      Provider<CountriesUseful> countryUsefulProvider) {
    return new ChatRequestActivity_MembersInjector(envProvider, countryUsefulProvider);
  }

  @Override
  public void injectMembers(ChatRequestActivity instance) {
    // Each static setter writes the field directly, so these fields must not be private in
    // ChatRequestActivity.
    injectEnv(instance, envProvider.get());
    injectCountryUseful(instance, countryUsefulProvider.get());
  }

  public static void injectEnv(ChatRequestActivity instance, Environment env) {
    instance.env = env;
  }

  public static void injectCountryUseful(ChatRequestActivity instance,
      CountriesUseful countryUseful) {
    instance.countryUseful = countryUseful;
  }
}
