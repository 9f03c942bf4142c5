/*
 * Converts between JSON objects and FeaturesEnvelope for Moshi, mapping 36 snake_case keys to 36
 * constructor arguments. Each nested adapter is looked up once from the Moshi instance when this
 * adapter is built, then reused for every read and write; one FeatureDefaultEnvelope adapter
 * serves eleven keys. fromJson matches each key by its position in options, reads the value
 * through the nested adapter, rejects nulls, and clears that key's bit in one of two Int masks.
 * When every key was seen it calls the constructor directly; otherwise it passes the masks to a
 * defaults constructor found by reflection and cached in constructorRef. toJson writes all keys
 * back in the same order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * The adapter converts Json to FeaturesEnvelope.
 */
class FeaturesEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturesEnvelope>() {

    /**
     * Index order is the contract for fromJson: selectName returns the position of the matched
     * key, so entry i selects branch i of the when and bit i of mask0 (for i below 32) or bit i-32
     * of mask1 (for i from 32). Inserting or reordering an entry shifts every later branch and
     * bit, and the constructor parameter order must shift with it. Keys not listed here come back
     * as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "rate_profiles_setup",
            "display_subscription_trial",
            "display_religions",
            "display_ethnicities",
            "allow_deletion",
            "activate_fb_like",
            "android_rating_enabled",
            "chat_request_blur",
            "display_first_step_subscription",
            "cr_display_estimated_distance",
            "vip_setup",
            "new_get_another_match",
            "unlock_features",
            "post_match_of_the_day_actions",
            "multiprice_chat_requests",
            "display_vouchers",
            "instant_match_now",
            "checkbox_signup",
            "new_onboarding",
            "new_history",
            "display_prompts",
            "display_hobbies_and_travels",
            "click_on_manifesto_rules",
            "chat_protection",
            "curated_users",
            "video_calls",
            "show_match_liked_me",
            "chat_requests_display_rules",
            "women_autoswitch_rating",
            "refreshed_signup",
            "standalone_profile",
            "love_experiment",
            "who_liked_me_tab",
            "charm",
            "new_daily_match_ux",
            "fill_profile_to_like"
    )

    /**
     * Each nested adapter is resolved once, when this adapter is built, so a type Moshi cannot
     * handle fails here rather than during parsing; the last argument is the property name Moshi
     * puts into that failure's message.
     */
    private val featureRateProfilesSetupEnvelopeAdapter: JsonAdapter<FeatureRateProfilesSetupEnvelope?> = moshi
            .adapter(FeatureRateProfilesSetupEnvelope::class.java, emptySet(), "rateProfilesSetup")

    /**
     * One field exists per distinct value type; the key a field serves is fixed by the when branch
     * that calls it, not by the name passed here.
     */
    private val featureSubscriptionTrialEnvelopeAdapter: JsonAdapter<FeatureSubscriptionTrialEnvelope?> = moshi
            .adapter(FeatureSubscriptionTrialEnvelope::class.java, emptySet(), "displaySubscriptionTrial")

    /**
     * Shared by all eleven FeatureDefaultEnvelope keys: display_religions, display_ethnicities,
     * allow_deletion, activate_fb_like, cr_display_estimated_distance, display_prompts,
     * display_hobbies_and_travels, click_on_manifesto_rules, chat_protection, show_match_liked_me
     * and women_autoswitch_rating. The name passed to the lookup covers only the first of them.
     */
    private val featureDefaultEnvelopeAdapter: JsonAdapter<FeatureDefaultEnvelope?> = moshi
            .adapter(FeatureDefaultEnvelope::class.java, emptySet(), "displayReligions")

    private val featureAndroidRateTheAppEnvelopeAdapter: JsonAdapter<FeatureAndroidRateTheAppEnvelope?> = moshi
            .adapter(FeatureAndroidRateTheAppEnvelope::class.java, emptySet(), "androidRatingEnabled")

    private val featureChatRequestBlurEnvelopeAdapter: JsonAdapter<FeatureChatRequestBlurEnvelope?> = moshi
            .adapter(FeatureChatRequestBlurEnvelope::class.java, emptySet(), "chatRequestBlur")

    private val featureFirstStepSubscriptionEnvelopeAdapter: JsonAdapter<FeatureFirstStepSubscriptionEnvelope?> = moshi
            .adapter(FeatureFirstStepSubscriptionEnvelope::class.java, emptySet(), "displayFirstStepSubscription")

    private val featureSubscriptionEnvelopeAdapter: JsonAdapter<FeatureSubscriptionEnvelope?> = moshi
            .adapter(FeatureSubscriptionEnvelope::class.java, emptySet(), "vipSetup")

    private val featureGetAnotherMatchEnvelopeAdapter: JsonAdapter<FeatureGetAnotherMatchEnvelope?> = moshi
            .adapter(FeatureGetAnotherMatchEnvelope::class.java, emptySet(), "newGetAnotherMatch")

    private val featureUnlockFeaturesEnvelopeAdapter: JsonAdapter<FeatureUnlockFeaturesEnvelope?> = moshi
            .adapter(FeatureUnlockFeaturesEnvelope::class.java, emptySet(), "unlockFeatures")

    private val featureDailyMatchCallToActionEnvelopeAdapter: JsonAdapter<FeatureDailyMatchCallToActionEnvelope?> = moshi
            .adapter(FeatureDailyMatchCallToActionEnvelope::class.java, emptySet(), "postMatchOfTheDayActions")

    private val featureChatRequestMultiPricesEnvelopeAdapter: JsonAdapter<FeatureChatRequestMultiPricesEnvelope?> = moshi
            .adapter(FeatureChatRequestMultiPricesEnvelope::class.java, emptySet(), "multiPriceChatRequests")

    private val featureVouchersEnvelopeAdapter: JsonAdapter<FeatureVouchersEnvelope?> = moshi
            .adapter(FeatureVouchersEnvelope::class.java, emptySet(), "displayVouchers")

    private val featureInstantMatchNowEnvelopeAdapter: JsonAdapter<FeatureInstantMatchNowEnvelope?> = moshi
            .adapter(FeatureInstantMatchNowEnvelope::class.java, emptySet(), "instantMatchNow")

    private val featureCheckboxSignupEnvelopeAdapter: JsonAdapter<FeatureCheckboxSignupEnvelope?> = moshi
            .adapter(FeatureCheckboxSignupEnvelope::class.java, emptySet(), "checkboxSignup")

    private val featureNewOnboardingEnvelopeAdapter: JsonAdapter<FeatureNewOnboardingEnvelope?> = moshi
            .adapter(FeatureNewOnboardingEnvelope::class.java, emptySet(), "newOnboarding")

    private val featureNewHistoryEnvelopeAdapter: JsonAdapter<FeatureNewHistoryEnvelope?> = moshi
            .adapter(FeatureNewHistoryEnvelope::class.java, emptySet(), "newHistory")

    private val featureCuratedUsersEnvelopeAdapter: JsonAdapter<FeatureCuratedUsersEnvelope?> = moshi
            .adapter(FeatureCuratedUsersEnvelope::class.java, emptySet(), "curatedUsers")

    private val featureVideoCallsEnvelopeAdapter: JsonAdapter<FeatureVideoCallsEnvelope?> = moshi
            .adapter(FeatureVideoCallsEnvelope::class.java, emptySet(), "videoCalls")

    private val featureChatRequestsDisplayRulesEnvelopeAdapter: JsonAdapter<FeatureChatRequestsDisplayRulesEnvelope?> = moshi
            .adapter(FeatureChatRequestsDisplayRulesEnvelope::class.java, emptySet(), "chatRequestsDisplayRules")

    private val featureRefreshedSignupEnvelopeAdapter: JsonAdapter<FeatureRefreshedSignupEnvelope?> = moshi
            .adapter(FeatureRefreshedSignupEnvelope::class.java, emptySet(), "refreshedSignup")

    private val featureStandaloneProfileAdapter: JsonAdapter<FeatureStandaloneProfile?> = moshi
            .adapter(FeatureStandaloneProfile::class.java, emptySet(), "standaloneProfile")

    private val featureLoveExperimentEnvelopeAdapter: JsonAdapter<FeatureLoveExperimentEnvelope?> = moshi
            .adapter(FeatureLoveExperimentEnvelope::class.java, emptySet(), "loveExperiment")

    /**
     * Registered under the name whoLikedMe, which matches the property toJson reads, while
     * fromJson keeps the value in a local named whoLikedMeTab before passing it by position.
     */
    private val featureWhoLikedMeEnvelopeAdapter: JsonAdapter<FeatureWhoLikedMeEnvelope?> = moshi
            .adapter(FeatureWhoLikedMeEnvelope::class.java, emptySet(), "whoLikedMe")

    private val featureCharmEnvelopAdapter: JsonAdapter<FeatureCharmEnvelop?> = moshi
            .adapter(FeatureCharmEnvelop::class.java, emptySet(), "charm")

    private val featureNewDailyMatchEnvelopeAdapter: JsonAdapter<FeatureNewDailyMatchEnvelope?> = moshi
            .adapter(
                    FeatureNewDailyMatchEnvelope::class.java,
                    emptySet(),
                    "newDailyMatchUx"
            )

    private val featureFillProfileToLikeEnvelopeAdapter: JsonAdapter<FeatureFillProfileToLikeEnvelope?> = moshi
            .adapter(
                    FeatureFillProfileToLikeEnvelope::class.java,
                    emptySet(),
                    "fillProfileToLike"
            )

    @Volatile
    private var constructorRef: Constructor<FeaturesEnvelope>? = null

    /**
     * Reads one JSON object into FeaturesEnvelope. It throws when a nested value comes back null,
     * but accepts missing, unknown and repeated keys. A missing key leaves its bit set, which
     * sends construction through the defaults constructor instead of the direct call.
     */
    override fun fromJson(reader: JsonReader): FeaturesEnvelope {
        // Each local starts null and stays null only if its key never appears; a key that does
        // appear always leaves a non-null value, because a null result throws before the bit is
        // cleared.
        var rateProfilesSetup: FeatureRateProfilesSetupEnvelope? = null
        var displaySubscriptionTrial: FeatureSubscriptionTrialEnvelope? = null
        var displayReligions: FeatureDefaultEnvelope? = null
        var displayEthnicities: FeatureDefaultEnvelope? = null
        var allowDeletion: FeatureDefaultEnvelope? = null
        var activateFbLike: FeatureDefaultEnvelope? = null
        var androidRatingEnabled: FeatureAndroidRateTheAppEnvelope? = null
        var chatRequestBlur: FeatureChatRequestBlurEnvelope? = null
        var displayFirstStepSubscription: FeatureFirstStepSubscriptionEnvelope? = null
        var crDisplayEstimatedDistance: FeatureDefaultEnvelope? = null
        var vipSetup: FeatureSubscriptionEnvelope? = null
        var newGetAnotherMatch: FeatureGetAnotherMatchEnvelope? = null
        var unlockFeatures: FeatureUnlockFeaturesEnvelope? = null
        var postMatchOfTheDayActions: FeatureDailyMatchCallToActionEnvelope? = null
        var multiPriceChatRequests: FeatureChatRequestMultiPricesEnvelope? = null
        var displayVouchers: FeatureVouchersEnvelope? = null
        var instantMatchNow: FeatureInstantMatchNowEnvelope? = null
        var checkboxSignup: FeatureCheckboxSignupEnvelope? = null
        var newOnboarding: FeatureNewOnboardingEnvelope? = null
        var newHistory: FeatureNewHistoryEnvelope? = null
        var displayPrompts: FeatureDefaultEnvelope? = null
        var displayHobbiesAndTravels: FeatureDefaultEnvelope? = null
        var clickOnManifestoRules: FeatureDefaultEnvelope? = null
        var chatProtection: FeatureDefaultEnvelope? = null
        var curatedUsers: FeatureCuratedUsersEnvelope? = null
        var videoCalls: FeatureVideoCallsEnvelope? = null
        var showMatchLikedMe: FeatureDefaultEnvelope? = null
        var chatRequestsDisplayRules: FeatureChatRequestsDisplayRulesEnvelope? = null
        var womenAutoSwitchRating: FeatureDefaultEnvelope? = null
        var refreshedSignup: FeatureRefreshedSignupEnvelope? = null
        var standaloneProfile: FeatureStandaloneProfile? = null
        var loveExperiment: FeatureLoveExperimentEnvelope? = null
        var whoLikedMeTab: FeatureWhoLikedMeEnvelope? = null
        var charm: FeatureCharmEnvelop? = null
        var newDailyMatchUx: FeatureNewDailyMatchEnvelope? = null
        var fillProfileToLike: FeatureFillProfileToLikeEnvelope? = null

        // Both masks start at -1, all 32 bits set, and a set bit means that parameter has not been
        // read yet. Only the low four bits of mask1 are ever cleared, for indices 32 to 35, so its
        // upper 28 bits stay set.
        var mask0 = -1
        var mask1 = -1
        // beginObject fails unless the next token opens an object, so a top-level array or
        // primitive never reaches the loop.
        reader.beginObject()
        // hasNext turns false at the closing brace, so the loop runs once per name-value pair, in
        // input order.
        while (reader.hasNext()) {
            // selectName compares the next name against options and consumes it on a match,
            // returning its index; on no match it leaves the name unread and returns -1, which is
            // why the -1 branch must skip the name before the value.
            when (reader.selectName(options)) {

                // Every numbered branch follows the same three steps: read through the key's
                // adapter, throw unexpectedNull with the Kotlin name, the JSON name and the reader
                // path if the result is null, then clear bit i. A repeated key overwrites the
                // earlier value and clears an already cleared bit, which changes nothing.
                0 -> {
                    rateProfilesSetup = featureRateProfilesSetupEnvelopeAdapter.fromJson(reader)
                    if (rateProfilesSetup == null) {
                        throw unexpectedNull("rateProfilesSetup", "rate_profiles_setup", reader)
                    }
                    // 0x1.inv() is all ones except bit 0, so and-ing keeps every other key's bit.
                    // Example: mask0 = -1 (0xFFFFFFFF) becomes 0xFFFFFFFE, which is -2.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    displaySubscriptionTrial = featureSubscriptionTrialEnvelopeAdapter.fromJson(reader)
                    if (displaySubscriptionTrial == null) {
                        throw unexpectedNull(
                                "displaySubscriptionTrial",
                                "display_subscription_trial",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // This and the other FeatureDefaultEnvelope keys all read through the same
                    // shared adapter; only the local variable and the bit differ from branch to
                    // branch.
                    displayReligions = featureDefaultEnvelopeAdapter.fromJson(reader)
                    if (displayReligions == null) {
                        throw unexpectedNull(
                                "displayReligions",
                                "display_religions",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    displayEthnicities = featureDefaultEnvelopeAdapter.fromJson(reader)
                    if (displayEthnicities == null) {
                        throw unexpectedNull(
                                "displayEthnicities",
                                "display_ethnicities",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    allowDeletion = featureDefaultEnvelopeAdapter.fromJson(reader)
                    if (allowDeletion == null) {
                        throw unexpectedNull("allowDeletion", "allow_deletion", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    activateFbLike = featureDefaultEnvelopeAdapter.fromJson(reader)
                    if (activateFbLike == null) {
                        throw unexpectedNull("activateFbLike", "activate_fb_like", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    androidRatingEnabled = featureAndroidRateTheAppEnvelopeAdapter.fromJson(reader)
                    if (androidRatingEnabled == null) {
                        throw unexpectedNull(
                                "androidRatingEnabled",
                                "android_rating_enabled",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    chatRequestBlur = featureChatRequestBlurEnvelopeAdapter.fromJson(reader)
                    if (chatRequestBlur == null) {
                        throw unexpectedNull("chatRequestBlur", "chat_request_blur", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    displayFirstStepSubscription = featureFirstStepSubscriptionEnvelopeAdapter.fromJson(reader)
                    if (displayFirstStepSubscription == null) {
                        throw unexpectedNull(
                                "displayFirstStepSubscription",
                                "display_first_step_subscription",
                                reader
                        )
                    }
                    // Index 8 clears bit 8 because 0x100 is 1 shl 8; the hex constants keep
                    // doubling from 0x1 at index 0 up to 0x40000000 at index 30.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    crDisplayEstimatedDistance = featureDefaultEnvelopeAdapter.fromJson(reader)
                    if (crDisplayEstimatedDistance == null) {
                        throw unexpectedNull(
                                "crDisplayEstimatedDistance",
                                "cr_display_estimated_distance",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    vipSetup = featureSubscriptionEnvelopeAdapter.fromJson(reader)
                    if (vipSetup == null) {
                        throw unexpectedNull("vipSetup", "vip_setup", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    newGetAnotherMatch = featureGetAnotherMatchEnvelopeAdapter.fromJson(reader)
                    if (newGetAnotherMatch == null) {
                        throw unexpectedNull(
                                "newGetAnotherMatch",
                                "new_get_another_match",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    unlockFeatures = featureUnlockFeaturesEnvelopeAdapter.fromJson(reader)
                    if (unlockFeatures == null) {
                        throw unexpectedNull("unlockFeatures", "unlock_features", reader)
                    }
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    postMatchOfTheDayActions = featureDailyMatchCallToActionEnvelopeAdapter.fromJson(reader)
                    if (postMatchOfTheDayActions == null) {
                        throw unexpectedNull(
                                "postMatchOfTheDayActions",
                                "post_match_of_the_day_actions",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    multiPriceChatRequests = featureChatRequestMultiPricesEnvelopeAdapter.fromJson(reader)
                    if (multiPriceChatRequests == null) {
                        throw unexpectedNull(
                                "multiPriceChatRequests",
                                "multiprice_chat_requests",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    displayVouchers = featureVouchersEnvelopeAdapter.fromJson(reader)
                    if (displayVouchers == null) {
                        throw unexpectedNull(
                                "displayVouchers",
                                "display_vouchers",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    instantMatchNow = featureInstantMatchNowEnvelopeAdapter.fromJson(reader)
                    if (instantMatchNow == null) {
                        throw unexpectedNull(
                                "instantMatchNow",
                                "instant_match_now",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    checkboxSignup = featureCheckboxSignupEnvelopeAdapter.fromJson(reader)
                    if (checkboxSignup == null) {
                        throw unexpectedNull(
                                "checkboxSignup",
                                "checkbox_signup",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    newOnboarding = featureNewOnboardingEnvelopeAdapter.fromJson(reader)
                    if (newOnboarding == null) {
                        throw unexpectedNull(
                                "newOnboarding",
                                "new_onboarding",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    newHistory = featureNewHistoryEnvelopeAdapter.fromJson(reader)
                    if (newHistory == null) {
                        throw unexpectedNull(
                                "newHistory",
                                "new_history",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    displayPrompts = featureDefaultEnvelopeAdapter.fromJson(reader)
                    if (displayPrompts == null) {
                        throw unexpectedNull(
                                "displayPrompts",
                                "display_prompts",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    displayHobbiesAndTravels = featureDefaultEnvelopeAdapter.fromJson(reader)
                    if (displayHobbiesAndTravels == null) {
                        throw unexpectedNull(
                                "displayHobbiesAndTravels",
                                "display_hobbies_and_travels",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    clickOnManifestoRules = featureDefaultEnvelopeAdapter.fromJson(reader)
                    // The property name in this error text is clickOnManifestorules, the spelling
                    // toJson reads from FeaturesEnvelope, not the local clickOnManifestoRules.
                    if (clickOnManifestoRules == null) {
                        throw unexpectedNull(
                                "clickOnManifestorules",
                                "click_on_manifesto_rules",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    chatProtection = featureDefaultEnvelopeAdapter.fromJson(reader)
                    if (chatProtection == null) {
                        throw unexpectedNull("chatProtection", "chat_protection", reader)
                    }
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    curatedUsers = featureCuratedUsersEnvelopeAdapter.fromJson(reader)
                    if (curatedUsers == null) {
                        throw unexpectedNull("curatedUsers", "curated_users", reader)
                    }
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    videoCalls = featureVideoCallsEnvelopeAdapter.fromJson(reader)
                    if (videoCalls == null) {
                        throw unexpectedNull("videoCalls", "video_calls", reader)
                    }
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    showMatchLikedMe = featureDefaultEnvelopeAdapter.fromJson(reader)
                    if (showMatchLikedMe == null) {
                        throw unexpectedNull(
                                "showMatchLikedMe",
                                "show_match_liked_me",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    chatRequestsDisplayRules = featureChatRequestsDisplayRulesEnvelopeAdapter.fromJson(reader)
                    if (chatRequestsDisplayRules == null) {
                        throw unexpectedNull(
                                "chatRequestsDisplayRules",
                                "chat_requests_display_rules",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    womenAutoSwitchRating = featureDefaultEnvelopeAdapter.fromJson(reader)
                    // The property name reported here is womenAutoswitch, matching what toJson
                    // reads, while the value itself is kept in womenAutoSwitchRating.
                    if (womenAutoSwitchRating == null) {
                        throw unexpectedNull(
                                "womenAutoswitch",
                                "women_autoswitch_rating",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    refreshedSignup = featureRefreshedSignupEnvelopeAdapter.fromJson(reader)
                    if (refreshedSignup == null) {
                        throw unexpectedNull(
                                "refreshedSignup",
                                "refreshed_signup",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    standaloneProfile = featureStandaloneProfileAdapter.fromJson(reader)
                    if (standaloneProfile == null) {
                        throw unexpectedNull(
                                "standaloneProfile",
                                "standalone_profile",
                                reader
                        )
                    }
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    loveExperiment = featureLoveExperimentEnvelopeAdapter.fromJson(reader)
                    if (loveExperiment == null) {
                        throw unexpectedNull(
                                "loveExperiment",
                                "love_experiment",
                                reader
                        )
                    }
                    // 0x7FFFFFFF clears only bit 31, the sign bit, and equals (1 shl 31).inv();
                    // the hex literal 0x80000000 would be a Long in Kotlin, so the mask is written
                    // out directly. After all 32 keys from index 0 to 31 are read, mask0 is
                    // exactly 0.
                    mask0 = mask0 and 0x7FFFFFFF
                }
                // Indices 32 to 35 no longer fit in mask0, so they clear bits 0 to 3 of mask1:
                // index 32 clears 0x1, 33 clears 0x2, 34 clears 0x4 and 35 clears 0x8.
                32 -> {
                    whoLikedMeTab = featureWhoLikedMeEnvelopeAdapter.fromJson(reader)
                    if (whoLikedMeTab == null) {
                        throw unexpectedNull(
                                "whoLikedMe",
                                "who_liked_me_tab",
                                reader
                        )
                    }

                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    charm = featureCharmEnvelopAdapter.fromJson(reader)
                    if (charm == null) {
                        // Util.unexpectedNull is the same function the other branches call through
                        // its direct import; it returns the JsonDataException that is thrown here.
                        throw Util.unexpectedNull("charm", "charm", reader)
                    }

                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    newDailyMatchUx = featureNewDailyMatchEnvelopeAdapter.fromJson(reader)
                    if (newDailyMatchUx == null) {
                        throw unexpectedNull(
                                "newDailyMatchUx",
                                "new_daily_match_ux",
                                reader
                        )
                    }
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    fillProfileToLike = featureFillProfileToLikeEnvelopeAdapter.fromJson(reader)
                    if (fillProfileToLike == null) {
                        throw unexpectedNull(
                                "fillProfileToLike",
                                "fill_profile_to_like",
                                reader
                        )
                    }
                    mask1 = mask1 and 0x8.inv()
                }
                -1 -> {
                    // Unknown key: skipName and then skipValue discard it, including any nested
                    // object or array inside the value, and no mask bit changes.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires the closing brace to be next, which holds once the loop has consumed
        // every name-value pair.
        reader.endObject()
        // Fast path test: mask0 == 0 means all keys from index 0 to 31 were read, and mask1 ==
        // 0xF.inv() (0xFFFFFFF0, which is -16) means bits 0 to 3 are clear, so indices 32 to 35
        // were read too. Example: a payload missing only charm leaves mask1 at 0xFFFFFFFD (-3), so
        // it fails this test and takes the reflective path.
        if (mask0 == 0 && mask1 == 0xF.inv()) {
            // The as casts only turn the nullable locals into non-null types; they cannot fail
            // here, because reaching this branch means every local was given a checked non-null
            // value.
            @Suppress("UNCHECKED_CAST")
            return FeaturesEnvelope(
                    rateProfilesSetup as FeatureRateProfilesSetupEnvelope,
                    displaySubscriptionTrial as FeatureSubscriptionTrialEnvelope,
                    displayReligions as FeatureDefaultEnvelope,
                    displayEthnicities as FeatureDefaultEnvelope,
                    allowDeletion as FeatureDefaultEnvelope,
                    activateFbLike as FeatureDefaultEnvelope,
                    androidRatingEnabled as FeatureAndroidRateTheAppEnvelope,
                    chatRequestBlur as FeatureChatRequestBlurEnvelope,
                    displayFirstStepSubscription as FeatureFirstStepSubscriptionEnvelope,
                    crDisplayEstimatedDistance as FeatureDefaultEnvelope,
                    vipSetup as FeatureSubscriptionEnvelope,
                    newGetAnotherMatch as FeatureGetAnotherMatchEnvelope,
                    unlockFeatures as FeatureUnlockFeaturesEnvelope,
                    postMatchOfTheDayActions as FeatureDailyMatchCallToActionEnvelope,
                    multiPriceChatRequests as FeatureChatRequestMultiPricesEnvelope,
                    displayVouchers as FeatureVouchersEnvelope,
                    instantMatchNow as FeatureInstantMatchNowEnvelope,
                    checkboxSignup as FeatureCheckboxSignupEnvelope,
                    newOnboarding as FeatureNewOnboardingEnvelope,
                    newHistory as FeatureNewHistoryEnvelope,
                    displayPrompts as FeatureDefaultEnvelope,
                    displayHobbiesAndTravels as FeatureDefaultEnvelope,
                    clickOnManifestoRules as FeatureDefaultEnvelope,
                    chatProtection as FeatureDefaultEnvelope,
                    curatedUsers as FeatureCuratedUsersEnvelope,
                    videoCalls as FeatureVideoCallsEnvelope,
                    showMatchLikedMe as FeatureDefaultEnvelope,
                    chatRequestsDisplayRules as FeatureChatRequestsDisplayRulesEnvelope,
                    womenAutoSwitchRating as FeatureDefaultEnvelope,
                    refreshedSignup as FeatureRefreshedSignupEnvelope,
                    standaloneProfile as FeatureStandaloneProfile,
                    loveExperiment as FeatureLoveExperimentEnvelope,
                    whoLikedMeTab as FeatureWhoLikedMeEnvelope,
                    charm as FeatureCharmEnvelop,
                    newDailyMatchUx as FeatureNewDailyMatchEnvelope,
                    fillProfileToLike as FeatureFillProfileToLikeEnvelope
            )
        }

        // At least one key was missing. The lookup asks for the constructor whose parameters are
        // the 36 property types followed by two Int masks and the marker type, the shape Kotlin
        // gives the synthetic constructor that fills default arguments; 36 parameters need two
        // 32-bit masks. The type list must follow the FeaturesEnvelope primary constructor order
        // exactly, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<FeaturesEnvelope> = this.constructorRef ?: FeaturesEnvelope::class.java.getDeclaredConstructor(
                FeatureRateProfilesSetupEnvelope::class.java,
                FeatureSubscriptionTrialEnvelope::class.java,
                FeatureDefaultEnvelope::class.java,
                FeatureDefaultEnvelope::class.java,
                FeatureDefaultEnvelope::class.java,
                FeatureDefaultEnvelope::class.java,
                FeatureAndroidRateTheAppEnvelope::class.java,
                FeatureChatRequestBlurEnvelope::class.java,
                FeatureFirstStepSubscriptionEnvelope::class.java,
                FeatureDefaultEnvelope::class.java,
                FeatureSubscriptionEnvelope::class.java,
                FeatureGetAnotherMatchEnvelope::class.java,
                FeatureUnlockFeaturesEnvelope::class.java,
                FeatureDailyMatchCallToActionEnvelope::class.java,
                FeatureChatRequestMultiPricesEnvelope::class.java,
                FeatureVouchersEnvelope::class.java,
                FeatureInstantMatchNowEnvelope::class.java,
                FeatureCheckboxSignupEnvelope::class.java,
                FeatureNewOnboardingEnvelope::class.java,
                FeatureNewHistoryEnvelope::class.java,
                FeatureDefaultEnvelope::class.java,
                FeatureDefaultEnvelope::class.java,
                FeatureDefaultEnvelope::class.java,
                FeatureDefaultEnvelope::class.java,
                FeatureCuratedUsersEnvelope::class.java,
                FeatureVideoCallsEnvelope::class.java,
                FeatureDefaultEnvelope::class.java,
                FeatureChatRequestsDisplayRulesEnvelope::class.java,
                FeatureDefaultEnvelope::class.java,
                FeatureRefreshedSignupEnvelope::class.java,
                FeatureStandaloneProfile::class.java,
                FeatureLoveExperimentEnvelope::class.java,
                FeatureWhoLikedMeEnvelope::class.java,
                FeatureCharmEnvelop::class.java,
                FeatureNewDailyMatchEnvelope::class.java,
                FeatureFillProfileToLikeEnvelope::class.java,

                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        )
                .also { this.constructorRef = it }
        // Passes the locals in constructor order, null for each missing key, then mask0 and mask1
        // unchanged; each set bit tells the constructor to use that parameter's declared default
        // instead of the null passed in. The trailing null fills the marker parameter. Example:
        // with only rate_profiles_setup missing, mask0 = 0x1 and mask1 = -16, so only the first
        // parameter takes its default.
        return localConstructor.newInstance(
                rateProfilesSetup,
                displaySubscriptionTrial,
                displayReligions,
                displayEthnicities,
                allowDeletion,
                activateFbLike,
                androidRatingEnabled,
                chatRequestBlur,
                displayFirstStepSubscription,
                crDisplayEstimatedDistance,
                vipSetup,
                newGetAnotherMatch,
                unlockFeatures,
                postMatchOfTheDayActions,
                multiPriceChatRequests,
                displayVouchers,
                instantMatchNow,
                checkboxSignup,
                newOnboarding,
                newHistory,
                displayPrompts,
                displayHobbiesAndTravels,
                clickOnManifestoRules,
                chatProtection,
                curatedUsers,
                videoCalls,
                showMatchLikedMe,
                chatRequestsDisplayRules,
                womenAutoSwitchRating,
                refreshedSignup,
                standaloneProfile,
                loveExperiment,
                whoLikedMeTab,
                charm,
                newDailyMatchUx,
                fillProfileToLike,
                mask0,
                mask1,
                null
        )
    }

    /**
     * Writes a non-null FeaturesEnvelope as one JSON object, always all 36 keys and in the same
     * order as options, so a round trip supplies every key fromJson looks for.
     */
    override fun toJson(writer: JsonWriter, value_: FeaturesEnvelope?) {
        // A null top-level value is rejected; the message points callers to nullSafe(), which
        // wraps this adapter so that it writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name call must be followed by exactly one value, which the nested adapter writes;
        // every pair below keeps that alternation.
        writer.beginObject()
        writer.name("rate_profiles_setup")
        featureRateProfilesSetupEnvelopeAdapter.toJson(writer, value_.rateProfilesSetup)

        writer.name("display_subscription_trial")
        featureSubscriptionTrialEnvelopeAdapter.toJson(writer, value_.displaySubscriptionTrial)

        writer.name("display_religions")
        // The shared FeatureDefaultEnvelope adapter writes eleven of these keys, each from its own
        // property.
        featureDefaultEnvelopeAdapter.toJson(writer, value_.displayReligions)

        writer.name("display_ethnicities")
        featureDefaultEnvelopeAdapter.toJson(writer, value_.displayEthnicities)

        writer.name("allow_deletion")
        featureDefaultEnvelopeAdapter.toJson(writer, value_.allowDeletion)

        writer.name("activate_fb_like")
        featureDefaultEnvelopeAdapter.toJson(writer, value_.activateFbLike)

        writer.name("android_rating_enabled")
        featureAndroidRateTheAppEnvelopeAdapter.toJson(writer, value_.androidRatingEnabled)

        writer.name("chat_request_blur")
        featureChatRequestBlurEnvelopeAdapter.toJson(writer, value_.chatRequestBlur)

        writer.name("display_first_step_subscription")
        featureFirstStepSubscriptionEnvelopeAdapter.toJson(writer, value_.displayFirstStepSubscription)

        writer.name("cr_display_estimated_distance")
        featureDefaultEnvelopeAdapter.toJson(writer, value_.crDisplayEstimatedDistance)

        writer.name("vip_setup")
        featureSubscriptionEnvelopeAdapter.toJson(writer, value_.vipSetup)

        writer.name("new_get_another_match")
        featureGetAnotherMatchEnvelopeAdapter.toJson(writer, value_.newGetAnotherMatch)

        writer.name("unlock_features")
        featureUnlockFeaturesEnvelopeAdapter.toJson(writer, value_.unlockFeatures)

        writer.name("post_match_of_the_day_actions")
        featureDailyMatchCallToActionEnvelopeAdapter.toJson(writer, value_.postMatchOfTheDayActions)

        writer.name("multiprice_chat_requests")
        featureChatRequestMultiPricesEnvelopeAdapter.toJson(writer, value_.multiPriceChatRequests)

        writer.name("display_vouchers")
        featureVouchersEnvelopeAdapter.toJson(writer, value_.displayVouchers)

        writer.name("instant_match_now")
        featureInstantMatchNowEnvelopeAdapter.toJson(writer, value_.instantMatchNow)

        writer.name("checkbox_signup")
        featureCheckboxSignupEnvelopeAdapter.toJson(writer, value_.checkboxSignup)

        writer.name("new_onboarding")
        featureNewOnboardingEnvelopeAdapter.toJson(writer, value_.newOnboarding)

        writer.name("new_history")
        featureNewHistoryEnvelopeAdapter.toJson(writer, value_.newHistory)

        writer.name("display_prompts")
        featureDefaultEnvelopeAdapter.toJson(writer, value_.displayPrompts)

        writer.name("display_hobbies_and_travels")
        featureDefaultEnvelopeAdapter.toJson(writer, value_.displayHobbiesAndTravels)

        writer.name("click_on_manifesto_rules")
        // click_on_manifesto_rules is read from the property clickOnManifestorules, the same name
        // the fromJson error message uses.
        featureDefaultEnvelopeAdapter.toJson(writer, value_.clickOnManifestorules)

        writer.name("chat_protection")
        featureDefaultEnvelopeAdapter.toJson(writer, value_.chatProtection)

        writer.name("curated_users")
        featureCuratedUsersEnvelopeAdapter.toJson(writer, value_.curatedUsers)

        writer.name("video_calls")
        featureVideoCallsEnvelopeAdapter.toJson(writer, value_.videoCalls)

        writer.name("show_match_liked_me")
        featureDefaultEnvelopeAdapter.toJson(writer, value_.showMatchLikedMe)

        writer.name("chat_requests_display_rules")
        featureChatRequestsDisplayRulesEnvelopeAdapter.toJson(writer, value_.chatRequestsDisplayRules)

        writer.name("women_autoswitch_rating")
        // women_autoswitch_rating comes from the property womenAutoswitch here, while fromJson
        // gathers it in womenAutoSwitchRating and passes it by position.
        featureDefaultEnvelopeAdapter.toJson(writer, value_.womenAutoswitch)

        writer.name("refreshed_signup")
        featureRefreshedSignupEnvelopeAdapter.toJson(writer, value_.refreshedSignup)

        writer.name("standalone_profile")
        featureStandaloneProfileAdapter.toJson(writer, value_.standaloneProfile)

        writer.name("love_experiment")
        featureLoveExperimentEnvelopeAdapter.toJson(writer, value_.loveExperiment)

        writer.name("who_liked_me_tab")
        // who_liked_me_tab comes from the property whoLikedMe; fromJson passes the same value as
        // the 33rd constructor argument.
        featureWhoLikedMeEnvelopeAdapter.toJson(writer, value_.whoLikedMe)

        writer.name("charm")
        featureCharmEnvelopAdapter.toJson(writer, value_.charm)

        writer.name("new_daily_match_ux")
        featureNewDailyMatchEnvelopeAdapter.toJson(writer, value_.newDailyMatchUx)

        writer.name("fill_profile_to_like")
        featureFillProfileToLikeEnvelopeAdapter.toJson(writer, value_.fillProfileToLike)

        // Closes the object opened above, keeping the writer's nesting balanced for any enclosing
        // adapter.
        writer.endObject()
    }

    /**
     * Initial capacity 38 matches the text exactly: 21 characters for GeneratedJsonAdapter(, 16
     * for FeaturesEnvelope and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FeaturesEnvelope").append(')')
    }
}
