/*
 * Central navigation helper: each method builds an explicit Intent for one target screen, puts its
 * arguments into string-keyed extras, starts the screen from the caller's Activity (or Fragment,
 * for the store link) and then applies a TransitionUtils animation. Screens whose outcome the
 * caller needs are started with startActivityForResult, so the result comes back to the calling
 * Activity's onActivityResult under the given request code. A few methods log an analytics event
 * before launching, and a few read the injected app configuration for a feature flag or the
 * picture base URL. Its only fields are the two injected collaborators, and no method changes
 * them.
 */
package com.valrelor.android.libs.rooters

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.valrelor.android.libs.ActivityRequestCodes
import com.valrelor.android.libs.CurrentAppConfigType
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.payment.InAppExtras
import com.valrelor.android.libs.utils.TransitionUtils
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.User
import com.valrelor.android.ui.activities.banner.AgreementActivity
import com.valrelor.android.ui.activities.banner.BannerActivity
import com.valrelor.android.ui.activities.banner.DeactivationActivity
import com.valrelor.android.v3.features.chat.ChatActivity
import com.valrelor.android.v3.features.chemistry.LoveTestActivity
import com.valrelor.android.v3.features.crown.BuyCrownsActivity
import com.valrelor.android.v3.features.curated.CuratedUsersActivityV2
import com.valrelor.android.v3.features.main.MainActivity
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchActivity
import com.valrelor.android.v3.features.match.ui.GetAnotherMatchNowActivity
import com.valrelor.android.v3.features.match.ui.PhotosZoomActivity
import com.valrelor.android.v3.features.match.ui.matchv3.CuratedMatchActivity
import com.valrelor.android.v3.features.match.ui.matchv3.DailyMatchActivity
import com.valrelor.android.v3.features.match.ui.matchv3.HistoryMatchActivity
import com.valrelor.android.v3.features.match.ui.matchv3.UserMatchActivity
import com.valrelor.android.v3.features.profile.EditScreen
import com.valrelor.android.v3.features.profile.EditUserProfileActivity
import com.valrelor.android.v3.features.profile.UserProfileActivity
import com.valrelor.android.v3.features.rating.FavoriteUserProfileActivity
import com.valrelor.android.v3.features.rating.WhoRateMeActivity
import com.valrelor.android.v3.features.settings.SettingsActivity
import com.valrelor.android.v3.features.settings.contactus.ContactUsActivity
import com.valrelor.android.v3.features.settings.webview.WebViewActivity
import com.valrelor.android.v3.features.signup.AuthActivity
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickActivity
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialActivity

/**
 * Holds no per-call state beyond its two constructor dependencies, so one instance can serve every
 * screen; RouterModule provides it as a singleton.
 */
class Router(
    private val analytics: Analytics,
    private val currentAppConfig: CurrentAppConfigType,
) {

    /**
     * Starts the daily match screen for a result under the caller's requestCode; the list is
     * copied into an array under MATCH_LIST, and an empty list still opens the screen with zero
     * entries.
     */
    fun openMatches(activity: Activity, matches: List<Match>, requestCode: Int) {
        val intent = Intent(activity, DailyMatchActivity::class.java)
        intent.putExtra("MATCH_LIST", matches.toTypedArray())
        activity.startActivityForResult(intent, requestCode)
        // The animation call comes right after the start call, as in most methods here, so it
        // pairs with the launch just made.
        TransitionUtils.transition(activity, TransitionUtils.slideInUp())
    }

    /**
     * Wallet entry point: started without a result and logged with the WALLET event, whereas both
     * requestCode overloads log the PREMIUM_FLOW event; discount defaults to false.
     */
    fun goToInAppPickPlan(activity: Activity, from: String, extras: InAppExtras, discount: Boolean = false) {
        analytics.track(Events.PAYMENT_SCREEN_DISPLAY_CROWN_PLANS_WALLET)
        val intent = Intent(activity, BuyCrownsActivity::class.java)
        intent.putExtra("KEY_FROM", from)
        intent.putExtra("KEY_EXTRAS", extras)
        intent.putExtra("KEY_DISCOUNT", discount)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.slideInUp())
    }

    /**
     * Premium-flow overload with the same extras as the wallet variant, but started for a result,
     * with KEY_DISCOUNT fixed to false and no KEY_SHOW_TRIAL; a fourth argument of type
     * InAppExtras selects this overload over the Boolean one below.
     */
    fun goToInAppPickPlan(activity: Activity, from: String, requestCode: Int, extras: InAppExtras) {
        analytics.track(Events.PAYMENT_SCREEN_DISPLAY_CROWN_PLANS_PREMIUM_FLOW)
        val intent = Intent(activity, BuyCrownsActivity::class.java)
        intent.putExtra("KEY_FROM", from)
        intent.putExtra("KEY_EXTRAS", extras)
        intent.putExtra("KEY_DISCOUNT", false)
        activity.startActivityForResult(intent, requestCode)
        TransitionUtils.transition(activity, TransitionUtils.slideInUp())
    }

    /**
     * Result-returning variant without InAppExtras: it sends KEY_SHOW_TRIAL and KEY_DISCOUNT
     * instead, so a call with only activity, from and requestCode sends both as false.
     */
    fun goToInAppPickPlan(activity: Activity, from: String, requestCode: Int, discount: Boolean = false, showTrial: Boolean = false) {
        analytics.track(Events.PAYMENT_SCREEN_DISPLAY_CROWN_PLANS_PREMIUM_FLOW)
        val intent = Intent(activity, BuyCrownsActivity::class.java)
        intent.putExtra("KEY_FROM", from)
        intent.putExtra("KEY_SHOW_TRIAL", showTrial)
        intent.putExtra("KEY_DISCOUNT", discount)
        activity.startActivityForResult(intent, requestCode)
        TransitionUtils.transition(activity, TransitionUtils.slideInUp())
    }

    /**
     * Opens the trial screen with no extras and expects no result.
     */
    fun goToSubscriptionFreeTrial(activity: Activity) {
        activity.startActivity(Intent(activity, SubscriptionTrialActivity::class.java))
        TransitionUtils.transition(activity, TransitionUtils.slideInUp())
    }

    fun goToSubscriptionFlowWithTagHandler(activity: Activity, from: String) {
        // Runs only when the subscriptionFirst feature flag is on; otherwise the call does nothing
        // and the caller stays on its current screen. It always passes an empty InAppExtras and
        // allows the trial.
        if (currentAppConfig.features().featureSubscription.subscriptionFirst) {
            // 55: subscription request code
            goToSubscriptionPickPlanValueResult(activity,
                55,
                from, InAppExtras(), true)
        }
    }

    /**
     * allowTrial travels under KEY_SHOW_TRIAL, the same key the crown plan overload uses for its
     * trial flag.
     */
    fun goToSubscriptionPickPlanValueResult(activity: Activity, requestCode: Int, from: String, extras: InAppExtras, allowTrial: Boolean) {
        val intent = Intent(activity, SubscriptionPickActivity::class.java)
        intent.putExtra("KEY_FROM", from)
        intent.putExtra("KEY_EXTRAS", extras)
        intent.putExtra("KEY_SHOW_TRIAL", allowTrial)
        activity.startActivityForResult(intent, requestCode)
        TransitionUtils.transition(activity, TransitionUtils.slideInUp())
    }

    /**
     * The request code comes from the EditScreen value itself, so each edited section returns its
     * result under its own code and the caller can tell which edit finished.
     */
    fun goToEditUserProfile(activity: Activity, editScreen: EditScreen) {
        val intent = Intent(activity, EditUserProfileActivity::class.java)
        intent.putExtra("SCREEN_TO_EDIT", editScreen)
        activity.startActivityForResult(intent, editScreen.requestCodes)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }

    /**
     * Same launch as goToEditUserProfile with USER_EMAIL, except the request code is read from
     * ActivityRequestCodes rather than from the enum entry.
     */
    fun goToUpdateEmail(activity: Activity) {
        val intent = Intent(activity, EditUserProfileActivity::class.java)
        intent.putExtra("SCREEN_TO_EDIT", EditScreen.USER_EMAIL)
        // 5: email edit request code
        activity.startActivityForResult(intent, ActivityRequestCodes.REQUEST_CODE_EMAIL)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }

    /**
     * This and goToWebViewWithOSS differ only in the value of KEY_SHOW_OPEN_SOURCE; neither waits
     * for a result.
     */
    fun goToWebView(activity: Activity, title: String, url: String) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("KEY_URL", url)
        intent.putExtra("KEY_ACTIVITY_TITLE", title)
        intent.putExtra("KEY_SHOW_OPEN_SOURCE", false)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }

    fun goToWebViewWithOSS(activity: Activity, title: String, url: String) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("KEY_URL", url)
        intent.putExtra("KEY_ACTIVITY_TITLE", title)
        intent.putExtra("KEY_SHOW_OPEN_SOURCE", true)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }

    fun goToContactUs(activity: Activity) {
        val intent = Intent(activity, ContactUsActivity::class.java)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }

    /**
     * Delegates to goToWelcomeV2, so callers of either name land on AuthActivity.
     */
    fun goToWelcome(activity: Activity) {
        goToWelcomeV2(activity)
    }

    /**
     * CLEAR_TASK together with NEW_TASK finishes every activity in the current task before
     * AuthActivity starts, so Back cannot return to earlier screens; Android only honours
     * CLEAR_TASK when NEW_TASK is also set.
     */
    fun goToWelcomeV2(activity: Activity) {
        val intent = Intent(activity, AuthActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.fadeIn())
    }

    /**
     * The banner, deactivation and agreement screens each start as the root of a cleared task with
     * a fade, like the welcome screen. url may be null and is stored as given.
     */
    fun goToBanner(activity: Activity, url: String?) {
        val intent = Intent(activity, BannerActivity::class.java)
        intent.putExtra("KEY_URL", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.fadeIn())
    }

    fun goToDeactivation(activity: Activity, url: String?) {
        val intent = Intent(activity, DeactivationActivity::class.java)
        intent.putExtra("KEY_URL", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.fadeIn())
    }

    fun goToAgreement(activity: Activity, url: String?) {
        val intent = Intent(activity, AgreementActivity::class.java)
        intent.putExtra("KEY_URL", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.fadeIn())
    }

    fun goToZoomPictures(activity: Activity, from: String, user: User?, picturesUrl: ArrayList<String>?, currentImageItem: Int) {
        analytics.track(Events.MATCH_SCREEN_ZOOM_PICTURES, "from", from)
        val intent = Intent(activity, PhotosZoomActivity::class.java)
        // The user is sent in the form returned by toParcel; a null user or a null URL list leaves
        // that key out.
        if (user != null) {
            intent.putExtra("KEY_USER", user.toParcel())
        }
        if (picturesUrl != null) {
            intent.putExtra("KEY_PICTURES_URLS", picturesUrl)
        }
        intent.putExtra("KEY_BASE_URL", currentAppConfig.pictureBaseUrl())
        // A negative index, for example -1, leaves KEY_SELECTED_PICTURE out, while 0 selects the
        // first picture; KEY_BASE_URL above is sent in every case.
        if (currentImageItem >= 0) {
            intent.putExtra("KEY_SELECTED_PICTURE", currentImageItem)
        }
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.slideInUp())
    }

    fun goToPickTomorrow(activity: Activity) {
        val intent = Intent(activity, PickTomorrowMatchActivity::class.java)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }

    /**
     * goToProfileDetails, goToMatchSettings and goToMyPictures all open the same
     * UserProfileActivity through goToProfile, with no extras.
     */
    fun goToProfileDetails(activity: Activity) {
        goToProfile(activity)
    }

    fun goToMatchSettings(activity: Activity) {
        goToProfile(activity)
    }

    fun goToSettings(activity: Activity) {
        val intent = Intent(activity, SettingsActivity::class.java)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }

    /**
     * Logs the source and match id, then opens the history screen with only KEY_MATCH_ID and the
     * fromChat flag, so that screen gets no match data beyond the id.
     */
    fun goToMatchDetails(activity: Activity, from: String, matchId: String, fromChat: Boolean) {
        analytics.track(Events.MATCH_SCREEN_MATCH_DETAILS, "from", from, "match_id", matchId)
        val intent = Intent(activity, HistoryMatchActivity::class.java)
        intent.putExtra("KEY_MATCH_ID", matchId)
        intent.putExtra("KEY_FROM_CHAT", fromChat)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.slideInUp())
    }

    /**
     * Unlike goToMatchDetails, this sends the whole User and returns a result under requestCode;
     * from is stored under KEY_TYPE, not KEY_FROM.
     */
    fun goToMatchUserDetails(activity: Activity, from: String, user: User, text: String, price: Int?, requestCode: Int) {
        val intent = Intent(activity, UserMatchActivity::class.java)
        intent.putExtra("KEY_USER", user)
        intent.putExtra("KEY_TYPE", from)
        intent.putExtra("KEY_PRICE", price)
        intent.putExtra("KEY_TEXT", text)
        activity.startActivityForResult(intent, requestCode)
        TransitionUtils.transition(activity, TransitionUtils.slideInUp())
    }

    /**
     * Each Boolean flag is written only when true, so false leaves its key absent. Only the user's
     * id is sent; a null user or matchId leaves that key out, and a negative price such as -1
     * omits KEY_CHAT_REQUEST_PRICE while 0 is still sent.
     */
    fun goToChatMatch(activity: Activity, from: String, matchId: String?, user: User?, newConnection: Boolean, isChatRequest: Boolean, price: Int, fromNotification: Boolean) {
        val intent = Intent(activity, ChatActivity::class.java)
        if (isChatRequest)
            intent.putExtra("KEY_IS_CHAT_REQUEST", true)
        if (newConnection)
            intent.putExtra("KEY_NEW_CONNECTION", true)
        if (fromNotification)
            intent.putExtra("KEY_FROM_NOTIFICATION", true)
        intent.putExtra("KEY_FROM", from)
        if (user != null) {
            intent.putExtra("KEY_USER_ID", user.id)
        }
        if (matchId != null) {
            intent.putExtra("KEY_MATCH_ID", matchId)
        }
        if (price >= 0) {
            intent.putExtra("KEY_CHAT_REQUEST_PRICE", price)
        }
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }

    fun goToProfile(activity: Activity) {
        val intent = Intent(activity, UserProfileActivity::class.java)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }

    /**
     * Both Booleans are added only when true; the cleared task makes MainActivity the new root, so
     * screens that led here are removed from the back stack.
     */
    fun goToMainActivity(activity: Activity, isFromSignup: Boolean = false, isGoToRating: Boolean = false) {
        val intent = Intent(activity, MainActivity::class.java)
        if (isFromSignup)
            intent.putExtra("KEY_IS_FROM_SIGNUP",isFromSignup)
        if (isGoToRating)
            intent.putExtra("KEY_GO_TO_RATING",isGoToRating)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.fadeIn())
    }

    fun goToWhoRatedMe(activity: Activity) {
        val intent = Intent(activity, WhoRateMeActivity::class.java)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }

    // My Pictures > Show Profile
    fun goToMyPictures(activity: Activity) {
        goToProfile(activity)
    }

    fun goToGetAnotherMatchNow(activity: Activity) {
        val intent = Intent(activity, GetAnotherMatchNowActivity::class.java)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }

    /**
     * Curated variant of the user detail screen: FROM_CURATED is always true and the request code
     * is fixed, so the result arrives under REQUEST_CODE_CURATED_USER_DETAILS whatever the caller.
     */
    fun goToUserDetails(activity: Activity, user: User, type: String, price: Int) {
        val intent = Intent(activity, CuratedMatchActivity::class.java)
        intent.putExtra("KEY_USER", user)
        intent.putExtra("KEY_TYPE", type)
        intent.putExtra("KEY_PRICE", price)
        intent.putExtra("FROM_CURATED", true)
        // 52: user unlocked request code
        activity.startActivityForResult(intent, ActivityRequestCodes.REQUEST_CODE_CURATED_USER_DETAILS)
        TransitionUtils.transition(activity, TransitionUtils.slideInUp())
    }

    /**
     * type, from and isFree are forwarded unchanged; no result is expected.
     */
    fun goToCuratedUserV2(activity: Activity, type: String, from: String, isFree: Boolean) {
        val intent = Intent(activity, CuratedUsersActivityV2::class.java)
        intent.putExtra("KEY_TYPE", type)
        intent.putExtra("KEY_FROM", from)
        intent.putExtra("KEY_IS_FREE", isFree)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }

    fun goToFavoriteUserProfiles(activity: Activity) {
        val intent = Intent(activity, FavoriteUserProfileActivity::class.java)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }

    /**
     * Tries the market: URI first; if no installed app handles it, startActivity throws
     * ActivityNotFoundException and the same listing opens as a web URL instead. NO_HISTORY keeps
     * the store screen out of the back stack, NEW_TASK with MULTIPLE_TASK starts it in a separate
     * task, and no transition is applied.
     */
    fun goToGooglePlay(fragment: Fragment) {
        val uri = Uri.parse("market://details?id=" + fragment.activity?.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            fragment.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.activity?.packageName)))
        }
    }

    /**
     * Same store launch as the Fragment overload, but started from the Activity and using its
     * package name directly.
     */
    fun goToGooglePlay(activity: Activity) {
        val uri = Uri.parse("market://details?id=" + activity.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            activity.startActivity(goToMarket)
        }
        catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)))
        }
    }

    /**
     * Opens the love test screen with no extras and no result.
     */
    fun goToLoveExperiment(activity: Activity) {
        val intent = Intent(activity, LoveTestActivity::class.java)
        activity.startActivity(intent)
        TransitionUtils.transition(activity, TransitionUtils.enter())
    }
}
