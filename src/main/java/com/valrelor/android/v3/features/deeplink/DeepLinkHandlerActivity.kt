/*
 * Routes an incoming deep link to the right app screen and then closes itself. Each intent,
 * whether it arrives at launch or later through onNewIntent, and each activity result goes to
 * DeepLinkHandlerViewModel. The activity observes the model's actions and turns each
 * DeepLinkHandlerAction into either one Intent or a two-Intent back stack, then finishes. Most
 * single targets are MainActivity, started with NEW_TASK|CLEAR_TASK and a KEY_GO_TO_* style extra.
 * Stacked targets put a MainActivity intent under a detail screen. A few branches read the
 * whoLikedMe or standaloneProfile feature flags from environment().currentAppConfig to choose
 * between those two shapes.
 */
package com.valrelor.android.v3.features.deeplink

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Pair
import androidx.activity.viewModels
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivitySplashscreenBinding
import com.valrelor.android.libs.ActivityResult
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.payment.InAppExtras
import com.valrelor.android.libs.utils.OpenWebLinkActivity
import com.valrelor.android.libs.utils.StringUtils
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.models.user.UserVoucherResult
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.ui.activities.banner.BannerActivity
import com.valrelor.android.v3.features.chat.ChatActivity
import com.valrelor.android.v3.features.chemistry.LoveTestActivity
import com.valrelor.android.v3.features.connections.CharmRequestActivity
import com.valrelor.android.v3.features.connections.ChatRequestActivity
import com.valrelor.android.v3.features.crown.BuyCrownsActivity
import com.valrelor.android.v3.features.curated.CuratedUsersActivityV2
import com.valrelor.android.v3.features.main.MainActivity
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchActivity
import com.valrelor.android.v3.features.match.ui.GetAnotherMatchNowActivity
import com.valrelor.android.v3.features.match.ui.matchv3.HistoryMatchActivity
import com.valrelor.android.v3.features.profile.UserProfileActivity
import com.valrelor.android.v3.features.rating.FavoriteUserProfileActivity
import com.valrelor.android.v3.features.rating.WhoRateMeActivity
import com.valrelor.android.v3.features.settings.SettingsActivity
import com.valrelor.android.v3.features.settings.contactus.ContactUsActivity
import com.valrelor.android.v3.features.settings.webview.WebViewActivity
import com.valrelor.android.v3.features.signup.AuthActivity
import com.valrelor.android.v3.features.splash.SplashScreenActivity
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickActivity
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * Hilt entry point, so the viewModels() delegate below can supply a Hilt-provided
 * DeepLinkHandlerViewModel; the class extends Hilt_DeepLinkHandlerActivity, the base Hilt pairs
 * with this annotation.
 */
@AndroidEntryPoint
class DeepLinkHandlerActivity : Hilt_DeepLinkHandlerActivity() {

    /**
     * Scoped to this activity. It receives intents, activity results, the banner check and the
     * domain, and publishes the DeepLinkHandlerAction values handled in onCreate.
     */
    val viewModel: DeepLinkHandlerViewModel by viewModels()
    /**
     * Splash layout shown while the link is resolved; it is assigned in onCreate, so it must not
     * be read before that.
     */
    lateinit var binding: ActivitySplashscreenBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The launch intent is handed to the view model first, before the layout and the observer
        // exist; the routing it produces reaches the screen only through the actions observer
        // registered below.
        viewModel.intent(intent)
        binding = ActivitySplashscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OLog.v(this.toString(), "onCreate")

        // Every navigating branch ends in startSingleActivity or startActivityWithBackStack, which
        // both call finish(), so this activity lives only until the first routing action. An
        // action not listed falls into the empty else and leaves the splash layout on screen.
        viewModel.actions.observe(this) {
            when (it) {
                is DeepLinkHandlerAction.OpenSplashScreen -> startSingleActivity(getSplashActivityIntent())
                is DeepLinkHandlerAction.OpenWebView -> startSingleActivity(getWebViewActivityIntent(it.params))
                is DeepLinkHandlerAction.OpenMatchDetails -> startActivityWithBackStack(getMatchDetailsStackIntent(it.matchId))
                is DeepLinkHandlerAction.OpenInApp -> startActivityWithBackStack(getInAppStackIntent(it.isDiscount))
                is DeepLinkHandlerAction.OpenTopRating -> {
                    // With whoLikedMe enabled, MainActivity itself opens in a cleared task with
                    // the who-liked-me and discount extras. Otherwise WhoRateMeActivity is stacked
                    // above a fresh MainActivity, carrying the same discount flag.
                    if (environment().currentAppConfig.features().whoLikedMe.enabled) {
                        startSingleActivity(getWhoRatedMeIntent(it.isDiscount))
                    } else {
                        startActivityWithBackStack(getTopRatingStackIntent(it.isDiscount))
                    }
                }
                is DeepLinkHandlerAction.OpenFavorites -> openFavorites(it.isDiscount)
                is DeepLinkHandlerAction.OpenProfile -> startSingleActivity(getProfileIntent())
                is DeepLinkHandlerAction.OpenProfileV2 -> startActivityWithBackStack(getIntentOpenProfileV2())
                is DeepLinkHandlerAction.OpenCrownGift -> startSingleActivity(
                    getCrownGiftIntent(it.nbCrowns)
                )
                is DeepLinkHandlerAction.OpenMainCrownsGift -> startSingleActivity(
                    getMainActivityCrownGiftIntent(it.nbCrowns)
                )
                is DeepLinkHandlerAction.OpenMatchHistory -> startSingleActivity(getMainActivityIntent())
                is DeepLinkHandlerAction.OpenChatConnections -> startSingleActivity(getConnectionsIntent())
                is DeepLinkHandlerAction.OpenChat -> startActivityWithBackStack(getChatStackIntent(it.matchId))
                is DeepLinkHandlerAction.OpenNewChat -> startActivityWithBackStack(getNewChatStackIntent(it.matchId))
                is DeepLinkHandlerAction.OpenChatRequest -> startSingleActivity(getChatRequestStackIntent(it.userId))
                is DeepLinkHandlerAction.OpenLikeMessage -> startSingleActivity(getLikeMessageStackIntent(it.matchId))
                is DeepLinkHandlerAction.OpenSettings -> startActivityWithBackStack(getSettingsStackIntent(it.message))
                is DeepLinkHandlerAction.OpenDescription -> {
                    // With standaloneProfile enabled, UserProfileActivity opens above
                    // MainActivity. Otherwise MainActivity opens alone with both
                    // KEY_GO_TO_WHO_LIKED_ME and KEY_OPEN_DESCRIPTION set.
                    if (environment().currentAppConfig.features().standaloneProfile.enabled) {
                        startActivityWithBackStack(getIntentOpenProfileV2())
                    } else {
                        startSingleActivity(getDescriptionIntent())
                    }
                }
                is DeepLinkHandlerAction.OpenPickTomorrow -> startActivityWithBackStack(getPickTomorrowStackIntent())
                is DeepLinkHandlerAction.OpenAnother -> startActivityWithBackStack(getAnotherStackIntent())
                is DeepLinkHandlerAction.OpenRating -> startSingleActivity(getRatingIntent())
                is DeepLinkHandlerAction.OpenInstant -> startSingleActivity(getInstantIntent())
                is DeepLinkHandlerAction.OpenContactUs -> startActivityWithBackStack(getContactUsStackIntent())
                is DeepLinkHandlerAction.OpenEditPictures -> startActivityWithBackStack(getEditPicturesStackIntent(it.reason))
                is DeepLinkHandlerAction.OpenProfileDetails -> startActivityWithBackStack(getProfileDetailsStackIntent())
                is DeepLinkHandlerAction.OpenMatchPreferences -> startActivityWithBackStack(getMatchPreferencesStackIntent())
                is DeepLinkHandlerAction.OpenPickLocation -> startSingleActivity(getProfileIntent())
                is DeepLinkHandlerAction.OpenPickLocationV2 -> startActivityWithBackStack(getIntentOpenProfileV2())
                is DeepLinkHandlerAction.OpenSubscriptionTrial -> startActivityWithBackStack(getSubscriptionTrialStackIntent())
                is DeepLinkHandlerAction.OpenSubscription -> startActivityWithBackStack(getSubscriptionStackIntent())
                is DeepLinkHandlerAction.OpenWelcome -> startSingleActivity(getWelcomeIntent())
                is DeepLinkHandlerAction.OpenMainActivity -> startSingleActivity(getMainActivityIntent())
                is DeepLinkHandlerAction.ConsumeVoucherSuccessfully -> startSingleActivity(
                    getConsumeVoucherSuccessfullyIntent(it.userVoucherResult)
                )
                is DeepLinkHandlerAction.UseVoucherError -> {
                    // The toast is raised from this activity's context before it finishes; the
                    // user then lands on MainActivity in a fresh task whatever the error was.
                    showUseVoucherError(it.envelope)
                    startSingleActivity(getMainActivityIntent())
                }
                is DeepLinkHandlerAction.OpenMyPrompts -> startActivityWithBackStack(getMyPromptsStackIntent())
                is DeepLinkHandlerAction.OpenOnlineManifesto -> {
                    // Only these two web-page links record an analytics event, and they do it
                    // before navigating, while the view model is still alive.
                    viewModel.track(Events.DEEPLINK_SCREEN_GUIDELINES)
                    startActivityWithBackStack(getOnlineManifestoStackIntent())
                }
                is DeepLinkHandlerAction.OpenOurVision -> {
                    viewModel.track(Events.DEEPLINK_SCREEN_VISION)
                    startActivityWithBackStack(getOurVisionStackIntent())
                }
                is DeepLinkHandlerAction.OpenCuratedUsers -> startActivityWithBackStack(
                    getCuratedUsersStackIntent(it.type!!)
                )
                is DeepLinkHandlerAction.OpenLoveExperiment -> startActivityWithBackStack(
                    getIntentChemistryTest()
                )
                is DeepLinkHandlerAction.LaunchBannerFlow -> {
                    // The banner URL comes from the action; see getBannerIntent for its flags.
                    startSingleActivity(getBannerIntent(it.url))
                }
                else -> {
                }
            }
        }

        // Asks the view model whether a banner should be shown; a positive outcome comes back
        // through the observer above as LaunchBannerFlow.
        viewModel.checkBannerFlow()

        // The domain is read from a string resource and passed to the view model only after the
        // observer and the banner check are in place.
        val domain = getString(R.string.ONCE_DOMAIN)
        viewModel.domainUrl(domain)
    }

    /**
     * Forwards every result, wrapped by ActivityResult.create, to the view model; this activity
     * acts on none itself and reacts only to the actions the model emits.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        OLog.v(this.toString(), "onActivityResult")
        viewModel.activityResult(ActivityResult.create(requestCode, resultCode, data))
    }

    /**
     * Reached when a new intent arrives at an existing instance. It takes the same view model path
     * as the launch intent, so the observer from onCreate routes it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        OLog.v(this.toString(), "onNewIntent")

        viewModel.intent(intent)
    }

    /**
     * Starts a single activity and finish
     *
     * @param intent Intent to start
     */
    private fun startSingleActivity(intent: Intent) {
        // finish() right after starting removes this activity from the task, so Back never returns
        // to the splash layout.
        startActivity(intent)
        finish()
    }

    /**
     * Starts activities within a stack using a pair of intents
     *
     * @param backStackIntent Pair of intents
     */
    private fun startActivityWithBackStack(backStackIntent: Pair<Intent, Intent>) {
        // Order matters: the second intent ends up on top and the first is what Back reveals. When
        // the first intent carries NEW_TASK|CLEAR_TASK, the existing task is cleared and both
        // start in it. For example, getChatStackIntent gives [MainActivity with
        // KEY_GO_TO_CONNECTIONS, ChatActivity], so Back from the chat shows connections.
        startActivities(arrayOf(backStackIntent.first, backStackIntent.second))
        finish()
    }

    /**
     * Always the stacked FavoriteUserProfileActivity above MainActivity; unlike OpenTopRating, no
     * feature flag is consulted.
     */
    private fun openFavorites(showDiscount: Boolean) {
        startActivityWithBackStack(getFavoritesStackIntent(showDiscount))
    }

    private fun showUseVoucherError(envelope: ErrorEnvelope) {
        // Long toast with the server-provided message; the caller navigates away immediately
        // afterwards.
        ToastUtils.showToastLong(this, envelope.message)
    }

    //
    // Intent
    //

    private fun getSplashActivityIntent(): Intent {
        // NEW_TASK|CLEAR_TASK wipes the current task, so the splash screen starts as its only
        // activity.
        return Intent(this, SplashScreenActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * Copies only KEY_TEXT and KEY_URL from params. An absent key adds no extra at all rather than
     * a null one. No flags are set, so the link screen opens in the current task.
     */
    private fun getWebViewActivityIntent(params: HashMap<String, String>): Intent {
        val intent = Intent(this, OpenWebLinkActivity::class.java)
        val text = params["KEY_TEXT"]
        val url = params["KEY_URL"]
        text?.let {
            intent.putExtra("KEY_TEXT", text)
        }
        url?.let {
            intent.putExtra("KEY_URL", url)
        }
        return intent
    }

    /**
     * Shared parent for most back stacks. Its CLEAR_TASK flag, placed first in startActivities,
     * resets the task before the detail screen is pushed.
     */
    private fun getMainActivityIntent(): Intent {
        return Intent(this, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    private fun getWelcomeIntent(): Intent {
        return Intent(this, AuthActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * Match history detail above MainActivity; the match id travels as KEY_MATCH_ID.
     */
    private fun getMatchDetailsStackIntent(matchId: String): Pair<Intent, Intent> {
        return Pair(getMainActivityIntent(), getMatchDetailsActivityIntent(matchId))
    }

    private fun getMatchDetailsActivityIntent(matchId: String): Intent {
        return Intent(this, HistoryMatchActivity::class.java).putExtra("KEY_MATCH_ID", matchId)
    }

    private fun getInAppStackIntent(isDiscount: Boolean): Pair<Intent, Intent> {
        return Pair(getMainActivityIntent(), getInAppActivityIntent(isDiscount))
    }

    /**
     * Crown purchase screen tagged as coming from "notification", with a default InAppExtras and
     * the discount flag from the action.
     */
    private fun getInAppActivityIntent(isDiscount: Boolean): Intent {
        return Intent(
            this,
            BuyCrownsActivity::class.java
        ).putExtra("KEY_FROM", "notification")
            .putExtra("KEY_EXTRAS", InAppExtras())
            .putExtra("KEY_DISCOUNT", isDiscount)
    }

    /**
     * Used only when the whoLikedMe flag is off; see the OpenTopRating branch.
     */
    private fun getTopRatingStackIntent(showDiscount: Boolean): Pair<Intent, Intent> {
        return Pair(getMainActivityIntent(), getTopRatingIntent(showDiscount))
    }

    private fun getFavoritesStackIntent(showDiscount: Boolean): Pair<Intent, Intent> {
        return Pair(getMainActivityIntent(), getFavoritesIntent(showDiscount))
    }

    /**
     * WhoRateMeActivity gets only the discount flag; it carries no task flags because it sits
     * above the MainActivity intent in the stack.
     */
    private fun getTopRatingIntent(showDiscount: Boolean): Intent {
        return Intent(
            this,
            WhoRateMeActivity::class.java
        ).putExtra("KEY_DISCOUNT", showDiscount)
    }

    /**
     * Same shape as getTopRatingIntent, but for FavoriteUserProfileActivity.
     */
    private fun getFavoritesIntent(showDiscount: Boolean): Intent {
        return Intent(
            this,
            FavoriteUserProfileActivity::class.java
        ).putExtra("KEY_DISCOUNT", showDiscount)
    }

    /**
     * Opens MainActivity in a cleared task with KEY_GO_TO_WHO_LIKED_ME set. It serves both as a
     * direct target (OpenProfile, OpenPickLocation) and as the parent of the settings, contact-us,
     * prompts and older profile stacks.
     */
    private fun getProfileIntent(): Intent {
        return Intent(this, MainActivity::class.java)
            .putExtra("KEY_GO_TO_WHO_LIKED_ME", true)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    // Same as getProfileIntent without the who-liked-me extra
    private fun getNoProfileIntent(): Intent {
        return Intent(this, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * Public, and used by OpenProfileV2, OpenPickLocationV2 and the standalone branch of
     * OpenDescription: UserProfileActivity above a plain MainActivity.
     */
    fun getIntentOpenProfileV2(): Pair<Intent, Intent> {
        return Pair(getNoProfileIntent(), getNewProfileIntent())
    }

    /**
     * LoveTestActivity above a plain MainActivity, with no extras on either intent.
     */
    fun getIntentChemistryTest(): Pair<Intent, Intent> {
        return Pair(getNoProfileIntent(), Intent(this, LoveTestActivity::class.java))
    }

    /**
     * Crown gift on MainActivity: the count travels as an Int under KEY_NUMBER_OF_CROWNS and the
     * task is cleared.
     */
    private fun getCrownGiftIntent(nbCrowns: Int): Intent {
        return Intent(this, MainActivity::class.java)
            .putExtra("KEY_NUMBER_OF_CROWNS", nbCrowns)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * Builds the same intent as getCrownGiftIntent; OpenMainCrownsGift routes here.
     */
    private fun getMainActivityCrownGiftIntent(nbCrowns: Int): Intent {
        return Intent(this, MainActivity::class.java)
            .putExtra("KEY_NUMBER_OF_CROWNS", nbCrowns)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * MainActivity with only KEY_GO_TO_CONNECTIONS set; it is also the parent of both chat stacks.
     */
    private fun getConnectionsIntent(): Intent {
        return Intent(this, MainActivity::class.java)
            .putExtra("KEY_GO_TO_CONNECTIONS", true)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * Connections intent that also tells MainActivity which request screen to open. The two
     * callers always pass exactly one flag as true, and the id travels as KEY_USER_ID_FOR_REQUEST.
     */
    private fun getConnectionsIntentAndDoStuff(
        openChatRequest: Boolean,
        openCharmRequest: Boolean,
        userId: String
    ): Intent {
        return Intent(this, MainActivity::class.java)
            .putExtra("KEY_GO_TO_CONNECTIONS", true)
            .putExtra("KEY_GO_TO_CHAT_REQUEST", openChatRequest)
            .putExtra("KEY_GO_TO_CHARM_REQUEST", openCharmRequest)
            .also { Log.d("FOO", "Deeplink User ID $userId") }
            .putExtra("KEY_USER_ID_FOR_REQUEST", userId)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * Target of OpenTopRating when whoLikedMe is enabled; the discount flag rides on MainActivity
     * instead of WhoRateMeActivity.
     */
    private fun getWhoRatedMeIntent(discount: Boolean): Intent {
        return Intent(this, MainActivity::class.java)
            .putExtra("KEY_GO_TO_WHO_LIKED_ME", true)
            .putExtra("KEY_DISCOUNT", discount)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * Back from the chat shows the connections tab, because the parent sets KEY_GO_TO_CONNECTIONS.
     */
    private fun getChatStackIntent(matchId: String): Pair<Intent, Intent> {
        return Pair(getConnectionsIntent(), getChatIntent(matchId))
    }

    /**
     * KEY_FROM "deep_link" lets ChatActivity tell this entry point apart; the match id goes under
     * KEY_MATCH_ID.
     */
    private fun getChatIntent(matchId: String): Intent {
        return Intent(this, ChatActivity::class.java)
            .putExtra("KEY_MATCH_ID", matchId)
            .putExtra("KEY_FROM", "deep_link")
    }

    private fun getNewChatStackIntent(matchId: String): Pair<Intent, Intent> {
        return Pair(getConnectionsIntent(), getNewChatIntent(matchId))
    }

    /**
     * Same as getChatIntent, plus KEY_NEW_CONNECTION set to true.
     */
    private fun getNewChatIntent(matchId: String): Intent {
        return Intent(this, ChatActivity::class.java)
            .putExtra("KEY_NEW_CONNECTION", true)
            .putExtra("KEY_MATCH_ID", matchId)
            .putExtra("KEY_FROM", "deep_link")
    }

    /**
     * Returns a single intent even though the name says stack: MainActivity receives the
     * chat-request flag and the user id, and ChatRequestActivity is not started from here.
     */
    private fun getChatRequestStackIntent(userId: String): Intent {
        return getConnectionsIntentAndDoStuff(true, false, userId)
    }

    private fun getChatRequestIntent(userId: String): Intent {
        return Intent(this, ChatRequestActivity::class.java)
            .putExtra("KEY_MATCH_ID", userId)
    }

    /**
     * Like-message links take the charm-request flag; the match id is passed in the user-id slot
     * as KEY_USER_ID_FOR_REQUEST.
     */
    private fun getLikeMessageStackIntent(matchId: String): Intent {
        return getConnectionsIntentAndDoStuff(false, true, matchId)
    }

    private fun getLikeMessageIntent(matchId: String): Intent {
        return Intent(this, CharmRequestActivity::class.java)
            .putExtra("KEY_IS_LIKE_MESSAGE", true)
            .putExtra("KEY_MATCH_ID", matchId)
    }

    /**
     * The parent depends on standaloneProfile; SettingsActivity is on top in both cases.
     */
    private fun getSettingsStackIntent(message: String): Pair<Intent, Intent> {
        return if (environment().currentAppConfig.features().standaloneProfile.enabled) {
            // standalone profile: main screen as parent, without the profile extra
            Pair(getNoProfileIntent(), getSettingsActivityIntent(message))
        } else {
            Pair(getProfileIntent(), getSettingsActivityIntent(message))
        }
    }

    /**
     * An empty message, as judged by StringUtils.isNotEmpty, adds no KEY_SETTINGS_MESSAGE, so
     * SettingsActivity sees the extra as absent.
     */
    private fun getSettingsActivityIntent(message: String): Intent {
        return Intent(
            this,
            SettingsActivity::class.java
        ).also { intent ->
            if (StringUtils.isNotEmpty(message)) {
                intent.putExtra("KEY_SETTINGS_MESSAGE", message)
            }
        }
    }

    /**
     * Tomorrow-match picker above MainActivity.
     */
    private fun getPickTomorrowStackIntent(): Pair<Intent, Intent> {
        return Pair(getMainActivityIntent(), getPickTomorrowActivityIntent())
    }

    /**
     * Get-another-match screen above MainActivity.
     */
    private fun getAnotherStackIntent(): Pair<Intent, Intent> {
        return Pair(getMainActivityIntent(), getAnotherActivityIntent())
    }

    private fun getPickTomorrowActivityIntent(): Intent {
        return Intent(this, PickTomorrowMatchActivity::class.java)
    }

    private fun getAnotherActivityIntent(): Intent {
        return Intent(this, GetAnotherMatchNowActivity::class.java)
    }

    /**
     * The parent is always the who-liked-me MainActivity; no flag is checked here, unlike
     * settings.
     */
    private fun getContactUsStackIntent(): Pair<Intent, Intent> {
        return Pair(getProfileIntent(), getContactUsActivityIntent())
    }

    private fun getContactUsActivityIntent(): Intent {
        return Intent(this, ContactUsActivity::class.java)
    }

    /**
     * Both branches put UserProfileActivity on top, because getProfileDetailsActivityIntent
     * returns getNewProfileIntent. The flag therefore only chooses whether the MainActivity parent
     * carries KEY_GO_TO_WHO_LIKED_ME.
     */
    private fun getProfileDetailsStackIntent(): Pair<Intent, Intent> {
        return if (environment().currentAppConfig.features().standaloneProfile.enabled) {
            // NEW PROFILE
            Pair(getNoProfileIntent(), getNewProfileIntent())
        } else {
            // OLD PROFILE
            Pair(getProfileIntent(), getProfileDetailsActivityIntent())
        }
    }

    /**
     * Same intent as getNewProfileIntent.
     */
    private fun getProfileDetailsActivityIntent(): Intent {
        return getNewProfileIntent()
    }

    /**
     * UserProfileActivity is on top either way; only the parent's who-liked-me extra depends on
     * the flag.
     */
    private fun getMyPromptsStackIntent(): Pair<Intent, Intent> {
        return if (environment().currentAppConfig.features().standaloneProfile.enabled) {
            // standalone profile: main screen as parent, without the profile extra
            Pair(getNoProfileIntent(), getNewProfileIntent())
        } else {
            Pair(getProfileIntent(), getMyPromptsActivityIntent())
        }
    }

    private fun getMyPromptsActivityIntent(): Intent {
        return Intent(this, UserProfileActivity::class.java)
    }

    /**
     * Guidelines page in WebViewActivity above MainActivity.
     */
    private fun getOnlineManifestoStackIntent(): Pair<Intent, Intent> {
        return Pair(getMainActivityIntent(), getOnlineManifestoActivityIntent())
    }

    /**
     * The URL and title come from string resources, and KEY_SHOW_OPEN_SOURCE is false for this
     * page.
     */
    private fun getOnlineManifestoActivityIntent(): Intent {
        return Intent(this, WebViewActivity::class.java)
            .putExtra(
                "KEY_URL",
                getString(R.string.com_valrelor_strings_signup_manifesto_rules_link)
            )
            .putExtra(
                "KEY_ACTIVITY_TITLE",
                getString(R.string.com_valrelor_strings_label_settings_manifesto)
            )
            .putExtra("KEY_SHOW_OPEN_SOURCE", false)
    }

    /**
     * Vision page in WebViewActivity above MainActivity.
     */
    private fun getOurVisionStackIntent(): Pair<Intent, Intent> {
        return Pair(getMainActivityIntent(), getOurVisionActivityIntent())
    }

    /**
     * Same pattern as the manifesto intent, but with the vision URL and title resources.
     */
    private fun getOurVisionActivityIntent(): Intent {
        return Intent(this, WebViewActivity::class.java)
            .putExtra(
                "KEY_URL",
                getString(R.string.com_valrelor_strings_label_settings_vision_url)
            )
            .putExtra(
                "KEY_ACTIVITY_TITLE",
                getString(R.string.com_valrelor_strings_label_settings_vision)
            )
            .putExtra("KEY_SHOW_OPEN_SOURCE", false)
    }

    /**
     * As with profile details, the top screen is UserProfileActivity in both branches and the flag
     * only picks the parent.
     */
    private fun getMatchPreferencesStackIntent(): Pair<Intent, Intent> {
        return if (environment().currentAppConfig.features().standaloneProfile.enabled) {
            // NEW PROFILE
            Pair(getNoProfileIntent(), getNewProfileIntent())
        } else {
            // OLD PROFILE
            Pair(getProfileIntent(), getMatchPreferencesActivityIntent())
        }
    }

    /**
     * Same intent as getNewProfileIntent.
     */
    private fun getMatchPreferencesActivityIntent(): Intent {
        return getNewProfileIntent()
    }

    /**
     * Always UserProfileActivity above a MainActivity that has no extras, whatever the reason.
     */
    private fun getEditPicturesStackIntent(reason: String): Pair<Intent, Intent> {
        return Pair(getNoProfileIntent(), getNewProfileIntent())
    }

    /**
     * Plain UserProfileActivity with no extras; the parent intent in each stack decides what lies
     * beneath it.
     */
    private fun getNewProfileIntent(): Intent {
        // NEW PROFILE
        return Intent(this, UserProfileActivity::class.java)
    }

    /**
     * MainActivity in a cleared task with KEY_GO_TO_RATING set.
     */
    private fun getRatingIntent(): Intent {
        return Intent(this, MainActivity::class.java)
            .putExtra("KEY_GO_TO_RATING", true)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * MainActivity in a cleared task with KEY_GO_TO_INSTANT set.
     */
    private fun getInstantIntent(): Intent {
        return Intent(this, MainActivity::class.java)
            .putExtra("KEY_GO_TO_INSTANT", true)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * Built on getProfileIntent, so it keeps the who-liked-me extra and the cleared-task flags,
     * and adds KEY_OPEN_DESCRIPTION.
     */
    private fun getDescriptionIntent(): Intent {
        return getProfileIntent().putExtra("KEY_OPEN_DESCRIPTION", true)
    }

    /**
     * The voucher credit is passed under KEY_NUMBER_OF_CROWNS, the same key the crown gift links
     * use, on a cleared-task MainActivity.
     */
    private fun getConsumeVoucherSuccessfullyIntent(userVoucherResult: UserVoucherResult): Intent {
        return getMainActivityIntent().putExtra(
            "KEY_NUMBER_OF_CROWNS",
            userVoucherResult.credit
        )
    }

    /**
     * Trial subscription screen above MainActivity.
     */
    private fun getSubscriptionTrialStackIntent(): Pair<Intent, Intent> {
        return Pair(getMainActivityIntent(), getSubscriptionTrialV2ActivityIntent())
    }

    private fun getSubscriptionTrialV2ActivityIntent(): Intent {
        return Intent(this, SubscriptionTrialActivity::class.java)
    }

    /**
     * Subscription picker above MainActivity, tagged with KEY_FROM "deeplink".
     */
    private fun getSubscriptionStackIntent(): Pair<Intent, Intent> {
        return Pair(getMainActivityIntent(), getSubscriptionActivityV2Intent())
    }

    private fun getSubscriptionActivityV2Intent(): Intent {
        return Intent(this, SubscriptionPickActivity::class.java)
            .putExtra("KEY_FROM", "deeplink")
    }

    /**
     * Curated users above MainActivity; the caller non-null-asserts the action's type before it
     * gets here.
     */
    private fun getCuratedUsersStackIntent(type: String): Pair<Intent, Intent> {
        return Pair(
            getMainActivityIntent(),
            getCuratedUsersActivityIntent(type)
        )
    }

    /**
     * An empty type adds neither KEY_TYPE nor KEY_FROM, so the screen opens with no extras.
     */
    private fun getCuratedUsersActivityIntent(type: String): Intent {
        return Intent(this, CuratedUsersActivityV2::class.java)
            .also { intent ->
                if (StringUtils.isNotEmpty(type)) {
                    intent.putExtra("KEY_TYPE", type)
                    intent.putExtra("KEY_FROM", "notification")
                }
            }
    }

    /**
     * addFlags on a new Intent gives the same NEW_TASK|CLEAR_TASK result as setFlags, so the
     * banner starts as the only activity in a fresh task.
     */
    private fun getBannerIntent(url: String): Intent {
        return Intent(this, BannerActivity::class.java)
            .putExtra("KEY_URL", url)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
