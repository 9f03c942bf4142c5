/*
 * Declares the contract that EventStore fulfils: clear() plus getter and setter pairs for two
 * feature flags, a timestamp, two counters and eight call-to-action states. It is abstract and
 * holds no state, so callers can depend on this type while EventStore supplies the
 * preference-backed storage.
 */
package com.valrelor.android.libs

import com.valrelor.android.libs.calltoactions.CallToActionState
import java.io.IOException

abstract class EventStoreType {
  abstract fun clear()

  abstract fun isFeaturePickTomorrowUnlock(): Boolean
  abstract fun setFeaturePickTomorrowUnlock(isUnlock: Boolean)

  abstract fun isFeatureGetAnotherMatchUnlock(): Boolean
  abstract fun setFeatureGetAnotherMatchUnlock(isUnlock: Boolean)

  abstract fun lastOpenRateTheAppDialogInMillis(): Long
  abstract fun setLastOpenRateTheAppDialogInMillis(timestamp: Long)

  abstract fun displaySubscriptionTrialCount(): Int
  abstract fun setDisplaySubscriptionTrialCount(count: Int)

  abstract fun displayRateProfileTutoCount(): Int
  abstract fun setDisplayRateProfileTutoCount(count: Int)
  /**
   * Each state getter is declared to return a non-null CallToActionState. In EventStore, a state
   * passed to a setter may be merged with the stored one rather than saved as given.
   */
  abstract fun callToActionSubscriptionTrialState(): CallToActionState
  abstract fun setCallToActionSubscriptionTrialState(callToActionState: CallToActionState)

  abstract fun callToActionInstantMatchState(): CallToActionState
  abstract fun setCallToActionInstantMatchState(callToActionState: CallToActionState)

  abstract fun callToActionEmailState(): CallToActionState
  abstract fun setCallToActionEmailState(callToActionState: CallToActionState)

  abstract fun callToActionDiscountState(): CallToActionState
  abstract fun setCallToActionDiscountState(callToActionState: CallToActionState)

  abstract fun callToActionRateMoreState(): CallToActionState
  abstract fun setCallToActionRateMoreState(callToActionState: CallToActionState)

  /**
   * IOException is declared for Java callers on these two getters.
   */
  @Throws(IOException::class)
  abstract fun callToActionAddPicturesState(): CallToActionState
  abstract fun setCallToActionAddPicturesState(callToActionState: CallToActionState)

  @Throws(IOException::class)
  abstract fun callToActionCuratedState(): CallToActionState
  abstract fun setCallToActionCuratedState(callToActionState: CallToActionState)

  abstract fun callToActionLoveExperimentState(): CallToActionState
  /**
   * Overrides must keep the lowercase c in setcallToActionLoveExperimentState.
   */
  abstract fun setcallToActionLoveExperimentState(callToActionState: CallToActionState)
}
