/*
 * Dagger factory for PhoneNumberBuilder that takes nothing but the V3StufflModule. get() forwards
 * to the static providePhoneNumberBuilder, which calls the module method and throws through
 * checkNotNullFromProvides if it returns null. Each get() returns whatever the module produces,
 * with no caching here.
 */
package com.valrelor.android.v3.di;

import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V3StufflModule_ProvidePhoneNumberBuilderFactory implements Factory<PhoneNumberBuilder> {
  private final V3StufflModule module;

  public V3StufflModule_ProvidePhoneNumberBuilderFactory(V3StufflModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberBuilder get() {
    return providePhoneNumberBuilder(module);
  }

  public static V3StufflModule_ProvidePhoneNumberBuilderFactory create(V3StufflModule module) {
    return new V3StufflModule_ProvidePhoneNumberBuilderFactory(module);
  }

  public static PhoneNumberBuilder providePhoneNumberBuilder(V3StufflModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberBuilder());
  }
}
