/*
 * Answers yes/no and resource-choice questions for the UI from the remote feature configuration,
 * sometimes combined with the signed-in user, event-store flags or a rating count. Most functions
 * read a single flag from Features, while the two lock checks combine the unlock feature switch,
 * an unlock flag in the event store and a time window counted from signup. All chat request text
 * and blur decisions go through getChatRequestDisplayRule, which picks a rule by price from the
 * men's or women's list. The fill-profile prompts share isProfileToLikeEnable as a gate, then add
 * an account-age range and a completion or emptiness test.
 */
package com.valrelor.android.libs.predicates

import android.content.Context
import com.valrelor.android.R
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.EventStoreType
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.appconfig.ChatRequestDisplayRule
import com.valrelor.android.models.appconfig.Features
import com.valrelor.android.models.appconfig.features.FeatureUnlockFeatures
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.models.match.User
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

@Suppress("unused")
object FeaturesPredicate {

    @JvmStatic
    @JvmName("isChatRequestWithEstimationDistance")
    fun isChatRequestWithEstimationDistance(
        features: Features
    ): Boolean {
        return features.featureChatRequest.isEstimateDistanceEnable
    }

    @JvmStatic
    @JvmName("isUnlockFeatureEnable")
    fun isUnlockFeatureEnable(
        features: Features
    ): Boolean {
        return features.featureUnlockFeatures.isEnable
    }

    @JvmStatic
    @JvmName("isFeaturePickTomorrowLock")
    fun isFeaturePickTomorrowLock(
        features: Features,
        eventStore: EventStoreType,
        user: UserMe?
    ): Boolean {
        // Locked only when a user is known, the unlock feature is on and the event store has not
        // recorded this unlock; even then it stays locked only while the auto-unlock window is
        // still open.
        return if(user != null &&
            features.featureUnlockFeatures.isEnable &&
            !eventStore.isFeaturePickTomorrowUnlock()) {
            return isUnlockFeaturesDateAfterNow(features.featureUnlockFeatures, user)
        } else {
            false
        }
    }

    @JvmStatic
    @JvmName("isFeatureGetAnotherMatchLock")
    fun isFeatureGetAnotherMatchLock(
        features: Features,
        eventStore: EventStoreType,
        user: UserMe?
    ): Boolean {
        // Same rule as the pick-tomorrow lock, but keyed on the event store's get-another-match
        // unlock flag.
        return if(user != null &&
            features.featureUnlockFeatures.isEnable &&
            !eventStore.isFeatureGetAnotherMatchUnlock()) {
            return isUnlockFeaturesDateAfterNow(features.featureUnlockFeatures, user)
        } else {
            false
        }
    }

    @JvmStatic
    @JvmName("isGetAnotherMatchNowUserActiveEnable")
    fun isGetAnotherMatchNowUserActiveEnable(
        features: Features
    ): Boolean {
        return features.featureGetAnotherMatch.isDisplayUserActiveEnable
    }

    private fun isUnlockFeaturesDateAfterNow(
        feature: FeatureUnlockFeatures,
        user: UserMe
    ): Boolean {
        // The signup time is in seconds and DateTime takes epoch milliseconds, hence the factor
        // 1000; for example, signup at 1,000,000 s with autoUnlockInMinutes 60 stays true until
        // 1,003,600 s.
        return DateTime(user.signupFinishedAtInSeconds * 1000)
            .plusMinutes(feature.autoUnlockInMinutes)
            .isAfterNow
    }

    @JvmStatic
    @JvmName("isEnoughItemsToUnlockFeatureGetAnotherMatch")
    fun isEnoughItemsToUnlockFeatureGetAnotherMatch(
        features: Features,
        itemsFilled: Int
    ): Boolean {
        // Inclusive: with numberItemsMandatory 5, filling 5 items is enough and 4 is not.
        return features.featureUnlockFeatures.numberItemsMandatory <= itemsFilled
    }

    @JvmStatic
    @JvmName("isNotEnoughItemsToUnlockFeatureGetAnotherMatch")
    fun isNotEnoughItemsToUnlockFeatureGetAnotherMatch(
        features: Features,
        itemsFilled: Int
    ): Boolean {
        return !isEnoughItemsToUnlockFeatureGetAnotherMatch(features, itemsFilled)
    }

    @JvmStatic
    @JvmName("isActivateFbLikeEnable")
    fun isActivateFbLikeEnable(
        features: Features
    ): Boolean {
        return features.featureFacebookLike.isEnable
    }

    @JvmStatic
    @JvmName("isFillMyProfileDialogEnable")
    fun isFillMyProfileDialogEnable(
        features: Features
    ): Boolean {
        return features.featureUnlockFeatures.isFillYourProfileDialogEnable
    }

    @JvmStatic
    @JvmName("isGooglePlayRateYourAppEnable")
    fun isGooglePlayRateYourAppEnable(
        features: Features,
        eventStore: EventStoreType,
        ratingGiven: Int
    ): Boolean {
        // Needs a strictly greater rating, so numberRateToDisplay 3 needs ratingGiven 4 or more,
        // and the current time must be strictly later than the millisecond value the event store
        // returns.
        return (features.featureRateTheApp.isEnable &&
            ratingGiven > features.featureRateTheApp.numberRateToDisplay &&
            DateTime.now().millis > eventStore.lastOpenRateTheAppDialogInMillis())
    }

    @JvmStatic
    @JvmName("isChatRequestAvailable")
    fun isChatRequestAvailable(
        features: Features,
        rating: Int
    ): Boolean {
        // Inclusive bound: a rating equal to minRatingForChatRequest allows the request.
        return rating >= features.featureRateProfilesSetup.minRatingForChatRequest
    }

    @JvmStatic
    @JvmName("isDeleteAccountAllowed")
    fun isDeleteAccountAllowed(
        features: Features
    ): Boolean {
        return features.featureDeleteAccount.isEnable
    }

    @JvmStatic
    @JvmName("isDailyMatchCallToActionEnable")
    fun isDailyMatchCallToActionEnable(
        features: Features
    ): Boolean {
        return features.featureDailyMatchCallToAction.isEnable
    }

    @JvmStatic
    @JvmName("isChatRequestWithMultiPriceEnable")
    fun isChatRequestWithMultiPriceEnable(
        features: Features
    ): Boolean {
        return features.featureChatRequest.isMultiPricesEnable
    }

    @JvmStatic
    @JvmName("isVouchersEnable")
    fun isVouchersEnable(
        features: Features
    ): Boolean {
        return features.featureVouchers.isEnable
    }

    @JvmStatic
    @JvmName("isManifestoUrlEnable")
    fun isManifestoUrlEnable(
        features: Features
    ): Boolean {
        return features.featureClickLinkInManifesto.isEnable
    }

    @JvmStatic
    @JvmName("isCuratedUsersEnable")
    fun isCuratedUsersEnable(
        features: Features
    ): Boolean {
        return features.featureCuratedUsers.isEnable
    }

    @JvmStatic
    @JvmName("isCuratedShownInHistory")
    fun isCuratedShownInHistory(
        features: Features
    ): Boolean {
        return features.featureCuratedUsers.isShowHistory
    }

    @JvmStatic
    @JvmName("isCuratedFreeForWomen")
    fun isCuratedFreeForWomen(
        features: Features
    ): Boolean {
        return features.featureCuratedUsers.isFreeForWomen
    }

    @JvmStatic
    fun isSubFirstEnabled(
        features: Features,
        currentUser: CurrentUserType,
        from: String
    ): Boolean {
        // Stays false when subscriptionFirstLocation is empty, so the whole result is then false.
        var isFrom = false
        for (origin in features.featureSubscription.subscriptionFirstLocation) {
            // "instant_match_now" must equal an origin exactly; any other value matches when it
            // contains the origin ignoring case, e.g. from "Discover_Grid" matches origin
            // "discover".
            isFrom = when (from) {
                "instant_match_now" -> from == origin
                else -> (from.lowercase(Locale.getDefault())
                        ).contains((origin.lowercase(Locale.getDefault())))
            }
            // The first matching origin ends the loop, so later origins cannot reset isFrom to
            // false.
            if (isFrom) break
        }
        // True only when subscription-first is on, the current user is not VIP and some location
        // matched.
        return features.featureSubscription.subscriptionFirst && !currentUser.isVIP && isFrom
    }

    @JvmStatic
    @JvmName("getChatRequestMainTextResource")
    fun getChatRequestMainTextResource(
        environment: Environment,
        price: Int,
        user: User
    ): Int {
        // The base subtitle follows the gender of the viewed user, not the current user.
        var subtitle = if (GenderPredicate.isAMan(user)) {
            R.string.com_valrelor_strings_label_chat_request_subtitle_him
        } else {
            R.string.com_valrelor_strings_label_chat_request_subtitle
        }

        val displayRule = getChatRequestDisplayRule(environment, price)
        // Falls back to 2 credits when no "discover" price is available.
        val normalPrice = environment.currentPrices.creditsByPremium("discover") ?: 2
        // The resolved rule always carries the requested price, so this compares the requested
        // price with the normal one; e.g. price 5 against normal 2 switches a non-woman viewer to
        // the subtitle1 text.
        if (displayRule.price != normalPrice &&
            !GenderPredicate.isAWoman(environment.currentUser.user)
        ) {
            subtitle = if (GenderPredicate.isAMan(user)) {
                R.string.com_valrelor_strings_label_chat_request_subtitle1_him
            } else {
                R.string.com_valrelor_strings_label_chat_request_subtitle1
            }
        }

        return subtitle
    }

    @JvmStatic
    @JvmName("getChatRequestLittleTextResource")
    fun getChatRequestLittleTextResource(
        environment: Environment,
        context: Context,
        price: Int,
        user: User,
        distance: Int,
        chatRequestEstimatedDistance: String?
    ): String {

        val displayRule = getChatRequestDisplayRule(environment, price)

        // Branches are tried in order, so price 1 always gives the crush text and price 0 gives
        // the liked-picture text only for viewers who are not women; other cases reach the
        // distance check or the empty string.
        return when {
            displayRule.price == 1 -> {
                if (GenderPredicate.isAMan(user)) {
                    context.getString(
                        R.string.com_valrelor_strings_label_chat_request_has_a_crush_him
                    )
                } else {
                    context.getString(R.string.com_valrelor_strings_label_chat_request_has_a_crush)
                }
            }
            displayRule.price == 0 &&
                !GenderPredicate.isAWoman(environment.currentUser.user) -> {
                if (GenderPredicate.isAMan(user)) {
                    context.getString(
                        R.string.com_valrelor_strings_label_chat_request_liked_picture_him
                    )
                } else {
                    context.getString(
                        R.string.com_valrelor_strings_label_chat_request_liked_picture
                    )
                }
            }
            // Reached only when the estimated-distance flag is on and the estimate is exactly
            // "close".
            environment.currentAppConfig.features().featureChatRequest.isEstimateDistanceEnable &&
                chatRequestEstimatedDistance != null &&
                chatRequestEstimatedDistance == "close" -> {
                if (GenderPredicate.isAMan(user)) {
                    if (chatRequestEstimatedDistance == "close") {
                        context.getString(
                            R.string.com_valrelor_strings_label_chat_request_close_him
                        )
                    } else if (chatRequestEstimatedDistance == "mid") {
                        context.getString(
                            R.string.com_valrelor_strings_label_chat_request_mid_him
                        )
                    } else {
                        context.getString(
                            R.string.com_valrelor_strings_label_chat_request_far_him
                        )
                    }
                } else {
                    if (chatRequestEstimatedDistance == "close") {
                        context.getString(
                            R.string.com_valrelor_strings_label_chat_request_close_her
                        )
                    } else if (chatRequestEstimatedDistance == "mid") {
                        context.getString(
                            R.string.com_valrelor_strings_label_chat_request_mid_her
                        )
                    } else {
                        context.getString(
                            R.string.com_valrelor_strings_label_chat_request_far_her
                        )
                    }
                }
            }
            else -> ""
        }
    }

    @JvmStatic
    @JvmName("getChatRequestDisplayRule")
    fun getChatRequestDisplayRule(
        environment: Environment,
        price: Int
    ): ChatRequestDisplayRule {
        // Default rule with colour "orange" and the requested price, returned when no configured
        // rule matches.
        var displayRule = ChatRequestDisplayRule(
            "orange",
            price,
            environment.currentAppConfig.features().featureChatRequest.isEnable
        )

        // Any current user who is not a man, including one with no gender set, gets the women's
        // rule list.
        val displayRules = if (GenderPredicate.isAMan(
                environment.currentUser.user
            )
        ) {
            environment.currentAppConfig.features().featureChatRequest.displayRulesMen
        } else {
            environment.currentAppConfig.features().featureChatRequest.displayRulesWomen
        }
        // The first rule with the same price wins, so later duplicates for that price are ignored;
        // an empty list keeps the default.
        for (chatRequestDisplayRule in displayRules) {
            if (price == chatRequestDisplayRule.price) {
                displayRule = chatRequestDisplayRule
                break
            }
        }

        return displayRule
    }

    @JvmStatic
    @JvmName("isChatRequestBlurred")
    fun isChatRequestBlurred(
        environment: Environment,
        price: Int
    ): Boolean {
        // Uses the resolved rule, so an unmatched price falls back to the default rule's blurred
        // value.
        return getChatRequestDisplayRule(environment, price).blurred
    }

    @JvmStatic
    @JvmName("isProfileViewCompleted")
    fun isProfileViewCompleted(features: Features, userMe: UserMe): Boolean = with (features) {

        // The account age in days must fall inside the configured fillProfile range.
        val isUserNewEnough =
            UserUtils.getAccountAgeInDays(userMe) in fillProfileToLike.fillProfile

        // A missing objective becomes 0, so the incomplete test then passes only if
        // profileCompletion is below zero; with an objective of 80, a completion of 60 counts as
        // incomplete.
        val staffCompletionObjective =
            standaloneProfile.profileCompletionToReach ?: 0

        val isUserProfileIncomplete =
            userMe.profileCompletion < staffCompletionObjective

        isProfileToLikeEnable(features, userMe) &&
            isUserNewEnough &&
            isUserProfileIncomplete
    }

    @JvmStatic
    @JvmName("isProfileToLikeEnable")
    fun isProfileToLikeEnable(features: Features, userMe: UserMe): Boolean = with (features) {
        // With no target gender configured the left side is null, so the check passes only if the
        // user's gender is also null.
        val isUserGenderTarget = fillProfileToLike.gender?.let { Gender.fromTag(it) } == userMe.gender

        fillProfileToLike.isEnable &&
            isUserGenderTarget
    }

    @JvmStatic
    @JvmName("isHobbiesViewFilled")
    fun isHobbiesViewFilled(features: Features, userMe: UserMe): Boolean = with (features) {

        val isUserNewEnough =
            UserUtils.getAccountAgeInDays(userMe) in fillProfileToLike.fillHobbies

        // Prompts for hobbies only when gated in, within the fillHobbies age range and with no
        // hobbies saved.
        isProfileToLikeEnable(features, userMe) &&
            isUserNewEnough &&
            userMe.hobbies.isEmpty()
    }

    @JvmStatic
    @JvmName("isTravelsViewFilled")
    fun isTravelsViewFilled(features: Features, userMe: UserMe): Boolean = with (features) {

        val isUserNewEnough =
            UserUtils.getAccountAgeInDays(userMe) in fillProfileToLike.fillTravels

        // Same pattern as hobbies, using the fillTravels age range and the travels list.
        isProfileToLikeEnable(features, userMe) &&
            isUserNewEnough &&
            userMe.travels.isEmpty()
    }

    @JvmStatic
    @JvmName("getChatRequestColorResource")
    fun getChatRequestColorResource(
        environment: Environment,
        price: Int
    ): Int {
        // Returns the same colour whatever environment and price are given.
        return R.color.red_primary
    }

    @JvmStatic
    @JvmName("getChatRequestBubbleBackgroundResource")
    fun getChatRequestBubbleBackgroundResource(
        environment: Environment,
        price: Int
    ): Int {
        // Returns the same drawable for every price.
        return R.drawable.circle_bg_red_gradient_no_border
    }

    @JvmStatic
    @JvmName("getChatRequestButtonColorResource")
    fun getChatRequestButtonColorResource(
        environment: Environment,
        price: Int
    ): Int {
        // Returns the same drawable for every price.
        return R.drawable.bg_red_gradient_no_border
    }
}
