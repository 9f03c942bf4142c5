/*
 * Supplies the view-model key string from KeyModule as a Dagger Factory. The factory holds no
 * state, so a single shared instance lives in a holder class that the JVM loads on first use.
 */
package com.valrelor.android.v3.features.subscription.trial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SubscriptionTrialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionTrialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module's provide method returns null, instead of
    // letting a null key reach the set.
    return Preconditions.checkNotNullFromProvides(SubscriptionTrialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubscriptionTrialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionTrialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
