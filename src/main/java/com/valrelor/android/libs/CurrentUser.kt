/*
 * Keeps the signed-in user in an RxJava BehaviorSubject and mirrors it into preferences: every
 * emitted UserMe is serialized to JSON with Moshi and its VIP flag is stored, while the access
 * token and token provider live in separate preferences. The init block restores the last saved
 * user, so subscribers get it at once. Login, refresh and each update method build a new UserMe
 * and push it through the subject, so persistence happens on one path.
 */
package com.valrelor.android.libs

import com.valrelor.android.libs.preferences.BooleanPreferenceType
import com.valrelor.android.libs.preferences.StringPreferenceType
import com.valrelor.android.libs.preferences.qualifiers.AccessTokenPreference
import com.valrelor.android.libs.preferences.qualifiers.TokenProviderPreference
import com.valrelor.android.libs.preferences.qualifiers.UserPreference
import com.valrelor.android.libs.preferences.qualifiers.VipPreference
import com.valrelor.android.models.NotificationMessage
import com.valrelor.android.models.NotificationTyping
import com.valrelor.android.models.UserMe
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CurrentUser(
  private val moshi: Moshi,
  private val batchUser: BatchUser,
  @UserPreference private val userPreference: StringPreferenceType,
  @AccessTokenPreference private val accessTokenPreference: StringPreferenceType,
  @TokenProviderPreference private val tokenProviderPreference: StringPreferenceType,
  @VipPreference private val vipPreference: BooleanPreferenceType
) : CurrentUserType() {

  /**
   * Holds the latest user and replays it to each new subscriber; empty until a user is restored
   * from preferences or pushed.
   */
  private val mUserMe = BehaviorSubject.create<UserMe>()

  /**
   * The subscription is attached before the saved user is restored, so the restored value also
   * passes through it and re-saves the VIP flag and JSON.
   */
  init {
    mUserMe
      .doOnNext {
        vipPreference.set(it.isVipSubscriber)
      }
      .subscribe {
        val userMe = moshi.adapter(UserMe::class.java).toJson(it)
        userPreference.set(userMe)
      }
    userPreference.get()?.let { json ->
      moshi.adapter(UserMe::class.java).fromJson(json)?.let {
        mUserMe.onNext(it)
      }
    }
  }

  /**
   * The token is stored before the user is emitted, so anything reacting to the emission already
   * sees isLoggedIn() return true.
   */
  override fun login(newUserMe: UserMe, accessToken: String) {
    accessTokenPreference.set(accessToken)
    mUserMe.onNext(newUserMe)
  }

  /**
   * Depends only on the token; a user may still be held in the subject.
   */
  override fun isLoggedIn(): Boolean = accessTokenPreference.get() != null

  override fun logout() {
    accessTokenPreference.delete()
    vipPreference.delete()
    userPreference.delete()
    // Emitting an empty UserMe runs the subscription again, so the user preference is rewritten
    // with that empty user's JSON and the VIP flag with its isVipSubscriber value.
    mUserMe.onNext(UserMe())
  }

  override fun refresh(freshUserMe: UserMe) {
    OLog.d("CurrentUser", "/user/me: $freshUserMe")
    mUserMe.onNext(freshUserMe)
    batchUser.refresh(freshUserMe)
  }

  override fun setAccessToken(accessToken: String) {
    accessTokenPreference.set(accessToken)
  }

  /**
   * Writes only the preference; the next emitted user overwrites it with its own isVipSubscriber.
   */
  override fun setVIP(isVIP: Boolean) {
    vipPreference.set(isVIP)
  }

  override fun toObservable(): Observable<UserMe> = mUserMe

  override val accessToken: String?
    get() = accessTokenPreference.get()

  /**
   * Falls back to a fresh empty UserMe when nothing has been emitted, so callers never get null.
   */
  override val user: UserMe
    get() = mUserMe.value ?: UserMe()

  override val isVIP: Boolean
    get() = vipPreference.get()

  /**
   * This and every update below do nothing until a user has been emitted, since they copy the
   * current value.
   */
  override fun updateQualityRatio(ratio: Float) {
    mUserMe.value?.let { mUserMe.onNext(it.copy(qualityRatio = ratio)) }
  }

  override fun updateEmail(email: String) {
    mUserMe.value?.let { mUserMe.onNext(it.copy(email = email)) }
  }

  override fun updateRatingStatus(hasRatedToday: Boolean) {
    mUserMe.value?.let { mUserMe.onNext(it.copy(hasRatedToday = hasRatedToday)) }
  }

  override fun updateNextMatchTimestamp(timestamp: Long) {
    mUserMe.value?.let { mUserMe.onNext(it.copy(nextMatchAtInSeconds = timestamp)) }
  }

  override fun updateFacebookProcessingStatus(isFacebookProcessing: Boolean) {
    mUserMe.value?.let { mUserMe.onNext(it.copy(isFacebookProcessing = isFacebookProcessing)) }
  }

  override fun updatePictureVerifyStatus(isPictureVerify: Boolean) {
    mUserMe.value?.let { mUserMe.onNext(it.copy(isPictureVerified = isPictureVerify)) }
  }

  override fun updatePreferenceMatchDistance(distance: Double) {
    mUserMe.value?.let { value ->
      mUserMe.onNext(value.copy(matchSettings = value.matchSettings.copy(distance = distance)))
    }
  }

  /**
   * The pair's first element becomes ageMin and the second ageMax, so (18, 30) stores ageMin 18
   * and ageMax 30.
   */
  override fun updatePreferenceMatchAgeRage(ageMinMax: Pair<Int, Int>) {
    mUserMe.value?.let { value ->
      mUserMe.onNext(
        value.copy(
          matchSettings = value.matchSettings.copy(
            ageMin = ageMinMax.first,
            ageMax = ageMinMax.second
          )
        )
      )
    }
  }

  override fun updatePreferenceMatchEthnicities(ethnicities: List<String>) {
    mUserMe.value?.let { value ->
      mUserMe.onNext(value.copy(matchSettings = value.matchSettings.copy(ethnicities = ethnicities)))
    }
  }

  override fun updatePreferenceMatchReligions(religions: List<String>) {
    mUserMe.value?.let { value ->
      mUserMe.onNext(value.copy(matchSettings = value.matchSettings.copy(religions = religions)))
    }
  }

  /**
   * Only the email flag of the connection and match objects is taken from the argument; their push
   * flags are kept.
   */
  override fun updateNotificationsEmail(enable: Boolean) {
    mUserMe.value?.let { value ->
      mUserMe.onNext(
        value.copy(
          notifications =
          value.notifications.copy(
            connection = value.notifications.connection.copy(isEmailEnable = enable),
            match = value.notifications.match.copy(isEmailEnable = enable)
          )
        )
      )
    }
  }

  /**
   * Mirrors updateNotificationsEmail: only the push flags of connection and match change; their
   * email flags are kept.
   */
  override fun updateNotificationsPush(enable: Boolean) {
    mUserMe.value?.let { value ->
      mUserMe.onNext(
        value.copy(
          notifications =
          value.notifications.copy(
            connection = value.notifications.connection.copy(isPushEnable = enable),
            match = value.notifications.match.copy(isPushEnable = enable)
          )
        )
      )
    }
  }

  /**
   * Builds new message and typing objects rather than copying the existing ones, so both their
   * email and push flags take the argument.
   */
  override fun updateNotificationsChat(enable: Boolean) {
    mUserMe.value?.let { value ->
      mUserMe.onNext(
        value.copy(
          notifications =
          value.notifications.copy(
            message = NotificationMessage(isEmailEnable = enable, isPushEnable = enable),
            typing = NotificationTyping(isEmailEnable = enable, isPushEnable = enable)
          )
        )
      )
    }
  }

  /**
   * Adds to the current count, e.g. 10 crowns plus 5 gives 15.
   */
  override fun increaseCrownsBy(crowns: Int) {
    mUserMe.value?.let {
      mUserMe.onNext(it.copy(crowns = it.crowns + crowns))
    }
  }

  /**
   * Subtracts with no lower bound, so 2 crowns minus 5 gives -3.
   */
  override fun decreaseCrownsBy(crowns: Int) {
    mUserMe.value?.let {
      mUserMe.onNext(it.copy(crowns = it.crowns - crowns))
    }
  }

  override fun setTokenProvider(tokenProvider: String) {
    tokenProviderPreference.set(tokenProvider)
  }

  override val tokenProvider: String?
    get() = tokenProviderPreference.get()
}
