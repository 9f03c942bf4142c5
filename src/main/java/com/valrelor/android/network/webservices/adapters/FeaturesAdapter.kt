/*
 * Turns the app-config network envelope into the app's `Features` model through one stateless
 * conversion with no ordering requirements. `fromJson` reads the nested feature sub-objects under
 * `appConfigEnvelope.features`, plus a few top-level envelope fields (VIP flags, `chatRequestTtl`,
 * `messageExtras`). It builds one feature object per block, swapping a missing leaf value for a
 * fixed fallback via the elvis operator. List entries are handed to
 * `ChatRequestDisplayRuleAdapter` and `DailyMatchCallToActionAdapter`. All the pieces are then
 * passed positionally to the `Features` constructor.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.appconfig.Features
import com.valrelor.android.models.appconfig.features.DesignColor
import com.valrelor.android.models.appconfig.features.FeatureCharm
import com.valrelor.android.models.appconfig.features.FeatureChatProtection
import com.valrelor.android.models.appconfig.features.FeatureChatRequest
import com.valrelor.android.models.appconfig.features.FeatureCheckboxSignup
import com.valrelor.android.models.appconfig.features.FeatureClickLinkInManifesto
import com.valrelor.android.models.appconfig.features.FeatureCuratedUsers
import com.valrelor.android.models.appconfig.features.FeatureDailyMatchCallToAction
import com.valrelor.android.models.appconfig.features.FeatureDeleteAccount
import com.valrelor.android.models.appconfig.features.FeatureDisplayEthnicities
import com.valrelor.android.models.appconfig.features.FeatureDisplayHobbiesAndTravels
import com.valrelor.android.models.appconfig.features.FeatureDisplayPrompts
import com.valrelor.android.models.appconfig.features.FeatureDisplayReligions
import com.valrelor.android.models.appconfig.features.FeatureFacebookLike
import com.valrelor.android.models.appconfig.features.FeatureFillProfileToLike
import com.valrelor.android.models.appconfig.features.FeatureGetAnotherMatch
import com.valrelor.android.models.appconfig.features.FeatureInstantMatchNow
import com.valrelor.android.models.appconfig.features.FeatureLoveExperiment
import com.valrelor.android.models.appconfig.features.FeatureMessageExtra
import com.valrelor.android.models.appconfig.features.FeatureNewDailyMatch
import com.valrelor.android.models.appconfig.features.FeatureNewHistory
import com.valrelor.android.models.appconfig.features.FeatureNewOnboarding
import com.valrelor.android.models.appconfig.features.FeatureRateProfilesSetup
import com.valrelor.android.models.appconfig.features.FeatureRateTheApp
import com.valrelor.android.models.appconfig.features.FeatureRefreshedSignup
import com.valrelor.android.models.appconfig.features.FeatureShowMatchLikedMe
import com.valrelor.android.models.appconfig.features.FeatureStandaloneProfile
import com.valrelor.android.models.appconfig.features.FeatureSubscription
import com.valrelor.android.models.appconfig.features.FeatureUnlockFeatures
import com.valrelor.android.models.appconfig.features.FeatureVideoCalls
import com.valrelor.android.models.appconfig.features.FeatureVouchers
import com.valrelor.android.models.appconfig.features.FeatureWhoLikedMe
import com.valrelor.android.models.appconfig.features.FeatureWomenAutoSwitch
import com.valrelor.android.network.webservices.jsonmodels.data.AppConfigEnvelope
import kotlin.jvm.JvmStatic

/**
 * Holds no fields, so every call depends only on the envelope passed in and repeated calls on the
 * same envelope see no shared state.
 */
object FeaturesAdapter {

    @JvmStatic
    fun fromJson(appConfigEnvelope: AppConfigEnvelope): Features {

        // A missing minimum rating becomes 5 and a missing full-screen flag becomes false; e.g.
        // `{minRatingForCr: null, designFullScreenEnable: true}` yields (5, true).
        val rateSetup = FeatureRateProfilesSetup(
            minRatingForChatRequest = appConfigEnvelope.features.rateProfilesSetup.minRatingForCr ?: 5,
            isDesignFullScreenEnable = appConfigEnvelope.features.rateProfilesSetup.designFullScreenEnable ?: false)

        // Fifteen positional arguments mixing top-level envelope flags with the
        // `displayFirstStepSubscription`, `vipSetup` and `displaySubscriptionTrial` sub-objects.
        // Missing booleans become false, `intervalDisplay` becomes 3, `subscriptionFirstLocation`
        // becomes an empty list and the colour becomes `DesignColor.PINK`. The order must track
        // the `FeatureSubscription` constructor exactly, since most arguments are plain booleans
        // that would swap silently.
        val subscription = FeatureSubscription(appConfigEnvelope.isVipSubscriptionsEnabled ?: false,
                appConfigEnvelope.isVipLikedMeDiscoverNow ?: false,
                appConfigEnvelope.features.displayFirstStepSubscription.enabled ?: false,
                appConfigEnvelope.features.displayFirstStepSubscription.displayTab ?: false,
                appConfigEnvelope.features.vipSetup.showSubsInWallet ?: false,
                appConfigEnvelope.features.vipSetup.showSubsInProfile ?: false,
                appConfigEnvelope.features.vipSetup.discoverInVip ?: false,
                appConfigEnvelope.features.displaySubscriptionTrial.enabled ?: false,
                appConfigEnvelope.features.vipSetup.newDesign ?:false,
                appConfigEnvelope.features.displaySubscriptionTrial.showEndOfSignup ?:false,
                appConfigEnvelope.features.displaySubscriptionTrial.intervalDisplay ?: 3,
                appConfigEnvelope.features.vipSetup.subscriptionFirst ?: false,
                appConfigEnvelope.features.vipSetup.subscriptionFirstLocation ?: listOf(),
                appConfigEnvelope.features.vipSetup.refreshedDesign ?:false,
                appConfigEnvelope.features.vipSetup.refreshedDesignColor ?: DesignColor.PINK
        )

        // Each of these single-flag features reads only `enabled`, and a null flag turns the
        // feature off.
        val displayReligions = FeatureDisplayReligions(appConfigEnvelope.features.displayReligions.enabled ?: false)
        val linkInManifesto = FeatureClickLinkInManifesto(appConfigEnvelope.features.clickOnManifestorules.enabled ?: false)
        val displayEthnicities = FeatureDisplayEthnicities(appConfigEnvelope.features.displayEthnicities.enabled ?: false)
        val displayPrompts = FeatureDisplayPrompts(appConfigEnvelope.features.displayPrompts.enabled ?: false)
        val displayHobbiesAndTravels = FeatureDisplayHobbiesAndTravels(appConfigEnvelope.features.displayHobbiesAndTravels.enabled ?: false)
        val deleteAccount = FeatureDeleteAccount(appConfigEnvelope.features.allowDeletion.enabled ?: false)
        // Fallbacks when the rating config is missing: disabled, 23, 23, 12, 3 and the dialog type
        // string "rocket", passed in that order.
        val rateTheApp = FeatureRateTheApp(
                appConfigEnvelope.features.androidRatingEnabled.enabled ?: false,
                appConfigEnvelope.features.androidRatingEnabled.nbRateToDisplay ?: 23,
                appConfigEnvelope.features.androidRatingEnabled.waitTimeAfterYes ?: 23,
                appConfigEnvelope.features.androidRatingEnabled.waitTimeAfterNo ?: 12,
                appConfigEnvelope.features.androidRatingEnabled.waitTimeAfterMaybe ?: 3,
                appConfigEnvelope.features.androidRatingEnabled.dialogType ?: "rocket")

        // Same single-flag pattern: a missing `activateFbLike.enabled` turns the feature off.
        val facebookLike = FeatureFacebookLike(appConfigEnvelope.features.activateFbLike.enabled ?: false)
        // Combines four feature sub-objects and the top-level `chatRequestTtl` (fallback 172800);
        // the blur level falls back to 0.5f. The men's and women's rule lists are converted entry
        // by entry, in order, so an empty list yields an empty list. `newDesign` is passed without
        // a fallback.
        val chatRequestBlur = FeatureChatRequest(
                appConfigEnvelope.features.chatRequestBlur.enabled ?: false,
                appConfigEnvelope.features.chatRequestBlur.blurLevel ?: 0.5f,
                appConfigEnvelope.features.crDisplayEstimatedDistance.enabled ?: false,
                appConfigEnvelope.chatRequestTtl ?: 172800,
                appConfigEnvelope.features.multiPriceChatRequests.enabled ?: false,
                appConfigEnvelope.features.chatRequestsDisplayRules.rulesMen.map { ChatRequestDisplayRuleAdapter.fromJson(it) },
            appConfigEnvelope.features.chatRequestsDisplayRules.rulesWomen.map { ChatRequestDisplayRuleAdapter.fromJson(it) },
                appConfigEnvelope.features.chatRequestsDisplayRules.newDesign
        )

        // Missing flags become false and a missing `activeThreshold` becomes 60.
        val getAnotherMatch = FeatureGetAnotherMatch(
                appConfigEnvelope.features.newGetAnotherMatch.enabled ?: false,
                appConfigEnvelope.features.newGetAnotherMatch.displayActive ?: false,
                appConfigEnvelope.features.newGetAnotherMatch.activeThreshold ?: 60
        )

        // Falls back to disabled, 120 for `automaticUnlock`, 2 for `nbItems` and false for
        // `fillYourProfile`.
        val unlockFeatures = FeatureUnlockFeatures(
                appConfigEnvelope.features.unlockFeatures.enabled ?: false,
                appConfigEnvelope.features.unlockFeatures.automaticUnlock ?: 120,
                appConfigEnvelope.features.unlockFeatures.nbItems ?: 2,
                appConfigEnvelope.features.unlockFeatures.fillYourProfile ?: false
        )

        // The first flag is true when at least one extra is active; the second only when an extra
        // is both active and has id "charm". E.g. extras [{id "x", active true}, {id "charm",
        // active false}] give (true, false), and an empty list gives (false, false).
        val messageExtra = FeatureMessageExtra(
                appConfigEnvelope.messageExtras.isNotEmpty() && appConfigEnvelope.messageExtras.any { it.active },
                appConfigEnvelope.messageExtras.isNotEmpty() && appConfigEnvelope.messageExtras.any { it.active && it.id == "charm" }
        )

        // Each gender's call-to-action list is mapped through the adapter in its original order.
        val callsToAction = FeatureDailyMatchCallToAction(
                appConfigEnvelope.features.postMatchOfTheDayActions.enabled ?: false,
                appConfigEnvelope.features.postMatchOfTheDayActions.callToActionsMen.map { DailyMatchCallToActionAdapter.fromJson(it) },
                appConfigEnvelope.features.postMatchOfTheDayActions.callToActionsWomen.map { DailyMatchCallToActionAdapter.fromJson(it) }
        )

        // Off when `displayVouchers.enabled` is missing.
        val displayVouchers = FeatureVouchers(
                appConfigEnvelope.features.displayVouchers.enabled ?: false
        )

        // The first argument is the constant true, not read from the envelope. Unlike most flags
        // here, a missing `standardTextButton` falls back to true.
        val instantMatchNow = FeatureInstantMatchNow(
                true,
                appConfigEnvelope.features.instantMatchNow.showAnimation ?: false,
                appConfigEnvelope.features.instantMatchNow.standardTextButton ?: true)

        // Off when `checkboxSignup.enabled` is missing.
        val displayCheckbox = FeatureCheckboxSignup(
                appConfigEnvelope.features.checkboxSignup.enabled ?: false)

        // Only `enabled` gets a fallback; the count, gender and message are passed through exactly
        // as received.
        val newOnboarding = FeatureNewOnboarding(
                appConfigEnvelope.features.newOnboarding.enabled ?: false,
                appConfigEnvelope.features.newOnboarding.countWhoRatedMe,
                appConfigEnvelope.features.newOnboarding.gender,
                appConfigEnvelope.features.newOnboarding.message
        )

        // As with onboarding, only `enabled` falls back to false; the two sub-flags are passed
        // through unchanged.
        val newHistory = FeatureNewHistory(
                appConfigEnvelope.features.newHistory.enabled ?: false,
                appConfigEnvelope.features.newHistory.instantMatchEnabled,
                appConfigEnvelope.features.newHistory.whoRatedMeEnabled
        )
        // Off when `chatProtection.enabled` is missing.
        val chatProtection = FeatureChatProtection(appConfigEnvelope.features.chatProtection.enabled ?: false)

        // `showHistory` falls back to true while the other flags fall back to false. The schedule
        // entries are converted with the same `DailyMatchCallToActionAdapter` used for the
        // daily-match calls to action.
        val curatedProfiles = FeatureCuratedUsers(appConfigEnvelope.features.curatedUsers.enabled ?: false,
                appConfigEnvelope.features.curatedUsers.tabEnabled ?: false,
                appConfigEnvelope.features.curatedUsers.showHistory ?: true,
                appConfigEnvelope.features.curatedUsers.freeForWomen ?: false,
                appConfigEnvelope.features.curatedUsers.schedule.map { DailyMatchCallToActionAdapter.fromJson(it) })

        // Only `enabled` has a fallback; the activation count, button, intro, toggles and emoji
        // list are passed through unchanged.
        val featureVideoCalls = FeatureVideoCalls(appConfigEnvelope.features.videoCalls.enabled ?: false,
                appConfigEnvelope.features.videoCalls.messagesToActivate,
                appConfigEnvelope.features.videoCalls.largeButton,
                appConfigEnvelope.features.videoCalls.intro,
                appConfigEnvelope.features.videoCalls.emojisEnabled,
                appConfigEnvelope.features.videoCalls.questionsEnabled,
                appConfigEnvelope.features.videoCalls.discoverEnabled,
                appConfigEnvelope.features.videoCalls.emojis)

        // Off when `showMatchLikedMe.enabled` is missing.
        val showMatchLikedMe = FeatureShowMatchLikedMe(appConfigEnvelope.features.showMatchLikedMe.enabled ?: false)

        // Off when `womenAutoswitch.enabled` is missing.
        val womenAutoSwitch = FeatureWomenAutoSwitch(appConfigEnvelope.features.womenAutoswitch.enabled ?: false)

        // No field in this block has a fallback; every value goes to the constructor as received.
        val refreshedSignup = FeatureRefreshedSignup(
                appConfigEnvelope.features.refreshedSignup.enabled,
                appConfigEnvelope.features.refreshedSignup.mandatoryStep,
                appConfigEnvelope.features.refreshedSignup.nbRequiredPictures,
                appConfigEnvelope.features.refreshedSignup.videoOnFirstScreen,
                appConfigEnvelope.features.refreshedSignup.paywall,
                appConfigEnvelope.features.refreshedSignup.payWallEnabledFor
        )

        // A missing completion target becomes 60, with the feature itself off by default.
        val standaloneProfile = FeatureStandaloneProfile(appConfigEnvelope.features.standaloneProfile.enabled ?: false,
                appConfigEnvelope.features.standaloneProfile.profileCompletionToReach ?: 60)

        // All four values are passed through without fallbacks.
        val loveExperiment = FeatureLoveExperiment(appConfigEnvelope.features.loveExperiment.enabled,
                appConfigEnvelope.features.loveExperiment.visibleInProfile,
                appConfigEnvelope.features.loveExperiment.showEndOfSignup,
                appConfigEnvelope.features.loveExperiment.showFirstStep)

        // All three flags fall back to false, so a missing sub-object field means no free access
        // and visible names.
        val whoLikedMe = FeatureWhoLikedMe(appConfigEnvelope.features.whoLikedMe.enabled ?: false,
                appConfigEnvelope.features.whoLikedMe.freeAccessForWoman ?: false,
                appConfigEnvelope.features.whoLikedMe.hideNames ?: false
        )

        // Off when `charm.enabled` is missing.
        val charm = FeatureCharm(appConfigEnvelope.features.charm.enabled ?: false)

        // Off when `newDailyMatchUx.enabled` is missing.
        val newDailyMatch = FeatureNewDailyMatch(appConfigEnvelope.features.newDailyMatchUx.enabled ?: false)

        // `gender` is passed through unchanged, while each of the three fill lists becomes empty
        // when missing.
        val fillProfileToLike = FeatureFillProfileToLike(
                appConfigEnvelope.features.fillProfileToLike.enabled ?: false,
                appConfigEnvelope.features.fillProfileToLike.gender,
                appConfigEnvelope.features.fillProfileToLike.fillProfile ?: listOf(),
                appConfigEnvelope.features.fillProfileToLike.fillHobbies ?: listOf(),
                appConfigEnvelope.features.fillProfileToLike.fillTravels ?: listOf()
        )

        // Arguments are positional, so they must follow the `Features` constructor's parameter
        // order, which differs from the order the objects are built above; e.g. `displayPrompts`
        // is built early but passed eighteenth.
        return Features(
                rateSetup,
                subscription,
                displayReligions,
                displayEthnicities,
                deleteAccount,
                facebookLike,
                rateTheApp,
                chatRequestBlur,
                getAnotherMatch,
                unlockFeatures,
                messageExtra,
                callsToAction,
                displayVouchers,
                instantMatchNow,
                displayCheckbox,
                newOnboarding,
                newHistory,
                displayPrompts,
                displayHobbiesAndTravels,
                linkInManifesto,
                chatProtection,
                curatedProfiles,
                featureVideoCalls,
                showMatchLikedMe,
                womenAutoSwitch,
                refreshedSignup,
                standaloneProfile,
                loveExperiment,
                whoLikedMe,
                charm,
                newDailyMatch,
                fillProfileToLike
        )
    }

}
