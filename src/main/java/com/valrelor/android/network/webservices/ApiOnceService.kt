/*
 * Declares the app's HTTP calls as one Retrofit interface: phone and Facebook login, signup steps,
 * ratings, matches, settings, profile edits, pictures, premium purchases, video-call switches and
 * the chemistry test. Retrofit builds each request from the annotations. Every method returns an
 * RxJava Observable of a Response wrapper, so nothing is sent until subscription. HTTP error
 * statuses reach the caller as values to check, not as stream errors. Many methods share one URL,
 * such as PUT v1/settings or PUT v1/user, and differ only in the fields they send.
 */
package com.valrelor.android.network.webservices

import com.valrelor.android.models.Empty
import com.valrelor.android.models.chat.StartVideoCall
import com.valrelor.android.models.chemistry.ChemistryTest
import com.valrelor.android.models.chemistry.ChemistryTestResultRoot
import com.valrelor.android.models.chemistry.ChemistryTestUserAnswers
import com.valrelor.android.models.datasending.DeleteHeightBody
import com.valrelor.android.models.datasending.EthnicityBody
import com.valrelor.android.models.datasending.HobbiesBody
import com.valrelor.android.models.datasending.LanguageBody
import com.valrelor.android.models.datasending.LocationBody
import com.valrelor.android.models.datasending.SendLikeMessageBody
import com.valrelor.android.models.datasending.SendLikeMessageExtraBody
import com.valrelor.android.models.datasending.SignupUpdateBody
import com.valrelor.android.models.datasending.TravelsBody
import com.valrelor.android.models.datasending.UpdateSettingsBody
import com.valrelor.android.models.datasending.UpdateUserBody
import com.valrelor.android.models.match.ConnectionResult
import com.valrelor.android.models.match.DateResult
import com.valrelor.android.models.match.LikeMatch
import com.valrelor.android.models.match.MatchDetails
import com.valrelor.android.models.match.MatchId
import com.valrelor.android.models.match.MatchResult
import com.valrelor.android.models.match.MatchUser
import com.valrelor.android.models.premium.PickListResult
import com.valrelor.android.models.user.PromptsResult
import com.valrelor.android.models.user.UserVoucherResult
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.network.webservices.jsonmodels.CuratedUsersEnvelope
import com.valrelor.android.network.webservices.jsonmodels.MatchesEnvelope
import com.valrelor.android.network.webservices.jsonmodels.OnceResponse
import com.valrelor.android.network.webservices.jsonmodels.UsersEnvelope
import com.valrelor.android.network.webservices.jsonmodels.commons.TemporaryProfileOptionsBody
import com.valrelor.android.network.webservices.jsonmodels.data.AppConfigEnvelope
import com.valrelor.android.network.webservices.jsonmodels.prices.CrownRewardEnvelope
import com.valrelor.android.network.webservices.jsonmodels.prices.PricesEnvelope
import com.valrelor.android.network.webservices.jsonmodels.rating.FavoriteProfilesEnvelope
import com.valrelor.android.network.webservices.jsonmodels.rating.RateProfileEnvelope
import com.valrelor.android.network.webservices.jsonmodels.rating.RatingEnvelope
import com.valrelor.android.network.webservices.jsonmodels.rating.WhoRatedMeEnvelope
import com.valrelor.android.network.webservices.jsonmodels.userme.CreateUserEnvelope
import com.valrelor.android.network.webservices.jsonmodels.userme.PotentialMatchesAroundEnvelope
import com.valrelor.android.network.webservices.jsonmodels.userme.UserMeResultEnvelope

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiOnceService {
    /**
     * The token is sent as a single form field. The Response wrapper lets the caller read the
     * status code and headers as well as the decoded ConnectEnvelope.
     */
    @POST("v2/authenticate/facebook")
    @FormUrlEncoded
    fun loginFacebook(@Field("facebook_token") token: String)
            : Observable<Response<ConnectEnvelope>>

    /**
     * The phone value is form-encoded, so a leading '+' goes out as %2B.
     */
    @POST("v2/authenticate/phone")
    @FormUrlEncoded
    fun loginPhone(@Field("phone") phone: String)
            : Observable<Response<ConnectEnvelope>>

    /**
     * Both strings travel as separate fields in one body, for example user_id=42&code=1234.
     */
    @POST("v2/authenticate/code")
    @FormUrlEncoded
    fun loginPhoneVerify(@Field("user_id") userId: String, @Field("code") code: String)
            : Observable<Response<ConnectEnvelope>>

    @POST("v2/signups")
    @FormUrlEncoded
    fun signup(@FieldMap fields: HashMap<String, Any>)
            : Observable<Response<ConnectEnvelope>>

    /**
     * The firstName argument is sent as the phone form field. A null authorizationInfo makes
     * Retrofit omit the AuthorizationInfo header rather than send an empty one.
     */
    @PUT("v2/signups/{id}")
    @FormUrlEncoded
    fun updateSignupPhone(@Path("id") signupId: String, @Field("phone") firstName: String, @Header("AuthorizationInfo") authorizationInfo: String?)
            : Observable<Response<ConnectEnvelope>>

    /**
     * Uses the same path id and the same optional header as the other signup calls, with only the
     * code in the body.
     */
    @POST("v2/signups/{id}/verify")
    @FormUrlEncoded
    fun signupPhoneVerify(@Path("id") signupId: String, @Field("code") code: String, @Header("AuthorizationInfo") authorizationInfo: String?)
            : Observable<Response<ConnectEnvelope>>

    @Multipart
    @POST("v2/signups/{id}/pictures")
    fun signupPicture(@Path("id") signupId: String, @Part picture: MultipartBody.Part, @Header("AuthorizationInfo") authorizationInfo: String?)
            : Observable<Response<ConnectEnvelope>>

    /**
     * Shares PUT v2/signups/{id} with updateSignupPhone and updateSignupLocation. This variant
     * sends the converter-serialized SignupUpdateBody instead of form fields.
     */
    @PUT("v2/signups/{id}")
    fun updateSignup(@Path("id") signupId: String, @Body signupUpdateBody: SignupUpdateBody, @Header("AuthorizationInfo") authorizationInfo: String?)
            : Observable<Response<ConnectEnvelope>>

    /**
     * Uses the same URL as updateSignup, so the fields the server receives depend only on how
     * LocationBody is serialized.
     */
    @PUT("v2/signups/{id}")
    fun updateSignupLocation(@Path("id") signupId: String, @Body locationBody: LocationBody, @Header("AuthorizationInfo") authorizationInfo: String?)
            : Observable<Response<ConnectEnvelope>>

    /**
     * size is appended to the query string through toString, for example ?size=20.
     */
    @GET("v1/notyetrated")
    fun fetchNotYetRatedProfiles(@Query("size") size: Int)
            : Observable<Response<OnceResponse<RatingEnvelope>>>

    /**
     * Each map entry becomes a query parameter, with its value converted by toString and then
     * URL-encoded.
     */
    @GET("v1/ratings/liked/me")
    fun fetchUsersWhoRateMe(@QueryMap queries: HashMap<String, Any>)
            : Observable<Response<OnceResponse<WhoRatedMeEnvelope>>>

    /**
     * Both the id and the rating are path segments, so rate 3 for id abc gives POST v1/rate/abc/3.
     * Retrofit sends an empty body for a bodiless POST.
     */
    @POST("v1/rate/{id}/{rating}")
    fun saveUserRating(@Path("id") userId: String, @Path("rating") rate: Int)
            : Observable<Response<OnceResponse<RateProfileEnvelope>>>

    @GET("v1/match")
    fun fetchMatches()
            : Observable<Response<OnceResponse<MatchesEnvelope>>>

    /**
     * Path values are URL-encoded, so a '/' inside matchId becomes %2F and cannot add a segment.
     * The same holds for the other {id} calls.
     */
    @POST("v1/match/{id}/like")
    fun likeMatch(@Path("id") matchId: String)
            : Observable<Response<LikeMatch>>

    /**
     * The reply decodes straight to Empty, while blockMatch and reply wrap it in OnceResponse.
     */
    @POST("v1/match/{id}/pass")
    fun passMatch(@Path("id") matchId: String)
            : Observable<Response<Empty>>

    /**
     * reason_code goes in the form body, and the match stays identified by the path.
     */
    @POST("v1/match/{id}/report")
    @FormUrlEncoded
    fun reportMatch(@Path("id") matchId: String, @Field("reason_code") reasonCode: String)
            : Observable<Response<Empty>>

    @POST("v1/match/{id}/block")
    fun blockMatch(@Path("id") matchId: String)
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * A GET on the same {id} path as the match actions returns the details wrapped in
     * OnceResponse.
     */
    @GET("v1/match/{id}")
    fun match(@Path("id") matchId: String)
            : Observable<Response<OnceResponse<MatchDetails>>>

    @POST("v1/match/{id}/reply")
    fun reply(@Path("id") matchId: String)
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * The MatchUser object is the whole request body, serialized by the converter.
     */
    @POST("v2/connections")
    fun matchUser(@Body matchUser: MatchUser)
            : Observable<Response<MatchResult>>

    @GET("v2/users/liked")
    fun fetchFavoriteUserProfiles(@QueryMap queries: HashMap<String, Any>)
            : Observable<Response<FavoriteProfilesEnvelope>>

    /**
     * An empty query map sends the request with no query string.
     */
    @GET("v2/premium/match_now/users")
    fun fetchMatchNowUsers(@QueryMap queries: HashMap<String, Any>)
            : Observable<Response<UsersEnvelope>>

    @GET("v1/user/me")
    fun fetchUserMe()
            : Observable<Response<OnceResponse<UserMeResultEnvelope>>>

    /**
     * Seven other methods also PUT v1/settings. Each sends only the fields it declares, and this
     * one sends the serialized UpdateSettingsBody.
     */
    @PUT("v1/settings")
    fun updateSettings(@Body settingsBody: UpdateSettingsBody)
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * encoded = true keeps the brackets in match[gender] literal and inserts the value unescaped,
     * so the caller must pass a form-safe value. A Char 'x' goes out through toString as
     * match[gender]=x.
     */
    @PUT("v1/settings")
    @FormUrlEncoded
    fun updateSettingsSexuality(@Field("match[gender]", encoded = true) gender: Char)
            : Observable<Response<ResponseBody>>

    /**
     * The Double is written with toString, so 25.0 is sent as match[distance]=25.0. The reply
     * decodes as PotentialMatchesAroundEnvelope rather than Empty.
     */
    @PUT("v1/settings")
    @FormUrlEncoded
    fun updateSettingsDistance(@Field("match[distance]", encoded = true) distance: Double)
            : Observable<Response<OnceResponse<PotentialMatchesAroundEnvelope>>>

    /**
     * Both bounds go in one body, for example 18 and 30 give
     * match[age][min]=18&match[age][max]=30. Nothing here checks that min is at most max.
     */
    @PUT("v1/settings")
    @FormUrlEncoded
    fun updateSettingsAge(@Field("match[age][min]", encoded = true) ageMin: Int, @Field("match[age][max]", encoded = true) ageMax: Int)
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * The whole UserMeResultEnvelope is sent as the body, so every field the converter serializes
     * from it is submitted.
     */
    @PUT("v1/settings")
    fun updateSettingsNotifications(@Body userMeResultEnvelope: UserMeResultEnvelope)
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * Retrofit adds one match[ethnicity][] field per vararg element, so ("a", "b") sends
     * match[ethnicity][]=a&match[ethnicity][]=b. A call with no arguments sends no field for it.
     */
    @PUT("v1/settings")
    @FormUrlEncoded
    fun updateSettingsEthnicities(@Field("match[ethnicity][]", encoded = true) vararg ethnicities: String)
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * Uses the same repeated-field encoding as updateSettingsEthnicities, and encoded = true
     * inserts values unescaped.
     */
    @PUT("v1/settings")
    @FormUrlEncoded
    fun updateSettingsReligions(@Field("match[religion][]", encoded = true) vararg religions: String)
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * This field is not marked encoded, so an '@' or '+' in the address is percent-escaped by the
     * form encoder.
     */
    @PUT("v1/settings")
    @FormUrlEncoded
    fun updateSettingsEmail(@Field("email") email: String)
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * The raw ResponseBody comes back undecoded, and the caller must consume or close it to
     * release the connection. The same applies to the other ResponseBody calls.
     */
    @PUT("v1/user")
    fun updateUserProfile(@Body updateBody: UpdateUserBody)
            : Observable<Response<ResponseBody>>

    @PUT("v1/user")
    fun updateUserLocation(@Body locationBody: LocationBody)
            : Observable<Response<ResponseBody>>

    @PUT("v1/user")
    fun updateUserHobbies(@Body hobbiesBody: HobbiesBody)
            : Observable<Response<ResponseBody>>

    @PUT("v1/user")
    fun updateUserTravels(@Body travelsBody: TravelsBody)
            : Observable<Response<ResponseBody>>

    @PUT("v1/user")
    fun updateUserLanguages(@Body languageBody: LanguageBody)
            : Observable<Response<ResponseBody>>

    @PUT("v1/user")
    fun updateUserEthnicity(@Body ethnicityBody: EthnicityBody)
            : Observable<Response<ResponseBody>>

    /**
     * Both values are form-encoded, so free text containing '&', '=' or '%' is escaped and kept
     * intact.
     */
    @PUT("v1/user")
    @FormUrlEncoded
    fun updateUserOccupation(@Field("occupation[employer]") employer: String?, @Field("occupation[position]") position: String?)
            : Observable<Response<ResponseBody>>

    /**
     * The birthday is sent as whatever string the caller formats, and nothing here checks its
     * format.
     */
    @PUT("v1/user")
    @FormUrlEncoded
    fun updateUserBirthday(@Field("birthday") birthday: String)
            : Observable<Response<ResponseBody>>

    /**
     * This overload is not marked encoded, so the name goes out as education%5B%5D. The two
     * encoded overloads keep their brackets literal.
     */
    @PUT("v1/user")
    @FormUrlEncoded
    fun updateUserEducation(@Field("education[]") school_type: String)
            : Observable<Response<ResponseBody>>

    /**
     * Sends one school as a pair of education[][...] fields with literal brackets and values
     * inserted unescaped.
     */
    @PUT("v1/user")
    @FormUrlEncoded
    fun updateUserEducation(@Field("education[][school_type]", encoded = true) school_type1: String, @Field("education[][school_name]", encoded = true) school_name1: String)
            : Observable<Response<ResponseBody>>

    // Repeated field names send both schools as separate array entries.
    @PUT("v1/user")
    @FormUrlEncoded
    fun updateUserEducation(@Field("education[][school_type]", encoded = true) school_type1: String, @Field("education[][school_name]", encoded = true) school_name1: String, @Field("education[][school_type]", encoded = true) school_type2: String, @Field("education[][school_name]", encoded = true) school_name2: String)
            : Observable<Response<ResponseBody>>

    /**
     * The single-field updates from here through updateUserKids each send one form field, escaped
     * by the form encoder.
     */
    @PUT("v1/user")
    @FormUrlEncoded
    fun updateUserSmoking(@Field("smoking") smoking: String)
            : Observable<Response<ResponseBody>>

    @PUT("v1/user")
    @FormUrlEncoded
    fun updateUserDrinking(@Field("drinking") drinking: String)
            : Observable<Response<ResponseBody>>

    @PUT("v1/user")
    @FormUrlEncoded
    fun updateUserReligion(@Field("religion") religion: String)
            : Observable<Response<ResponseBody>>

    @PUT("v1/user")
    @FormUrlEncoded
    fun updateUserPolitics(@Field("politics") politics: String)
            : Observable<Response<ResponseBody>>

    @PUT("v1/user")
    @FormUrlEncoded
    fun updateUserKids(@Field("kids") kids: String)
            : Observable<Response<ResponseBody>>

    /**
     * An Int 180 is sent as height=180. The DeleteHeightBody overload shares the name and URL but
     * sends a converter body, and Kotlin picks between them by argument type.
     */
    @PUT("v1/user")
    @FormUrlEncoded
    fun updateUserHeight(@Field("height") height: Int)
            : Observable<Response<ResponseBody>>

    @PUT("v1/user")
    fun updateUserHeight(@Body height: DeleteHeightBody)
            : Observable<Response<ResponseBody>>

    /**
     * Free text is form-escaped, so a line break is sent as %0A and an '&' as %26.
     */
    @PUT("v1/user")
    @FormUrlEncoded
    fun updateUserDescription(@Field("description") description: String)
            : Observable<Response<ResponseBody>>

    /**
     * The POST has no parameters, and Retrofit sends an empty body.
     */
    @POST("v1/premium/pick/more")
    fun pickMore()
            : Observable<Response<OnceResponse<PickListResult>>>

    @POST("v1/premium/{id}/pick")
    fun pickUser(@Path("id") userId: String)
            : Observable<Response<OnceResponse<DateResult>>>

    /**
     * The CrownRewardEnvelope is serialized by the converter as the whole body.
     */
    @POST("v1/user/crowns")
    fun rewardCrowns(@Body crownRewardEnvelope: CrownRewardEnvelope)
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * offset is a Long query value, for example offset=40.
     */
    @GET("v1/premium/pick/list")
    fun getPremiumPickList(@Query("offset") offset: Long)
            : Observable<Response<OnceResponse<PickListResult>>>

    @POST("v1/premium/ratings")
    fun rateMore()
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * All three values use encoded = true, so they go into the body exactly as given and must
     * already be form-safe. The bracketed names stay literal.
     */
    @PUT("v1/user")
    @FormUrlEncoded
    fun updateDeviceInfos(@Field("device[device_id]", encoded = true) deviceId: String,
                          @Field("device[device_type]", encoded = true) deviceType: String,
                          @Field("device[device_uuid]", encoded = true) deviceUuid: String)
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * Sends the image part plus six named text parts. The caller must wrap each dimension in a
     * RequestBody, for example the text 1080 for an original width of 1080.
     */
    @Multipart
    @POST("v1/user/picture/crop")
    fun cropPicture(@Part picture: MultipartBody.Part,
                    @Part("dimension[original][width]") origWidth: RequestBody,
                    @Part("dimension[original][height]") origHeight: RequestBody,
                    @Part("dimension[cropped][width]") width: RequestBody,
                    @Part("dimension[cropped][height]") height: RequestBody,
                    @Part("dimension[cropped][x]") x: RequestBody,
                    @Part("dimension[cropped][y]") y: RequestBody)
            : Observable<Response<OnceResponse<UserMeResultEnvelope>>>

    /**
     * All picture ids go in one order field as a single string, so the caller decides how they are
     * joined.
     */
    @FormUrlEncoded
    @POST("v1/user/picture/order")
    fun orderPictures(@Field("order") pictureIds: String)
            : Observable<Response<ResponseBody>>

    /**
     * The reply carries an updated UserMeResultEnvelope inside OnceResponse.
     */
    @DELETE("v1/user/picture/{id}")
    fun deletePicture(@Path("id") pictureId: String)
            : Observable<Response<OnceResponse<UserMeResultEnvelope>>>

    /**
     * Two overloads share this URL and reply type. Kotlin selects one by body class,
     * SendLikeMessageBody or SendLikeMessageExtraBody.
     */
    @POST("v1/premium/{id}/message")
    fun premiumLikeMessage(@Path("id") matchId: String, @Body sendLikeMessageBody: SendLikeMessageBody)
            : Observable<Response<OnceResponse<LikeMatch>>>

    @POST("v1/premium/{id}/message")
    fun premiumLikeMessage(@Path("id") matchId: String, @Body sendLikeMessageExtraBody: SendLikeMessageExtraBody)
            : Observable<Response<OnceResponse<LikeMatch>>>

    /**
     * The voucher is applied with PUT, with the code as a form field.
     */
    @PUT("v1/users/vouchers")
    @FormUrlEncoded
    fun useVoucher(@Field("code") code: String)
            : Observable<Response<OnceResponse<UserVoucherResult>>>

    /**
     * Has no parameters, so the POST body is empty.
     */
    @POST("v2/premium/instant_match_now")
    fun buyInstantMatchNow()
            : Observable<Response<MatchResult>>

    @POST("v2/premium/match_now")
    @FormUrlEncoded
    fun buyGetAnotherMatchNow(@Field("user_id") userId: String)
            : Observable<Response<MatchResult>>

    /**
     * Another v1/user PUT, whose fields come from the serialized TemporaryProfileOptionsBody.
     */
    @PUT("v1/user")
    fun updateTemporaryProfileOptions(@Body temporaryProfileOptionsBody: TemporaryProfileOptionsBody)
            : Observable<Response<ResponseBody>>

    @GET
    fun fetchBannerUrl(@Url url: String)
            : Observable<Response<ResponseBody>>

    /**
     * price is a form field next to the user id in the path, for example price=5.
     */
    @POST("v1/premium/{id}/discover")
    @FormUrlEncoded
    fun acceptDiscover(@Path("id") userId: String, @Field("price") price: Int)
            : Observable<Response<OnceResponse<MatchId>>>

    /**
     * Uses the same path as acceptDiscover, but with DELETE and no body.
     */
    @DELETE("v1/premium/{id}/discover")
    fun deleteDiscover(@Path("id") id: String)
            : Observable<Response<OnceResponse<Empty>>>

    @GET("v1/data")
    fun fetchData()
            : Observable<Response<OnceResponse<AppConfigEnvelope>>>

    /**
     * As a DELETE, the reason goes in the query string. It is URL-encoded there, so spaces become
     * %20.
     */
    @DELETE("v1/user")
    fun deleteUser(@Query("reason") reason: String): Observable<Response<ResponseBody>>

    /**
     * The reason is a form field in a POST body, unlike deleteUser, which puts it in the query.
     */
    @FormUrlEncoded
    @POST("v1/user/disable")
    fun disableUser(@Field("disable_reason") reason: String): Observable<Response<ResponseBody>>

    /**
     * The Boolean is written with toString as start=true or start=false. The overload below sends
     * the same POST with an empty body.
     */
    @POST("v1/connection/{matchId}/video/start")
    @FormUrlEncoded
    fun startVideoCall(@Path("matchId") matchId: String, @Field("start") start: Boolean)
            : Observable<Response<OnceResponse<StartVideoCall>>>

    @POST("v1/connection/{matchId}/video/start")
    fun startVideoCall(@Path("matchId") matchId: String)
            : Observable<Response<OnceResponse<StartVideoCall>>>

    /**
     * timestamp is a Long query parameter written in decimal.
     */
    @GET("v1/connections")
    fun connectionsTimestamp(@Query("timestamp") timestamp: Long)
            : Observable<Response<OnceResponse<ConnectionResult>>>

    /**
     * This call and the two deactivate calls POST only the match id and all return a
     * ConnectionResult.
     */
    @POST("v1/connection/{matchId}/video/activate")
    fun activateVideoCalls(@Path("matchId") matchId: String)
            : Observable<Response<OnceResponse<ConnectionResult>>>

    @POST("v1/connection/{matchId}/video/deactivate")
    fun deactivateVideoCalls(@Path("matchId") matchId: String)
            : Observable<Response<OnceResponse<ConnectionResult>>>

    @POST("v1/connection/{matchId}/moderation/deactivate")
    fun deactivateChatProtection(@Path("matchId") matchId: String)
            : Observable<Response<OnceResponse<ConnectionResult>>>

    /**
     * The leading slash makes this path resolve from the host root, so any path segment in the
     * base URL is dropped, unlike the other paths here.
     */
    @DELETE("/v1/ratings/liked/{user_id}")
    fun deleteLike(@Path("user_id") id: String)
            : Observable<Response<ResponseBody>>

    /**
     * Unlike the signup calls, authorizationInfo is non-null here, so the header is always sent.
     */
    @POST("v2/users")
    @FormUrlEncoded
    fun createUser(@Field("signup_id") signupId: String, @Header("AuthorizationInfo") authorizationInfo: String)
            : Observable<Response<CreateUserEnvelope>>

    /**
     * Sends the same reason_code field as reportMatch, but addresses the target by user id.
     */
    @FormUrlEncoded
    @POST("v1/user/{user_id}/report")
    fun reportUser(@Path("user_id") userId: String, @Field("reason_code") reasonCode: String)
            : Observable<Response<OnceResponse<Empty>>>

    @POST("v1/premium/unlock/rated")
    @FormUrlEncoded
    fun unlockRated(@Field("feature") feature: String)
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * price is written as a decimal form field, and the raw ResponseBody must be closed by the
     * caller.
     */
    @FormUrlEncoded
    @POST("v1/premium/{user_id}/chat_request")
    fun sendChatRequest(@Path("user_id") userId: String, @Field("price") price: Int)
            : Observable<Response<ResponseBody>>

    /**
     * Fields are built from the map as in signup, and the reply is an updated
     * UserMeResultEnvelope.
     */
    @FormUrlEncoded
    @POST("v1/premium/buy/credits")
    fun buyCredits(@FieldMap fields: HashMap<String, Any>)
            : Observable<Response<OnceResponse<UserMeResultEnvelope>>>

    @GET("v1/premium/prices")
    fun fetchPrices()
            : Observable<Response<OnceResponse<PricesEnvelope>>>

    /**
     * Delete and update address the prompt by the same path segment and both return PromptsResult.
     */
    @DELETE("v1/user/prompt/{prompt_id}")
    fun deletePrompt(@Path("prompt_id") promptID: String)
            : Observable<Response<OnceResponse<PromptsResult>>>

    /**
     * The new text goes in the prompt field and is escaped by the form encoder.
     */
    @FormUrlEncoded
    @PUT("v1/user/prompt/{prompt_id}")
    fun updatePrompt(@Path("prompt_id") promptID: String, @Field("prompt") promptResponse: String)
            : Observable<Response<OnceResponse<PromptsResult>>>

    /**
     * Each map entry becomes one form field, converted with toString.
     */
    @FormUrlEncoded
    @PUT("v1/user/subscription")
    fun updateSubscription(@FieldMap fields: HashMap<String, Any>)
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * Uses a query map as in the other user-list fetches.
     */
    @GET("v2/premium/curated/users")
    fun fetchCuratedUsers(@QueryMap queries: HashMap<String, Any>)
            : Observable<Response<CuratedUsersEnvelope>>

    /**
     * Two overloads share this POST. This one omits price entirely, while the other adds it as a
     * form field.
     */
    @FormUrlEncoded
    @POST("v2/premium/curated/users/match")
    fun likeCuratedUser(@Field("type") type: String, @Field("user_id") userId: String)
            : Observable<Response<Empty>>
    @FormUrlEncoded
    @POST("v2/premium/curated/users/match")
    fun likeCuratedUser(@Field("type") type: String, @Field("user_id") userId: String, @Field("price") price: Int)
            : Observable<Response<Empty>>


    @FormUrlEncoded
    @POST("v2/premium/curated/users/report")
    fun reportCuratedUser(@Field("type") type: String, @Field("user_id") userId: String, @Field("reason_code") reasonCode: String)
            : Observable<Response<OnceResponse<Empty>>>

    /**
     * sendChemistryTest posts to this same path, and its reply has the same type that
     * getChemistryTestResult reads.
     */
    @GET("v2/chemistry_test")
    fun getChemistryTest()
            : Observable<Response<ChemistryTest>>

    @POST("v2/chemistry_test")
    fun sendChemistryTest(@Body testUserAnswers: ChemistryTestUserAnswers)
            : Observable<Response<ChemistryTestResultRoot>>

    @GET("v2/chemistry_test/result")
    fun getChemistryTestResult()
            : Observable<Response<ChemistryTestResultRoot>>
}
