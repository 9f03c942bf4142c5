/*
 * Supplies an EventStoreType made by OnceApplicationModule from Moshi and thirteen typed
 * preferences. Two of these are boolean feature unlock flags, one is a long timestamp-like value
 * for the rate dialog, two are int display counters, and eight are string preferences. The
 * constructor or create() stores a Provider for each. get() resolves all fourteen in order and
 * passes them through the static provideEventStoreType to the module, which must not return null.
 */
package com.valrelor.android;

import com.valrelor.android.libs.EventStoreType;
import com.valrelor.android.libs.preferences.BooleanPreferenceType;
import com.valrelor.android.libs.preferences.IntPreferenceType;
import com.valrelor.android.libs.preferences.LongPreferenceType;
import com.valrelor.android.libs.preferences.StringPreferenceType;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvideEventStoreTypeFactory implements Factory<EventStoreType> {
  private final OnceApplicationModule module;

  private final Provider<Moshi> moshiProvider;

  /**
   * The two BooleanPreferenceType providers share a type: pick tomorrow unlock comes first, then
   * get another match unlock. Their order in every signature is what keeps them apart.
   */
  private final Provider<BooleanPreferenceType> featurePickTomorrowUnlockPreferenceProvider;

  private final Provider<BooleanPreferenceType> featureGetAnotherMatchUnlockPreferenceProvider;

  /**
   * This is the only LongPreferenceType dependency, so it cannot be confused with another argument
   * by type.
   */
  private final Provider<LongPreferenceType> lastOpenRateTheAppDialogPreferenceProvider;

  /**
   * The two IntPreferenceType counters, subscription trial then rate profile tuto, are also told
   * apart only by position.
   */
  private final Provider<IntPreferenceType> displaySubscriptionTrialCountPreferenceProvider;

  private final Provider<IntPreferenceType> displayRateProfileTutoCountPreferenceProvider;

  /**
   * The eight StringPreferenceType providers run in a fixed order: the seven displayCA ones
   * (subscription trial, instant match, email, discount, rate more, add pictures, curated), then
   * the love experiment. Because all eight share one type, moving one of them in the constructor,
   * create(), get() or provideEventStoreType still compiles but hands the module the wrong
   * preference.
   */
  private final Provider<StringPreferenceType> displayCASubscriptionTrialCountPreferenceProvider;

  private final Provider<StringPreferenceType> displayCAInstantMatchCountPreferenceProvider;

  private final Provider<StringPreferenceType> displayCAEmailCountPreferenceProvider;

  private final Provider<StringPreferenceType> displayCADiscountCountPreferenceProvider;

  private final Provider<StringPreferenceType> displayCARateMoreCountPreferenceProvider;

  private final Provider<StringPreferenceType> displayCAAddPicturesCountPreferenceProvider;

  private final Provider<StringPreferenceType> displayCACuratedCountPreferenceProvider;

  private final Provider<StringPreferenceType> displayLoveExperimentPreferenceProvider;

  public OnceApplicationModule_ProvideEventStoreTypeFactory(OnceApplicationModule module,
      Provider<Moshi> moshiProvider,
      Provider<BooleanPreferenceType> featurePickTomorrowUnlockPreferenceProvider,
      Provider<BooleanPreferenceType> featureGetAnotherMatchUnlockPreferenceProvider,
      Provider<LongPreferenceType> lastOpenRateTheAppDialogPreferenceProvider,
      Provider<IntPreferenceType> displaySubscriptionTrialCountPreferenceProvider,
      Provider<IntPreferenceType> displayRateProfileTutoCountPreferenceProvider,
      Provider<StringPreferenceType> displayCASubscriptionTrialCountPreferenceProvider,
      Provider<StringPreferenceType> displayCAInstantMatchCountPreferenceProvider,
      Provider<StringPreferenceType> displayCAEmailCountPreferenceProvider,
      Provider<StringPreferenceType> displayCADiscountCountPreferenceProvider,
      Provider<StringPreferenceType> displayCARateMoreCountPreferenceProvider,
      Provider<StringPreferenceType> displayCAAddPicturesCountPreferenceProvider,
      Provider<StringPreferenceType> displayCACuratedCountPreferenceProvider,
      Provider<StringPreferenceType> displayLoveExperimentPreferenceProvider) {
    // The arguments are stored unchecked. A null provider fails only when get() calls it.
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.featurePickTomorrowUnlockPreferenceProvider = featurePickTomorrowUnlockPreferenceProvider;
    this.featureGetAnotherMatchUnlockPreferenceProvider = featureGetAnotherMatchUnlockPreferenceProvider;
    this.lastOpenRateTheAppDialogPreferenceProvider = lastOpenRateTheAppDialogPreferenceProvider;
    this.displaySubscriptionTrialCountPreferenceProvider = displaySubscriptionTrialCountPreferenceProvider;
    this.displayRateProfileTutoCountPreferenceProvider = displayRateProfileTutoCountPreferenceProvider;
    this.displayCASubscriptionTrialCountPreferenceProvider = displayCASubscriptionTrialCountPreferenceProvider;
    this.displayCAInstantMatchCountPreferenceProvider = displayCAInstantMatchCountPreferenceProvider;
    this.displayCAEmailCountPreferenceProvider = displayCAEmailCountPreferenceProvider;
    this.displayCADiscountCountPreferenceProvider = displayCADiscountCountPreferenceProvider;
    this.displayCARateMoreCountPreferenceProvider = displayCARateMoreCountPreferenceProvider;
    this.displayCAAddPicturesCountPreferenceProvider = displayCAAddPicturesCountPreferenceProvider;
    this.displayCACuratedCountPreferenceProvider = displayCACuratedCountPreferenceProvider;
    this.displayLoveExperimentPreferenceProvider = displayLoveExperimentPreferenceProvider;
  }

  @Override
  public EventStoreType get() {
    // Arguments are evaluated left to right: Moshi, the two booleans, the long, the two ints, then
    // the eight strings. Each call resolves all fourteen again and calls the module method again,
    // since nothing is cached between calls. If one provider throws, those after it are not
    // resolved.
    return provideEventStoreType(module, moshiProvider.get(), featurePickTomorrowUnlockPreferenceProvider.get(), featureGetAnotherMatchUnlockPreferenceProvider.get(), lastOpenRateTheAppDialogPreferenceProvider.get(), displaySubscriptionTrialCountPreferenceProvider.get(), displayRateProfileTutoCountPreferenceProvider.get(), displayCASubscriptionTrialCountPreferenceProvider.get(), displayCAInstantMatchCountPreferenceProvider.get(), displayCAEmailCountPreferenceProvider.get(), displayCADiscountCountPreferenceProvider.get(), displayCARateMoreCountPreferenceProvider.get(), displayCAAddPicturesCountPreferenceProvider.get(), displayCACuratedCountPreferenceProvider.get(), displayLoveExperimentPreferenceProvider.get());
  }

  public static OnceApplicationModule_ProvideEventStoreTypeFactory create(
      OnceApplicationModule module, Provider<Moshi> moshiProvider,
      Provider<BooleanPreferenceType> featurePickTomorrowUnlockPreferenceProvider,
      Provider<BooleanPreferenceType> featureGetAnotherMatchUnlockPreferenceProvider,
      Provider<LongPreferenceType> lastOpenRateTheAppDialogPreferenceProvider,
      Provider<IntPreferenceType> displaySubscriptionTrialCountPreferenceProvider,
      Provider<IntPreferenceType> displayRateProfileTutoCountPreferenceProvider,
      Provider<StringPreferenceType> displayCASubscriptionTrialCountPreferenceProvider,
      Provider<StringPreferenceType> displayCAInstantMatchCountPreferenceProvider,
      Provider<StringPreferenceType> displayCAEmailCountPreferenceProvider,
      Provider<StringPreferenceType> displayCADiscountCountPreferenceProvider,
      Provider<StringPreferenceType> displayCARateMoreCountPreferenceProvider,
      Provider<StringPreferenceType> displayCAAddPicturesCountPreferenceProvider,
      Provider<StringPreferenceType> displayCACuratedCountPreferenceProvider,
      Provider<StringPreferenceType> displayLoveExperimentPreferenceProvider) {
    // Same arguments and order as the constructor. Adding a new preference means updating the
    // fields, constructor, create(), get() and provideEventStoreType, all in the same position.
    return new OnceApplicationModule_ProvideEventStoreTypeFactory(module, moshiProvider, featurePickTomorrowUnlockPreferenceProvider, featureGetAnotherMatchUnlockPreferenceProvider, lastOpenRateTheAppDialogPreferenceProvider, displaySubscriptionTrialCountPreferenceProvider, displayRateProfileTutoCountPreferenceProvider, displayCASubscriptionTrialCountPreferenceProvider, displayCAInstantMatchCountPreferenceProvider, displayCAEmailCountPreferenceProvider, displayCADiscountCountPreferenceProvider, displayCARateMoreCountPreferenceProvider, displayCAAddPicturesCountPreferenceProvider, displayCACuratedCountPreferenceProvider, displayLoveExperimentPreferenceProvider);
  }

  public static EventStoreType provideEventStoreType(OnceApplicationModule instance, Moshi moshi,
      BooleanPreferenceType featurePickTomorrowUnlockPreference,
      BooleanPreferenceType featureGetAnotherMatchUnlockPreference,
      LongPreferenceType lastOpenRateTheAppDialogPreference,
      IntPreferenceType displaySubscriptionTrialCountPreference,
      IntPreferenceType displayRateProfileTutoCountPreference,
      StringPreferenceType displayCASubscriptionTrialCountPreference,
      StringPreferenceType displayCAInstantMatchCountPreference,
      StringPreferenceType displayCAEmailCountPreference,
      StringPreferenceType displayCADiscountCountPreference,
      StringPreferenceType displayCARateMoreCountPreference,
      StringPreferenceType displayCAAddPicturesCountPreference,
      StringPreferenceType displayCACuratedCountPreference,
      StringPreferenceType displayLoveExperimentPreference) {
    // Forwards the fourteen values to the module in the same order they were received.
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null EventStoreType.
    return Preconditions.checkNotNullFromProvides(instance.provideEventStoreType(moshi, featurePickTomorrowUnlockPreference, featureGetAnotherMatchUnlockPreference, lastOpenRateTheAppDialogPreference, displaySubscriptionTrialCountPreference, displayRateProfileTutoCountPreference, displayCASubscriptionTrialCountPreference, displayCAInstantMatchCountPreference, displayCAEmailCountPreference, displayCADiscountCountPreference, displayCARateMoreCountPreference, displayCAAddPicturesCountPreference, displayCACuratedCountPreference, displayLoveExperimentPreference));
  }
}
