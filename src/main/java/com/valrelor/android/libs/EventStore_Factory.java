/*
 * Supplies EventStore objects to Dagger from fourteen providers: one Moshi provider and thirteen
 * preference providers of boolean, long, int and string kinds. The constructor and create only
 * store the providers and resolve nothing. Each get() call asks every provider for a value and
 * hands the results to newInstance. newInstance then calls the EventStore constructor with the
 * same arguments in the same order. Callers that already hold the concrete values can call
 * newInstance directly and skip the providers.
 */
package com.valrelor.android.libs;

import com.valrelor.android.libs.preferences.BooleanPreferenceType;
import com.valrelor.android.libs.preferences.IntPreferenceType;
import com.valrelor.android.libs.preferences.LongPreferenceType;
import com.valrelor.android.libs.preferences.StringPreferenceType;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract: get() must return a fully built EventStore each time it is
 * called.
 */
public final class EventStore_Factory implements Factory<EventStore> {
  /**
   * Every field is final and set once in the constructor, so the factory holds no state that
   * changes after construction.
   */
  private final Provider<Moshi> moshiProvider;

  /**
   * The two BooleanPreferenceType providers have the same type, so swapping them anywhere in this
   * class would still compile but would wire each feature flag to the other's preference.
   */
  private final Provider<BooleanPreferenceType> featurePickTomorrowUnlockPreferenceProvider;

  private final Provider<BooleanPreferenceType> featureGetAnotherMatchUnlockPreferenceProvider;

  private final Provider<LongPreferenceType> lastOpenRateTheAppDialogPreferenceProvider;

  /**
   * The two IntPreferenceType providers share a type too, so their order is the only thing keeping
   * each display counter tied to its own preference.
   */
  private final Provider<IntPreferenceType> displaySubscriptionTrialCountPreferenceProvider;

  private final Provider<IntPreferenceType> displayRateProfileTutoCountPreferenceProvider;

  /**
   * Eight StringPreferenceType providers begin here. Their order in the fields, constructor,
   * create, get and newInstance must match exactly, because the compiler cannot catch a swap
   * between values of the same type.
   */
  private final Provider<StringPreferenceType> callToActionSubscriptionTrialStatePreferenceProvider;

  private final Provider<StringPreferenceType> callToActionInstantMatchStatePreferenceProvider;

  private final Provider<StringPreferenceType> callToActionEmailStatePreferenceProvider;

  private final Provider<StringPreferenceType> callToActionDiscountStatePreferenceProvider;

  private final Provider<StringPreferenceType> callToActionRateMoreStatePreferenceProvider;

  private final Provider<StringPreferenceType> callToActionAddPicturesStatePreferenceProvider;

  private final Provider<StringPreferenceType> callToActionCuratedStatePreferenceProvider;

  private final Provider<StringPreferenceType> callToActionLoveExperimentStatePreferenceProvider;

  /**
   * Takes providers rather than values, so no dependency is requested until get() runs.
   */
  public EventStore_Factory(
      Provider<Moshi> moshiProvider,
      Provider<BooleanPreferenceType> featurePickTomorrowUnlockPreferenceProvider,
      Provider<BooleanPreferenceType> featureGetAnotherMatchUnlockPreferenceProvider,
      Provider<LongPreferenceType> lastOpenRateTheAppDialogPreferenceProvider,
      Provider<IntPreferenceType> displaySubscriptionTrialCountPreferenceProvider,
      Provider<IntPreferenceType> displayRateProfileTutoCountPreferenceProvider,
      Provider<StringPreferenceType> callToActionSubscriptionTrialStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionInstantMatchStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionEmailStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionDiscountStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionRateMoreStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionAddPicturesStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionCuratedStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionLoveExperimentStatePreferenceProvider) {
    // No argument is checked for null here; a null provider only fails later, with a
    // NullPointerException on the first get() call.
    this.moshiProvider = moshiProvider;
    this.featurePickTomorrowUnlockPreferenceProvider = featurePickTomorrowUnlockPreferenceProvider;
    this.featureGetAnotherMatchUnlockPreferenceProvider = featureGetAnotherMatchUnlockPreferenceProvider;
    this.lastOpenRateTheAppDialogPreferenceProvider = lastOpenRateTheAppDialogPreferenceProvider;
    this.displaySubscriptionTrialCountPreferenceProvider = displaySubscriptionTrialCountPreferenceProvider;
    this.displayRateProfileTutoCountPreferenceProvider = displayRateProfileTutoCountPreferenceProvider;
    this.callToActionSubscriptionTrialStatePreferenceProvider = callToActionSubscriptionTrialStatePreferenceProvider;
    this.callToActionInstantMatchStatePreferenceProvider = callToActionInstantMatchStatePreferenceProvider;
    this.callToActionEmailStatePreferenceProvider = callToActionEmailStatePreferenceProvider;
    this.callToActionDiscountStatePreferenceProvider = callToActionDiscountStatePreferenceProvider;
    this.callToActionRateMoreStatePreferenceProvider = callToActionRateMoreStatePreferenceProvider;
    this.callToActionAddPicturesStatePreferenceProvider = callToActionAddPicturesStatePreferenceProvider;
    this.callToActionCuratedStatePreferenceProvider = callToActionCuratedStatePreferenceProvider;
    this.callToActionLoveExperimentStatePreferenceProvider = callToActionLoveExperimentStatePreferenceProvider;
  }

  @Override
  public EventStore get() {
    // Calls get() once on each provider, in the order written, on every call of this method.
    // Whether a provider returns a shared object or a new one depends on its own binding, not on
    // this factory.
    return newInstance(moshiProvider.get(), featurePickTomorrowUnlockPreferenceProvider.get(), featureGetAnotherMatchUnlockPreferenceProvider.get(), lastOpenRateTheAppDialogPreferenceProvider.get(), displaySubscriptionTrialCountPreferenceProvider.get(), displayRateProfileTutoCountPreferenceProvider.get(), callToActionSubscriptionTrialStatePreferenceProvider.get(), callToActionInstantMatchStatePreferenceProvider.get(), callToActionEmailStatePreferenceProvider.get(), callToActionDiscountStatePreferenceProvider.get(), callToActionRateMoreStatePreferenceProvider.get(), callToActionAddPicturesStatePreferenceProvider.get(), callToActionCuratedStatePreferenceProvider.get(), callToActionLoveExperimentStatePreferenceProvider.get());
  }

  /**
   * Static entry point taking the same fourteen providers, in the same order, as the constructor;
   * it returns a new factory each time it is called.
   */
  public static EventStore_Factory create(
      Provider<Moshi> moshiProvider,
      Provider<BooleanPreferenceType> featurePickTomorrowUnlockPreferenceProvider,
      Provider<BooleanPreferenceType> featureGetAnotherMatchUnlockPreferenceProvider,
      Provider<LongPreferenceType> lastOpenRateTheAppDialogPreferenceProvider,
      Provider<IntPreferenceType> displaySubscriptionTrialCountPreferenceProvider,
      Provider<IntPreferenceType> displayRateProfileTutoCountPreferenceProvider,
      Provider<StringPreferenceType> callToActionSubscriptionTrialStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionInstantMatchStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionEmailStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionDiscountStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionRateMoreStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionAddPicturesStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionCuratedStatePreferenceProvider,
      Provider<StringPreferenceType> callToActionLoveExperimentStatePreferenceProvider) {
    return new EventStore_Factory(moshiProvider, featurePickTomorrowUnlockPreferenceProvider, featureGetAnotherMatchUnlockPreferenceProvider, lastOpenRateTheAppDialogPreferenceProvider, displaySubscriptionTrialCountPreferenceProvider, displayRateProfileTutoCountPreferenceProvider, callToActionSubscriptionTrialStatePreferenceProvider, callToActionInstantMatchStatePreferenceProvider, callToActionEmailStatePreferenceProvider, callToActionDiscountStatePreferenceProvider, callToActionRateMoreStatePreferenceProvider, callToActionAddPicturesStatePreferenceProvider, callToActionCuratedStatePreferenceProvider, callToActionLoveExperimentStatePreferenceProvider);
  }

  /**
   * Builds an EventStore straight from resolved values, with no Provider involved, so it can be
   * used outside the dependency graph.
   */
  public static EventStore newInstance(
      Moshi moshi,
      BooleanPreferenceType featurePickTomorrowUnlockPreference,
      BooleanPreferenceType featureGetAnotherMatchUnlockPreference,
      LongPreferenceType lastOpenRateTheAppDialogPreference,
      IntPreferenceType displaySubscriptionTrialCountPreference,
      IntPreferenceType displayRateProfileTutoCountPreference,
      StringPreferenceType callToActionSubscriptionTrialStatePreference,
      StringPreferenceType callToActionInstantMatchStatePreference,
      StringPreferenceType callToActionEmailStatePreference,
      StringPreferenceType callToActionDiscountStatePreference,
      StringPreferenceType callToActionRateMoreStatePreference,
      StringPreferenceType callToActionAddPicturesStatePreference,
      StringPreferenceType callToActionCuratedStatePreference,
      StringPreferenceType callToActionLoveExperimentStatePreference) {
    // The argument order mirrors the EventStore constructor's parameter list. With eight
    // StringPreferenceType parameters, reordering either side would compile yet silently mix up
    // the call-to-action state preferences.
    return new EventStore(moshi, featurePickTomorrowUnlockPreference, featureGetAnotherMatchUnlockPreference, lastOpenRateTheAppDialogPreference, displaySubscriptionTrialCountPreference, displayRateProfileTutoCountPreference, callToActionSubscriptionTrialStatePreference, callToActionInstantMatchStatePreference, callToActionEmailStatePreference, callToActionDiscountStatePreference, callToActionRateMoreStatePreference, callToActionAddPicturesStatePreference, callToActionCuratedStatePreference, callToActionLoveExperimentStatePreference);
  }
}
