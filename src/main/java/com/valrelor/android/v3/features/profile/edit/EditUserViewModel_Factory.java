/*
 * Creates EditUserViewModel objects from four providers: Environment, EditProfileUsecase,
 * LocationApi and OnceLogger. The constructor, or create, stores the providers. get reads one
 * value from each, in that order, and forwards them to newInstance. newInstance passes them
 * straight to the view model's constructor, so changing that constructor means changing these
 * fields and parameters too.
 */
package com.valrelor.android.v3.features.profile.edit;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.profile.EditProfileUsecase;
import com.valrelor.android.v3.libs.LocationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserViewModel_Factory implements Factory<EditUserViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<EditProfileUsecase> editUserUserCaseProvider;

  private final Provider<LocationApi> locationApiProvider;

  private final Provider<OnceLogger> lProvider;

  public EditUserViewModel_Factory(Provider<Environment> envProvider,
      Provider<EditProfileUsecase> editUserUserCaseProvider,
      Provider<LocationApi> locationApiProvider, Provider<OnceLogger> lProvider) {
    this.envProvider = envProvider;
    this.editUserUserCaseProvider = editUserUserCaseProvider;
    this.locationApiProvider = locationApiProvider;
    this.lProvider = lProvider;
  }

  @Override
  public EditUserViewModel get() {
    return newInstance(envProvider.get(), editUserUserCaseProvider.get(), locationApiProvider.get(), lProvider.get());
  }

  public static EditUserViewModel_Factory create(Provider<Environment> envProvider,
      Provider<EditProfileUsecase> editUserUserCaseProvider,
      Provider<LocationApi> locationApiProvider, Provider<OnceLogger> lProvider) {
    return new EditUserViewModel_Factory(envProvider, editUserUserCaseProvider, locationApiProvider, lProvider);
  }

  /**
   * The four parameter types all differ, so putting them in the wrong order fails to compile.
   */
  public static EditUserViewModel newInstance(Environment env,
      EditProfileUsecase editUserUserCase, LocationApi locationApi, OnceLogger l) {
    return new EditUserViewModel(env, editUserUserCase, locationApi, l);
  }
}
