/*
 * Handles the in-app payment dialog closing by sending the purchase on to the activity's
 * consumption call that matches the premium type. Nothing happens unless the first button was
 * clicked outside the free flow, and unknown premium types fall through silently. onButtonClicked
 * only cancels the dialog.
 */
package com.valrelor.android.v3.base

import com.valrelor.android.libs.OLog
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.User
import com.valrelor.android.ui.fragments.dialogs.InAppPaymentDialogFragment

class MotherActivityV2InAppDialogFragmentListener(
    private val inAppPaymentDialogFragment: InAppPaymentDialogFragment?,
    private val activity: MotherActivityV2
) : InAppPaymentDialogFragment.InAppPaymentDialogFragmentListener {

    override fun onButtonClicked() {
        inAppPaymentDialogFragment?.cancel()
    }

    override fun onInAppPaymentDialogFragmentDisappeared(
        premiumType: String?,
        buttonClicked: Boolean,
        button2Clicked: Boolean,
        isFreeFlow: Boolean,
        match: Match?,
        user: User?,
        userMe: UserMe?,
        userRating: UserRating?,
        isFromLikeFlow: Boolean,
        price: Int,
        from: String
    ) {
        if (buttonClicked && !isFreeFlow) {
            if ("pick" == premiumType) {
                OLog.d("Purchase is pick tomorrow. Starting pick tomorrow consumption.")
                // The user's id overload is preferred, and the userRating overload runs only when
                // user is null.
                user?.let { activity.consumePickTomorrowOnOnce(it.id) }
                    ?: userRating?.let { activity.consumePickTomorrowOnOnce(it) }
            } else if ("message" == premiumType && activity.environment().currentAppConfig.features().featureMessageExtra.isCharmEnable) {
                OLog.d("Purchase is time machine. Starting premium like message consumption.")
                // This path needs a non-null match and at least one configured message extra.
                // Otherwise the !! or the [0] index throws. It always uses the first extra's id
                // with type "charm".
                activity.consumeLikeMessageOnOnce(
                    match,
                    match?.id!!,
                    activity.environment().currentAppConfig.messageExtras()[0].id!!,
                    "charm",
                    isFromLikeFlow
                )
            } else if ("message" == premiumType) {
                activity.displaySendPremiumMessage(match, isFromLikeFlow, from)
            } else if ("discover" == premiumType) {
                OLog.d("Purchase discover Ticket. Starting discover consumption.")
                // The user must be non-null here, and the dialog's price is passed through
                // unchanged.
                activity.consumeDiscoverOnOnce(user?.id!!, price)
            } else if ("more_pick" == premiumType) {
                OLog.d("Purchase is more pick. Starting more pick consumption.")
                activity.consumeMorePickOnOnce()
            } else if ("more_rating" == premiumType) {
                OLog.d("Purchase is more ratings. Starting more rating consumption.")
                activity.consumeMoreRatingOnOnce()
            } else if ("chat_request" == premiumType) {
                OLog.d("Purchase is chat request. Starting chat request consumption.")
                // The userRating is forwarded as-is and may be null.
                activity.consumeChatRequestOnOnce(userRating)
            } else if ("match_now" == premiumType) {
                OLog.d("Purchase is new get another match now. Starting new get another match now consumption.")
                // The user must be non-null, or !! throws.
                activity.consumeGetAnotherMatchNow(user?.id!!)
            } else if ("instant_match_now" == premiumType) {
                OLog.d("Purchase is instant match now. Starting instant match now consumption.")
                activity.consumeInstantMatchNow()
            }
        }
    }
}
