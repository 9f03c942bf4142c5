package com.valrelor.android.libs

import com.valrelor.android.models.UserMe
import io.reactivex.rxjava3.core.Observable

/**
 * Holds the signed-in user, their access token and VIP flag, and pushes user changes to observers.
 */
abstract class CurrentUserType {

  /** Perform login with a user and an access token. */
  abstract fun login(newUserMe: UserMe, accessToken: String)

  /** Returns true if an access token is stored. */
  abstract fun isLoggedIn(): Boolean

  /** Clears any authenticated state. */
  abstract fun logout()

  /** Refresh the current user to the supplied user. */
  abstract fun refresh(freshUserMe: UserMe)

  /** Refresh the current user's access token. */
  abstract fun setAccessToken(accessToken: String)

  /** Refresh the current user's `vip` status. */
  abstract fun setVIP(isVIP: Boolean)

  /** Returns an [Observable] of the current user. */
  abstract fun toObservable(): Observable<UserMe>

  /** Returns the access token. */
  abstract val accessToken: String?

  /** Returns the authenticated User. */
  abstract val user: UserMe

  /** Returns the authenticated User VIP status. */
  abstract val isVIP: Boolean

  /**
   * Each update method below changes one field of the current user and re-emits it; with no
   * current user, nothing happens.
   */
  abstract fun updateQualityRatio(ratio: Float)

  abstract fun updateEmail(email: String)

  abstract fun updateRatingStatus(hasRatedToday: Boolean)

  abstract fun updateNextMatchTimestamp(timestamp: Long)

  abstract fun updateFacebookProcessingStatus(isFacebookProcessing: Boolean)

  abstract fun updatePictureVerifyStatus(isPictureVerify: Boolean)

  abstract fun updatePreferenceMatchDistance(distance: Double)

  /**
   * The pair's first value is the minimum age and the second the maximum.
   */
  abstract fun updatePreferenceMatchAgeRage(ageMinMax: Pair<Int, Int>)

  abstract fun updatePreferenceMatchEthnicities(ethnicities: List<String>)

  abstract fun updatePreferenceMatchReligions(religions: List<String>)

  /**
   * Email and push settings cover connection and match notifications; the chat setting covers
   * message and typing.
   */
  abstract fun updateNotificationsEmail(enable: Boolean)

  abstract fun updateNotificationsPush(enable: Boolean)

  abstract fun updateNotificationsChat(enable: Boolean)

  /**
   * Crown changes add to or subtract from the current count rather than replacing it.
   */
  abstract fun increaseCrownsBy(crowns: Int)

  abstract fun decreaseCrownsBy(crowns: Int)

  /**
   * Stored beside the access token but not cleared by logout.
   */
  abstract fun setTokenProvider(tokenProvider: String)

  abstract val tokenProvider: String?
}
