/*
 * Creates UserProfileViewModel objects from four providers: Environment, CountriesUseful,
 * EditProfileUsecase and OnceLogger. The constructor, or create, stores the providers. get reads
 * one value from each, in that order, and forwards them to newInstance, which passes them to the
 * view model's constructor in the same order.
 */
package com.valrelor.android.v3.features.profile;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.libs.CountriesUseful;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<CountriesUseful> countryUsefulProvider;

  private final Provider<EditProfileUsecase> ediUserUsecaseProvider;

  private final Provider<OnceLogger> lProvider;

  public UserProfileViewModel_Factory(Provider<Environment> envProvider,
      Provider<CountriesUseful> countryUsefulProvider,
      Provider<EditProfileUsecase> ediUserUsecaseProvider, Provider<OnceLogger> lProvider) {
    this.envProvider = envProvider;
    this.countryUsefulProvider = countryUsefulProvider;
    this.ediUserUsecaseProvider = ediUserUsecaseProvider;
    this.lProvider = lProvider;
  }

  @Override
  public UserProfileViewModel get() {
    return newInstance(envProvider.get(), countryUsefulProvider.get(), ediUserUsecaseProvider.get(), lProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<Environment> envProvider,
      Provider<CountriesUseful> countryUsefulProvider,
      Provider<EditProfileUsecase> ediUserUsecaseProvider, Provider<OnceLogger> lProvider) {
    return new UserProfileViewModel_Factory(envProvider, countryUsefulProvider, ediUserUsecaseProvider, lProvider);
  }

  /**
   * The four parameter types all differ, so putting them in the wrong order fails to compile.
   */
  public static UserProfileViewModel newInstance(Environment env, CountriesUseful countryUseful,
      EditProfileUsecase ediUserUsecase, OnceLogger l) {
    return new UserProfileViewModel(env, countryUseful, ediUserUsecase, l);
  }
}
