/*
 * Declares the backend calls as functions that each return an RxJava 3 Observable, grouped under
 * comment banners into signup, user, swipe, match, picture, pick list, data, chat request and
 * message calls. Signup calls answer with a ConnectEnvelope. Most user edits answer with a raw
 * ResponseBody, and most settings edits answer with Empty. A few calls answer with a decoded model
 * such as UserMe, MatchResult or PromptsResult. The interface holds no state. The order between
 * calls comes from the ids they pass along, such as the id that each updateSignup and verify call
 * takes.
 */
package com.valrelor.android.network.webservices

import com.android.billingclient.api.Purchase
import com.valrelor.android.models.Education
import com.valrelor.android.models.Empty
import com.valrelor.android.models.Occupation
import com.valrelor.android.models.Picture
import com.valrelor.android.models.Prices
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.UserNotificationSettings
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.appconfig.AppConfig
import com.valrelor.android.models.appconfig.TemporaryProfileOption
import com.valrelor.android.models.chat.StartVideoCall
import com.valrelor.android.models.chemistry.ChemistryTest
import com.valrelor.android.models.chemistry.ChemistryTestResultRoot
import com.valrelor.android.models.chemistry.ChemistryTestUserAnswers
import com.valrelor.android.models.datasending.SignupUpdateBody
import com.valrelor.android.models.datasending.UpdateSettingsBody
import com.valrelor.android.models.datasending.UpdateUserBody
import com.valrelor.android.models.match.ConnectionResult
import com.valrelor.android.models.match.DateResult
import com.valrelor.android.models.match.LikeMatch
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.MatchDetails
import com.valrelor.android.models.match.MatchId
import com.valrelor.android.models.match.MatchResult
import com.valrelor.android.models.premium.PickListResult
import com.valrelor.android.models.user.PromptsResult
import com.valrelor.android.models.user.UserVoucherResult
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.network.webservices.jsonmodels.CuratedUsersEnvelope
import com.valrelor.android.network.webservices.jsonmodels.MatchesEnvelope
import com.valrelor.android.network.webservices.jsonmodels.OnceResponse
import com.valrelor.android.network.webservices.jsonmodels.UsersEnvelope

import io.reactivex.rxjava3.core.Observable

import java.io.File
import java.util.ArrayList
import java.util.Date

import kotlin.Pair

import okhttp3.ResponseBody

/**
 * Contract for every backend call the app makes. Callers must handle stream errors. Calls returning ResponseBody hand
 * back the raw body undecoded. Calls returning OnceResponse keep the envelope so the caller can
 * read more than the payload. Overloads such as likeCuratedUser, startVideoCall, buyCredits and
 * updateSubscription share a name, so callers pick the variant by the arguments they supply.
 */
interface ApiOnceType {

    /* /// **** ***** **** SIGNUP **** ***** **** /// */

    fun loginFacebook(tokenFacebook: String): Observable<ConnectEnvelope>

    /**
     * Both arguments are nullable, so one signature covers a phone signup and a Facebook signup.
     * The interface does not say what happens when both or neither are given.
     */
    fun signup(phoneNumber: String?, facebookToken: String?): Observable<ConnectEnvelope>

    /**
     * forcedLocation travels with the coordinates, and the same three values appear again in
     * updateUserLocation for an account that already exists.
     */
    fun updateSignupLocation(id: String, lat: Double, lng: Double, forcedLocation: Boolean): Observable<ConnectEnvelope>

    fun updateSignupPhone(id: String, phone: String): Observable<ConnectEnvelope>

    /**
     * Sends several signup fields at once in a SignupUpdateBody, while the single-field
     * updateSignup calls below each send one value for the same id.
     */
    fun updateSignup(id: String, data: SignupUpdateBody): Observable<ConnectEnvelope>

    fun updateSignupFirstName(id: String, firstName: String): Observable<ConnectEnvelope>

    fun updateSignupAge(id: String, age: Int): Observable<ConnectEnvelope>

    fun updateSignupGender(id: String, gender: String): Observable<ConnectEnvelope>

    fun updateSignupSexuality(id: String, interestedIn: String): Observable<ConnectEnvelope>

    fun loginPhone(phoneNumber: String): Observable<ConnectEnvelope>

    /**
     * loginPhone takes only the number, and the code is sent here together with an id, so the
     * caller must keep an id to pass between the two calls.
     */
    fun loginPhoneVerify(id: String, code: String): Observable<ConnectEnvelope>

    /**
     * Has the same argument shape as loginPhoneVerify, so callers choose between the two by flow,
     * not by arguments.
     */
    fun signupPhoneVerify(id: String, code: String): Observable<ConnectEnvelope>

    /**
     * Uploads a picture File during signup and, like the other signup steps, answers with a
     * ConnectEnvelope rather than a UserMe.
     */
    fun signupPicture(id: String, picture: File): Observable<ConnectEnvelope>

    /* /// **** ***** **** USER **** ***** **** /// */

    fun createUser(id: String?): Observable<Pair<UserMe, String>>

    fun fetchUserMe(): Observable<UserMe>

    fun updateUser(userUpdateUserBody: UpdateUserBody): Observable<ResponseBody>

    fun updateUserDescription(description: String): Observable<ResponseBody>

    fun deleteLike(userId: String): Observable<ResponseBody>

    fun rewardCrowns(nbCrowns: Int, timeStamp: Long, sign: String): Observable<Empty>

    /**
     * Height goes as an array of strings, unlike single-string fields such as religion or kids
     * below.
     */
    fun updateUserHeight(height: Array<String>): Observable<ResponseBody>

    fun updateUserReligion(religion: String): Observable<ResponseBody>

    fun updateUserKids(kids: String): Observable<ResponseBody>

    fun updateUserSmoking(smoking: String): Observable<ResponseBody>

    fun updateUserDrinking(drinking: String): Observable<ResponseBody>

    /**
     * Takes the whole education list, while the occupation call below takes a single Occupation.
     */
    fun updateUserEducation(educations: ArrayList<Education>): Observable<ResponseBody>

    fun updateUserOccupation(occupation: Occupation): Observable<ResponseBody>

    fun updateUserEthnicity(ethnicities: Array<String>): Observable<ResponseBody>

    fun updateUserTravels(travels: Array<String>): Observable<ResponseBody>

    fun updateUserPolitics(politics: String): Observable<ResponseBody>

    fun fetchPrices(): Observable<Prices>

    fun updateUserHobbies(hobbies: Array<String>): Observable<ResponseBody>

    fun updateUserBirthday(birthday: Date): Observable<ResponseBody>

    fun updateUserLanguages(languages: Array<String>): Observable<ResponseBody>

    fun updateSettings(updateSettingsBody: UpdateSettingsBody): Observable<Empty>

    fun updateSettingsEmail(email: String): Observable<Empty>

    fun updateSettingsEthnicities(ethnicities: List<String>?): Observable<Empty>

    fun updateSettingsReligions(religions: List<String>?): Observable<Empty>

    /**
     * Unlike the other settings calls, this one answers with an Int rather than Empty or a raw
     * body.
     */
    fun updateSettingsDistance(distance: Double): Observable<Int>

    fun updateSettingsAge(ageMin: Int, ageMax: Int): Observable<Empty>

    /**
     * Takes a Char, while updateSignupSexuality takes a String, so a value moved between the two
     * must be converted.
     */
    fun updateSettingsSexuality(sexuality: Char): Observable<ResponseBody>

    fun updateSettingsNotifications(userNotificationSettings: UserNotificationSettings): Observable<Empty>

    /* /// **** ***** **** USER SWIPE  **** ***** **** /// */

    fun fetchMatchNowUsers(offset: Int?): Observable<UsersEnvelope>

    /**
     * offset is nullable here and in the other paged swipe calls, whereas getPremiumPickList takes
     * a non-null Long offset.
     */
    fun fetchFavoriteUserProfiles(offset: Int?): Observable<List<UserRating>>

    fun fetchCuratedUsers(type: String, offset: Int?): Observable<CuratedUsersEnvelope>

    /**
     * Takes no offset and answers with a Pair whose first element is a String and whose second is
     * the list of profiles.
     */
    fun fetchNotYetRatedProfiles(): Observable<Pair<String, List<UserRating>>>

    fun fetchUsersWhoRateMe(offset: Int?): Observable<List<UserRating>>

    /**
     * price is sent with the user id, as in sendChatRequest and the priced likeCuratedUser
     * overload, and the answer is a MatchId.
     */
    fun acceptDiscover(userId: String, price: Int): Observable<MatchId>

    fun deleteDiscover(id: String): Observable<OnceResponse<Empty>>

    /**
     * Answers with a Float, so the caller gets a number back for the Int rating it sends.
     */
    fun saveUserRating(userId: String, rating: Int): Observable<Float>

    fun likeCuratedUser(type: String, userId: String): Observable<Empty>

    /**
     * Same as the overload above, with an added price.
     */
    fun likeCuratedUser(type: String, userId: String, price: Int): Observable<Empty>

    fun reportCuratedUser(type: String, userId: String, reasonCode: String): Observable<Empty>

    fun rateMore(): Observable<Empty>

    fun unlockRated(feature: String): Observable<Empty>

    /**
     * Takes a whole Match rather than an id, plus an optional extraId, and answers with the same
     * LikeMatch type as likeMatch.
     */
    fun premiumLikeMessage(match: Match, message: String, extraId: String?): Observable<LikeMatch>

    /* /// **** ***** **** MATCH **** ***** **** /// */

    fun fetchMatches(): Observable<MatchesEnvelope>

    fun likeMatch(matchId: String): Observable<LikeMatch>

    fun passMatch(matchId: String): Observable<Empty>

    /**
     * Keeps the OnceResponse envelope, while passMatch and reportMatch answer with a bare Empty.
     */
    fun blockMatch(matchId: String): Observable<OnceResponse<Empty>>

    fun reportMatch(matchId: String, reasonCode: String): Observable<Empty>

    fun matchDetails(matchId: String): Observable<OnceResponse<MatchDetails>>

    /**
     * Takes a Long timestamp and, like the video call and chat protection toggles, answers with a
     * ConnectionResult wrapped in OnceResponse.
     */
    fun connectionsTimestamp(timestamp: Long): Observable<OnceResponse<ConnectionResult>>

    fun matchUser(userId: String): Observable<MatchResult>

    fun pickMore(): Observable<PickListResult>

    fun pickUser(userId: String): Observable<DateResult>

    fun buyGetAnotherMatchNow(userId: String): Observable<MatchResult>

    fun buyInstantMatchNow(): Observable<MatchResult>

    /* /// **** ***** **** PICTURES **** ***** **** /// */

    fun cropPicture(picture: File, width: Int, height: Int): Observable<UserMe>

    /**
     * Both picture edits answer with a UserMe, while orderPictures answers with a raw body.
     */
    fun deletePicture(pictureId: String): Observable<UserMe>

    /**
     * Sends the full list of pictures in their new order, not a single move.
     */
    fun orderPictures(freshUserPicturesOrder: List<Picture>): Observable<ResponseBody>

    /* /// **** ***** **** PICK LIST **** ***** **** /// */

    fun getPremiumPickList(offset: Long): Observable<OnceResponse<PickListResult>>

    /* /// **** ***** **** DATA **** ***** **** /// */

    fun fetchData(): Observable<AppConfig>

    /* /// **** ***** **** CHAT REQUEST **** ***** **** /// */

    fun sendChatRequest(userId: String, price: Int): Observable<ResponseBody>

    fun startVideoCall(matchId: String): Observable<OnceResponse<StartVideoCall>>

    /**
     * The one-argument overload sends no start flag, and this one lets the caller pass it.
     */
    fun startVideoCall(matchId: String, start: Boolean): Observable<OnceResponse<StartVideoCall>>

    fun activateVideoCalls(matchId: String): Observable<OnceResponse<ConnectionResult>>

    fun deactivateVideoCalls(matchId: String): Observable<OnceResponse<ConnectionResult>>

    fun deactivateChatProtection(matchId: String): Observable<OnceResponse<ConnectionResult>>

    /* /// **** ***** **** MESSAGES **** ***** **** /// */

    fun reply(matchId: String): Observable<OnceResponse<Empty>>

    fun disableUser(reason: String): Observable<ResponseBody>

    fun deleteUser(reason: String): Observable<ResponseBody>

    fun reportUser(userId: String, reasonCode: String): Observable<Empty>

    fun buyCredits(purchase: Purchase): Observable<UserMe>

    /**
     * Purchase comes from the Google Play Billing library. This overload adds currency, price and
     * an optional premiumId to the purchase.
     */
    fun buyCredits(purchase: Purchase, currency: String, price: Double, premiumId: String?): Observable<UserMe>

    fun fetchChemistryTest(): Observable<ChemistryTest>

    fun sendChemistryTest(chemistryTestUserAnswers: ChemistryTestUserAnswers): Observable<ChemistryTestResultRoot>

    fun fetchChemistryTestResult(): Observable<ChemistryTestResultRoot>

    fun updateDeviceInfos(registrationId: String): Observable<Empty>

    fun updateTemporaryProfileOptions(temporaryProfileOptions: List<TemporaryProfileOption>): Observable<ResponseBody>

    fun deletePrompt(promptId: String): Observable<PromptsResult>

    fun updatePrompt(promptId: String, promptResponse: String): Observable<PromptsResult>

    fun updateSubscription(purchaseToken: String, productId: String): Observable<Empty>

    fun useVoucher(code: String): Observable<UserVoucherResult>

    /**
     * Adds period, trial period, price, currency, crowns and an optional from to the token and
     * product id of the short overload.
     */
    fun updateSubscription(purchaseToken: String, productId: String, period: Int, trialPeriod: Int, periodPrice: Double, currency: String, crowns: Int, from: String?): Observable<Empty>

    fun updateUserLocation(lat: Double, lng: Double, forcedLocation: Boolean): Observable<ResponseBody>

    /**
     * Takes a full url rather than an id and hands back the raw body.
     */
    fun fetchBannerUrl(url: String): Observable<ResponseBody>
}
