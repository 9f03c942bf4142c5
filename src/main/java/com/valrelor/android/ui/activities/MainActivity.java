/*
 * Main screen of the app, which hosts four tab fragments (match, rating, connections, profile) in
 * one container and switches between them when the bottom navigation reports a click. onCreate
 * restores or creates those fragments, shows the startup dialogs (fill-in-profile, app update,
 * decoded invite) and wires view-model outputs that select tabs. onResume refreshes the toolbar
 * (crowns, matching quality, next-match countdown) and the tab badges, and onPause stops the
 * countdown. Event-bus callbacks at the end keep the badges and countdown current from network and
 * UI events, and they log the user out on an unauthorized error.
 */
package com.valrelor.android.ui.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.animations.CollapseAnimation;
import com.valrelor.android.libs.animations.ExpandAnimation;
import com.valrelor.android.libs.calltoactions.CallToAction;
import com.valrelor.android.libs.calltoactions.CallToActionType;
import com.valrelor.android.libs.payment.InAppExtras;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.ui.bottomnavigation.BottomNavigationView;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.match.Connection.ConnectionType;
import com.valrelor.android.models.match.MatchesList;
import com.valrelor.android.models.user.DecodeInviteResult;
import com.valrelor.android.network.NotificationBatchIdHelper;
import com.valrelor.android.network.PassOrLikeHandlingHelper;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.network.webservices.exceptions.UnauthorizedException;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.signup.LoginSignupActivity;
import com.valrelor.android.ui.fragments.dialogs.FillInMyProfileDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.InfoDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.InviteDecodedDialogFragment;
import com.valrelor.android.ui.fragments.match.ConnectionsFragment;
import com.valrelor.android.ui.fragments.match.MatchFragment;
import com.valrelor.android.ui.fragments.profile.ProfileFragment;
import com.valrelor.android.ui.fragments.rating.RateProfilesFragment;
import com.valrelor.android.viewmodels.MainViewModel;
import com.uber.autodispose.AutoDispose;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The implemented delegates let the bottom navigation, the toolbar option, the toolbar menu and
 * the fill-in-profile dialog call back into this activity.
 */
public class MainActivity extends MotherActivity<MainViewModel> implements BottomNavigationView.Delegate,
                                                                           ToolbarView.OptionDelegate,
                                                                           ToolbarView.OptionMenuItemDelegate,
                                                                           FillInMyProfileDialogFragment.Delegate {
    /**
     * Bundle keys under which onSaveInstanceState stores each added tab fragment and from which
     * onCreate reads it back, so a recreated activity keeps the same fragment instances.
     */
    private final static String MATCH_FRAGMENT_STATE = "MATCH_FRAGMENT_STATE";
    private final static String CONNECTIONS_FRAGMENT_STATE = "CONNECTIONS_FRAGMENT_STATE";
    private final static String RATING_FRAGMENT_STATE = "RATING_FRAGMENT_STATE";
    private final static String PROFILE_FRAGMENT_STATE = "PROFILE_FRAGMENT_STATE";
    @BindView(R.id.mMainToolbarView)
    protected ToolbarView mMainToolbarView;
    @BindView(R.id.mBottomNavigationView)
    protected BottomNavigationView mBottomNavigationView;
    @BindView(R.id.mContainerFragmentFrameLayout)
    protected FrameLayout mContainerFragmentFrameLayout;
    @BindView(R.id.mMainContainerRelativeLayout)
    protected RelativeLayout mMainContainerRelativeLayout;
    @BindView(R.id.mExpandActionTabBarButtonFrameLayout)
    protected FrameLayout mExpandActionTabBarButtonFrameLayout;
    @BindView(R.id.mActionTabBarLinearLayout)
    protected LinearLayout mActionTabBarLinearLayout;
    @BindString(R.string.com_valrelor_strings_title_profile_description)
    protected String mProfileDescriptionTitle;
    @BindString(R.string.com_valrelor_strings_label_profile_description)
    protected String mProfileDescriptionLabel;
    /**
     * The four tab fragments are created or restored once in onCreate; every tab switch then works
     * on these same instances instead of creating new ones.
     */
    private ConnectionsFragment mConnectionsFragment;
    private RateProfilesFragment mRateProfilesFragment;
    private MatchFragment mMatchFragment;
    private ProfileFragment mProfileFragment;
    /**
     * Non-null only while a countdown is running; startCountDown creates a timer only when this is
     * null, so repeated calls never run two timers at once.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Next match time taken from the last successful MatchEvent, 0 until one arrives;
     * startCountDown compares it with a millisecond clock value.
     */
    protected long mNextMatchInValue;
    @Inject
    protected SharedPrefsUtils mSharedPrefsUtils;
    @Inject
    protected PassOrLikeHandlingHelper mPassOrLikeHandlingHelper;
    @Inject
    protected Analytics mAnalytics;

    @Inject
    protected CurrentUserType mCurrentUser;

    @Inject
    protected Router mRouter;
    @Inject
    protected RxEventUIBus mRxEventUIBus;
    /**
     * Badge colour currently shown on each tab, with NONE meaning no badge; the show helpers read
     * it to avoid redrawing a badge that is already displayed.
     */
    private NotificationStatus mChatsNotificationStatus = NotificationStatus.NONE;
    private NotificationStatus mRatingNotificationStatus = NotificationStatus.NONE;
    /**
     * Makes sure that repeated unauthorized network errors trigger the logout and the login screen
     * only once for this activity instance.
     */
    private boolean mIsUnauthorizedHandled = false;
    /**
     * Tracks whether the rating action bar is open; it is flipped by the expand button and forced
     * back to false when the bar is hidden.
     */
    private boolean isExpanded = false;

    /**
     * Bundle key for the selected bottom-bar index, which takes priority over intent flags when
     * onCreate picks the starting tab.
     */
    private static final String BOTTOM_BAR_SELECTED_INDEX_STATE = "BOTTOM_BAR_SELECTED_INDEX_STATE";

    @OnClick(R.id.mExpandActionTabBarButtonFrameLayout)
    protected void onClickExpandActionTabBar() {
        // The state flag is flipped before the animation starts, and each direction sends its own
        // tracking value ("open" or "close").
        if (isExpanded) {
            isExpanded = false;
            CollapseAnimation.start(mActionTabBarLinearLayout);
            mAnalytics.track(Events.VIP_TRACK_RATING_ACTION_BAR, "action", "close");
        } else {
            isExpanded = true;
            ExpandAnimation.start(mActionTabBarLinearLayout);
            mAnalytics.track(Events.VIP_TRACK_RATING_ACTION_BAR, "action", "open");
        }
    }

    @OnClick(R.id.mShowWhoRatedMeButtonLinearLayout)
    protected void onClickShowWhoRatedMeButton() {
        mRouter.goToWhoRatedMe(this);
    }

    @OnClick(R.id.mShowFavoriteUserButtonLinearLayout)
    protected void onClickShowFavoriteUserButton() {
        mRouter.goToFavoriteUserProfiles(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        attachViewModel(MainViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views are bound before injection and before any delegate setup, because the next lines
        // use the bound toolbar and bottom bar.
        ButterKnife.bind(this);
        component().inject(this);

        mMainToolbarView.setOptionDelegate(this);
        mMainToolbarView.setOptionMenuItemDelegate(this);
        mMainToolbarView.setCurrentMode(ToolbarView.Mode.COUNTDOWN);
        mBottomNavigationView.setDelegate(this);
        // The match tab (index 0) is always selected first; a different starting tab from saved
        // state or intent flags is applied later with a delay.
        mBottomNavigationView.setSelectedIndex(0);
        // The rating action bar belongs only to the rating tab, so it starts hidden while the
        // match tab is shown.
        enableRatingActionBar(false);
        mAnalytics.track(Events.MATCH_SCREEN_HISTORY);
        mSharedPrefsUtils.increaseAppLaunches();

        // Only a recreated activity has saved state; each fragment field is filled from the bundle
        // key that onSaveInstanceState wrote, and fields without a key stay null and are created
        // further down.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(MATCH_FRAGMENT_STATE)) {
                mMatchFragment = (MatchFragment) getSupportFragmentManager().a(savedInstanceState, MATCH_FRAGMENT_STATE);
            }
            if (savedInstanceState.containsKey(CONNECTIONS_FRAGMENT_STATE)) {
                mConnectionsFragment = (ConnectionsFragment) getSupportFragmentManager().a(savedInstanceState, CONNECTIONS_FRAGMENT_STATE);
            }
            if (savedInstanceState.containsKey(RATING_FRAGMENT_STATE)) {
                mRateProfilesFragment = (RateProfilesFragment) getSupportFragmentManager().a(savedInstanceState, RATING_FRAGMENT_STATE);
            }
            if (savedInstanceState.containsKey(PROFILE_FRAGMENT_STATE)) {
                mProfileFragment = (ProfileFragment) getSupportFragmentManager().a(savedInstanceState, PROFILE_FRAGMENT_STATE);
            }
            // Dialog listeners are lambdas bound to an activity instance, so a dialog that
            // survived recreation has its listener attached again here; only the APP_UPDATE
            // variant of the info dialog gets the Play store listener.
            if (mDialogHandler.getDialog() instanceof InfoDialogFragment) {
                InfoDialogFragment infoDialogFragment = (InfoDialogFragment) mDialogHandler.getDialog();
                if (infoDialogFragment.getType() == InfoDialogFragment.TYPE.APP_UPDATE) {
                    setInfoDialogListener(infoDialogFragment);
                }
            } else if (mDialogHandler.getDialog() instanceof InviteDecodedDialogFragment) {
                InviteDecodedDialogFragment inviteDecodedDialogFragment = (InviteDecodedDialogFragment) mDialogHandler.getDialog();
                // A restored invite dialog counts as an open startup dialog, which keeps the
                // update pop-up check below from showing a second dialog on top of it.
                STARTUP_DIALOG_OPENED = true;
                setInviteDecodedDialogFragmentFragmentListener(inviteDecodedDialogFragment);
            }
        }

        // The fill-in-profile dialog appears only when the intent carries KEY_IS_FROM_SIGNUP set
        // to true and the remote feature flag allows it; it is shown 500 ms later on a Handler
        // rather than during onCreate.
        if (getIntent().hasExtra("KEY_IS_FROM_SIGNUP")
            && getIntent().getBooleanExtra("KEY_IS_FROM_SIGNUP", false)
            && FeaturesPredicate.isFillMyProfileDialogEnable(environment().getCurrentAppConfig().features())) {
            FillInMyProfileDialogFragment fillInMyProfileDialogFragment = FillInMyProfileDialogFragment.newInstance();
            fillInMyProfileDialogFragment.setDelegate(this);
            new Handler().postDelayed(() -> {
                FragmentManager fm = getSupportFragmentManager();
                fillInMyProfileDialogFragment.show(fm, "dialog-fill-your-profile");
            }, 500);

        }

        try {
            // The installed version code is compared with the minimum version from the app config;
            // when the lookup throws NameNotFoundException the exception is only logged and no
            // update dialog is shown.
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // the update pop-up is shown at most once every five days
            if (!STARTUP_DIALOG_OPENED
                && environment().getCurrentAppConfig().minAndroidVersionBeforeUpdate() > versionCode
                && System.currentTimeMillis() > (mSharedPrefsUtils.getLastUpdateAppPopUpDisplayTime() + 432000000L)) {
                // The display time is stored before the dialog is shown, so every later launch
                // inside the five-day window skips the pop-up even if this one is dismissed at
                // once.
                mSharedPrefsUtils.setLastUpdateAppPopUpDisplayTime(System.currentTimeMillis());
                InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(InfoDialogFragment.TYPE.APP_UPDATE,
                                                                                       getString(R.string.com_valrelor_strings_label_dialog_update_a_new_version_available),
                                                                                       getString(R.string.com_valrelor_strings_button_dialog_update_update_app),
                                                                                       R.drawable.ic_frog_blue_gradient
                );
                setInfoDialogListener(infoDialogFragment);
                mDialogHandler.displayDialog(infoDialogFragment);
            }
        } catch (PackageManager.NameNotFoundException e) {
            OLog.e(e);
        }

        // One Bundle, either the intent extras or a new empty one, is shared as arguments by the
        // connections and match fragments; the user id and picture base URL are added only when a
        // user is present.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (environment().getCurrentUser().getUser() != null) {
            bundle.putString("KEY_USER_ID", environment().getCurrentUser().getUser().getId());
            bundle.putString("KEY_BASE_URL", environment().getCurrentAppConfig().pictureBaseUrl());
        }

        // The same pattern repeats for each tab: reuse a restored instance or create a new one,
        // then hand it to the fragment manager with the container id and a fixed tag only if it is
        // not already added, so recreation never attaches a duplicate.
        if (mConnectionsFragment == null) {
            mConnectionsFragment = new ConnectionsFragment();
            mConnectionsFragment.setArguments(bundle);
        }
        if (!mConnectionsFragment.isAdded()) {
            getSupportFragmentManager().a().a(
                R.id.mContainerFragmentFrameLayout, mConnectionsFragment, "CHATS").c();
        }
        if (mProfileFragment == null) {
            // The profile fragment gets the KEY_OPEN_DESCRIPTION boolean only when the intent
            // carries that key; otherwise the no-argument factory is used.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("KEY_OPEN_DESCRIPTION")) {
                mProfileFragment = ProfileFragment.newInstance(getIntent().getExtras().getBoolean("KEY_OPEN_DESCRIPTION"));
            } else {
                mProfileFragment = ProfileFragment.newInstance();
            }
        }
        if (!mProfileFragment.isAdded()) {
            getSupportFragmentManager().a().a(
                R.id.mContainerFragmentFrameLayout, mProfileFragment, "PROFILE").c();
        }
        if (mRateProfilesFragment == null) {
            mRateProfilesFragment = RateProfilesFragment.newInstance();
        }
        if (!mRateProfilesFragment.isAdded()) {
            getSupportFragmentManager().a().a(
                R.id.mContainerFragmentFrameLayout, mRateProfilesFragment, "RATE").c();
        }
        if (mMatchFragment == null) {
            mMatchFragment = new MatchFragment();
            mMatchFragment.setArguments(bundle);
        }
        if (!mMatchFragment.isAdded()) {
            getSupportFragmentManager().a().a(
                R.id.mContainerFragmentFrameLayout, mMatchFragment, "MATCHES").c();
        }

        // A saved index wins over the intent flags; 0 means nothing to do, because the match tab
        // at index 0 is already selected, and any other index is applied 250 ms later through the
        // container view.
        int menuItemIdToSetAfterPostDelay = 0;
        if (savedInstanceState != null && savedInstanceState.containsKey(BOTTOM_BAR_SELECTED_INDEX_STATE)) {
            menuItemIdToSetAfterPostDelay = savedInstanceState.getInt(BOTTOM_BAR_SELECTED_INDEX_STATE);
        } else {
            menuItemIdToSetAfterPostDelay = getMenuItemIdFromIntent(getIntent());
        }

        if (menuItemIdToSetAfterPostDelay != 0) {
            final int initialIndex = menuItemIdToSetAfterPostDelay;
            mContainerFragmentFrameLayout.postDelayed(() -> mBottomNavigationView.setSelectedIndex(initialIndex), 250L);
        }

        // An invite code is sent for decoding only when it is longer than 7 characters; the answer
        // arrives as a DecodeInviteEvent, whose handler clears the stored code so the next launch
        // does not decode it again.
        if (!TextUtils.isEmpty(mSharedPrefsUtils.getInviteCode()) && mSharedPrefsUtils.getInviteCode().length() > 7) {
            OnceNetwork.getInstance().decodeInvite(mSharedPrefsUtils.getInviteCode());
        }

        // Each view-model output is observed on the UI thread, ends with the activity scope, and
        // selects a tab by index: 1 for rating, 2 for connections, 3 for profile.
        viewModel.outputs.showRateProfiles().a(isComeToForeground())
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(irrelevant -> mBottomNavigationView.setSelectedIndex(1));

        viewModel.outputs.showConnections().a(isComeToForeground())
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(irrelevant -> mBottomNavigationView.setSelectedIndex(2));

        // Profile is selected first in doOnNext, and only after a 200 ms delay is the description
        // editor opened on the profile fragment, with the bound title and label and an empty
        // starting value.
        viewModel.outputs.showUserDescription().a(isComeToForeground())
            .compose(Transformers.observeForUI())
            .doOnNext(irrelevant -> mBottomNavigationView.setSelectedIndex(3))
            .delay(200, TimeUnit.MILLISECONDS)
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(irrelevant -> mRouter.goToMyDescription(mProfileFragment,
                                                       mProfileDescriptionTitle,
                                                       mProfileDescriptionLabel,
                                                       "")
            );

        viewModel.outputs.showProfile().a(isComeToForeground())
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(irrelevant -> mBottomNavigationView.setSelectedIndex(3));

        viewModel.outputs.updateRatingNotification()
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(irrelevant -> updateRatingNotification());

        viewModel.outputs.showOnBoardingSubscriptionTrial()
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(irrelevant -> mRouter.goToSubscriptionTrialOnBoarding(this));

        // Each emission of the current user refreshes the toolbar wallet, so a change in crowns or
        // membership level shows up without waiting for onResume.
        environment().getCurrentUser().toObservable()
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(currentUserType -> this.updateWallet());

        // The push token is sent once per activity creation, after all outputs have been
        // subscribed.
        viewModel.inputs.sendPushToken();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // A reused activity only reads the intent flags, since there is no saved state here; the
        // same 250 ms delay is used as in onCreate, and a result of 0 leaves the current tab as it
        // is.
        int menuItemIdToSetAfterPostDelay = getMenuItemIdFromIntent(intent);
        if (menuItemIdToSetAfterPostDelay != 0) {
            mContainerFragmentFrameLayout.postDelayed(() -> mBottomNavigationView.setSelectedIndex(menuItemIdToSetAfterPostDelay), 250L);
        }
    }

    private int getMenuItemIdFromIntent(Intent intent) {
        // Flags are checked in a fixed order: connections (2), then profile (3), then rating (1).
        // For example, an intent with both KEY_GO_TO_CONNECTIONS and KEY_GO_TO_RATING set to true
        // gives 2, and an intent with no flag gives 0.
        int menuItemIdToSetAfterPostDelay = 0;
        if (intent.getBooleanExtra("KEY_GO_TO_CONNECTIONS", false)) {
            menuItemIdToSetAfterPostDelay = 2;
        } else if (intent.getBooleanExtra("KEY_GO_TO_PROFILE", false)) {
            menuItemIdToSetAfterPostDelay = 3;
        } else if (intent.getBooleanExtra("KEY_GO_TO_RATING", false)) {
            menuItemIdToSetAfterPostDelay = 1;
        }
        return menuItemIdToSetAfterPostDelay;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground refreshes the wallet, both badges and the matching
        // quality, syncs the local pass/like and notification-batch data, restarts the countdown
        // that onPause stopped, and posts a RefreshMatchEvent 200 ms later.
        updateWallet();
        updateAllNotifications();
        mMainToolbarView.updateMatchingQuality(environment().getCurrentUser().getUser().getQualityRatio());
        mPassOrLikeHandlingHelper.synchronizePassOrLikeDatabase(true);
        NotificationBatchIdHelper.INSTANCE.syncDbWithServer(environment().getOnceDB());
        startCountDown();
        mBottomNavigationView.postDelayed(() -> mEventBus.post(new OnceUiEvents.RefreshMatchEvent()),
                                          200);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is cancelled and cleared here so that it does not tick while the activity is
        // in the background, and onResume can then create a fresh one.
        stopCountDown();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only fragments that are currently added are written under the keys that onCreate reads;
        // the selected bottom-bar index is saved as well so the same tab comes back after
        // recreation.
        if (mMatchFragment != null && mMatchFragment.isAdded()) {
            getSupportFragmentManager().a(outState, MATCH_FRAGMENT_STATE, mMatchFragment);
        }
        if (mConnectionsFragment != null && mConnectionsFragment.isAdded()) {
            getSupportFragmentManager().a(outState, CONNECTIONS_FRAGMENT_STATE, mConnectionsFragment);
        }
        if (mRateProfilesFragment != null && mRateProfilesFragment.isAdded()) {
            getSupportFragmentManager().a(outState, RATING_FRAGMENT_STATE, mRateProfilesFragment);
        }
        if (mProfileFragment != null && mProfileFragment.isAdded()) {
            getSupportFragmentManager().a(outState, PROFILE_FRAGMENT_STATE, mProfileFragment);
        }
        outState.putInt(BOTTOM_BAR_SELECTED_INDEX_STATE, mBottomNavigationView.getSelectedIndex());
    }

    @Override
    public void improveProfileClicked() {
        // Called by the fill-in-profile dialog; selecting index 3 opens the profile tab through
        // onClickProfile.
        mBottomNavigationView.setSelectedIndex(3);
    }

    @Override
    public void onClickMatches() {
        // Clicks are ignored unless the activity is in the foreground. The match fragment and each
        // other fragment that is added are handed to one transaction, the toolbar switches to
        // countdown mode and the background turns grey.
        if (isOnForeground()) {
            mAnalytics.track(Events.MATCH_SCREEN_HISTORY);
            mAnalytics.track(Events.OTHERS_TRACK_TAB_CLICKED, "from", "match");
            enableRatingActionBar(false);
            FragmentTransaction transaction = getSupportFragmentManager().a();
            transaction.e(mMatchFragment);
            if (mConnectionsFragment.isAdded()) {
                transaction.d(mConnectionsFragment);
            }
            if (mRateProfilesFragment.isAdded()) {
                transaction.d(mRateProfilesFragment);
            }
            if (mProfileFragment.isAdded()) {
                transaction.d(mProfileFragment);
            }
            mMainToolbarView.setCurrentMode(ToolbarView.Mode.COUNTDOWN);
            transaction.d();
            mMainContainerRelativeLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.com_valrelor_color_match_dialog_grey_background));
        }
    }

    @Override
    public void onClickConnections() {
        if (isOnForeground()) {
            // Same flow as the match tab, but the connections fragment is the chosen one, and the
            // toolbar shows a centred "chats" title on a white background.
            mAnalytics.track(Events.CHAT_SCREEN_CONNECTIONS_DISPLAYED);
            mAnalytics.track(Events.OTHERS_TRACK_TAB_CLICKED, "from", "chat");
            enableRatingActionBar(false);
            FragmentTransaction transaction = getSupportFragmentManager().a();
            transaction.e(mConnectionsFragment);
            if (mMatchFragment.isAdded()) {
                transaction.d(mMatchFragment);
            }
            if (mRateProfilesFragment.isAdded()) {
                transaction.d(mRateProfilesFragment);
            }
            if (mProfileFragment.isAdded()) {
                transaction.d(mProfileFragment);
            }
            mMainToolbarView.setCurrentMode(ToolbarView.Mode.CENTER_TITLE);
            mMainToolbarView.setTitle(R.string.com_valrelor_strings_label_bottom_bar_title_chats);
            transaction.d();
            mMainContainerRelativeLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.com_valrelor_color_white));
        }
    }

    @Override
    public void onClickRating() {
        if (isOnForeground()) {
            mAnalytics.track(Events.RATING_SCREEN_RATING, "from", "tab");
            mAnalytics.track(Events.OTHERS_TRACK_TAB_CLICKED, "from", "rating");
            // This is the only tab that shows the rating action bar, and the rate fragment is also
            // marked user-visible before the transaction runs; the toolbar switches to
            // progress-bar mode.
            enableRatingActionBar(true);
            FragmentTransaction transaction = getSupportFragmentManager().a();
            transaction.e(mRateProfilesFragment);
            mRateProfilesFragment.setUserVisibleHint(true);
            if (mMatchFragment.isAdded()) {
                transaction.d(mMatchFragment);
            }
            if (mConnectionsFragment.isAdded()) {
                transaction.d(mConnectionsFragment);
            }
            if (mProfileFragment.isAdded()) {
                transaction.d(mProfileFragment);
            }
            mMainToolbarView.setCurrentMode(ToolbarView.Mode.PROGRESS_BAR);
            transaction.d();
            mMainContainerRelativeLayout.setBackgroundColor(getResources().getColor(R.color.com_valrelor_color_match_dialog_grey_background));
        }
    }

    @Override
    public void onClickProfile() {
        if (isOnForeground()) {
            // The profile tab uses the centred-title mode that also has the settings option, so
            // onOptionMenuItemClicked can open settings from here.
            mAnalytics.track(Events.USER_PROFILE_SCREEN_MY_PROFILE);
            mAnalytics.track(Events.OTHERS_TRACK_TAB_CLICKED, "from", "profile");
            enableRatingActionBar(false);
            FragmentTransaction transaction = getSupportFragmentManager().a();
            transaction.e(mProfileFragment);
            if (mMatchFragment.isAdded()) {
                transaction.d(mMatchFragment);
            }
            if (mConnectionsFragment.isAdded()) {
                transaction.d(mConnectionsFragment);
            }
            if (mRateProfilesFragment.isAdded()) {
                transaction.d(mRateProfilesFragment);
            }
            mMainToolbarView.setCurrentMode(ToolbarView.Mode.CENTER_TITLE_SETTINGS);
            mMainToolbarView.setTitle(R.string.com_valrelor_strings_label_bottom_bar_title_profile);
            transaction.d();
            mMainContainerRelativeLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.com_valrelor_color_white));
        }
    }

    private void startCountDown() {
        // A timer is created only when none is running and at least one of the two next-match
        // sources is non-zero. The end time is the larger of mNextMatchInValue and the user's
        // next-match seconds times 1000, minus the current time in milliseconds.
        if (mCountDownTimer == null &&
            (environment().getCurrentUser().getUser().getNextMatchAtInSeconds() != 0 || mNextMatchInValue != 0)) {
            long millisInFuture = (Math.max(mNextMatchInValue, environment().getCurrentUser().getUser().getNextMatchAtInSeconds() * 1000)) -
                                  System.currentTimeMillis();
            mCountDownTimer = new CountDownTimer(millisInFuture, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Each field is the remainder after the larger units are removed. For example,
                    // 3,725,000 ms gives 1 hour, 62 minus 60 = 2 minutes and 3725 minus 3720 = 5
                    // seconds, which is shown as "01:02:05".
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                   TimeUnit.MILLISECONDS.toMinutes(TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                   TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                    String countDown = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
                    mMainToolbarView.setCountDown(countDown);
                    // The gold style is re-applied on every tick, so a change in VIP status shows
                    // up within one second.
                    mMainToolbarView.enableGoldCountDown(mCurrentUser.isVIP());
                }

                public void onFinish() {
                    // When the timer ends, the text is cleared and the timer is nulled through
                    // stopCountDown, so a later MatchEvent or onResume can start a new one; the
                    // match fragment is then asked to reload.
                    mMainToolbarView.setCountDown("");
                    stopCountDown();
                    mMatchFragment.refreshMatchFragmentContent();
                }
            };
            mCountDownTimer.start();
        }
    }

    private void stopCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void updateAllNotifications() {
        // The messages badge and the rating badge are refreshed together; onResume calls this to
        // bring both in line with the local data.
        updateMessagesNotification();
        updateRatingNotification();
    }

    private NotificationStatus showNotificationConnections(@DrawableRes int drawable,
                                                           NotificationStatus notificationStatus,
                                                           NotificationStatus newNotificationStatus) {
        // The badge is drawn only when nothing is shown yet or the colour changes, and the
        // returned status must be stored by the caller. For example, RED followed by RED draws
        // once, while RED followed by GREEN redraws with the green drawable.
        if (notificationStatus == NotificationStatus.NONE) {
            mBottomNavigationView.showConnectionsBadge(drawable);
            notificationStatus = newNotificationStatus;
        } else if (notificationStatus != newNotificationStatus) {
            mBottomNavigationView.showConnectionsBadge(drawable);
            notificationStatus = newNotificationStatus;
        }
        return notificationStatus;
    }

    private NotificationStatus showNotificationRating(NotificationStatus notificationStatus, NotificationStatus newNotificationStatus) {
        // Same rule as the connections badge: the badge is drawn only when no badge is shown or
        // the status changes, and the new status is returned.
        if (notificationStatus == NotificationStatus.NONE) {
            mBottomNavigationView.showRatingBadge();
            notificationStatus = newNotificationStatus;
        } else if (notificationStatus != newNotificationStatus) {
            mBottomNavigationView.showRatingBadge();
            notificationStatus = newNotificationStatus;
        }
        return notificationStatus;
    }

    private void clearNotificationConnections(NotificationStatus notificationStatus) {
        // The badge is hidden only when one is recorded as shown; callers reset their stored
        // status to NONE afterwards.
        if (notificationStatus != NotificationStatus.NONE) {
            mBottomNavigationView.hideConnectionsBadge();
        }
    }

    private void clearNotificationRating(NotificationStatus notificationStatus) {
        if (notificationStatus != NotificationStatus.NONE) {
            mBottomNavigationView.hideRatingBadge();
        }
    }

    private void updateMessagesNotification() {
        // The badge colour follows a fixed priority: unread chat requests give red, otherwise
        // unread like messages give green, otherwise unread connections give orange, and with none
        // of these the badge is cleared.
        if (OnceAppUtils.areThereUnreadMessages(ConnectionType.CHAT_REQUEST, environment().getOnceDB())) {
            mChatsNotificationStatus = showNotificationConnections(R.drawable.notification_badge,
                                                                   mChatsNotificationStatus,
                                                                   NotificationStatus.RED);
        } else if (OnceAppUtils.areThereUnreadMessages(ConnectionType.LIKE_MESSAGE, environment().getOnceDB())) {
            mChatsNotificationStatus = showNotificationConnections(R.drawable.notification_badge_green,
                                                                   mChatsNotificationStatus,
                                                                   NotificationStatus.GREEN);
        } else if (OnceAppUtils.areThereUnreadMessages(ConnectionType.CONNECTION, environment().getOnceDB())) {
            mChatsNotificationStatus = showNotificationConnections(R.drawable.notification_badge_orange,
                                                                   mChatsNotificationStatus,
                                                                   NotificationStatus.ORANGE);
        } else {
            clearNotificationConnections(mChatsNotificationStatus);
            mChatsNotificationStatus = NotificationStatus.NONE;
        }
    }

    private void updateRatingNotification() {
        // The rating badge stays red until the current user has rated today, and is cleared after
        // that.
        if (!environment().getCurrentUser().getUser().getHasRatedToday()) {
            mRatingNotificationStatus = showNotificationRating(mRatingNotificationStatus,
                                                               NotificationStatus.RED);
        } else {
            clearNotificationRating(mRatingNotificationStatus);
            mRatingNotificationStatus = NotificationStatus.NONE;
        }
    }

    private void setInfoDialogListener(InfoDialogFragment infoDialogFragment) {
        // Only a confirmed answer opens the Play store; a declined dialog does nothing.
        infoDialogFragment.setInfoDialogFragmentListener(confirmed -> {
            if (confirmed) {
                mRouter.goToGooglePlay(this);
            }
        });
    }
    @Override
    public void onOptionClicked() {
        // The toolbar option opens the plan picker with "wallet" as its source, empty in-app
        // extras and false as the last flag.
        mRouter.goToInAppPickPlan(this, "wallet", new InAppExtras(), false);
    }

    @Override
    public void onOptionMenuItemClicked(int itemId) {
        // Every menu item opens settings; the item id is not read.
        mRouter.goToSettings(this);
    }

    private void updateWallet() {
        mMainToolbarView.updateCrowns(environment().getCurrentUser().getUser().getCrowns());
        // The crowns badge is shown only when the membership level is 0, the daily-match
        // call-to-action feature is on, and the call to action chosen for this user is DISCOUNT;
        // in every other case it is hidden.
        if (mCurrentUser.getUser().getMsLevel() == 0 && FeaturesPredicate.isDailyMatchCallToActionEnable(environment().getCurrentAppConfig().features()) &&
            CallToAction.getTypeToDisplay(environment().getCurrentAppConfig().features(), environment().getEventStore(),
                             environment().getCurrentUser().getUser()
            ) == CallToActionType.DISCOUNT) {
            mMainToolbarView.showBadgeCrowns();
        } else {
            mMainToolbarView.hideBadgeCrowns();
        }
    }

    private void enableRatingActionBar(final boolean isEnabled) {

        // Hiding the bar also collapses the action row when it is open, so the next time the
        // rating tab appears the bar starts closed.
        if (isEnabled) {
            mExpandActionTabBarButtonFrameLayout.setVisibility(View.VISIBLE);
        } else {
            if (isExpanded) {
                isExpanded = false;
                CollapseAnimation.start(mActionTabBarLinearLayout);
            }
            mExpandActionTabBarButtonFrameLayout.setVisibility(View.GONE);

        }
    }

    private void displayInviteDecoded(DecodeInviteResult decodeInviteResult) {

        // A dialog is shown only when the result has both an inviter and a match; setting the
        // startup flag keeps the update pop-up from opening over it on a later onCreate.
        if (decodeInviteResult.getInvited_by() != null && decodeInviteResult.getMatch() != null) {
            STARTUP_DIALOG_OPENED = true;
            InviteDecodedDialogFragment inviteDecodedDialogFragment =
                InviteDecodedDialogFragment.newInstance(
                    decodeInviteResult.getInvited_by(),
                    decodeInviteResult.getMatch()
                );
            setInviteDecodedDialogFragmentFragmentListener(inviteDecodedDialogFragment);
            mDialogHandler.displayDialog(inviteDecodedDialogFragment);
        }
    }

    private void setInviteDecodedDialogFragmentFragmentListener(InviteDecodedDialogFragment inviteDecodedDialogFragment) {
        inviteDecodedDialogFragment.setInviteDecodedDialogFragmentFragmentListener(
            () -> {
                // When the invite dialog reports back, the startup flag is cleared, so update
                // checks are allowed again.
                STARTUP_DIALOG_OPENED = false;
            }
        );
    }

    //---------------------------------------------------------------------------------------
    // Subscribe Methods
    //---------------------------------------------------------------------------------------
    public void onEventMainThread(OnceUiEvents.ShowMatch event) {
        // Bus events that request a tab reuse the same indices as the bottom bar: 0 for match, 2
        // for connections, 1 for rating, 3 for profile.
        mBottomNavigationView.setSelectedIndex(0);
    }

    public void onEventMainThread(OnceUiEvents.ShowConnectionsFragment event) {
        mBottomNavigationView.setSelectedIndex(2);
    }

    public void onEventMainThread(OnceUiEvents.ShowRatingFragment event) {
        mBottomNavigationView.setSelectedIndex(1);
    }

    public void onEventMainThread(OnceUiEvents.ShowProfileFragment event) {
        mBottomNavigationView.setSelectedIndex(3);
    }

    @Override
    public void onEventMainThread(OnceUiEvents.NewConnectionEvent event) {

        // A null match falls back to the parent handler. A connected match is announced with the
        // message text when a message is present, or with null otherwise; a match that is not
        // connected posts nothing extra.
        if (event.match == null) {
            super.onEventMainThread(event);
        } else {
            if (event.message != null && event.match.isConnected()) {
                de.greenrobot.event.EventBus.getDefault().post(new OnceUiEvents.ShowNewConnectionEvent(event.match,
                                                                                    true,
                                                                                    event.message.getMessage()
                ));
            } else if (event.match.isConnected()) {
                de.greenrobot.event.EventBus.getDefault().post(new OnceUiEvents.ShowNewConnectionEvent(event.match,
                                                                                    true,
                                                                                    null
                ));
            }
        }
        // A match refresh is posted for every NewConnectionEvent, whichever branch ran above.
        de.greenrobot.event.EventBus.getDefault().post(new OnceUiEvents.RefreshMatchEvent());
    }

    public void onEventMainThread(OnceUiEvents.SetMatchingQualityEvent event) {
        mMainToolbarView.updateMatchingQuality(event.qualityRatio);
    }

    public void onEventMainThread(OnceNetwork.ConnectionsEvent event) {
        // Each successful network event that touches chats or connections recomputes the
        // connections badge from the local database.
        if (event.isSuccessfull()) {
            updateMessagesNotification();
        }
    }

    public void onEventMainThread(OnceNetwork.ConnectionsTimestampEvent event) {
        super.onEventMainThread(event);
        if (event.isSuccessfull()) {
            updateMessagesNotification();
        }
    }

    @Override
    public void onEventMainThread(Message event) {
        super.onEventMainThread(event);
        // Typing indicators and messages with empty text leave the badge as it is.
        if (!event.isTyping() && !TextUtils.isEmpty(event.getMessage())) {
            updateMessagesNotification();
        }
    }

    public void onEventMainThread(OnceNetwork.MatchEvent event) {
        if (event.isSuccessfull()) {
            // The next match time and the sorry-VIP flag come from the MatchesList result.
            // startCountDown does nothing while a timer is already running, so a new value takes
            // effect only after the current timer finishes or is stopped.
            mNextMatchInValue = ((MatchesList) event.getResponse().getResult()).getNext_match_time();
            mSharedPrefsUtils.setSorryVip(((MatchesList) event.getResponse().getResult()).isSorryVip());
            startCountDown();
        }
    }

    public void onEventMainThread(OnceNetwork.MessagesEvent event) {
        if (event.isSuccessfull()) {
            updateMessagesNotification();
        }
    }

    public void onEventMainThread(OnceNetwork.ReadMessagesEvent event) {
        if (event.isSuccessfull()) {
            updateMessagesNotification();
        }
    }

    public void onEventMainThread(OnceNetwork.DismissMatchEvent event) {
        if (event.isSuccessfull()) {
            updateMessagesNotification();
        }
    }

    @Override
    public void onEventMainThread(OnceNetwork.ReplyEvent event) {
        super.onEventMainThread(event);
        if (event.isSuccessfull()) {
            updateMessagesNotification();
        }
    }

    public void onEventMainThread(OnceNetwork.DecodeInviteEvent event) {
        if (event.isSuccessfull()) {
            // The stored code is cleared before the dialog is built, so it is not decoded again on
            // the next launch.
            mSharedPrefsUtils.setInviteCode("");
            displayInviteDecoded((DecodeInviteResult) event.getResponse().getResult());
        }
    }

    @Override
    public void onEventMainThread(OnceNetwork.OnceNetworkEvent event) {
        super.onEventMainThread(event);
        // Only the first UnauthorizedException is acted on: the local data is logged out and the
        // login/signup screen is started, and the flag stops later events from repeating this.
        if (event.getException() != null && !mIsUnauthorizedHandled && event.getException() instanceof UnauthorizedException) {
            mIsUnauthorizedHandled = true;
            OnceAppUtils.logout(this, environment().getOnceDB());
            startActivity(new Intent(this, LoginSignupActivity.class));
        }
    }

    /**
     * Badge state per tab, where NONE means no badge and each colour matches a badge drawable
     * chosen in updateMessagesNotification; the rating badge uses only RED.
     */
    enum NotificationStatus {
        NONE,
        RED,
        GREEN,
        ORANGE
    }
}
