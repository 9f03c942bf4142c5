/*
 * Builds a CurrentLoginSignupType by handing a Moshi instance and four string preferences to
 * OnceApplicationModule.provideCurrentLoginSignupType. The constructor or create() stores the
 * module and one Provider per dependency. get() resolves those providers and passes the values to
 * the static provideCurrentLoginSignupType, which calls the module and rejects a null result. The
 * static method can also be called directly by code that already holds the resolved values.
 */
package com.valrelor.android;

import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.preferences.StringPreferenceType;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvideCurrentLoginSignupTypeFactory implements Factory<CurrentLoginSignupType> {
  private final OnceApplicationModule module;

  private final Provider<Moshi> moshiProvider;

  /**
   * The four StringPreferenceType providers share one type, so only their position tells them
   * apart: signup id, signup flow, phone, then facebook infos. Swapping two of them in the
   * constructor, create() or either call would still compile.
   */
  private final Provider<StringPreferenceType> signupIdPreferenceProvider;

  private final Provider<StringPreferenceType> signupFlowPreferenceProvider;

  private final Provider<StringPreferenceType> phonePreferenceProvider;

  private final Provider<StringPreferenceType> facebookInfosPreferenceProvider;

  public OnceApplicationModule_ProvideCurrentLoginSignupTypeFactory(OnceApplicationModule module,
      Provider<Moshi> moshiProvider,
      Provider<StringPreferenceType> signupIdPreferenceProvider,
      Provider<StringPreferenceType> signupFlowPreferenceProvider,
      Provider<StringPreferenceType> phonePreferenceProvider,
      Provider<StringPreferenceType> facebookInfosPreferenceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.signupIdPreferenceProvider = signupIdPreferenceProvider;
    this.signupFlowPreferenceProvider = signupFlowPreferenceProvider;
    this.phonePreferenceProvider = phonePreferenceProvider;
    this.facebookInfosPreferenceProvider = facebookInfosPreferenceProvider;
  }

  @Override
  public CurrentLoginSignupType get() {
    // Each call resolves the five providers left to right and then calls the module method again.
    // This class caches no instance, so every get() yields whatever the module returns on that
    // call. If a provider throws, the module method is never reached.
    return provideCurrentLoginSignupType(module, moshiProvider.get(), signupIdPreferenceProvider.get(), signupFlowPreferenceProvider.get(), phonePreferenceProvider.get(), facebookInfosPreferenceProvider.get());
  }

  public static OnceApplicationModule_ProvideCurrentLoginSignupTypeFactory create(
      OnceApplicationModule module, Provider<Moshi> moshiProvider,
      Provider<StringPreferenceType> signupIdPreferenceProvider,
      Provider<StringPreferenceType> signupFlowPreferenceProvider,
      Provider<StringPreferenceType> phonePreferenceProvider,
      Provider<StringPreferenceType> facebookInfosPreferenceProvider) {
    // Does the same as the constructor; it exists so callers can build the factory without calling
    // new.
    return new OnceApplicationModule_ProvideCurrentLoginSignupTypeFactory(module, moshiProvider, signupIdPreferenceProvider, signupFlowPreferenceProvider, phonePreferenceProvider, facebookInfosPreferenceProvider);
  }

  public static CurrentLoginSignupType provideCurrentLoginSignupType(
      OnceApplicationModule instance, Moshi moshi, StringPreferenceType signupIdPreference,
      StringPreferenceType signupFlowPreference, StringPreferenceType phonePreference,
      StringPreferenceType facebookInfosPreference) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // here, so a caller of get() never receives null. Exceptions thrown by the module method pass
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentLoginSignupType(moshi, signupIdPreference, signupFlowPreference, phonePreference, facebookInfosPreference));
  }
}
