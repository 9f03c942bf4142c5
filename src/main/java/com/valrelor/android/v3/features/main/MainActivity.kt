/*
 * Hosts the app's main tabbed screen, with match, curated, rating, connections and who-liked-me
 * fragments stacked in one container. Switching tabs shows one fragment and hides the others in a
 * single transaction. The bottom navigation delegate drives the switching, and intent extras,
 * view-model actions and EventBus events can also move the selection. Alongside this, the screen
 * keeps the toolbar's countdown to the next match, its wallet badge and the tab badges up to date.
 * A background scheduler posts a match refresh event every 20 seconds until the activity is
 * destroyed, and an unauthorized network error logs the user out once per instance.
 */
package com.valrelor.android.v3.features.main

import android.animation.Animator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityMainBinding
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.analytics.Events.CHAT_SCREEN_CONNECTIONS_DISPLAYED
import com.valrelor.android.libs.analytics.Events.CURATED_SCREEN_TAB
import com.valrelor.android.libs.analytics.Events.MATCH_SCREEN_HISTORY
import com.valrelor.android.libs.analytics.Events.OTHERS_TRACK_TAB_CLICKED
import com.valrelor.android.libs.analytics.Events.RATING_SCREEN_RATING
import com.valrelor.android.libs.analytics.Events.VIP_SCREEN_WHO_RATED_ME
import com.valrelor.android.libs.calltoactions.CallToAction
import com.valrelor.android.libs.calltoactions.CallToActionType
import com.valrelor.android.libs.payment.InAppExtras
import com.valrelor.android.libs.predicates.FeaturesPredicate.isCuratedUsersEnable
import com.valrelor.android.libs.predicates.FeaturesPredicate.isDailyMatchCallToActionEnable
import com.valrelor.android.libs.predicates.FeaturesPredicate.isFillMyProfileDialogEnable
import com.valrelor.android.libs.predicates.FeaturesPredicate.isSubFirstEnabled
import com.valrelor.android.libs.ui.bottomnavigation.BottomNavigationView
import com.valrelor.android.libs.ui.toolbar.ToolbarView
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.OnceAppUtils.logout
import com.valrelor.android.models.chat.Message
import com.valrelor.android.models.enums.InterestedIn
import com.valrelor.android.models.match.Connection
import com.valrelor.android.models.match.MatchesList
import com.valrelor.android.network.NotificationBatchIdHelper
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.network.webservices.exceptions.UnauthorizedException
import com.valrelor.android.network.webservices.jsonmodels.MatchesEnvelope
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.fragments.dialogs.CongratzDialogFragment
import com.valrelor.android.ui.fragments.dialogs.FillInMyProfileDialogFragment
import com.valrelor.android.ui.fragments.dialogs.InfoDialogFragment
import com.valrelor.android.ui.fragments.rating.RateProfilesFragment
import com.valrelor.android.ui.kit.helper.invisible
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.ui.kit.helper.whiteMode
import com.valrelor.android.v3.features.curated.CuratedFragmentV2
import com.valrelor.android.v3.features.main.connections.ConnectionsFragmentV2
import com.valrelor.android.v3.features.main.match.DailyMatchFragment
import com.valrelor.android.v3.features.main.match.MatchFragmentV3
import com.valrelor.android.v3.features.main.wholikeme.WhoLikeMeFragment
import com.valrelor.android.v3.features.match.ui.matchv3.MatchAction
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel
import com.valrelor.android.v3.features.match.ui.new_match.NewMatchFragment
import com.valrelor.android.v3.features.profile.EditScreen
import com.valrelor.android.v3.features.profile.UserProfileActivity
import com.valrelor.android.v3.features.signup.AuthActivity
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Receives tab clicks from the bottom navigation and option clicks from the toolbar. It listens to
 * EventBus events through the inherited onEventMainThread handlers and to LiveData actions from
 * two view models. Several methods branch on isNewMatchEnabled, which decides at call time whether
 * matchFragmentV3 or matchFragment is the match tab, so restore, save, add, show and result
 * forwarding all follow the current feature flag.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    BottomNavigationView.Delegate,
    ToolbarView.OptionDelegate,
    ToolbarView.OptionMenuItemDelegate {

    /**
     * Assigned in onCreate before any other member touches views, so nothing that reads it may run
     * earlier.
     */
    lateinit var bindings: ActivityMainBinding
    /**
     * Non-null only while a countdown is running, which lets startCountDown refuse to start a
     * second timer.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var env: Environment

    /**
     * Set on the first UnauthorizedException and never cleared here, so logout and the jump to
     * AuthActivity happen at most once per activity instance.
     */
    private var isUnauthorizedHandled: Boolean = false
    /**
     * Absolute time of the next match in epoch milliseconds, taken from match responses; 0 means
     * no value has arrived yet.
     */
    private var nextMatchInValue: Long = 0
    /**
     * Holds the single-thread scheduler that posts RefreshMatchEvent; onDestroy shuts it down and
     * sets it back to null.
     */
    var workerRefreshMatch: ScheduledExecutorService? = null

    /**
     * Bundle keys under which onSaveInstanceState stores the added tab fragments and the selected
     * tab index. onCreate reads them back under the same keys, so a key must stay the same in both
     * places.
     */
    private val matchFragmentState: String = "MATCH_FRAGMENT_STATE"
    private val curatedFragmentState: String = "CURATED_FRAGMENT_STATE"
    private val connectionsFragmentState: String = "CONNECTIONS_FRAGMENT_STATE"
    private val ratingFragmentState: String = "RATING_FRAGMENT_STATE"
    private val whoRatedMeFragmentState: String = "WHO_RATED_ME_FRAGMENT_STATE"
    /**
     * Holds a bottom-bar index, which getMenuItemIdFromIntent and the action handlers use as 0 for
     * match, 2 for rating, 3 for connections and 4 for who liked me.
     */
    private val bottomBarSelectedIndexState: String = "BOTTOM_BAR_SELECTED_INDEX_STATE"

    /**
     * Its actions can switch the toolbar to a centered title or reset it to countdown mode while
     * the new match UI is active.
     */
    protected val matchVm by viewModels<Matchv3ViewModel>()
    val viewModel by viewModels<MainViewModel>()

    /**
     * Created eagerly so every tab method can test isAdded without null checks. After recreation
     * onCreate swaps in the instances restored by the fragment manager, so createTabs does not add
     * them a second time.
     */
    private var matchFragment: NewMatchFragment = NewMatchFragment()
    private var matchFragmentV3: MatchFragmentV3 = MatchFragmentV3()
    private var connectionsFragment: ConnectionsFragmentV2 = ConnectionsFragmentV2()
    private var rateProfilesFragment: RateProfilesFragment = RateProfilesFragment()
    private var curatedFragment: CuratedFragmentV2 = CuratedFragmentV2()
    private var whoLikedMeFragment: WhoLikeMeFragment = WhoLikeMeFragment()

    /**
     * Records which badge is currently shown on each tab, so show and hide calls on the navigation
     * view are made only when the state actually changes.
     */
    private var chatsNotificationStatus: NotificationStatus = NotificationStatus.NONE
    private var ratingNotificationStatus: NotificationStatus = NotificationStatus.NONE
    /**
     * Read lazily from the launch intent, so it keeps the value the activity was started with even
     * after onNewIntent delivers a different intent.
     */
    private val isFromSignup by lazy {
        intent?.extras?.get("KEY_IS_FROM_SIGNUP") as? Boolean ?: false
    }

    /**
     * Order matters here. Views and delegates come first, then saved fragments are restored, then
     * createTabs adds only the fragments that are still missing. The tab selection is deferred
     * until after that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout through view binding and makes it the content view, so every later
        // bindings access sees these views.
        bindings = ActivityMainBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        whiteMode()
        bindings.mMainToolbarView.let {
            it.setOptionDelegate(this)
            it.setOptionMenuItemDelegate(this)
            it.setCurrentMode(ToolbarView.Mode.COUNTDOWN)
        }
        // Index 0 is selected while wiring the bar, so the match tab is the default before any
        // intent or saved index changes the selection.
        bindings.mBottomNavigationView.let {
            it.setWhoLikedMeEnabled(
                isCuratedUsersEnable(environment().currentAppConfig.features()) &&
                    environment().currentAppConfig.features().featureCuratedUsers.isTabEnabled
            )
            it.setWhoLikedMeEnabled(environment().currentAppConfig.features().whoLikedMe.enabled)
            it.setDelegate(this)
            it.setSelectedIndex(0)
        }

        // Called again after every tab switch and toolbar title change, so the profile shortcut
        // stays configured whatever mode the toolbar is in.
        enableProfile()

        env.analytics.track(MATCH_SCREEN_HISTORY)
        env.sharedPrefsUtils.increaseAppLaunches()

        // Non-null only after recreation. Each restored fragment replaces its eagerly created
        // field, so later isAdded checks and show/hide calls act on the instance the fragment
        // manager really holds.
        if (savedInstanceState != null) {
            // The same key stores whichever match fragment was active at save time, and the cast
            // follows the feature flag as it reads now.
            if (savedInstanceState.containsKey(matchFragmentState)) {
                if (isNewMatchEnabled()) {
                    matchFragmentV3 =
                        supportFragmentManager.getFragment(
                            savedInstanceState,
                            matchFragmentState
                        ) as MatchFragmentV3
                } else {
                    matchFragment =
                        supportFragmentManager.getFragment(
                            savedInstanceState,
                            matchFragmentState
                        ) as NewMatchFragment
                }
            }
            if (savedInstanceState.containsKey(curatedFragmentState)) {
                curatedFragment =
                    supportFragmentManager.getFragment(
                        savedInstanceState,
                        curatedFragmentState
                    ) as CuratedFragmentV2
            }
            if (savedInstanceState.containsKey(connectionsFragmentState)) {
                connectionsFragment =
                    supportFragmentManager.getFragment(
                        savedInstanceState,
                        connectionsFragmentState
                    ) as ConnectionsFragmentV2
            }
            if (savedInstanceState.containsKey(ratingFragmentState)) {
                rateProfilesFragment =
                    supportFragmentManager.getFragment(
                        savedInstanceState,
                        ratingFragmentState
                    ) as RateProfilesFragment
            }
            if (savedInstanceState.containsKey(whoRatedMeFragmentState)) {
                whoLikedMeFragment =
                    supportFragmentManager.getFragment(
                        savedInstanceState,
                        whoRatedMeFragmentState
                    ) as WhoLikeMeFragment
            }
            // Re-attaches the store listener to an app-update dialog still held by mDialogHandler,
            // so accepting it after recreation opens Google Play through this activity.
            if (mDialogHandler != null) {
                if (mDialogHandler?.dialog is InfoDialogFragment) {
                    val dialogFragment = mDialogHandler?.dialog as InfoDialogFragment
                    if (dialogFragment.type == InfoDialogFragment.TYPE.APP_UPDATE) {
                        setInfoDialogListener(dialogFragment)
                    }
                }
            }
        }
        // Runs before createTabs, so the post-signup dialog and routes are scheduled before the
        // tab fragments are added.
        postSignupChecks()
        checkForceUpdate()
        createTabs()

        // A saved index wins over intent extras. For example, a rotation while on connections
        // restores 3 even if the launch intent asked for rating.
        val menuItemId =
            if (savedInstanceState != null && savedInstanceState.containsKey(bottomBarSelectedIndexState)) {
                savedInstanceState.getInt(bottomBarSelectedIndexState)
            } else {
                getMenuItemIdFromIntent(intent)
            }
        // 0 is skipped because the match tab was already selected while setting up the bar. The
        // selection is posted 250 ms later on the main thread, after onCreate returns and the tab
        // transactions queued by createTabs have had time to run.
        if (menuItemId != 0) {
            bindings.mContainerFragmentFrameLayout.postDelayed({
                bindings.mBottomNavigationView.setSelectedIndex(menuItemId)
            }, 250)
        }

        // The instant match flow is started through EventBus, with the same 250 ms delay used for
        // the tab selection.
        if (intent.getBooleanExtra("KEY_GO_TO_INSTANT", false)) {
            bindings.mContainerFragmentFrameLayout.postDelayed({
                mEventBus?.post(OnceUiEvents.StartInstantMatchNowFlow())
            }, 250)
        }

        // Translates view-model requests into UI. ShowConnections and ShowRateProfile select the
        // same indices, 3 and 2, that intent extras use, and unhandled actions are ignored.
        viewModel.actions.observe(this) { action ->
            when (action) {
                MainAction.ShowConnections -> {
                    bindings.mBottomNavigationView.setSelectedIndex(3)
                }
                MainAction.ShowProfile -> {
                    environment().router.goToProfile(this)
                }
                MainAction.ShowRateProfile -> {
                    bindings.mBottomNavigationView.setSelectedIndex(2)
                }
                MainAction.ShowUserDescription -> {
                    environment().router.goToEditUserProfile(this, EditScreen.USER_DESCRIPTION)
                }
                is MainAction.UpdateRatingNotification -> {
                    updateRatingNotification()
                }
                MainAction.RefreshWallet -> {
                    updateWallet()
                }
                else -> {}
            }
        }
        // Both calls come after the observer above is registered, so any action they produce has a
        // listener in place.
        viewModel.init()
        viewModel.sendPushToken()
        // CENTER_TITLE with the given text replaces the countdown until ResetToolbar switches
        // back. enableProfile re-applies the profile button after the mode change.
        matchVm.action.observe(this) { action ->
            when (action) {
                is MatchAction.ChangeToolbarTitle -> {
                    bindings.mMainToolbarView.setCurrentMode(ToolbarView.Mode.CENTER_TITLE)
                    bindings.mMainToolbarView.setTitle(action.txt)
                    enableProfile()
                }
                is MatchAction.ResetToolbar -> {
                    bindings.mMainToolbarView.setCurrentMode(ToolbarView.Mode.COUNTDOWN)
                }
                else -> {}
            }
        }
        // timer to refresh match list
        if (workerRefreshMatch == null) {
            // Runs on the scheduler's background thread and only posts an event; subscribers that
            // use onEventMainThread receive it on the main thread.
            val runnable: Runnable = Runnable {
                EventBus.getDefault().post(OnceUiEvents.RefreshMatchEvent())
            }
            // Starts after 100 ms and then fires every 20000 ms at a fixed rate until onDestroy
            // calls shutdown.
            val scheduler = Executors.newSingleThreadScheduledExecutor()
            workerRefreshMatch = scheduler
            scheduler.scheduleAtFixedRate(
                runnable, 100, 20000, TimeUnit.MILLISECONDS
            )
        }
    }

    /**
     * Repeats the onCreate routing for an intent delivered to an existing instance. The intent
     * property is not replaced here, so createTabs arguments and isFromSignup keep reading the
     * original launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        // Unlike onCreate, no saved index is involved, and 0 leaves the current tab unchanged
        // instead of forcing the match tab.
        val menuItemId = getMenuItemIdFromIntent(intent)
        if (menuItemId != 0) {
            bindings.mContainerFragmentFrameLayout.postDelayed({
                bindings.mBottomNavigationView.setSelectedIndex(menuItemId)
            }, 250)
        }

        if (intent.getBooleanExtra("KEY_GO_TO_INSTANT", false)) {
            bindings.mContainerFragmentFrameLayout.postDelayed({
                mEventBus?.post(OnceUiEvents.StartInstantMatchNowFlow())
            }, 250)
        }
    }

    /**
     * Refreshes everything that may have changed while the screen was hidden: the wallet badge,
     * the tab badges, the matching quality, and the local pass/like and notification batch data.
     */
    override fun onResume() {
        super.onResume()
        updateWallet()
        updateAllNotifications()

        // Toolbar view
        bindings.mMainToolbarView.updateMatchingQuality(environment().currentUser.user.qualityRatio)
        // The boolean argument is passed to the pass/like helper as given; the sync of
        // notification batch ids with the server follows on the next line.
        env.passOrLikeHandlingHelper.synchronizePassOrLikeDatabase(true)
        NotificationBatchIdHelper.INSTANCE.syncDbWithServer(environment().onceDB)

        // onPause cancels the timer, so this restart recomputes the remaining time from absolute
        // timestamps instead of resuming a stale count.
        startCountDown()
    }

    /**
     * Stopping here means no ticks update the toolbar while the activity is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopCountDown()
    }

    /**
     * Only added fragments are stored, because putFragment needs a fragment that belongs to this
     * manager. A key missing on restore leaves the eagerly created field in place.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The match tab is saved under one key whichever fragment the flag picks, matching how
        // onCreate reads it back.
        if (isNewMatchEnabled()) {
            if (matchFragmentV3.isAdded) {
                supportFragmentManager.putFragment(outState, matchFragmentState, matchFragmentV3)
            }
        } else {
            if (matchFragment.isAdded) {
                supportFragmentManager.putFragment(outState, matchFragmentState, matchFragment)
            }
        }
        if (curatedFragment.isAdded) {
            supportFragmentManager.putFragment(outState, curatedFragmentState, curatedFragment)
        }
        if (connectionsFragment.isAdded) {
            supportFragmentManager.putFragment(
                outState,
                connectionsFragmentState,
                connectionsFragment
            )
        }
        if (rateProfilesFragment.isAdded) {
            supportFragmentManager.putFragment(
                outState,
                ratingFragmentState,
                rateProfilesFragment
            )
        }
        if (whoLikedMeFragment.isAdded) {
            supportFragmentManager.putFragment(
                outState,
                whoRatedMeFragmentState,
                whoLikedMeFragment
            )
        }
        // Saved so recreation returns to the tab the user was on instead of re-applying the
        // intent's target.
        outState.putInt(bottomBarSelectedIndexState, bindings.mBottomNavigationView.selectedIndex)
    }

    /**
     * Results are forwarded only to the match fragment the feature flag selects; other tabs do not
     * receive them from here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (isNewMatchEnabled()) {
            matchFragmentV3.onActivityResult(requestCode, resultCode, intent)
        } else {
            matchFragment.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * Adds each tab fragment to the same container in its own transaction, skipping any already
     * added, such as those restored after recreation. It also wires the rating fragment's tutorial
     * callbacks to the caption overlay.
     */
    private fun createTabs() {
        // The launch intent's extras, or an empty Bundle, gain the user id and picture base URL.
        // The same Bundle object becomes the arguments of connections, the match tab and, when
        // enabled, curated.
        val bundle = intent.extras ?: Bundle()
        bundle.putString("KEY_USER_ID", env.currentUser.user.id)
        bundle.putString("KEY_BASE_URL", env.currentAppConfig.pictureBaseUrl())
        // Arguments are set before the add, so the fragment can read them when it is created.
        connectionsFragment.arguments = bundle
        if (!connectionsFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.mContainerFragmentFrameLayout, connectionsFragment, "CHATS").commit()
        }

        if (!whoLikedMeFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.mContainerFragmentFrameLayout, whoLikedMeFragment, "WHO_LIKED_ME")
                .commit()
        }

        if (!rateProfilesFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.mContainerFragmentFrameLayout, rateProfilesFragment, "RATE").commit()
        }

        // Set on every createTabs call, including after recreation, so the restored rating
        // fragment also reports tutorial events to this activity.
        rateProfilesFragment.setDelegate(object : RateProfilesFragment.Delegate {
            override fun showNewRatingTutorial() {
                // Places the caption at half the toolbar height; with a 112 px toolbar the
                // caption's y becomes 56. Passing false makes it non-dismissable by tap, so it
                // stays until hideNewRatingTutorial fades it out.
                val margin =
                    bindings.mMainToolbarView.height / 2
                showCaption(R.string.com_valrelor_strings_caption_rate_profile_why_rate, margin, false)
            }

            override fun showWhoRatedMeTutorial() {
            }

            override fun hideNewRatingTutorial() {
                hideCaption2()
            }
        })

        // Curated arguments are set only when the feature and its tab are enabled, but the
        // fragment is added to the container either way.
        if (isCuratedUsersEnable(env.currentAppConfig.features()) &&
            environment().currentAppConfig.features().featureCuratedUsers.isTabEnabled
        ) {
            curatedFragment.arguments = bundle
        }
        // Curated and then the match tab are added last, after connections, who liked me and
        // rating.
        if (!curatedFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.mContainerFragmentFrameLayout, curatedFragment, "CURATED").commit()
        }
        // Only one match implementation is added, chosen by the flag, always under the tag
        // "MATCHES".
        if (isNewMatchEnabled()) {
            matchFragmentV3.arguments = bundle
            if (!matchFragmentV3.isAdded) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.mContainerFragmentFrameLayout, matchFragmentV3, "MATCHES").commit()
            }
        } else {
            matchFragment.arguments = bundle
            if (!matchFragment.isAdded) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.mContainerFragmentFrameLayout, matchFragment, "MATCHES").commit()
            }
        }
    }

    /**
     * Each check needs isFromSignup, so a normal launch skips all of them; after signup, every
     * enabled feature triggers its own step.
     */
    private fun postSignupChecks() {
        if (isFromSignup && isFillMyProfileDialogEnable(environment().currentAppConfig.features())) {
            val fillInMyProfileDialogFragment = FillInMyProfileDialogFragment()
            fillInMyProfileDialogFragment.setDelegate(object :
                FillInMyProfileDialogFragment.Delegate {
                override fun improveProfileClicked() {
                    env.router.goToProfile(this@MainActivity)
                }
            })
            // The dialog is shown 500 ms later through the main looper instead of during onCreate.
            Handler(Looper.getMainLooper()).postDelayed(
                { fillInMyProfileDialogFragment.show(supportFragmentManager, "dialog-fill-your-profile") },
                500
            )
        }
        // The subscription free trial and love experiment routes are independent, so both run when
        // both flags are on.
        if (isFromSignup && environment().currentAppConfig.features().featureSubscription.showEndOfSignup) {
            env.router.goToSubscriptionFreeTrial(this)
        }
        if (isFromSignup && environment().currentAppConfig.features().loveExperiment.showEndOfSignup) {
            env.router.goToLoveExperiment(this)
        }
    }

    /**
     * Compares the installed long version code with the minimum from app config and shows an
     * app-update InfoDialog when the app is older.
     */
    private fun checkForceUpdate() {
        // prompt for an update when below the minimum version, at most once every 5 days
        try {
            // Reads this app's own package info; the NameNotFoundException it can declare is only
            // logged below.
            val versionCode = PackageInfoCompat.getLongVersionCode(
                packageManager.getPackageInfo(
                    packageName,
                    0
                )
            )
            val lastMinimumAndroidVersion = environment().currentAppConfig.minAndroidVersionBeforeUpdate()
            // Equal versions do not prompt; only a configured minimum strictly greater than the
            // installed code does.
            if (lastMinimumAndroidVersion > versionCode) {
                // 5 days × 24 h × 3600 s × 1000 ms = 432,000,000 ms.
                val last5DayInMs = 432000000L
                if (System.currentTimeMillis() > env.sharedPrefsUtils.lastUpdateAppPopUpDisplayTime + last5DayInMs) {
                    // The display time is recorded before the dialog is built, so the 5-day wait
                    // starts even if mDialogHandler is null and nothing is shown.
                    env.sharedPrefsUtils.lastUpdateAppPopUpDisplayTime =
                        System.currentTimeMillis()
                    val infoDialogFragment: InfoDialogFragment =
                        InfoDialogFragment.newInstance(
                            InfoDialogFragment.TYPE.APP_UPDATE,
                            getString(R.string.com_valrelor_strings_label_dialog_update_a_new_version_available),
                            getString(R.string.com_valrelor_strings_button_dialog_update_update_app),
                            R.drawable.ic_frog_blue_gradient
                        )
                    setInfoDialogListener(infoDialogFragment)
                    // The listener is attached before display, so accepting the dialog opens
                    // Google Play.
                    mDialogHandler?.displayDialog(infoDialogFragment)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Logged only; the activity continues without an update prompt.
            OLog.e(e)
        }
    }

    /**
     * When the standalone profile feature is on, the toolbar's back button is turned into a
     * profile shortcut that opens UserProfileActivity. When it is off nothing is changed, so an
     * earlier setup is not undone here.
     */
    private fun enableProfile() {
        if (environment().currentAppConfig.features().standaloneProfile.enabled) {
            bindings.mMainToolbarView.let {
                it.enableBackButton(true)
                it.setIconProfile(env.currentUser.isVIP)
                it.setBackDelegate(object : ToolbarView.BackDelegate {
                    override fun onBackClicked() {
                        val intent = Intent(this@MainActivity, UserProfileActivity::class.java)
                        startActivity(intent)
                    }
                })
            }
        }
    }

    /**
     * The callback receives true when the dialog is accepted; any other answer just closes it
     * without navigating.
     */
    private fun setInfoDialogListener(infoDialogFragment: InfoDialogFragment) {
        infoDialogFragment.setInfoDialogFragmentListener { validate ->
            if (validate) {
                env.router.goToGooglePlay(this)
            }
        }
    }

    /**
     * Maps intent extras to bottom-bar indices, checked in this order: connections 3, who liked me
     * 4, then rating or coming from signup 2. An intent with none of them gives 0, which callers
     * treat as no change.
     */
    private fun getMenuItemIdFromIntent(intent: Intent): Int {
        return when {
            intent.getBooleanExtra("KEY_GO_TO_CONNECTIONS", false) -> 3
            intent.getBooleanExtra("KEY_GO_TO_WHO_LIKED_ME", false) -> 4

            // Coming from signup also lands on the rating tab. For example, an intent with only
            // KEY_IS_FROM_SIGNUP=true returns 2.
            intent.getBooleanExtra("KEY_GO_TO_RATING", false) ||
                intent.getBooleanExtra("KEY_IS_FROM_SIGNUP", false) -> 2

            else -> 0
        }
    }

    /**
     * Hides the caption at once, with no fade, and leaves its text and alpha as they were.
     */
    private fun hideCaption() {
        bindings.mCaptionLinearLayout.invisible()
    }

    /**
     * Each tab handler follows the same pattern: return early when the activity is not in the
     * foreground, track analytics, then show one fragment and hide every other added fragment in a
     * single transaction. After that it sets the toolbar mode, re-applies the profile shortcut,
     * commits and sets the container background.
     */
    override fun onClickMatches() {
        if (!isOnForeground) {
            return
        }
        hideCaption()
        env.analytics.track(MATCH_SCREEN_HISTORY)
        env.analytics.track(OTHERS_TRACK_TAB_CLICKED, "from", "match")

        // Unlike the other tabs, the match tab needs no toolbar title here. With the new UI the
        // view model's refreshToolbar drives the toolbar through its actions; otherwise countdown
        // mode is set directly.
        val transaction = supportFragmentManager.beginTransaction()
        if (isNewMatchEnabled()) {
            transaction.show(matchFragmentV3)
            matchVm.refreshToolbar()
        } else {
            transaction.show(matchFragment)
            bindings.mMainToolbarView.setCurrentMode(ToolbarView.Mode.COUNTDOWN)
        }
        // The hide calls check isAdded so only fragments that are in the container are hidden.
        if (curatedFragment.isAdded) {
            transaction.hide(curatedFragment)
        }
        if (connectionsFragment.isAdded) {
            transaction.hide(connectionsFragment)
        }
        if (rateProfilesFragment.isAdded) {
            transaction.hide(rateProfilesFragment)
        }
        if (whoLikedMeFragment.isAdded) {
            transaction.hide(whoLikedMeFragment)
        }

        enableProfile()
        // commitAllowingStateLoss lets a tab switch happen even after the state has been saved;
        // such a change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
        bindings.mMainContainerRelativeLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.com_valrelor_color_match_dialog_grey_background
            )
        )
    }

    /**
     * Shows curated with a centered title chosen from the user's interestedIn value: MAN gets the
     * "him" title and every other value gets the "her" title.
     */
    override fun onClickCurated() {
        if (!isOnForeground) {
            return
        }
        env.analytics.track(CURATED_SCREEN_TAB)
        env.analytics.track(OTHERS_TRACK_TAB_CLICKED, "from", "curated")
        val transaction = supportFragmentManager.beginTransaction()

        // Shown without an isAdded check; createTabs always adds curatedFragment, even when its
        // arguments were not set.
        transaction.show(curatedFragment)

        if (isNewMatchEnabled()) {
            if (matchFragmentV3.isAdded) {
                transaction.hide(matchFragmentV3)
            }
        } else {
            if (matchFragment.isAdded) {
                transaction.hide(matchFragment)
            }
        }
        if (connectionsFragment.isAdded) {
            transaction.hide(connectionsFragment)
        }
        if (rateProfilesFragment.isAdded) {
            transaction.hide(rateProfilesFragment)
        }
        if (whoLikedMeFragment.isAdded) {
            transaction.hide(whoLikedMeFragment)
        }

        // Curated gets a centered title instead of the countdown, so the mode must be set before
        // setTitle.
        bindings.mMainToolbarView.setCurrentMode(ToolbarView.Mode.CENTER_TITLE)
        if (environment().currentUser.user.interestedIn == InterestedIn.MAN) {
            bindings.mMainToolbarView.setTitle(R.string.com_valrelor_strings_label_curated_tab_screen_title_him)
        } else {
            bindings.mMainToolbarView.setTitle(R.string.com_valrelor_strings_label_curated_tab_screen_title_her)
        }

        enableProfile()
        transaction.commitAllowingStateLoss()
        bindings.mMainContainerRelativeLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.com_valrelor_color_match_dialog_grey_background
            )
        )
    }

    /**
     * Uses the grey background like matches and curated, and switches the toolbar to PROGRESS_BAR
     * mode.
     */
    override fun onClickRating() {
        if (!isOnForeground) {
            return
        }
        env.analytics.track(RATING_SCREEN_RATING, "from", "tab")
        env.analytics.track(OTHERS_TRACK_TAB_CLICKED, "from", "rating")

        val transaction = supportFragmentManager.beginTransaction()

        // Setting userVisibleHint marks the rating fragment as visible to the user on top of the
        // show in this transaction.
        transaction.show(rateProfilesFragment)
        rateProfilesFragment.userVisibleHint = true

        if (isNewMatchEnabled()) {
            if (matchFragmentV3.isAdded) {
                transaction.hide(matchFragmentV3)
            }
        } else {
            if (matchFragment.isAdded) {
                transaction.hide(matchFragment)
            }
        }
        if (curatedFragment.isAdded) {
            transaction.hide(curatedFragment)
        }
        if (connectionsFragment.isAdded) {
            transaction.hide(connectionsFragment)
        }
        if (whoLikedMeFragment.isAdded) {
            transaction.hide(whoLikedMeFragment)
        }

        // onOptionClicked reads this mode to send the option button to favorite profiles instead
        // of the purchase flow, so the mode also marks the rating tab.
        bindings.mMainToolbarView.setCurrentMode(ToolbarView.Mode.PROGRESS_BAR)

        enableProfile()
        transaction.commitAllowingStateLoss()
        bindings.mMainContainerRelativeLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.com_valrelor_color_match_dialog_grey_background
            )
        )
    }

    /**
     * Switches to connections with a centered "chats" title and a white background instead of the
     * grey one used by the first three tabs.
     */
    override fun onClickConnections() {
        if (!isOnForeground) {
            return
        }
        hideCaption()
        env.analytics.track(CHAT_SCREEN_CONNECTIONS_DISPLAYED)
        env.analytics.track(OTHERS_TRACK_TAB_CLICKED, "from", "chat")

        val transaction = supportFragmentManager.beginTransaction()

        transaction.show(connectionsFragment)

        if (isNewMatchEnabled()) {
            if (matchFragmentV3.isAdded) {
                transaction.hide(matchFragmentV3)
            }
        } else {
            if (matchFragment.isAdded) {
                transaction.hide(matchFragment)
            }
        }
        if (curatedFragment.isAdded) {
            transaction.hide(curatedFragment)
        }
        if (rateProfilesFragment.isAdded) {
            transaction.hide(rateProfilesFragment)
        }
        if (whoLikedMeFragment.isAdded) {
            transaction.hide(whoLikedMeFragment)
        }

        bindings.mMainToolbarView.setCurrentMode(ToolbarView.Mode.CENTER_TITLE)
        bindings.mMainToolbarView.setTitle(R.string.com_valrelor_strings_label_bottom_bar_title_chats)

        enableProfile()
        transaction.commitAllowingStateLoss()
        // Connections and who liked me use white, while matches, curated and rating use the grey
        // match background.
        bindings.mMainContainerRelativeLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.com_valrelor_color_white
            )
        )
    }

    /**
     * Besides the usual switch, this tab clears its badge and stores the visit time in seconds.
     */
    override fun onClickWhoLikedMe() {
        if (!isOnForeground) {
            return
        }
        hideCaption()
        env.analytics.track(VIP_SCREEN_WHO_RATED_ME)
        env.analytics.track(OTHERS_TRACK_TAB_CLICKED, "from", "who_liked_me")

        val transaction = supportFragmentManager.beginTransaction()

        transaction.show(whoLikedMeFragment)

        if (isNewMatchEnabled()) {
            if (matchFragmentV3.isAdded) {
                transaction.hide(matchFragmentV3)
            }
        } else {
            if (matchFragment.isAdded) {
                transaction.hide(matchFragment)
            }
        }
        if (curatedFragment.isAdded) {
            transaction.hide(curatedFragment)
        }
        if (connectionsFragment.isAdded) {
            transaction.hide(connectionsFragment)
        }

        if (rateProfilesFragment.isAdded) {
            transaction.hide(rateProfilesFragment)
        }

        bindings.mMainToolbarView.setCurrentMode(ToolbarView.Mode.CENTER_TITLE)
        bindings.mMainToolbarView.setTitle(R.string.com_valrelor_strings_who_liked_me_top_bar_title)

        enableProfile()
        transaction.commitAllowingStateLoss()
        bindings.mMainContainerRelativeLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.com_valrelor_color_white
            )
        )
        // Visiting the tab clears its badge; a later ShowWhoLikedMeBadge event can show it again.
        bindings.mBottomNavigationView.hideWhoLikedMeBadge()
        // Dividing by 1000 stores seconds, not milliseconds. For example, a clock of
        // 1,700,000,123,456 ms stores 1,700,000,123.
        env.sharedPrefsUtils.lastWhoLikedMeTabVisited = System.currentTimeMillis() / 1000
    }

    /**
     * The option button is routed by the current toolbar mode: PROGRESS_BAR, used only by the
     * rating tab here, opens favorite profiles, and every other mode opens a purchase screen for
     * "wallet".
     */
    override fun onOptionClicked() {
        if (bindings.mMainToolbarView.getCurrentMode() == ToolbarView.Mode.PROGRESS_BAR) {
            env.router.goToFavoriteUserProfiles(this)
        } else {
            // When subscription-first applies to this user and source, the subscription plan
            // screen opens; otherwise the in-app plan screen opens. The literal arguments are
            // passed through to the router as they are.
            if (isSubFirstEnabled(
                    env.currentAppConfig.features(),
                    env.currentUser,
                    "wallet"
                )
            ) {
                env.router.goToSubscriptionPickPlanValueResult(this, 54, "wallet", InAppExtras(), true)
            } else {
                env.router.goToInAppPickPlan(this, "wallet", InAppExtras(), false)
            }
        }
    }

    /**
     * Sets the text and the vertical position, then fades the caption in from transparent over 500
     * ms.
     */
    private fun showCaption(textResource: Int, y: Int, dissmissable: Boolean) {
        bindings.mCaptionTextview.setText(textResource)
        bindings.mCaptionLinearLayout.y = y.toFloat()
        // A dismissable caption hides itself on tap.
        if (dissmissable) {
            bindings.mCaptionLinearLayout.setOnClickListener { hideCaption() }
        } else {
            // An empty listener still makes the caption clickable, so taps are caught by it
            // instead of reaching the views below.
            bindings.mCaptionLinearLayout.setOnClickListener { }
        }

        bindings.mCaptionLinearLayout.visible()
        // Alpha is reset to 0 after making the view visible, so the fade always starts from
        // transparent even if hideCaption left it opaque.
        bindings.mCaptionLinearLayout.alpha = 0f
        bindings.mCaptionLinearLayout.animate().alpha(1f).setDuration(500)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    bindings.mCaptionLinearLayout.visible()
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
    }

    /**
     * Fades the caption out over 1000 ms, then swaps its text and makes it invisible, so the next
     * display starts from the "who rated you" text unless showCaption sets another.
     */
    private fun hideCaption2() {
        bindings.mCaptionLinearLayout.animate().alpha(0f).setDuration(1000)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    // Only runs when the fade ends, so the text changes while the caption is
                    // already transparent.
                    bindings.mCaptionTextview.setText(R.string.com_valrelor_strings_caption_rate_profile_who_rated_you_5)
                    bindings.mCaptionLinearLayout.invisible()
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
    }

    /**
     * Always shows the user's crowns. The store badge is shown only for a user with msLevel 0 when
     * the daily match call-to-action feature is on and CallToAction picks DISCOUNT; any other case
     * hides it.
     */
    private fun updateWallet() {
        bindings.mMainToolbarView.updateCrowns(env.currentUser.user.crowns)

        // Because && short-circuits, getTypeToDisplay is called only when the first two conditions
        // already hold.
        val hasBadgeStore = (
            env.currentUser.user.msLevel == 0 &&
                isDailyMatchCallToActionEnable(env.currentAppConfig.features()) &&
                CallToAction.getTypeToDisplay(
                    env.currentAppConfig.features(),
                    env.eventStore,
                    env.currentUser.user
                ) == CallToActionType.DISCOUNT
            )

        if (hasBadgeStore) {
            bindings.mMainToolbarView.showBadgeCrowns()
        } else {
            bindings.mMainToolbarView.hideBadgeCrowns()
        }
    }

    /**
     * Called from onResume so both badges match the current data each time the screen returns.
     */
    private fun updateAllNotifications() {
        updateMessagesNotification()
        updateRatingNotification()
    }

    /**
     * The badge follows hasRatedToday. Not rated means RED and a shown badge; rated means the
     * badge is hidden if one was shown, and the state becomes NONE.
     */
    private fun updateRatingNotification() {
        ratingNotificationStatus = if (!env.currentUser.user.hasRatedToday) {
            showNotificationRatings(ratingNotificationStatus)
        } else {
            clearNotificationRating(ratingNotificationStatus)
            NotificationStatus.NONE
        }
    }

    /**
     * Returns the new state and shows the badge only on a change. For example, NONE with expected
     * RED shows the badge and returns RED, while RED with expected RED returns RED without calling
     * the view.
     */
    private fun showNotificationConnections(
        badgeResId: Int,
        notificationStatusTab: NotificationStatus,
        notificationExpectedStatus: NotificationStatus
    ): NotificationStatus {
        var notificationStatusTabres = notificationStatusTab
        // With only NONE and RED, this condition holds exactly when the current state differs from
        // the expected one.
        if (notificationStatusTabres == NotificationStatus.NONE ||
            notificationStatusTabres != notificationExpectedStatus
        ) {
            notificationStatusTabres = notificationExpectedStatus
            bindings.mBottomNavigationView.showConnectionsBadge(badgeResId)
        }
        return notificationStatusTabres
    }

    /**
     * Same change-only logic as the connections badge, with the expected state fixed to RED.
     * Starting from NONE the first call shows the badge, and later calls that find RED do nothing.
     */
    private fun showNotificationRatings(
        notificationStatusTab: NotificationStatus
    ): NotificationStatus {
        var notificationStatusTabres = notificationStatusTab
        // Holds only when the state is NONE, since RED is the only other value.
        if (notificationStatusTabres == NotificationStatus.NONE ||
            notificationStatusTabres != NotificationStatus.RED
        ) {
            notificationStatusTabres = NotificationStatus.RED
            bindings.mBottomNavigationView.showRatingBadge()
        }
        return notificationStatusTabres
    }

    /**
     * Hides only when a badge was recorded as shown; the caller then resets the state to NONE.
     */
    private fun clearNotificationRating(currentNotificationStatus: NotificationStatus) {
        if (currentNotificationStatus != NotificationStatus.NONE) {
            bindings.mBottomNavigationView.hideRatingBadge()
        }
    }

    /**
     * Same rule as clearNotificationRating, for the connections badge.
     */
    private fun clearNotificationConnections(currentNotificationStatus: NotificationStatus) {
        if (currentNotificationStatus != NotificationStatus.NONE) {
            bindings.mBottomNavigationView.hideConnectionsBadge()
        }
    }

    /**
     * Checks chat requests, then like messages, then plain connections in the local database, and
     * stops at the first type with unread messages. Every match sets the same red badge, and
     * finding none clears it.
     */
    private fun updateMessagesNotification() {
        val areThereUnreadMessages: Boolean
        // The when stops at the first true branch, so later types are not queried once one has
        // unread messages.
        areThereUnreadMessages = when {
            OnceAppUtils.areThereUnreadMessages(
                Connection.ConnectionType.CHAT_REQUEST,
                environment().onceDB
            ) -> {
                chatsNotificationStatus =
                    showNotificationConnections(
                        R.drawable.notification_badge,
                        chatsNotificationStatus,
                        NotificationStatus.RED
                    )
                true
            }
            OnceAppUtils.areThereUnreadMessages(
                Connection.ConnectionType.LIKE_MESSAGE,
                environment().onceDB
            ) -> {
                chatsNotificationStatus =
                    showNotificationConnections(
                        R.drawable.notification_badge,
                        chatsNotificationStatus,
                        NotificationStatus.RED
                    )
                true
            }
            OnceAppUtils.areThereUnreadMessages(
                Connection.ConnectionType.CONNECTION,
                environment().onceDB
            ) -> {
                chatsNotificationStatus =
                    showNotificationConnections(
                        R.drawable.notification_badge,
                        chatsNotificationStatus,
                        NotificationStatus.RED
                    )
                true
            }
            else -> false
        }
        // The clear runs only when all three checks are false, so the stored state falls back to
        // NONE.
        if (!areThereUnreadMessages) {
            clearNotificationConnections(chatsNotificationStatus)
            chatsNotificationStatus = NotificationStatus.NONE
        }
    }

    /**
     * Starts a 1 s countdown to the next match unless one is already running. The remaining time
     * is the later of nextMatchInValue and the user's nextMatchAtInSeconds converted to ms, minus
     * the current time.
     */
    private fun startCountDown() {
        // Needs no running timer and at least one non-zero target. A new MatchEvent that arrives
        // mid-countdown updates nextMatchInValue but is only used after the timer stops and
        // startCountDown runs again.
        if (countDownTimer == null &&
            (
                env.currentUser.user.nextMatchAtInSeconds != 0L ||
                    nextMatchInValue != 0L
                )
        ) {
            // The user value is in seconds and is scaled to ms before comparing. For example, with
            // nextMatchAtInSeconds 2,000,000, nextMatchInValue 0 and a clock of 1,999,990,000 ms,
            // the remaining time is 10,000 ms.
            val remainingTime =
                Math.max(nextMatchInValue, environment().currentUser.user.nextMatchAtInSeconds * 1000) -
                    System.currentTimeMillis()
            countDownTimer =
                object : CountDownTimer(remainingTime, 1000) {
                    override fun onTick(l: Long) {
                        // Splits l into hours, minutes within the hour, and seconds within the
                        // minute. For l = 3,725,000 ms: hours 1, minutes 62−60 = 2, seconds
                        // 3725−3720 = 5.
                        val hours = TimeUnit.MILLISECONDS.toHours(l)
                        val minutes: Long =
                            TimeUnit.MILLISECONDS.toMinutes(l) -
                                TimeUnit.MILLISECONDS.toMinutes(
                                    TimeUnit.HOURS.toMillis(
                                        TimeUnit.MILLISECONDS.toHours(
                                            l
                                        )
                                    )
                                )
                        // The seconds are the total seconds minus whole minutes × 60, which gives
                        // the remainder below one minute.
                        val seconds: Long =
                            TimeUnit.MILLISECONDS.toSeconds(l) -
                                TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(
                                        l
                                    )
                                )
                        // %02d sets a minimum width, so the example prints "01:02:05", and hours
                        // above 99 print in full, e.g. "100:00:00".
                        val formatedTimer =
                            String.format(
                                Locale.getDefault(),
                                "%02d:%02d:%02d",
                                hours,
                                minutes,
                                seconds
                            )
                        bindings.mMainToolbarView.setCountDown(formatedTimer)
                    }

                    // Clears the label and drops the timer reference, so a later onResume or match
                    // response can start a new countdown.
                    override fun onFinish() {
                        bindings.mMainToolbarView.setCountDown("")
                        stopCountDown()
                    }
                }
            countDownTimer?.start()
        }
    }

    /**
     * Cancels and nulls the timer, which allows startCountDown to create a fresh one; with no
     * timer it does nothing.
     */
    private fun stopCountDown() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     * These EventBus handlers move the bottom-bar selection to the same indices used elsewhere: 0
     * for match, 3 for connections and 2 for rating.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: OnceUiEvents.ShowMatch) {
        bindings.mBottomNavigationView.setSelectedIndex(0)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: OnceUiEvents.ShowConnectionsFragment) {
        bindings.mBottomNavigationView.setSelectedIndex(3)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: OnceUiEvents.ShowRatingFragment) {
        bindings.mBottomNavigationView.setSelectedIndex(2)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: OnceUiEvents.ShowProfileFragment) {
        environment().router.goToProfile(this)
    }

    /**
     * A null match is left to the inherited handler. A connected match is re-posted as
     * ShowNewConnectionEvent, carrying the message text when there is one and null otherwise. A
     * match that is not connected is dropped.
     */
    override fun onEventMainThread(event: OnceUiEvents.NewConnectionEvent) {
        if (event.match == null) {
            super.onEventMainThread(event)
        } else if (event.message != null && event.match.isConnected) {
            EventBus.getDefault()
                .post(
                    OnceUiEvents.ShowNewConnectionEvent(
                        event.match,
                        true,
                        event.message.message
                    )
                )
        } else if (event.match.isConnected) {
            // Reached when the match is connected but the event has no message, so no text is
            // passed on.
            EventBus.getDefault().post(OnceUiEvents.ShowNewConnectionEvent(event.match, true, null))
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: OnceUiEvents.ShowWhoLikedMeBadge) {
        bindings.mBottomNavigationView.showWhoLikedMeBadge()
    }

    /**
     * Updates the toolbar quality with the event's value, the same way onResume does with the
     * stored user ratio.
     */
    fun onEventMainThread(event: OnceUiEvents.SetMatchingQualityEvent) {
        bindings.mMainToolbarView.updateMatchingQuality(event.qualityRatio)
    }

    /**
     * The network handlers below recompute the connections badge only after a successful response,
     * since a failed call leaves the local data unchanged.
     */
    fun onEventMainThread(event: OnceNetwork.ConnectionsEvent) {
        if (event.isSuccessfull) {
            updateMessagesNotification()
        }
    }

    /**
     * The inherited handler runs first, then the badge is refreshed.
     */
    fun onEventMainThread(event: OnceNetwork.ConnectionsTimestampEvent) {
        super.onEventMainThread(event)
        if (event.isSuccessfull) {
            updateMessagesNotification()
        }
    }

    /**
     * Typing indicators and empty messages do not change unread counts, so only real text triggers
     * a badge refresh.
     */
    override fun onEventMainThread(message: Message) {
        super.onEventMainThread(message)
        if (!message.isTyping && !TextUtils.isEmpty(message.message)) {
            updateMessagesNotification()
        }
    }

    /**
     * Takes the next match time and the sorry-VIP flag from a successful match response, then
     * tries to start the countdown.
     */
    fun onEventMainThread(event: OnceNetwork.MatchEvent) {
        if (event.isSuccessfull) {
            // The result is cast to MatchesList, so this handler expects that payload on success.
            nextMatchInValue = (event.response.result as MatchesList).next_match_time
            env.sharedPrefsUtils.setSorryVip((event.response.result as MatchesList).isSorryVip)
            startCountDown()
        }
    }

    /**
     * Public counterpart of the MatchEvent handler for callers that already hold a
     * MatchesEnvelope; it updates the same fields and countdown.
     */
    fun updateMatchCountDown(matchsEnvelope: MatchesEnvelope) {
        nextMatchInValue = matchsEnvelope.nextMatchTime
        env.sharedPrefsUtils.setSorryVip(matchsEnvelope.isSorryVip)
        startCountDown()
    }

    fun onEventMainThread(event: OnceNetwork.MessagesEvent) {
        if (event.isSuccessfull) {
            updateMessagesNotification()
        }
    }

    fun onEventMainThread(event: OnceNetwork.ReadMessagesEvent) {
        if (event.isSuccessfull) {
            updateMessagesNotification()
        }
    }

    fun onEventMainThread(event: OnceNetwork.DismissMatchEvent) {
        if (event.isSuccessfull) {
            updateMessagesNotification()
        }
    }

    fun onEventMainThread(event: OnceNetwork.ReplyEvent) {
        super.onEventMainThread(event)
        if (event.isSuccessfull) {
            updateMessagesNotification()
        }
    }

    /**
     * Every network event reaches this handler after the inherited one. The first
     * UnauthorizedException logs the user out and opens AuthActivity; later ones are ignored
     * through isUnauthorizedHandled.
     */
    override fun onEventMainThread(event: OnceNetwork.OnceNetworkEvent<*>) {
        super.onEventMainThread(event)
        if (event.exception != null &&
            (!isUnauthorizedHandled) &&
            event.exception is UnauthorizedException
        ) {
            // The flag is set before logout, so events delivered while the auth screen opens do
            // not repeat it.
            isUnauthorizedHandled = true
            logout(this, environment().onceDB)
            startActivity(Intent(this, AuthActivity::class.java))
        }
    }

    /**
     * Every menu item opens settings; itemId is not inspected.
     */
    override fun onOptionMenuItemClicked(itemId: Int) {
        env.router.goToSettings(this)
    }

    /**
     * NONE means no badge is shown on the tab and RED means the red badge is shown.
     */
    private enum class NotificationStatus {
        NONE,
        RED
    }

    /**
     * Read from app config on every call, so all branches use whatever the flag is at that moment.
     */
    private fun isNewMatchEnabled(): Boolean {
        return env.currentAppConfig.features().newDailyMatchUx.enabled
    }

    /**
     * After the inherited handling, the dismissal is forwarded to the DailyMatchFragment found by
     * id inside matchFragmentV3, only when V3 is added and that child exists.
     */
    override fun congratzDisapear(congratzDialogFragment: CongratzDialogFragment) {
        super.congratzDisapear(congratzDialogFragment)
        if (matchFragmentV3.isAdded) {
            // The safe nullable cast yields null when no fragment has that id, and the forward is
            // skipped.
            val fragmentPosition: DailyMatchFragment? =
                matchFragmentV3.childFragmentManager.findFragmentById(R.id.daily_match) as DailyMatchFragment?
            if (fragmentPosition != null) {
                fragmentPosition.congratzDisapear(congratzDialogFragment)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop the periodic match refresh
        workerRefreshMatch?.let {
            // shutdown stops further periodic runs, so no RefreshMatchEvent is posted after the
            // activity is destroyed.
            it.shutdown()
            workerRefreshMatch = null
        }
    }
}
