/*
 * Groups every per-feature configuration object under one immutable value, so code that needs any
 * feature's settings reads it through a single Features instance. Every property has a default
 * built from its type's no-argument constructor, so Features() with no arguments gives a complete
 * set in which no entry is null. Callers replace only the entries they care about by passing named
 * arguments, and the rest keep their defaults. Because every property is a val, changing one
 * feature's settings means building a new Features, usually through the data class copy method.
 */
package com.valrelor.android.models.appconfig

import com.valrelor.android.models.appconfig.features.FeatureAdRewards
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

/**
 * Default expressions run again on each construction, so two separately built instances each get
 * their own fresh feature objects rather than sharing one. The generated equals and hashCode
 * compare all the properties in turn, so whether two instances match depends on each feature
 * type's own equals. Property names do not always match their types, as with standaloneProfile,
 * newDailyMatchUx and featureWomenAutoswitch, and named arguments and copy calls must use these
 * names exactly. The parameter order fixes positional construction and the componentN functions,
 * so inserting a parameter in the middle shifts every later position.
 */
data class Features(

    val featureRateProfilesSetup: FeatureRateProfilesSetup = FeatureRateProfilesSetup(),

    val featureSubscription: FeatureSubscription = FeatureSubscription(),

    val featureDisplayReligions: FeatureDisplayReligions = FeatureDisplayReligions(),

    val featureDisplayEthnicities: FeatureDisplayEthnicities = FeatureDisplayEthnicities(),

    val featureDeleteAccount: FeatureDeleteAccount = FeatureDeleteAccount(),

    val featureFacebookLike: FeatureFacebookLike = FeatureFacebookLike(),

    val featureRateTheApp: FeatureRateTheApp = FeatureRateTheApp(),

    val featureChatRequest: FeatureChatRequest = FeatureChatRequest(),

    val featureGetAnotherMatch: FeatureGetAnotherMatch = FeatureGetAnotherMatch(),

    val featureUnlockFeatures: FeatureUnlockFeatures = FeatureUnlockFeatures(),

    val featureMessageExtra: FeatureMessageExtra = FeatureMessageExtra(),

    val featureDailyMatchCallToAction: FeatureDailyMatchCallToAction = FeatureDailyMatchCallToAction(),

    val featureVouchers: FeatureVouchers = FeatureVouchers(),

    val featureInstantMatchNow: FeatureInstantMatchNow = FeatureInstantMatchNow(),

    val featureCheckboxSignup: FeatureCheckboxSignup = FeatureCheckboxSignup(),

    val featureNewOnboarding: FeatureNewOnboarding = FeatureNewOnboarding(),

    val featureNewHistory: FeatureNewHistory = FeatureNewHistory(),

    val featureDisplayPrompts: FeatureDisplayPrompts = FeatureDisplayPrompts(),

    val featureDisplayHobbiesAndTravels: FeatureDisplayHobbiesAndTravels = FeatureDisplayHobbiesAndTravels(),

    val featureClickLinkInManifesto: FeatureClickLinkInManifesto = FeatureClickLinkInManifesto(),

    val featureChatProtection: FeatureChatProtection = FeatureChatProtection(),

    val featureCuratedUsers: FeatureCuratedUsers = FeatureCuratedUsers(),

    val featureVideoCalls: FeatureVideoCalls = FeatureVideoCalls(),

    val featureShowMatchLikedMe: FeatureShowMatchLikedMe = FeatureShowMatchLikedMe(),

    val featureWomenAutoswitch: FeatureWomenAutoSwitch = FeatureWomenAutoSwitch(),

    val featureRefreshedSignup: FeatureRefreshedSignup = FeatureRefreshedSignup(),

    val standaloneProfile: FeatureStandaloneProfile = FeatureStandaloneProfile(),

    val loveExperiment: FeatureLoveExperiment = FeatureLoveExperiment(),

    val whoLikedMe: FeatureWhoLikedMe = FeatureWhoLikedMe(),

    val charm: FeatureCharm = FeatureCharm(),

    val newDailyMatchUx: FeatureNewDailyMatch = FeatureNewDailyMatch(),

    val fillProfileToLike: FeatureFillProfileToLike = FeatureFillProfileToLike(),

    val featureAdRewards: FeatureAdRewards = FeatureAdRewards()
)
