/*
 * Wraps the ApiOnceService endpoints as RxJava Observables for the rest of the app. Each public
 * method builds its request arguments (query maps, multipart parts, hand-built JSON text or body
 * objects) and calls the matching service method. It then lifts the result through one of two
 * error operators built from the shared Moshi instance, may map the payload through a static
 * adapter's fromJson, and subscribes on the IO scheduler. Argument building, file-part creation
 * and signature hashing run eagerly on the caller's thread; only the service Observable's work is
 * subscribed on IO. Signup steps after the first carry a signature from getAuthorizationInfo, and
 * purchase and subscription calls add Adjust attribution through addAdjustParams.
 */
package com.valrelor.android.network.webservices

import android.os.Build

import com.adjust.sdk.Adjust
import com.android.billingclient.api.Purchase
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.rx.operators.ApiErrorOldSchoolOperator
import com.valrelor.android.libs.rx.operators.ApiErrorOperator
import com.valrelor.android.libs.rx.operators.Operators
import com.valrelor.android.libs.utils.CryptoConverter
import com.valrelor.android.libs.utils.ObjectUtils
import com.valrelor.android.libs.utils.StringUtils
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
import com.valrelor.android.models.datasending.DeleteHeightBody
import com.valrelor.android.models.datasending.EthnicityBody
import com.valrelor.android.models.datasending.HobbiesBody
import com.valrelor.android.models.datasending.LanguageBody
import com.valrelor.android.models.datasending.LocationBody
import com.valrelor.android.models.datasending.LocationToSend
import com.valrelor.android.models.datasending.SendLikeMessageBody
import com.valrelor.android.models.datasending.SendLikeMessageExtraBody
import com.valrelor.android.models.datasending.SignupUpdateBody
import com.valrelor.android.models.datasending.TravelsBody
import com.valrelor.android.models.datasending.UpdateSettingsBody
import com.valrelor.android.models.datasending.UpdateUserBody
import com.valrelor.android.models.match.ConnectionResult
import com.valrelor.android.models.match.DateResult
import com.valrelor.android.models.match.LikeMatch
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.MatchDetails
import com.valrelor.android.models.match.MatchId
import com.valrelor.android.models.match.MatchResult
import com.valrelor.android.models.match.MatchUser
import com.valrelor.android.models.premium.PickListResult
import com.valrelor.android.models.user.PromptsResult
import com.valrelor.android.models.user.UserVoucherResult
import com.valrelor.android.network.webservices.adapters.AppConfigAdapter
import com.valrelor.android.network.webservices.adapters.CreateUserAdapter
import com.valrelor.android.network.webservices.adapters.FavoriteProfilesAdapter
import com.valrelor.android.network.webservices.adapters.PotentialMatchesAroundAdapter
import com.valrelor.android.network.webservices.adapters.PricesAdapter
import com.valrelor.android.network.webservices.adapters.QualityRationAdapter
import com.valrelor.android.network.webservices.adapters.RatingAdapter
import com.valrelor.android.network.webservices.adapters.TemporaryProfileOptionsAdapter
import com.valrelor.android.network.webservices.adapters.UserMeAdapter
import com.valrelor.android.network.webservices.adapters.WhoRatedMeAdapter
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.network.webservices.jsonmodels.CuratedUsersEnvelope
import com.valrelor.android.network.webservices.jsonmodels.MatchesEnvelope
import com.valrelor.android.network.webservices.jsonmodels.OnceResponse
import com.valrelor.android.network.webservices.jsonmodels.UsersEnvelope
import com.valrelor.android.network.webservices.jsonmodels.prices.CrownRewardEnvelope
import com.squareup.moshi.Moshi

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.Schedulers.io

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * These constants are file-private, so only code in this file can use them.
 */
private const val ANDROID_DEVICE_TYPE = "android"
/**
 * Holds the same text as the "type" and "provider" literals that the purchase and subscription
 * methods put in their parameter maps.
 */
private const val PAYMENT_RECEIPT_TYPE = "google"

/**
 * Implements ApiOnceType by delegating to service. Besides service, its only field is moshi, so
 * one instance can be shared across callers; moshi is used only to build the error operators.
 */
class ApiOnce(private val service: ApiOnceService, private val moshi: Moshi) : ApiOnceType {

    /**
     * The adapter decodes inside map, so a parse exception reaches the subscriber as onError
     * instead of being thrown when fetchPrices is called.
     */
    override fun fetchPrices(): Observable<Prices> =
            service.fetchPrices().lift(apiErrorOldSchoolOperator())
                    .map(PricesAdapter::fromJson)
                    .subscribeOn(Schedulers.io())

    /**
     * io() is the statically imported Schedulers.io(), so it is the same scheduler used elsewhere
     * in this class.
     */
    override fun fetchUserMe(): Observable<UserMe> =
            service.fetchUserMe()
                    .lift(apiErrorOldSchoolOperator())
                    .map(UserMeAdapter::fromJson)
                    .subscribeOn(io())

    override fun fetchData(): Observable<AppConfig> =
            service.fetchData().lift(apiErrorOldSchoolOperator())
                    .map(AppConfigAdapter::fromJson)
                    .subscribeOn(Schedulers.io())

    /**
     * Paging rule: offset goes into the query map only when it is non-null and positive. size is
     * always 10. For example, offset 20 gives {offset=20, size=10}, while null or 0 gives just
     * {size=10}.
     */
    override fun fetchUsersWhoRateMe(offset: Int?): Observable<List<UserRating>> {
        val params: HashMap<String, Any> = HashMap()
        if (offset != null && offset > 0) {
            params["offset"] = offset
        }
        params["size"] = 10
        return service.fetchUsersWhoRateMe(params)
                .lift(apiErrorOldSchoolOperator())
                .map(WhoRatedMeAdapter::fromJson)
                .subscribeOn(Schedulers.io())
    }

    /**
     * There is no adapter step here, so callers receive MatchesEnvelope exactly as the service
     * produces it.
     */
    override fun fetchMatches(): Observable<MatchesEnvelope> =
            service.fetchMatches().lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * Uses the same positive-offset rule as fetchUsersWhoRateMe but sends no size key, and it
     * lifts through apiErrorOperator instead of the old-school operator.
     */
    override fun fetchMatchNowUsers(offset: Int?): Observable<UsersEnvelope> {
        val params: HashMap<String, Any> = HashMap()
        if (offset != null && offset > 0) {
            params["offset"] = offset
        }
        return service.fetchMatchNowUsers(params)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io())
    }

    /**
     * type is always sent, and offset is sent only when it is positive. For example, ("x", -5)
     * sends only {type=x}, and ("x", 30) sends {offset=30, type=x}.
     */
    override fun fetchCuratedUsers(type: String, offset: Int?): Observable<CuratedUsersEnvelope> {
        val params: HashMap<String, Any> = HashMap()
        if (offset != null && offset > 0) {
            params["offset"] = offset
        }
        params["type"] = type
        return service.fetchCuratedUsers(params)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io())
    }

    /**
     * This is the only paged call that pairs apiErrorOperator with an adapter;
     * FavoriteProfilesAdapter turns the payload into a list of UserRating.
     */
    override fun fetchFavoriteUserProfiles(offset: Int?): Observable<List<UserRating>> {
        val params: HashMap<String, Any> = HashMap()
        if (offset != null && offset > 0) {
            params["offset"] = offset
        }
        return service.fetchFavoriteUserProfiles(params)
                .lift(apiErrorOperator())
                .map(FavoriteProfilesAdapter::fromJson)
                .subscribeOn(Schedulers.io())
    }

    /**
     * The page size 10 is passed positionally to the service. RatingAdapter turns the payload into
     * a Pair of a String and the list of profiles.
     */
    override fun fetchNotYetRatedProfiles(): Observable<Pair<String, List<UserRating>>> =
            service.fetchNotYetRatedProfiles(10)
                    .lift(apiErrorOldSchoolOperator())
                    .map(RatingAdapter::fromJson)
                    .subscribeOn(Schedulers.io())

    /**
     * Along with fetchChemistryTestResult and sendChemistryTest, this returns the model type
     * produced by the service directly, with no adapter.
     */
    override fun fetchChemistryTest(): Observable<ChemistryTest> =
            service.getChemistryTest()
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun fetchChemistryTestResult(): Observable<ChemistryTestResultRoot> =
            service.getChemistryTestResult()
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun sendChemistryTest(chemistryTestUserAnswers: ChemistryTestUserAnswers): Observable<ChemistryTestResultRoot> =
            service.sendChemistryTest(chemistryTestUserAnswers)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * The timestamp is passed through unchanged, and the result stays wrapped in OnceResponse for
     * the caller to unpack.
     */
    override fun connectionsTimestamp(timestamp: Long): Observable<OnceResponse<ConnectionResult>> =
            service.connectionsTimestamp(timestamp).lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * The offset is a Long here and is forwarded as is; the positive-only filtering of the
     * map-based paging methods does not apply.
     */
    override fun getPremiumPickList(offset: Long): Observable<OnceResponse<PickListResult>> =
            service.getPremiumPickList(offset).lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * This starts a phone login. Its ConnectEnvelope is what loginPhoneVerify later pairs with the
     * received code through an id.
     */
    override fun loginPhone(phoneNumber: String): Observable<ConnectEnvelope> =
            service.loginPhone(phoneNumber)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())


    override fun loginFacebook(tokenFacebook: String): Observable<ConnectEnvelope> =
            service.loginFacebook(tokenFacebook)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * Both id and code are forwarded unchanged. No authorization signature is attached, unlike the
     * signup verification step.
     */
    override fun loginPhoneVerify(id: String, code: String): Observable<ConnectEnvelope> =
            service.loginPhoneVerify(id, code)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * Fills a map by input kind. A non-empty phone sets type "phone", and a non-empty token then
     * sets type "facebook", overwriting it. With both given, the map holds type=facebook plus both
     * phone and facebook_token. With neither, the map is empty. requireNotNull only converts the
     * nullable value to a non-null map entry.
     */
    override fun signup(phoneNumber: String?, facebookToken: String?): Observable<ConnectEnvelope> {
        val params: HashMap<String, Any> = HashMap()
        if (StringUtils.isNotEmpty(phoneNumber)) {
            params["type"] = "phone"
            params["phone"] = requireNotNull(phoneNumber)
        }
        if (StringUtils.isNotEmpty(facebookToken)) {
            params["type"] = "facebook"
            params["facebook_token"] = requireNotNull(facebookToken)
        }
        return service.signup(params)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io())
    }

    override fun signupPhoneVerify(id: String, code: String): Observable<ConnectEnvelope> {
        // The signature is computed before the Observable exists, so it is bound to this id even
        // if subscription happens later.
        val authorizationInfo = getAuthorizationInfo(id)
        return service.signupPhoneVerify(id, code, authorizationInfo)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io())
    }

    override fun signupPicture(id: String, picture: File): Observable<ConnectEnvelope> {
        // The part is always declared image/jpeg whatever the file holds. OkHttp reads the file
        // when the body is written, so the file must still exist at subscription time.
        val requestBody = picture.asRequestBody("image/jpeg".toMediaType())
        // The form field name picture_file is the same one cropPicture uses.
        val uploadFile = MultipartBody.Part.createFormData("picture_file", picture.name, requestBody)
        return service.signupPicture(id, uploadFile, getAuthorizationInfo(id))
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io())
    }

    /**
     * The id is nullable only so a null can be reported.
     */
    override fun createUser(id: String?): Observable<Pair<UserMe, String>> {
        if (id == null) {
            // A null id is logged with the current stack trace. The id!! below then throws
            // NullPointerException on the caller's thread before any Observable is returned.
            OLog.reportText("Try to create a user with a signup id null", Thread.currentThread().stackTrace)
        }
        return service.createUser(id!!, getAuthorizationInfo(id))
                .lift(apiErrorOperator())
                .map(CreateUserAdapter::fromJson)
                .subscribeOn(Schedulers.io())
    }

    override fun unlockRated(feature: String): Observable<Empty> =
            service.unlockRated(feature)
                    .lift(apiErrorOldSchoolOperator())
                    .subscribeOn(io())

    /**
     * Reports a one-time purchase. The product_id is the first SKU of the purchase, and first()
     * throws NoSuchElementException if skus is empty. Adjust attribution is added before the
     * optional source key, and source is sent only when premiumId is non-empty.
     */
    override fun buyCredits(purchase: Purchase, currency: String, price: Double, premiumId: String?): Observable<UserMe> {
        val params: HashMap<String, Any> = HashMap()
        params["type"] = "google"
        params["product_id"] = purchase.skus.first()
        params["receipt"] = purchase.purchaseToken
        params["transaction_id"] = purchase.orderId
        params["price"] = price
        params["currency"] = currency
        addAdjustParams(params)
        if (StringUtils.isNotEmpty(premiumId)) {
            params["source"] = requireNotNull(premiumId)
        }
        return service.buyCredits(params)
                .lift(apiErrorOldSchoolOperator())
                .map(UserMeAdapter::fromJson)
                .subscribeOn(io())
    }

    /**
     * Sends the same receipt fields as the other overload, but without price, currency or source.
     */
    override fun buyCredits(purchase: Purchase): Observable<UserMe> {
        val params: HashMap<String, Any> = HashMap()
        params["type"] = "google"
        params["product_id"] = purchase.skus.first()
        params["receipt"] = purchase.purchaseToken
        params["transaction_id"] = purchase.orderId
        addAdjustParams(params)
        return service.buyCredits(params)
                .lift(apiErrorOldSchoolOperator())
                .map(UserMeAdapter::fromJson)
                .subscribeOn(io())
    }

    override fun pickUser(userId: String): Observable<DateResult> =
            service.pickUser(userId)
                    .lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * If extraId is null, a plain SendLikeMessageBody with just the message is sent. Otherwise an
     * extras map with the single entry extraId to 1 is added; for example, extraId "e1" gives
     * extras {"e1": 1}.
     */
    override fun premiumLikeMessage(match: Match, message: String, extraId: String?): Observable<LikeMatch> {
        if (ObjectUtils.isNull(extraId)) {
            val sendLikeMessageBody = SendLikeMessageBody()
            sendLikeMessageBody.message = message
            return service.premiumLikeMessage(match.id, sendLikeMessageBody)
                    .lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())
        } else {
            val likeMessageExtraBody = SendLikeMessageExtraBody()
            likeMessageExtraBody.message = message
            likeMessageExtraBody.extras = HashMap<String, Int>().apply {
                // requireNotNull only narrows the type; this branch is reached only when
                // ObjectUtils.isNull(extraId) returned false.
                this[requireNotNull(extraId)] = 1
            }
            return service.premiumLikeMessage(match.id, likeMessageExtraBody)
                    .lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())
        }
    }

    override fun acceptDiscover(userId: String, price: Int): Observable<MatchId> =
            service.acceptDiscover(userId, price)
                    .lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())

    override fun pickMore(): Observable<PickListResult> =
            service.pickMore()
                    .lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())

    override fun rateMore(): Observable<Empty> =
            service.rateMore()
                    .lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())

    override fun sendChatRequest(userId: String, price: Int): Observable<ResponseBody> =
            service.sendChatRequest(userId, price)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun disableUser(reason: String): Observable<ResponseBody> =
            service.disableUser(reason)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun buyGetAnotherMatchNow(userId: String): Observable<MatchResult> =
            service.buyGetAnotherMatchNow(userId)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun buyInstantMatchNow(): Observable<MatchResult> =
            service.buyInstantMatchNow()
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * Serialises the new picture order as a JSON object that maps 1-based positions, as strings,
     * to picture ids. For example, pictures with ids a and b give {"1":"a","2":"b"}.
     */
    override fun orderPictures(freshUserPicturesOrder: List<Picture>): Observable<ResponseBody> {
        // Counter incremented before each append, so the first key is 1.
        var index = 0
        val json = StringBuilder().apply {
            append("{")
            freshUserPicturesOrder.iterator().forEach {
                index++
                append("\"")
                append(index)
                append("\"")
                append(":")
                append("\"")
                append(it.id)
                append("\"")
                append(",")
            }
            // A length above 1 means at least one entry was written, so the trailing comma is
            // dropped. An empty list skips this and produces {}.
            if (this.length > 1) {
                this.deleteCharAt(this.length - 1)
            }
            append("}")
        }
        return service.orderPictures(json.toString())
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Uploads the image and asks for a crop whose crop and selection sizes both equal the given
     * width and height, anchored at origin 0,0. For example, 800 by 600 sends crop 800x600, select
     * 800x600, x=0 and y=0.
     */
    override fun cropPicture(picture: File, width: Int, height: Int): Observable<UserMe> {
        val photo = picture.asRequestBody("image/jpeg".toMediaType())
        val photoPart = MultipartBody.Part.createFormData("picture_file", picture.name, photo)

        // Each number is sent as a separate text part with the multipart form media type.
        val cropWidth = width.toString().toRequestBody(MultipartBody.FORM)
        val cropHeight = height.toString().toRequestBody(MultipartBody.FORM)
        val selectWidth = width.toString().toRequestBody(MultipartBody.FORM)
        val selectHeight = height.toString().toRequestBody(MultipartBody.FORM)
        val x = "0".toRequestBody(MultipartBody.FORM)
        val y = "0".toRequestBody(MultipartBody.FORM)

        return service.cropPicture(photoPart, cropWidth, cropHeight, selectWidth, selectHeight, x, y)
                .lift(apiErrorOldSchoolOperator())
                .map(UserMeAdapter::fromJson)
                .subscribeOn(Schedulers.io())
    }

    /**
     * QualityRationAdapter reduces the response to a single Float.
     */
    override fun saveUserRating(userId: String, rating: Int): Observable<Float> =
            service.saveUserRating(userId, rating)
                    .lift(apiErrorOldSchoolOperator())
                    .map(QualityRationAdapter::fromJson)
                    .subscribeOn(Schedulers.io())

    override fun reportUser(userId: String, reasonCode: String): Observable<Empty> =
            service.reportUser(userId, reasonCode)
                    .lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())

    override fun reportCuratedUser(type: String, userId: String, reasonCode: String): Observable<Empty> =
            service.reportCuratedUser(type, userId, reasonCode)
                    .lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * The three values are wrapped into one CrownRewardEnvelope body. The sign value is passed
     * through as given; this class does not compute or check it.
     */
    override fun rewardCrowns(nbCrowns: Int, timeStamp: Long, sign: String): Observable<Empty> =
            service.rewardCrowns(CrownRewardEnvelope(nbCrowns, timeStamp, sign))
                    .lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * This overload adds a price and routes to the three-argument service call; the one below
     * sends only type and userId.
     */
    override fun likeCuratedUser(type: String, userId: String, price: Int): Observable<Empty> =
            service.likeCuratedUser(type, userId, price)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun likeCuratedUser(type: String, userId: String): Observable<Empty> =
            service.likeCuratedUser(type, userId)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * The id travels inside a MatchUser body object, not as a bare path or query value.
     */
    override fun matchUser(userId: String): Observable<MatchResult> =
            service.matchUser(MatchUser(userId))
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun likeMatch(matchId: String): Observable<LikeMatch> =
            service.likeMatch(matchId)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun passMatch(matchId: String): Observable<Empty> =
            service.passMatch(matchId)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * The service method is named match; this wrapper exposes it as matchDetails and keeps the
     * OnceResponse wrapper.
     */
    override fun matchDetails(matchId: String): Observable<OnceResponse<MatchDetails>> =
            service.match(matchId)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun reportMatch(matchId: String, reasonCode: String): Observable<Empty> =
            service.reportMatch(matchId, reasonCode)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun blockMatch(matchId: String): Observable<OnceResponse<Empty>> =
            service.blockMatch(matchId)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun activateVideoCalls(matchId: String): Observable<OnceResponse<ConnectionResult>> =
            service.activateVideoCalls(matchId)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun startVideoCall(matchId: String, start: Boolean): Observable<OnceResponse<StartVideoCall>> =
            service.startVideoCall(matchId)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun startVideoCall(matchId: String): Observable<OnceResponse<StartVideoCall>> =
            service.startVideoCall(matchId)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun deactivateVideoCalls(matchId: String): Observable<OnceResponse<ConnectionResult>> =
            service.deactivateVideoCalls(matchId)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun deactivateChatProtection(matchId: String): Observable<OnceResponse<ConnectionResult>> =
            service.deactivateChatProtection(matchId)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun reply(matchId: String): Observable<OnceResponse<Empty>> =
            service.reply(matchId)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * Sends the registration id with device type "android" and a manufacturer-model label whose
     * spaces become underscores. For example, "Maker" and "Model A" give "Maker-Model_A".
     */
    override fun updateDeviceInfos(registrationId: String): Observable<Empty> {
        val composedModel = (Build.MANUFACTURER + "-" + Build.MODEL).replace(" ", "_")
        return service.updateDeviceInfos(registrationId, "android", composedModel)
                .lift(apiErrorOldSchoolOperator())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Along with updateSignupLocation and updateSignup, this attaches the id-bound signature from
     * getAuthorizationInfo to every signup update.
     */
    override fun updateSignupPhone(id: String, phone: String): Observable<ConnectEnvelope> {
        return service.updateSignupPhone(id, phone, getAuthorizationInfo(id))
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io())
    }

    override fun updateSignupLocation(id: String, lat: Double, lng: Double, forcedLocation: Boolean): Observable<ConnectEnvelope> {
        // lng is stored in the lon field. forcedLocation is passed as isForced alongside the
        // coordinates.
        val locationBody = LocationBody().apply {
            this.location = LocationToSend().apply {
                this.lat = lat
                this.lon = lng
                this.isForced = forcedLocation
            }
        }
        return service.updateSignupLocation(id, locationBody, getAuthorizationInfo(id))
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io())
    }

    /**
     * All single-field signup helpers below route through here, so the signature and error
     * handling are the same for all of them.
     */
    override fun updateSignup(id: String, data: SignupUpdateBody): Observable<ConnectEnvelope> {
        return service.updateSignup(id, data, getAuthorizationInfo(id))
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Each helper sets one named constructor argument of SignupUpdateBody; the other fields keep
     * their constructor defaults.
     */
    override fun updateSignupFirstName(id: String, firstName: String) = updateSignup(id, SignupUpdateBody(firstName = firstName))

    override fun updateSignupAge(id: String, age: Int) = updateSignup(id, SignupUpdateBody(age = age))

    override fun updateSignupGender(id: String, gender: String) = updateSignup(id, SignupUpdateBody(gender = gender))

    override fun updateSignupSexuality(id: String, interestedIn: String) = updateSignup(id, SignupUpdateBody(interestedIn = interestedIn))

    /**
     * Reports a subscription purchase. The period, trial_period, period_price and currency keys
     * are always sent. source is sent only for a non-empty from, crowns only when it is above zero
     * (crowns 0 leaves the key out), and Adjust attribution is added last.
     */
    override fun updateSubscription(purchaseToken: String, productId: String, period: Int,
                                    trialPeriod: Int, periodPrice: Double,
                                    currency: String, crowns: Int,
                                    from: String?): Observable<Empty> {
        val params: HashMap<String, Any> = HashMap()
        params["provider"] = "google"
        params["receipt"] = purchaseToken
        params["product_id"] = productId
        params["period"] = period
        params["trial_period"] = trialPeriod
        params["period_price"] = periodPrice
        params["currency"] = currency
        if (StringUtils.isNotEmpty(from)) {
            params["source"] = requireNotNull(from)
        }
        if (crowns > 0) {
            params["crowns"] = crowns
        }
        addAdjustParams(params)
        return service.updateSubscription(params)
                .lift(apiErrorOldSchoolOperator())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Sends only the provider, receipt and product_id keys plus Adjust attribution, with no
     * pricing or period details.
     */
    override fun updateSubscription(purchaseToken: String, productId: String): Observable<Empty> {
        val params: HashMap<String, Any> = HashMap()
        params["provider"] = "google"
        params["receipt"] = purchaseToken
        params["product_id"] = productId
        addAdjustParams(params)
        return service.updateSubscription(params)
                .lift(apiErrorOldSchoolOperator())
                .subscribeOn(Schedulers.io())
    }

    override fun updateSettingsAge(ageMin: Int, ageMax: Int): Observable<Empty> =
            service.updateSettingsAge(ageMin, ageMax)
                    .lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())

    override fun updateSettings(updateSettingsBody: UpdateSettingsBody): Observable<Empty> =
            service.updateSettings(updateSettingsBody)
                    .lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * A null or empty list calls the service with no varargs. Otherwise the list is spread into
     * varargs; for example, ["a","b"] becomes updateSettingsEthnicities("a", "b").
     */
    override fun updateSettingsEthnicities(ethnicities: List<String>?): Observable<Empty> =
            if (ethnicities != null && ethnicities.isNotEmpty()) {
                service.updateSettingsEthnicities(*ethnicities.toTypedArray())
                        .lift(apiErrorOldSchoolOperator())
                        .subscribeOn(Schedulers.io())
            } else {
                service.updateSettingsEthnicities()
                        .lift(apiErrorOldSchoolOperator())
                        .subscribeOn(Schedulers.io())
            }

    /**
     * Follows the same null-or-empty rule as updateSettingsEthnicities.
     */
    override fun updateSettingsReligions(religions: List<String>?): Observable<Empty> =
            if (religions != null && religions.isNotEmpty()) {
                service.updateSettingsReligions(*religions.toTypedArray())
                        .lift(apiErrorOldSchoolOperator())
                        .subscribeOn(Schedulers.io())
            } else {
                service.updateSettingsReligions()
                        .lift(apiErrorOldSchoolOperator())
                        .subscribeOn(Schedulers.io())
            }

    /**
     * PotentialMatchesAroundAdapter turns the response into a single Int, so updating the distance
     * also returns a count.
     */
    override fun updateSettingsDistance(distance: Double): Observable<Int> =
            service.updateSettingsDistance(distance)
                    .lift(apiErrorOldSchoolOperator())
                    .map(PotentialMatchesAroundAdapter::fromJson)
                    .subscribeOn(Schedulers.io())


    /**
     * Builds a UserMe holding only the notification settings and serialises it with
     * UserMeAdapter.toJson. That JSON string is what the service receives.
     */
    override fun updateSettingsNotifications(userNotificationSettings: UserNotificationSettings): Observable<Empty> =
            UserMeAdapter.toJson(UserMe(notifications = userNotificationSettings)).let {
                service.updateSettingsNotifications(it)
            }.lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())

    override fun updateSettingsEmail(email: String): Observable<Empty> =
            service.updateSettingsEmail(email).lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * Builds the same LocationBody structure as updateSignupLocation but sends no signup id or
     * signature.
     */
    override fun updateUserLocation(lat: Double, lng: Double, forcedLocation: Boolean): Observable<ResponseBody> {
        val locationBody = LocationBody().apply {
            this.location = LocationToSend().apply {
                this.lat = lat
                this.lon = lng
                this.isForced = forcedLocation
            }
        }
        return service.updateUserLocation(locationBody)
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io())
    }

    override fun updateUserBirthday(birthday: Date): Observable<ResponseBody> {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits ASCII, and formatting uses the device's default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return service.updateUserBirthday(format.format(birthday))
                .lift(apiErrorOperator())
                .subscribeOn(Schedulers.io())
    }

    override fun updateSettingsSexuality(sexuality: Char): Observable<ResponseBody> =
            service.updateSettingsSexuality(sexuality).lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun updateUserReligion(religion: String): Observable<ResponseBody> =
            service.updateUserReligion(religion).lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun updateUserPolitics(politics: String): Observable<ResponseBody> =
            service.updateUserPolitics(politics).lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun updateUserKids(kids: String): Observable<ResponseBody> =
            service.updateUserKids(kids).lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun updateUserDrinking(drinking: String): Observable<ResponseBody> =
            service.updateUserDrinking(drinking).lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun updateUserSmoking(smoking: String): Observable<ResponseBody> =
            service.updateUserSmoking(smoking).lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * A non-empty array sends only its first element, parsed with toInt, which throws
     * NumberFormatException for non-numeric text; later elements are ignored. An empty array sends
     * a DeleteHeightBody whose height is "".
     */
    override fun updateUserHeight(height: Array<String>): Observable<ResponseBody> =
            if (height.isNotEmpty()) {
                service.updateUserHeight(height[0].toInt())
                        .lift(apiErrorOperator())
                        .subscribeOn(Schedulers.io())
            } else {
                service.updateUserHeight(DeleteHeightBody().apply {
                    this.height = ""
                }).lift(apiErrorOperator())
                        .subscribeOn(Schedulers.io())
            }

    override fun updateUserEthnicity(ethnicities: Array<String>): Observable<ResponseBody> =
            service.updateUserEthnicity(
                    EthnicityBody().apply {
                        this.ethnicities = ethnicities.toList()
                    })
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * Picks the service overload by list size. One entry sends one degree and school pair, and two
     * entries send both pairs. An empty list falls through to the else branch, and more than two
     * entries hits the first branch; both of these send "".
     */
    override fun updateUserEducation(educations: ArrayList<Education>): Observable<ResponseBody> {
        return when {
            educations.size !in 0..2 -> {
                service.updateUserEducation("")
                        .lift(apiErrorOperator())
                        .subscribeOn(Schedulers.io())
            }
            educations.size == 1 -> {
                service.updateUserEducation(educations[0].degree, educations[0].schoolName)
                        .lift(apiErrorOperator())
                        .subscribeOn(Schedulers.io())
            }
            educations.size == 2 -> {
                service.updateUserEducation(educations[0].degree, educations[0].schoolName, educations[1].degree, educations[1].schoolName)
                        .lift(apiErrorOperator())
                        .subscribeOn(Schedulers.io())
            }
            else -> {
                service.updateUserEducation("")
                        .lift(apiErrorOperator())
                        .subscribeOn(Schedulers.io())
            }

        }
    }

    /**
     * The employer and position are sent as two separate arguments, not as one Occupation body.
     */
    override fun updateUserOccupation(occupation: Occupation): Observable<ResponseBody> =
            service.updateUserOccupation(occupation.employer, occupation.position)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * The array is copied into a List on the body object; updateUserTravels and updateUserHobbies
     * build their bodies the same way.
     */
    override fun updateUserLanguages(languages: Array<String>): Observable<ResponseBody> =
            service.updateUserLanguages(LanguageBody().apply {
                this.languages = languages.toList()
            })
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun updateUserTravels(travels: Array<String>): Observable<ResponseBody> =
            service.updateUserTravels(TravelsBody().apply {
                this.travels = travels.toList()
            })
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun updateUserHobbies(hobbies: Array<String>): Observable<ResponseBody> =
            service.updateUserHobbies(HobbiesBody().apply {
                this.hobbies = hobbies.toList()
            })
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun updateUserDescription(description: String): Observable<ResponseBody> =
            service.updateUserDescription(description)
                    .lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun useVoucher(code: String): Observable<UserVoucherResult> =
            service.useVoucher(code).lift(apiErrorOldSchoolOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * TemporaryProfileOptionsAdapter.toJsonBody does the body conversion; the call then uses the
     * same lift and scheduler steps as the others.
     */
    override fun updateTemporaryProfileOptions(temporaryProfileOptions: List<TemporaryProfileOption>): Observable<ResponseBody> =
            service.updateTemporaryProfileOptions(TemporaryProfileOptionsAdapter.toJsonBody(temporaryProfileOptions)).lift(apiErrorOperator()).subscribeOn(Schedulers.io())

    /**
     * Like deletePrompt, this returns the PromptsResult produced by the service directly through
     * the old-school operator.
     */
    override fun updatePrompt(promptId: String, promptResponse: String): Observable<PromptsResult> {
        return service.updatePrompt(promptId, promptResponse).lift(apiErrorOldSchoolOperator())
                .subscribeOn(Schedulers.io())
    }

    override fun updateUser(userUpdateUserBody: UpdateUserBody): Observable<ResponseBody> =
            service.updateUserProfile(userUpdateUserBody).lift(apiErrorOperator())
                    .subscribeOn(io())

    override fun deleteUser(reason: String): Observable<ResponseBody> =
            service.deleteUser(reason).lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * Deleting a picture returns the refreshed user: the response is decoded by UserMeAdapter, as
     * in fetchUserMe.
     */
    override fun deletePicture(pictureId: String): Observable<UserMe> =
            service.deletePicture(pictureId).lift(apiErrorOldSchoolOperator())
                    .map(UserMeAdapter::fromJson)
                    .subscribeOn(io())

    override fun deletePrompt(promptId: String): Observable<PromptsResult> =
            service.deletePrompt(promptId).lift(apiErrorOldSchoolOperator())
                    .subscribeOn(io())

    override fun deleteLike(userId: String): Observable<ResponseBody> =
            service.deleteLike(userId).lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    override fun deleteDiscover(id: String): Observable<OnceResponse<Empty>> =
            service.deleteDiscover(id).lift(apiErrorOperator())
                    .subscribeOn(Schedulers.io())

    /**
     * Adds Adjust attribution to a purchase map and returns that same map, already mutated.
     * Nothing is added unless Adjust is enabled and has an attribution. The SDK fields map to
     * adgroup→adset, creative→ad and trackerToken→tracker, while network and campaign keep their
     * names.
     */
    private fun addAdjustParams(fields: HashMap<String, Any>): HashMap<String, Any> {
        if (Adjust.isEnabled() && Adjust.getAttribution() != null) {
            if (Adjust.getAttribution().network != null) {
                putAdjustParams(fields, "network", Adjust.getAttribution().network)
            }
            if (Adjust.getAttribution().campaign != null) {
                putAdjustParams(fields, "campaign", Adjust.getAttribution().campaign)
            }
            if (Adjust.getAttribution().adgroup != null) {
                putAdjustParams(fields, "adset", Adjust.getAttribution().adgroup)
            }
            if (Adjust.getAttribution().creative != null) {
                putAdjustParams(fields, "ad", Adjust.getAttribution().creative)
            }
            if (Adjust.getAttribution().trackerToken != null) {
                putAdjustParams(fields, "tracker", Adjust.getAttribution().trackerToken)
            }
        }
        return fields
    }

    /**
     * Skips empty values, so an empty attribution string never overwrites or creates a key.
     */
    private fun putAdjustParams(fields: HashMap<String, Any>, param: String, value: String?) {
        if (StringUtils.isNotEmpty(value)) {
            fields[param] = requireNotNull(value)
        }
    }

    /**
     * T is inferred from the lift call site, so one helper serves every response type; each call
     * builds a fresh operator from moshi.
     */
    private fun <T : Any> apiErrorOldSchoolOperator(): ApiErrorOldSchoolOperator<T> {
        return Operators.apiErrorOldSchool(moshi)
    }

    /**
     * This is the counterpart of apiErrorOldSchoolOperator, used by the newer endpoints and built
     * from the same moshi.
     */
    private fun <T : Any> apiErrorOperator(): ApiErrorOperator<T> {
        return Operators.apiError(moshi)
    }

    // Signup request signature: SHA-256 of a salt (last 8 chars of an MD5), the device type and the signup id
    private fun getAuthorizationInfo(id: String?): String {
        // The platform text is fixed here, separately from the top-level constant, and both it and
        // versionCode feed only the salt below.
        val platforme = "android"
        val versionCode = 15122022
        // If toMd5 returns null, the ?. chain gives null, and toString() then makes the salt the
        // text "null". A null id is likewise appended as "null". The literal "phone" is always
        // included, whatever the signup kind. For example, id "s1" hashes salt + "androidphone" +
        // "s1".
        return CryptoConverter.toSHA256((CryptoConverter.toMd5(platforme + ":" + versionCode)?.takeLast(8)).toString()
                + platforme + "phone" + id)
    }

    /**
     * The caller supplies the full URL, which is passed to the service unchanged and handled with
     * the newer error operator.
     */
    override fun fetchBannerUrl(url: String): Observable<ResponseBody> = service.fetchBannerUrl(url).lift(
            apiErrorOperator()
    ).subscribeOn(Schedulers.io())
}
