/*
 * Lists every outcome a deep link can resolve to, with each subtype naming one destination or
 * voucher result and carrying only the data that destination needs. Singleton objects cover
 * targets without parameters, while data classes hold an id, flag, count, message, URL or error.
 * Because the class is sealed, a `when` over it can be exhaustive, so any new subtype must be
 * handled by each such `when`.
 */
package com.valrelor.android.v3.features.deeplink

import com.valrelor.android.models.user.UserVoucherResult
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope

sealed class DeepLinkHandlerAction {
    object OpenSplashScreen : DeepLinkHandlerAction()
    /**
     * As a data class, two instances are equal when their maps hold the same entries, and the map
     * itself stays mutable after construction.
     */
    data class OpenWebView(val params: HashMap<String, String>) : DeepLinkHandlerAction()
    data class OpenMatchDetails(val matchId: String) : DeepLinkHandlerAction()
    data class OpenInApp(val isDiscount: Boolean) : DeepLinkHandlerAction()
    data class OpenTopRating(val isDiscount: Boolean) : DeepLinkHandlerAction()
    data class OpenFavorites(val isDiscount: Boolean) : DeepLinkHandlerAction()
    object OpenProfile : DeepLinkHandlerAction()
    /**
     * The V2 singletons are separate objects, so they never match their unversioned counterparts
     * in a `when` or an equality check.
     */
    object OpenProfileV2 : DeepLinkHandlerAction()
    data class OpenCrownGift(val nbCrowns: Int) : DeepLinkHandlerAction()
    data class OpenMainCrownsGift(val nbCrowns: Int) : DeepLinkHandlerAction()
    object OpenMatchHistory : DeepLinkHandlerAction()
    object OpenChatConnections : DeepLinkHandlerAction()
    data class OpenChat(val matchId: String) : DeepLinkHandlerAction()
    data class OpenNewChat(val matchId: String) : DeepLinkHandlerAction()
    data class OpenChatRequest(val userId: String) : DeepLinkHandlerAction()
    data class OpenLikeMessage(val matchId: String) : DeepLinkHandlerAction()
    data class OpenSettings(val message: String) : DeepLinkHandlerAction()
    object OpenDescription : DeepLinkHandlerAction()
    object OpenPickTomorrow : DeepLinkHandlerAction()
    object OpenAnother : DeepLinkHandlerAction()
    object OpenRating : DeepLinkHandlerAction()
    object OpenInstant : DeepLinkHandlerAction()
    object OpenContactUs : DeepLinkHandlerAction()
    data class OpenEditPictures(val reason: String) : DeepLinkHandlerAction()
    object OpenProfileDetails : DeepLinkHandlerAction()
    object OpenMatchPreferences : DeepLinkHandlerAction()
    object OpenPickLocation : DeepLinkHandlerAction()
    object OpenPickLocationV2 : DeepLinkHandlerAction()
    object OpenSubscriptionTrial : DeepLinkHandlerAction()
    object OpenSubscription : DeepLinkHandlerAction()
    object OpenWelcome : DeepLinkHandlerAction()
    object OpenMainActivity : DeepLinkHandlerAction()
    /**
     * This pair of subtypes carries the two voucher outcomes, success with its result or failure
     * with its error envelope.
     */
    data class ConsumeVoucherSuccessfully(val userVoucherResult: UserVoucherResult) : DeepLinkHandlerAction()
    data class UseVoucherError(val envelope: ErrorEnvelope) : DeepLinkHandlerAction()
    object OpenMyPrompts : DeepLinkHandlerAction()
    object OpenOnlineManifesto : DeepLinkHandlerAction()
    object OpenOurVision : DeepLinkHandlerAction()
    /**
     * The type may be null, so consumers must handle a missing value.
     */
    data class OpenCuratedUsers(val type: String?) : DeepLinkHandlerAction()
    object OpenLoveExperiment : DeepLinkHandlerAction()
    data class LaunchBannerFlow(val url: String) : DeepLinkHandlerAction()
}
