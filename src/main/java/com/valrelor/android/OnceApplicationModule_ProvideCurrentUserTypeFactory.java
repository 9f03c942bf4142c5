/*
 * Supplies a CurrentUserType from OnceApplicationModule, built from Moshi, a BatchUser, three
 * string preferences and one boolean preference. Construction stores the module and six providers.
 * get() resolves them in the order they are declared and passes the values through the static
 * provideCurrentUserType, which forwards them to the module and throws if the module returns null.
 */
package com.valrelor.android;

import com.valrelor.android.libs.BatchUser;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.preferences.BooleanPreferenceType;
import com.valrelor.android.libs.preferences.StringPreferenceType;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvideCurrentUserTypeFactory implements Factory<CurrentUserType> {
  private final OnceApplicationModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<BatchUser> batchUserProvider;

  /**
   * The user, access token and token provider preferences all have type StringPreferenceType, so
   * their order in the constructor, create() and both calls is the only thing that keeps them
   * apart. A swap would compile but hand the module the wrong preference.
   */
  private final Provider<StringPreferenceType> userPreferenceProvider;

  private final Provider<StringPreferenceType> accessTokenPreferenceProvider;

  private final Provider<StringPreferenceType> tokenProviderPreferenceProvider;

  private final Provider<BooleanPreferenceType> vipPreferenceProvider;

  public OnceApplicationModule_ProvideCurrentUserTypeFactory(OnceApplicationModule module,
      Provider<Moshi> moshiProvider, Provider<BatchUser> batchUserProvider,
      Provider<StringPreferenceType> userPreferenceProvider,
      Provider<StringPreferenceType> accessTokenPreferenceProvider,
      Provider<StringPreferenceType> tokenProviderPreferenceProvider,
      Provider<BooleanPreferenceType> vipPreferenceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.batchUserProvider = batchUserProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.accessTokenPreferenceProvider = accessTokenPreferenceProvider;
    this.tokenProviderPreferenceProvider = tokenProviderPreferenceProvider;
    this.vipPreferenceProvider = vipPreferenceProvider;
  }

  @Override
  public CurrentUserType get() {
    // Java evaluates the arguments left to right: Moshi, BatchUser, the three string preferences,
    // then the vip preference. The module method runs again on each call, since nothing is stored
    // between calls.
    return provideCurrentUserType(module, moshiProvider.get(), batchUserProvider.get(), userPreferenceProvider.get(), accessTokenPreferenceProvider.get(), tokenProviderPreferenceProvider.get(), vipPreferenceProvider.get());
  }

  public static OnceApplicationModule_ProvideCurrentUserTypeFactory create(
      OnceApplicationModule module, Provider<Moshi> moshiProvider,
      Provider<BatchUser> batchUserProvider,
      Provider<StringPreferenceType> userPreferenceProvider,
      Provider<StringPreferenceType> accessTokenPreferenceProvider,
      Provider<StringPreferenceType> tokenProviderPreferenceProvider,
      Provider<BooleanPreferenceType> vipPreferenceProvider) {
    // Takes the same arguments as the constructor and builds the factory through it.
    return new OnceApplicationModule_ProvideCurrentUserTypeFactory(module, moshiProvider, batchUserProvider, userPreferenceProvider, accessTokenPreferenceProvider, tokenProviderPreferenceProvider, vipPreferenceProvider);
  }

  public static CurrentUserType provideCurrentUserType(OnceApplicationModule instance, Moshi moshi,
      BatchUser batchUser, StringPreferenceType userPreference,
      StringPreferenceType accessTokenPreference,
      StringPreferenceType tokenProviderPreference, BooleanPreferenceType vipPreference) {
    // The module's result passes through checkNotNullFromProvides, so a null CurrentUserType
    // becomes a NullPointerException at injection time. A non-null result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentUserType(moshi, batchUser, userPreference, accessTokenPreference, tokenProviderPreference, vipPreference));
  }
}
