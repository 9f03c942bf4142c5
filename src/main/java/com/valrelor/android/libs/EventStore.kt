/*
 * Persists per-user event markers by delegating to injected preference objects, each one chosen by
 * its qualifier annotation. The markers are two feature-unlock flags, a dialog timestamp, two
 * display counts and eight call-to-action states. Flags, timestamp and counts pass straight
 * through to their preference's get and set. Each call-to-action state is kept as a JSON string.
 * Reads decode it with a Moshi adapter for CallToActionState and fall back to a fresh
 * CallToActionState() when nothing usable is stored. Writes read the stored state first, merge the
 * incoming one into it when CallToAction.isSameDay accepts the incoming date, then encode and
 * store the result.
 */
package com.valrelor.android.libs

import com.valrelor.android.libs.calltoactions.CallToAction
import com.valrelor.android.libs.calltoactions.CallToActionState
import com.valrelor.android.libs.preferences.BooleanPreferenceType
import com.valrelor.android.libs.preferences.IntPreferenceType
import com.valrelor.android.libs.preferences.LongPreferenceType
import com.valrelor.android.libs.preferences.StringPreferenceType
import com.valrelor.android.libs.preferences.qualifiers.CallToActionAddPicturesStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionCuratedStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionDiscountStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionEmailStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionInstantMatchStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionLoveExperimentStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionRateMoreStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionSubscriptionTrialStatePreference
import com.valrelor.android.libs.preferences.qualifiers.DisplayRateProfileTutoCountPreference
import com.valrelor.android.libs.preferences.qualifiers.DisplaySubscriptionTrialCountPreference
import com.valrelor.android.libs.preferences.qualifiers.FeatureGetAnotherMatchUnlockPreference
import com.valrelor.android.libs.preferences.qualifiers.FeaturePickTomorrowUnlockPreference
import com.valrelor.android.libs.preferences.qualifiers.LastOpenRateTheAppDialogPreference
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject

/**
 * Built by javax.inject constructor injection, where the qualifier on each parameter decides which
 * stored preference it receives. Several parameters share the same preference type and differ only
 * by annotation, so swapping two annotations would make the methods read and write each other's
 * values.
 */
class EventStore @Inject constructor(
  private val moshi: Moshi,
  @FeaturePickTomorrowUnlockPreference private val featurePickTomorrowUnlockPreference: BooleanPreferenceType,
  @FeatureGetAnotherMatchUnlockPreference private val featureGetAnotherMatchUnlockPreference: BooleanPreferenceType,
  @LastOpenRateTheAppDialogPreference private val lastOpenRateTheAppDialogPreference: LongPreferenceType,
  @DisplaySubscriptionTrialCountPreference private val displaySubscriptionTrialCountPreference: IntPreferenceType,
  @DisplayRateProfileTutoCountPreference private val displayRateProfileTutoCountPreference: IntPreferenceType,
  @CallToActionSubscriptionTrialStatePreference private val callToActionSubscriptionTrialStatePreference: StringPreferenceType,
  @CallToActionInstantMatchStatePreference private val callToActionInstantMatchStatePreference: StringPreferenceType,
  @CallToActionEmailStatePreference private val callToActionEmailStatePreference: StringPreferenceType,
  @CallToActionDiscountStatePreference private val callToActionDiscountStatePreference: StringPreferenceType,
  @CallToActionRateMoreStatePreference private val callToActionRateMoreStatePreference: StringPreferenceType,
  @CallToActionAddPicturesStatePreference private val callToActionAddPicturesStatePreference: StringPreferenceType,
  @CallToActionCuratedStatePreference private val callToActionCuratedStatePreference: StringPreferenceType,
  @CallToActionLoveExperimentStatePreference private val callToActionLoveExperimentStatePreference: StringPreferenceType
) : EventStoreType() {

  // Deletes the stored values of both flags, the timestamp, both counters and three of the
  // call-to-action states. Later reads of those values return whatever their preference types
  // yield when nothing is stored.
  override fun clear() {
    featurePickTomorrowUnlockPreference.delete()
    featureGetAnotherMatchUnlockPreference.delete()
    lastOpenRateTheAppDialogPreference.delete()
    displaySubscriptionTrialCountPreference.delete()
    displayRateProfileTutoCountPreference.delete()
    callToActionSubscriptionTrialStatePreference.delete()
    callToActionInstantMatchStatePreference.delete()
    callToActionEmailStatePreference.delete()
  }

  // Reads the unlock flag directly from its preference; the value before any set comes from the
  // preference type itself.
  override fun isFeaturePickTomorrowUnlock() = featurePickTomorrowUnlockPreference.get()

  // Overwrites the flag; passing false is the only way to relock it short of clear().
  override fun setFeaturePickTomorrowUnlock(isUnlock: Boolean) {
    featurePickTomorrowUnlockPreference.set(isUnlock)
  }

  // Same pass-through pattern as the pick-tomorrow flag, backed by its own preference.
  override fun isFeatureGetAnotherMatchUnlock() = featureGetAnotherMatchUnlockPreference.get()

  override fun setFeatureGetAnotherMatchUnlock(isUnlock: Boolean) {
    featureGetAnotherMatchUnlockPreference.set(isUnlock)
  }

  // Returns the milliseconds value last stored by setLastOpenRateTheAppDialogInMillis, with no
  // conversion or clock involved here.
  override fun lastOpenRateTheAppDialogInMillis(): Long = lastOpenRateTheAppDialogPreference.get()

  // Stores the caller's value unchanged, so the caller decides which clock supplies it.
  override fun setLastOpenRateTheAppDialogInMillis(timestamp: Long) {
    lastOpenRateTheAppDialogPreference.set(timestamp)
  }

  // This store never increments the counter itself, so callers read it, add and write back through
  // setDisplaySubscriptionTrialCount.
  override fun displaySubscriptionTrialCount() = displaySubscriptionTrialCountPreference.get()

  override fun setDisplaySubscriptionTrialCount(count: Int) {
    displaySubscriptionTrialCountPreference.set(count)
  }

  // Likewise a plain counter with no arithmetic done here.
  override fun displayRateProfileTutoCount() = displayRateProfileTutoCountPreference.get()

  override fun setDisplayRateProfileTutoCount(count: Int) {
    displayRateProfileTutoCountPreference.set(count)
  }

  // Decoding path shared by every state getter. A null preference value skips the adapter and
  // yields CallToActionState(). A stored string is decoded, and if fromJson returns null the elvis
  // also yields CallToActionState(). Text that is not valid JSON makes fromJson throw instead of
  // falling back.
  override fun callToActionSubscriptionTrialState() =
      callToActionSubscriptionTrialStatePreference
          .get()?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
          ?: CallToActionState()

  // Read-merge-write for the subscription-trial state; every other state setter below repeats it
  // with only the preference changed.
  override fun setCallToActionSubscriptionTrialState(callToActionState: CallToActionState) {
    // Starts from the stored state, or CallToActionState() when none is stored. The first same-day
    // write therefore counts up from that default's displayCount.
    var currentCallToActionState = callToActionSubscriptionTrialStatePreference
        .get()?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
        ?: CallToActionState()

    // Merge rule when CallToAction.isSameDay is true for the incoming dateInMillis: the stored
    // state is kept, and only its first two constructor properties change. They become the
    // incoming dateInMillis and the stored displayCount plus one, and any other field of the
    // incoming state is dropped. Otherwise the incoming state replaces the stored one whole,
    // including its own displayCount. Example: stored displayCount 2 plus a same-day write saves
    // 3, whatever displayCount the caller passed.
    currentCallToActionState = when {
      CallToAction.isSameDay(callToActionState.dateInMillis) -> currentCallToActionState.copy(
          callToActionState.dateInMillis,
          currentCallToActionState.displayCount + 1
      )
      else -> callToActionState
    }

    // Encodes the merged state with a fresh adapter and overwrites the preference; the getter
    // above decodes this same JSON.
    callToActionSubscriptionTrialStatePreference.set(moshi.adapter(CallToActionState::class.java).toJson(
        currentCallToActionState
    ))
  }

  // Same decode-or-default path as callToActionSubscriptionTrialState, reading the instant-match
  // preference.
  override fun callToActionInstantMatchState() =
      callToActionInstantMatchStatePreference.get()
          ?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
          ?: CallToActionState()

  // Instant-match counterpart of the subscription-trial setter. Two writes on the same day raise
  // the stored count by one each time.
  override fun setCallToActionInstantMatchState(callToActionState: CallToActionState) {
    var currentCallToActionState = callToActionInstantMatchStatePreference.get()
        ?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
        ?: CallToActionState()

    currentCallToActionState = when {
      CallToAction.isSameDay(callToActionState.dateInMillis) -> currentCallToActionState.copy(
          callToActionState.dateInMillis, currentCallToActionState.displayCount + 1
      )
      else -> callToActionState
    }

    callToActionInstantMatchStatePreference.set(moshi.adapter(CallToActionState::class.java).toJson(
        currentCallToActionState
    ))
  }

  // Email state read; an unset preference yields CallToActionState(), never null.
  override fun callToActionEmailState() =
      callToActionEmailStatePreference.get()?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
          ?: CallToActionState()

  // Same-day writes bump the stored displayCount; a write for another day stores the caller's
  // state unchanged.
  override fun setCallToActionEmailState(callToActionState: CallToActionState) {
    var currentCallToActionState = callToActionEmailStatePreference.get()
        ?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
        ?: CallToActionState()

    currentCallToActionState = when {
      CallToAction.isSameDay(callToActionState.dateInMillis) -> currentCallToActionState.copy(
          callToActionState.dateInMillis, currentCallToActionState.displayCount + 1
      )
      else -> callToActionState
    }

    callToActionEmailStatePreference.set(moshi.adapter(CallToActionState::class.java).toJson(
        currentCallToActionState
    ))
  }

  // Discount state read with the shared decode-or-default rule.
  override fun callToActionDiscountState() =
      callToActionDiscountStatePreference.get()
          ?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
          ?: CallToActionState()


  // The read here uses the same decode as the getter, so a stored string that fails to parse makes
  // this setter throw before anything is written.
  override fun setCallToActionDiscountState(callToActionState: CallToActionState) {
    var currentCallToActionState = callToActionDiscountStatePreference.get()
        ?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
        ?: CallToActionState()

    currentCallToActionState = when {
      CallToAction.isSameDay(callToActionState.dateInMillis) -> currentCallToActionState.copy(
          callToActionState.dateInMillis, currentCallToActionState.displayCount + 1
      )
      else -> callToActionState
    }


    callToActionDiscountStatePreference.set(moshi.adapter(CallToActionState::class.java).toJson(
        currentCallToActionState
    ))
  }

  // Rate-more state read; its setter appears further down, after the love-experiment pair.
  override fun callToActionRateMoreState() =
      callToActionRateMoreStatePreference.get()
          ?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
          ?: CallToActionState()

  // Love-experiment state read with the shared decode-or-default rule.
  override fun callToActionLoveExperimentState() =
      callToActionLoveExperimentStatePreference.get()
          ?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
          ?: CallToActionState()

  // The lowercase c in this name matches the abstract declaration in EventStoreType, so a rename
  // must change both together.
  override fun setcallToActionLoveExperimentState(callToActionState: CallToActionState) {
    var currentCallToActionState = callToActionLoveExperimentStatePreference.get()
        ?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
        ?: CallToActionState()

    currentCallToActionState = when {
      CallToAction.isSameDay(callToActionState.dateInMillis) -> currentCallToActionState.copy(
          callToActionState.dateInMillis, currentCallToActionState.displayCount + 1
      )
      else -> callToActionState
    }

    callToActionLoveExperimentStatePreference.set(moshi.adapter(CallToActionState::class.java).toJson(
        currentCallToActionState
    ))
  }

  // Rate-more setter, merging like the others before overwriting
  // callToActionRateMoreStatePreference.
  override fun setCallToActionRateMoreState(callToActionState: CallToActionState) {
    var currentCallToActionState = callToActionRateMoreStatePreference.get()
        ?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
        ?: CallToActionState()

    currentCallToActionState = when {
      CallToAction.isSameDay(callToActionState.dateInMillis) -> currentCallToActionState.copy(
          callToActionState.dateInMillis, currentCallToActionState.displayCount + 1
      )
      else -> callToActionState
    }


    callToActionRateMoreStatePreference.set(moshi.adapter(CallToActionState::class.java).toJson(
        currentCallToActionState
    ))
  }

  // Declares IOException for Java callers, since Kotlin has no checked exceptions. Moshi's
  // fromJson can throw it when the stored text is not valid JSON.
  @Throws(IOException::class)
  override fun callToActionAddPicturesState() =
      callToActionAddPicturesStatePreference.get()
          ?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
          ?: CallToActionState()

  // Add-pictures setter; when isSameDay is false the caller's state, including its displayCount,
  // is stored as given.
  override fun setCallToActionAddPicturesState(callToActionState: CallToActionState) {
    var currentCallToActionState = callToActionAddPicturesStatePreference.get()
        ?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
        ?: CallToActionState()

    currentCallToActionState = when {
      CallToAction.isSameDay(callToActionState.dateInMillis) -> currentCallToActionState.copy(
          callToActionState.dateInMillis, currentCallToActionState.displayCount + 1
      )
      else -> callToActionState
    }


    callToActionAddPicturesStatePreference.set(moshi.adapter(CallToActionState::class.java).toJson(
        currentCallToActionState
    ))
  }

  // Curated getter, declaring IOException for Java callers like the add-pictures getter.
  @Throws(IOException::class)
  override fun callToActionCuratedState() =
      callToActionCuratedStatePreference.get()
          ?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
          ?: CallToActionState()

  // Curated setter, the last of the read-merge-write setters sharing the rule described for the
  // subscription-trial state.
  override fun setCallToActionCuratedState(callToActionState: CallToActionState) {
    var currentCallToActionState = callToActionCuratedStatePreference.get()
        ?.let { moshi.adapter(CallToActionState::class.java).fromJson(it) }
        ?: CallToActionState()

    currentCallToActionState = when {
      CallToAction.isSameDay(callToActionState.dateInMillis) -> currentCallToActionState.copy(
          callToActionState.dateInMillis, currentCallToActionState.displayCount + 1
      )
      else -> callToActionState
    }


    // Writes the merged curated state back as JSON.
    callToActionCuratedStatePreference.set(moshi.adapter(CallToActionState::class.java).toJson(
        currentCallToActionState
    ))
  }
}
