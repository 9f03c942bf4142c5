/*
 * Shows a paged list of users that can be picked for tomorrow's match. It has a header strip of
 * upcoming matches and a footer card offering more picks. onCreate wires the adapter, layout
 * manager and scroll listener, then requests page 0; each reply reaches
 * onEventMainThread(GetPremiumPickListEvent), which rebuilds the upcoming header, adds only users
 * whose ids are not listed yet, and sets the footer and mMorePagesAvailable. mIsLoadingFromNetwork
 * is shared by the scroll listener and that handler, so scrolling starts no page request while one
 * is pending. Purchase results arrive as PurchaseSucessFullyFinished: "pick" moves the user into
 * the header and re-requests the page holding its slot, while "more_pick" appends the bought users
 * and restores the scroll position saved on the footer tap.
 */
package com.valrelor.android.ui.activities.match;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.UserDescriptionUIEvent;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.enums.InterestedIn;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.user.UserMinInfo;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.recyclerview.RecyclerViewWithHeaderArrayAdapter;
import com.valrelor.android.ui.customview.OnceCommonFriendLinearLayout;
import com.valrelor.android.ui.fragments.dialogs.TutoPickTomorrowDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.UnlockFeatureDialogFragment;
import com.valrelor.android.viewmodels.match.PickTomorrowMatchViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Pair;

public class PickTomorrowMatchActivity  extends MotherActivity<PickTomorrowMatchViewModel> implements ToolbarView.BackDelegate {

    /**
     * Page size of the server list. A reply with exactly this many users means another page may
     * follow, and a purchased row's index is rounded down to a multiple of it to choose which page
     * to re-request.
     */
    public static final int NB_OF_PICK_TOMORROW_USERS_PER_PAGE = 10;

    /**
     * getItemCount counts header and footer rows too; removeUserFromInfo subtracts
     * getHeaderAndFooterCount before indexing data items with getItem.
     */
    private RecyclerViewWithHeaderArrayAdapter<User> mUsersRecyclerViewArrayAdapter;


    @BindView(R.id.mPickTomorrowMatchRecyclerView)
    protected RecyclerView mPickTomorrowMatchRecyclerView;
    /**
     * Inner row of the header block; it gets one avatar per upcoming match.
     */
    private LinearLayout mUpComingMatchesLinearLayout;
    /**
     * Header block, inflated once in onCreate and reused by every addHeader call.
     */
    private LinearLayout mUpComingBlockLinearLayout;
    @BindView(R.id.mPickTomorrowNoUserLinearLayout)
    protected LinearLayout mPickTomorrowNoUserLinearLayout;
    @BindView(R.id.mToolbarView)
    protected ToolbarView mToolbarView;

    @BindString(R.string.com_valrelor_strings_label_navbar_next_match)
    protected String mPickTomorrowToolbarTitle;

    /**
     * Set by PickTomorrowMatchActivity_MembersInjector in onCreate rather than by ButterKnife; the
     * unlock dialog uses it to reach the bottom navigation.
     */
    protected RxEventUIBus mRxEventUIBus;

    private LinearLayoutManager mLayoutManager;
    /**
     * Replaced whole by each successful list reply and appended to by addUserMinInfoDisplay after
     * a pick purchase.
     */
    private List<UserMinInfo> mUpcomingUsersInfos;
    /**
     * Set when a list request goes out and cleared when any reply arrives, success or failure;
     * while set, the scroll listener requests no page.
     */
    private boolean mIsLoadingFromNetwork = false;
    /**
     * Item index and pixel top saved in onFooterClicked, used to scroll back after a "more_pick"
     * purchase.
     */
    private float mCurrentScrollOffset = 0;
    private int mCurrentScrollItemPosition = 0;
    /**
     * Avatar side in pixels: for a 1080 px wide screen, 1080 / 5.5 = 196.36, cast to 196.
     */
    private int mCircularPictureWidth;

    /**
     * True only when the last list reply held a full page of users.
     */
    private boolean mMorePagesAvailable = false;
    /**
     * Makes the intent-requested scroll to the list end happen at most once, on the first reply
     * that has a next page.
     */
    private boolean mListScrolledToMorePickOnOpen = false;
    /**
     * Prefetch distance: with 20 items and last visible position 14, 20 - 14 = 6 < 7, so the next
     * page is requested.
     */
    private static final int NB_USERS_LOADING_CRITERIA = 7;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        attachViewModel(
                PickTomorrowMatchViewModel::new,
                savedInstanceState
        );

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_pick_tomorrow_match);

        // Must follow setContentView so the bound ids exist in the view tree.
        ButterKnife.bind(this);
        // Fills mRxEventUIBus from the environment's bus before any dialog delegate can use it.
        PickTomorrowMatchActivity_MembersInjector.create(() -> environment().getRxEventUIBus()).injectMembers(this);

        mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK);
        mToolbarView.setBackDelegate(this);
        mToolbarView.setTitle(mPickTomorrowToolbarTitle);

        environment().getAnalytics().track(Events.PREMIUMS_SCREEN_PICK_TOMORROW);

        mUsersRecyclerViewArrayAdapter = new RecyclerViewWithHeaderArrayAdapter<>(R.layout.widget_pick_tomorrow_match_item, environment(), getSupportFragmentManager());
        // Header taps do nothing; a footer tap starts the more-pick flow and a user tap starts the
        // pick flow for that user.
        mUsersRecyclerViewArrayAdapter.setOnItemClickListener(new RecyclerViewWithHeaderArrayAdapter.OnItemClickListener<User>() {
            @Override
            public void onHeaderClicked() {

            }

            @Override
            public void onFooterClicked() {

                // The saved offset is the first visible row's top and is negative when that row is
                // partly scrolled off.
                mCurrentScrollItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                View v = mLayoutManager.findViewByPosition(mCurrentScrollItemPosition);
                mCurrentScrollOffset = v.getTop();

                mEventBus.post(new OnceUiEvents.StartMorePickTomorrowFlow());
            }

            @Override
            public void onItemClicked(RecyclerViewWithHeaderArrayAdapter.BindableItemView<User> view, User item, Object... objectsViews) {
                mEventBus.post(new OnceUiEvents.StartPickTomorrowFlow(item, "pick tomorrow"));
            }
        });

        mLayoutManager =
                new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        mPickTomorrowMatchRecyclerView.setLayoutManager(mLayoutManager);
        mPickTomorrowMatchRecyclerView.setAdapter(mUsersRecyclerViewArrayAdapter);

        mCircularPictureWidth = (int) (getResources().getDisplayMetrics().widthPixels / 5.5);

        // Passing the list as parent but false for attach gives the block layout params without
        // adding it; the adapter adds it later as its header.
        mUpComingBlockLinearLayout = (LinearLayout)getLayoutInflater().inflate(R.layout.widget_upcoming, mPickTomorrowMatchRecyclerView, false);
        mUpComingMatchesLinearLayout = (LinearLayout)mUpComingBlockLinearLayout.findViewById(R.id.mUpComingMatchesLinearLayout);

        // The first page starts at offset 0 and carries no insert position; the reply handler
        // dismisses this loading dialog.
        showLoadingDialog();
        OnceNetwork.getInstance().getPremiumPickList(0, null);
        mIsLoadingFromNetwork = true;

        mPickTomorrowMatchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                // bottom of list!
                if(mUsersRecyclerViewArrayAdapter.getItemCount() > 1 && mMorePagesAvailable && mUsersRecyclerViewArrayAdapter.getItemCount() - mLayoutManager.findLastVisibleItemPosition() < NB_USERS_LOADING_CRITERIA && !mIsLoadingFromNetwork) {

                    // The offset is the count of loaded users, e.g. 10 after one full page, so the
                    // server returns the following page.
                    OnceNetwork.getInstance().getPremiumPickList(mUsersRecyclerViewArrayAdapter.getAllItems().size(), null);
                    environment().getAnalytics().track(Events.PREMIUMS_TRACK_PICK_TOMORROW_LOAD_MORE);
                    mIsLoadingFromNetwork = true;
                }
            }
        });

        // The locking dialog path runs only when the unlock feature is on and this feature is
        // still locked for the user; the tutorial path runs only when the unlock feature is off.
        if(FeaturesPredicate.isUnlockFeatureEnable(environment().getCurrentAppConfig().features())) {
            if(FeaturesPredicate.isFeaturePickTomorrowLock(environment().getCurrentAppConfig().features(), environment().getEventStore(), environment().getCurrentUser().getUser())) {
                UnlockFeatureDialogFragment dialogFragment = UnlockFeatureDialogFragment.newInstance(1);
                dialogFragment.setDelegate(new UnlockFeatureDialogFragment.Delegate() {
                    @Override
                    public void openProfileClicked() {
                        // Asks the bottom navigation to open the user description, then leaves
                        // this screen.
                        mRxEventUIBus.remoteBottomNav().send(new UserDescriptionUIEvent());
                        back();
                    }

                    @Override
                    public void openGetAnotherMatchClicked() {
                    }

                    @Override
                    public void openPickTomorrowClicked() { }

                    @Override
                    public void onDialogDisappear(boolean isLevelUpFlow) {
                        // Closing the dialog closes this screen too, unless it closed into the
                        // level-up flow.
                        if(!isLevelUpFlow)
                            finish();
                    }
                });
                Handler handler = new Handler();
                // Waits 500 ms; if the screen is no longer in the foreground by then it is
                // finished instead of shown without the dialog.
                handler.postDelayed(() -> {
                    if(isOnForeground()) {
                        FragmentManager ft = getSupportFragmentManager();
                        dialogFragment.show(ft, "dialog-unlock-pick-tomorrow-feature");
                    }
                    else
                        finish();
                }, 500);
            }
        }
        else {
            mPickTomorrowMatchRecyclerView.postDelayed(() -> {
                if(isOnForeground()) {
                    // The tutorial appears only while the stored count is zero or less; the count
                    // is raised before showing, so later openings skip it.
                    if (SharedPrefsUtils.getInstance().getTutoPickDisplayCount() <= 0) {
                        SharedPrefsUtils.getInstance().increaseTutoPickDisplayCount();
                        TutoPickTomorrowDialogFragment tutoPickTomorrowDialogFragment = TutoPickTomorrowDialogFragment.newInstance();
                        mDialogHandler.displayDialog(tutoPickTomorrowDialogFragment);
                    }
                }
            }, 500);
        }
    }

    @Override
    public Pair<Integer, Integer> exitTransition()
    {
        return TransitionUtils.exit();
    }

    @Override
    public void onBackClicked() {
        back();
    }

    /**
     * Rebuilds the header from mUpcomingUsersInfos: null or empty removes the header, otherwise
     * the row is cleared and one avatar labelled with its formatted match date is added per entry
     * before the header is added and the list padding zeroed.
     */
    public void displayUpComingInfo() {
        if(mUpcomingUsersInfos == null || mUpcomingUsersInfos.size() <= 0)
        {
            mUsersRecyclerViewArrayAdapter.removeHeader();
        } else {
            mUpComingMatchesLinearLayout.removeAllViews();

            for (UserMinInfo userMinInfo : mUpcomingUsersInfos) {
                OnceCommonFriendLinearLayout upComingFriendLinearLayout = new OnceCommonFriendLinearLayout(getApplicationContext());
                upComingFriendLinearLayout.setUserName(OnceAppUtils.formatMatchDate(this, userMinInfo.getMatch_date()));
                upComingFriendLinearLayout.setImageDimensions(mCircularPictureWidth, mCircularPictureWidth,
                        getResources().getDimensionPixelSize(R.dimen.margin_tiny));

                upComingFriendLinearLayout.setPicture(UserUtils.getPictureUrl(true, environment().getCurrentAppConfig().pictureBaseUrl(), userMinInfo.getUser_id(), userMinInfo.getPicture()));
                upComingFriendLinearLayout.setMaxLines(1);

                mUpComingMatchesLinearLayout.addView(upComingFriendLinearLayout);
            }

            mUsersRecyclerViewArrayAdapter.addHeader(mUpComingBlockLinearLayout);

            mPickTomorrowMatchRecyclerView.setPadding(0, 0, 0, 0);
        }
    }

    private void addUserMinInfoDisplay(UserMinInfo minInfo)
    {
        // Adds the header in case this is the first upcoming match. Starts an empty
        // mUpcomingUsersInfos when the last list load carried none.
        mUsersRecyclerViewArrayAdapter.addHeader(mUpComingBlockLinearLayout);
        if(mUpcomingUsersInfos == null)
            mUpcomingUsersInfos = new ArrayList<>();
        // Unlike displayUpComingInfo this appends without clearing, so the next list reply
        // rebuilds both the list and the row.
        mUpcomingUsersInfos.add(minInfo);

        OnceCommonFriendLinearLayout upComingFriendLinearLayout = new OnceCommonFriendLinearLayout(this);
        upComingFriendLinearLayout.setUserName(OnceAppUtils.formatMatchDate(this, minInfo.getMatch_date()));
        upComingFriendLinearLayout.setImageDimensions(mCircularPictureWidth, mCircularPictureWidth,
                getResources().getDimensionPixelSize(R.dimen.margin_tiny));

        upComingFriendLinearLayout.setPicture(UserUtils.getPictureUrl(true, environment().getCurrentAppConfig().pictureBaseUrl(), minInfo.getUser_id(), minInfo.getPicture()));
        upComingFriendLinearLayout.setMaxLines(1);

        mUpComingMatchesLinearLayout.addView(upComingFriendLinearLayout);
    }

    /**
     * Finds the user by id among data items only, removes it and returns its data index, or -1 if
     * absent.
     */
    private int removeUserFromInfo(UserMinInfo minInfo)
    {
        int pos = -1;
        for(int i = 0; i < mUsersRecyclerViewArrayAdapter.getItemCount() - mUsersRecyclerViewArrayAdapter.getHeaderAndFooterCount(); i++)
        {
            User u = mUsersRecyclerViewArrayAdapter.getItem(i);
            if(u.getId().equals(minInfo.getUser_id()))
            {
                pos = i;
                break;
            }
        }

        if(pos != -1)
            mUsersRecyclerViewArrayAdapter.remove(pos);

        return pos;
    }

    /**
     * Null or empty input shows the empty-state layout and hides the list, leaving adapter items
     * as they were; otherwise the users are appended.
     */
    private void updateUserList(List<User> users)
    {
        if(users == null || users.size() <= 0) {
            mPickTomorrowNoUserLinearLayout.setVisibility(View.VISIBLE);
            mPickTomorrowMatchRecyclerView.setVisibility(View.GONE);
            return;
        }

        mUsersRecyclerViewArrayAdapter.addAll(users);

        mPickTomorrowNoUserLinearLayout.setVisibility(View.GONE);
        mPickTomorrowMatchRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the more-pick footer only when none exists, so later replies never refresh its avatars.
     */
    private void addFooterCard(List<User> footerUsers)
    {
        if(mUsersRecyclerViewArrayAdapter.getFooterCount() == 0)
        {
            View v = getLayoutInflater().inflate(R.layout.widget_more_pick_tomorrow_footer, mPickTomorrowMatchRecyclerView, false);

            LinearLayout linearLayout = v.findViewById(R.id.mPickTomorrowFooterFriendsLinearLayout);

            // More than three users are cut to the first four: 7 users give 4 avatars, 3 users
            // stay 3.
            if(footerUsers != null && footerUsers.size() > 3)
                footerUsers = footerUsers.subList(0, 4);

            // adding users to layout!
            if(footerUsers != null && footerUsers.size() > 0 && linearLayout != null && linearLayout.getChildCount() == 0)
            {
                for(User u : footerUsers)
                {
                    OnceCommonFriendLinearLayout upComingFriendLinearLayout = new OnceCommonFriendLinearLayout(getApplicationContext());
                    upComingFriendLinearLayout.setImageDimensions(mCircularPictureWidth, mCircularPictureWidth,
                            getResources().getDimensionPixelSize(R.dimen.margin_tiny_mini));

                    upComingFriendLinearLayout.setPicture(UserUtils.getSmallUserPictureUrl(environment().getCurrentAppConfig().pictureBaseUrl(), u), environment().getCurrentAppConfig(), false);

                    upComingFriendLinearLayout.setMaxLines(0);

                    linearLayout.addView(upComingFriendLinearLayout);
                }
            }

            // The footer layout's root must be a FooterView or this cast fails.
            mUsersRecyclerViewArrayAdapter.addFooter((RecyclerViewWithHeaderArrayAdapter.FooterView)v);
        }
    }

    private void removeFooterCard()
    {
        if(mUsersRecyclerViewArrayAdapter.getFooterCount() > 0)
            mUsersRecyclerViewArrayAdapter.removeFooter();
    }

    /* ****************************** Events ***************************/

    public void onEventMainThread(OnceNetwork.GetPremiumPickListEvent event) {

        // Cleared before the success check so a failed request does not block further paging.
        mIsLoadingFromNetwork = false;
        if(event.isSuccessfull()) {
            mUpcomingUsersInfos = event.getResponse().getResult().getUpcoming();
            displayUpComingInfo();

            List<User> users = event.getResponse().getResult().getUsers();

            // A null item list means nothing was added yet; the whole reply is then shown as is.
            List<User> currentUsers = mUsersRecyclerViewArrayAdapter.getAllItems();
            if(users.size() > 0 && currentUsers != null)
            {
                User newPickUser = null;
                int countNewUsers = 0;
                List<User> unseenUsers = new ArrayList<>();
                // Each returned user is compared by id with every listed user, so users already
                // shown are skipped.
                for(User user: users)
                {
                    boolean found = false;
                    for(User currentUser: currentUsers)
                    {
                        if(user.getId().equals(currentUser.getId()))
                            found = true;
                    }

                    if (!found) {
                        countNewUsers++;
                        newPickUser = user;
                        unseenUsers.add(user);
                    }
                }

                // Takes the in-place insert path only when exactly one unseen id came back and the
                // request carried a position, as a "pick" purchase request does. Any other reply
                // has only its unseen users appended through updateUserList.
                if(countNewUsers == 1 && newPickUser != null && event.recyclerPositionToAddNewPick != null)
                {
                    int position = event.recyclerPositionToAddNewPick;
                    mUsersRecyclerViewArrayAdapter.addItemAtPosition(newPickUser, position);
                }
                else if(unseenUsers.size() > 0)
                    updateUserList(unseenUsers);
            }
            else if(currentUsers == null)
                updateUserList(users);

            // The footer is set only when the reply has users; an empty reply leaves any existing
            // footer in place.
            if(users.size() > 0 && event.getResponse().getResult().isNext_page()) {
                addFooterCard(event.getResponse().getResult().getNext_users());

                if(getIntent() != null && getIntent().getBooleanExtra("KEY_SCROLL_TO_BOTTOM_OF_LIST", false) && !mListScrolledToMorePickOnOpen) {
                    mLayoutManager.scrollToPositionWithOffset(mUsersRecyclerViewArrayAdapter.getItemCount() - 1, 0);
                    mListScrolledToMorePickOnOpen = true;
                }
            }
            else if(users.size() > 0)
                removeFooterCard();

            // 10 users give true and 7 give false; the pick re-request reply resets it too.
            mMorePagesAvailable = users.size() == NB_OF_PICK_TOMORROW_USERS_PER_PAGE;
        }
        else
        {
            ToastUtils.showToastShort(this, event.getMessage());
        }

        dismissLoadingDialog();
    }

    public void onEventMainThread(OnceUiEvents.PurchaseSucessFullyFinished event) {

        // Purchase results arriving while the screen is in the background are ignored.
        if(isOnForeground()) {

            if (event.oncePremiumId.equals("pick")){
                Calendar today = Calendar.getInstance();
                today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE), 0, 0, 0);

                // The user is added to the header first, then removed from the list, and its
                // former index steers the re-request.
                addUserMinInfoDisplay(event.userMinInfo);
                int pos = removeUserFromInfo(event.userMinInfo);
                if(pos < 0)
                    pos = 0;
                // Index 23 gives 23 / 10 * 10 = 20, so the page at offset 20 is fetched and, if it
                // brings exactly one unseen user, that user is inserted at 23; a missing user
                // gives index 0 and offset 0.
                int numberOfDummyUsersToPrepend = pos / NB_OF_PICK_TOMORROW_USERS_PER_PAGE * NB_OF_PICK_TOMORROW_USERS_PER_PAGE;
                OnceNetwork.getInstance().getPremiumPickList(numberOfDummyUsersToPrepend, pos);
                mIsLoadingFromNetwork = true;

            }
            else if(event.oncePremiumId.equals("more_pick")) {
                environment().getAnalytics().track(Events.PREMIUMS_TRACK_PICK_TOMORROW_LOAD_MORE);

                // An empty bought list switches to the empty-state layout.
                updateUserList(event.morePickTomorrowList.getUsers());
                // Restores only when both saved values are non-zero, so a saved first row or a
                // zero offset leaves the position as updateUserList left it.
                if(mCurrentScrollItemPosition != 0 && mCurrentScrollOffset != 0)
                    mLayoutManager.scrollToPositionWithOffset(mCurrentScrollItemPosition, (int)mCurrentScrollOffset);

                if (event.morePickTomorrowList.isNext_page())
                    addFooterCard(event.morePickTomorrowList.getNext_users());
                else
                    removeFooterCard();
            }
        }
    }
}
