/*
 * Shows a vertical list of profiles for the user to rate, fetched in batches of ten, and reacts to
 * the network results posted for fetching, rating and reporting. Clicking an item with a positive
 * rating sends that rating; any other value opens a report dialog. In infinite mode the list is
 * refilled when it runs low and an empty result shows a congratulation card. In fixed mode a
 * progress card counts ratings against the batch and, when started from main, a congratulation
 * dialog follows the last one. The loadingUsers flag and the list size decide when another fetch
 * starts.
 */
package com.valrelor.android.ui.fragments.match;

import android.os.Bundle;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.facebook.FacebookSdk;
import com.valrelor.android.R;
import com.valrelor.android.datamodel.data.FeaturePickInRatings;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.datamodel.signup.OnSignupInfoSet;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.adapters.recyclerview.RecyclerViewWithHeaderArrayAdapter;
import com.valrelor.android.ui.customview.OnceCongratzRatingLinearLayout;
import com.valrelor.android.ui.customview.OnceMatchingQualityCardView;
import com.valrelor.android.ui.customview.ScrollDisablableLinearLayoutManager;
import com.valrelor.android.ui.customview.TutoRateProfileCardView;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.ui.fragments.dialogs.CongratzRatingDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment;
import com.valrelor.android.utils.Segment;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.ToastUtils;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

public class RateProfilesFragment extends MotherFragment {

    @BindView(R.id.mMarginTopSpace)
    Space mMarginTopSpace;

    @BindView(R.id.mMatchingQualityCardView)
    OnceMatchingQualityCardView mOnceMatchinQualityCardView;

    @BindView(R.id.mRateProfilesRecyclerView)
    RecyclerView mRateProfilesRecyclerView;
    @BindView(R.id.mRateProfilesNoUserRelativeLayout)
    RelativeLayout mRateProfilesNoUserRelativeLayout;
    @BindView(R.id.mRateContentLinearLayout)
    LinearLayout mRateContentLinearLayout;

    @BindView(R.id.mCongratzRatingCardView)
    View mCongratzRatingCardView;

    @BindView(R.id.mOnceCongratzRatingLinearLayout)
    OnceCongratzRatingLinearLayout mOnceCongratzRatingLinearLayout;

    @BindView(R.id.mLocalLoadingDialog)
    CircularProgressBar mLocalLoadingDialog;

    /**
     * Created in onCreateView with scrolling disabled, so the list cannot be dragged by the user.
     */
    private ScrollDisablableLinearLayoutManager layoutManager;
    private RecyclerViewWithHeaderArrayAdapter<User> adapter;

    /**
     * True from the moment a fetch is requested until its list event is handled; it keeps a refill
     * from being requested twice.
     */
    private boolean loadingUsers = false;
    /**
     * Defaults to true when the argument is absent; false switches to fixed-batch mode with the
     * progress card.
     */
    private boolean infiniteRating = true;
    private CongratzRatingDialogFragment congratzDialog;

    private OnSignupInfoSet signupInfo;

    /**
     * Ratings done within the current fixed-mode batch, reset to zero when a new batch arrives.
     */
    private int progressDone;
    private int progressTotal;

    /**
     * Running totals for the whole screen session, reported when the fragment is destroyed.
     */
    private int totalFetched;
    private int ratedCount;
    private boolean launchedFromMain = false;
    private String flowType;

    public static RateProfilesFragment newInstance(Bundle argsBundle) {
        RateProfilesFragment f = new RateProfilesFragment();
        f.setArguments(argsBundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflateAndInject(R.layout.fragment_rate_profiles, inflater, container);
        // Signup info is optional; when present, its registration method is tracked, falling back
        // to "Email" when the method is null.
        if (getArguments().containsKey("KEY_SIGNUP_INFO")) {
            signupInfo = OnSignupInfoSet.fromParcel(getArguments().getParcelable("KEY_SIGNUP_INFO"));
            if (signupInfo.registrationMethod != null) {
                Segment.getInstance().screen("Rate Profiles", "Signup method", signupInfo.registrationMethod);
            } else {
                Segment.getInstance().screen("Rate Profiles", "Signup method", "Email");
            }
        }
        infiniteRating = getArguments().getBoolean("KEY_INFINITE_RATING", true);
        launchedFromMain = getArguments().getBoolean("KEY_LAUNCH_MAIN", false);
        // flowType is sent both to analytics and to each profile fetch, so it must be set before
        // any request.
        if (launchedFromMain) {
            flowType = "tutorial";
        } else {
            flowType = "normal";
        }
        Segment.getInstance().screen("Rating opened rating screen", "flow", flowType);
        // The dialog listener is a lambda and is not kept with the restored fragment, so it is
        // bound again after the dialog is recovered.
        if (savedInstanceState != null && savedInstanceState.containsKey("CONGRATZ_RATING_DIALOG_STATE")) {
            congratzDialog = (CongratzRatingDialogFragment) getActivity().getSupportFragmentManager().getFragment(savedInstanceState, "CONGRATZ_RATING_DIALOG_STATE");
            bindCongratzListener();
        }
        // 1 = vertical orientation
        layoutManager = new ScrollDisablableLinearLayoutManager(FacebookSdk.getApplicationContext(), 1, false);
        layoutManager.setScrollEnabled(false);
        mRateProfilesRecyclerView.setLayoutManager(layoutManager);
        mRateProfilesRecyclerView.setItemAnimator(new SlideInLeftAnimator());
        // The adapter takes the infiniteRating flag and the fragment manager so its items can
        // behave per mode.
        adapter = new RecyclerViewWithHeaderArrayAdapter<User>(R.layout.widget_rate_match_item,getActivity().getSupportFragmentManager(), infiniteRating);
        mRateProfilesRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerViewWithHeaderArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerViewWithHeaderArrayAdapter.BindableItemView view, Object item, Object... extras) {
                rateUser(view, (User) item, extras);
            }

            @Override
            public void onFooterClicked() {

            }

            @Override
            public void onHeaderClicked() {
                adapter.removeHeader();
            }

            // extras[0] carries the chosen rating as an Integer; a value of zero or below, such as
            // 0, opens the report flow instead of sending a rating.
            public void rateUser(RecyclerViewWithHeaderArrayAdapter.BindableItemView<User> view, User user, Object... extras) {
                if ((Integer) extras[0] > 0) {
                    OnceNetwork.getInstance().rateProfile(user.getId(), (int) extras[0]);
                } else {
                    showReportDialog(user);
                }
            }
        });
        mRateProfilesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only checked once scrolling has stopped. With a width of 1080 px the threshold
                // is 648 px: an offset of 700 px snaps back to the first item, one of 500 px
                // stays.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if ((mRateProfilesRecyclerView.computeVerticalScrollOffset() > ((float) mRateProfilesRecyclerView.getWidth()) * 0.6f)) {
                        // scrolled down past the threshold: snap back to the first item
                        mRateProfilesRecyclerView.smoothScrollToPosition(0);
                    }
                }
            }
        });
        // In infinite mode the quality card is hidden and no fetch starts here; otherwise the
        // first batch is loaded right away.
        if (infiniteRating) {
            mMarginTopSpace.setVisibility(View.VISIBLE);

            mOnceMatchinQualityCardView.setVisibility(View.GONE);
        } else {
            firstLoadOfUsers();
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The dialog is saved only while it is attached, so onCreateView finds the key only when
        // there is a dialog to restore.
        if (congratzDialog != null && congratzDialog.isAdded()) {
            getActivity().getSupportFragmentManager().putFragment(outState, "CONGRATZ_RATING_DIALOG_STATE", congratzDialog);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Left is fetched minus rated; for example 20 fetched and 12 rated gives left 8 and
        // results "12/20".
        if (launchedFromMain) {
            Segment.getInstance().track("Rating user did quit rating tutorial", "rated", ratedCount, "left",
                    (totalFetched - ratedCount), "results", ratedCount + "/" + totalFetched);
        } else {
            Segment.getInstance().track("Rating user did quit rating", "rated", ratedCount, "left",
                    (totalFetched - ratedCount), "results", ratedCount + "/" + totalFetched);
        }

    }

    /**
     * Does nothing when the adapter already holds items, so repeated calls do not fetch a second
     * batch.
     */
    public void firstLoadOfUsers() {
        if (adapter.getItemCount() == 0) {
            requestUsers(true);
        }
    }

    /**
     * Asks for 10 profiles; the result arrives later as a GetNotYetRatedProfilesListEvent, which
     * hides the spinner and clears loadingUsers.
     */
    private void requestUsers(boolean displayLoading) {
        if (displayLoading) {
            showLocalLoading();
        }
        OnceNetwork.getInstance().getNotYetRatedProfiles(10, flowType);
        loadingUsers = true;
    }

    private void showLocalLoading() {
        mLocalLoadingDialog.setVisibility(View.VISIBLE);
    }

    private void hideLocalLoading() {
        mLocalLoadingDialog.setVisibility(View.GONE);
    }

    /**
     * Only runs inside a MotherActivity; otherwise the click does nothing.
     */
    private void showReportDialog(final User user) {

        if (getActivity() != null && (getActivity() instanceof MotherActivity)) {
            Segment.getInstance().track("Report from rating clicked");
            ((MotherActivity) getActivity()).reportUser(new MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener() {
                @Override
                public void onChoiceClicked(String choiceKey, String value) {
                    Segment.getInstance().track("User reported from rating", "reason", value);
                    showLoadingDialog();
                    OnceNetwork.getInstance().reportUser(user, value);
                    // The user leaves the list one second after the report is sent, not when the
                    // report result arrives.
                    mRateProfilesRecyclerView.postDelayed(() -> removeUser(user), 1000);
                    ((MotherActivity) getActivity()).dismissMultiChoiceDialog();
                }

                public void removeUser(User user) {
                    removeRatedUser(user.getId());
                }

                @Override
                public void onCanceled() {
                    Segment.getInstance().track("Cancel report from rating");
                    ((MotherActivity) getActivity()).dismissMultiChoiceDialog();
                }
            });
        }
    }

    /**
     * The loop bound subtracts header and footer from the item count; the first item whose id
     * matches is removed, and an unknown id leaves the list unchanged.
     */
    private void removeRatedUser(String userId) {
        User ratedUser = null;
        for (int i = 0; i < adapter.getItemCount() - adapter.getHeaderAndFooterCount(); i++) {
            User candidate = adapter.getItem(i);
            if (candidate.getId().equals(userId)) {
                ratedUser = candidate;
                break;
            }
        }
        if (ratedUser != null) {
            adapter.remove(ratedUser);
        }
    }

    /**
     * A null or empty list shows the no-user layout and hides the rating content; a non-empty one
     * appends and reverses that.
     */
    private void addUsers(List<User> users) {
        if (users != null && users.size() > 0) {
            adapter.addAll(users);
            mRateProfilesNoUserRelativeLayout.setVisibility(View.GONE);
            mCongratzRatingCardView.setVisibility(View.GONE);
            mRateContentLinearLayout.setVisibility(View.VISIBLE);
            mRateProfilesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRateProfilesNoUserRelativeLayout.setVisibility(View.VISIBLE);
            mRateContentLinearLayout.setVisibility(View.GONE);
        }
    }

    private void bindCongratzListener() {
        congratzDialog.setCongratzRatingDialogFragmentListener(() -> notifyTutorialFinished());
    }

    /**
     * Only posts in the tutorial flow; in any other flow dismissing the congratulation dialog has
     * no further effect.
     */
    public void notifyTutorialFinished() {
        if (launchedFromMain) {
            mEventBus.post(new OnceUiEvents.RatingTutorialFinishedEvent());
        }
    }

    /**
     * Only the "more_rating" purchase reloads profiles, hiding the congratulation card and showing
     * the spinner.
     */
    public void onEventMainThread(OnceUiEvents.PurchaseSucessFullyFinished event) {
        if (event.oncePremiumId.equals("more_rating")) {
            mCongratzRatingCardView.setVisibility(View.GONE);
            requestUsers(true);
        }
    }

    /**
     * Handles the fetch result; on every path, success or failure, the spinner is hidden and
     * loadingUsers is cleared so later refills can run.
     */
    public void onEventMainThread(OnceNetwork.GetNotYetRatedProfilesListEvent event) {
        if (event.isSuccessfull()) {
            if (event.getResponse().getResult().getUsers().size() == 0) {
                // The congratulation card appears only when nothing is left to rate in infinite
                // mode; an empty batch while items remain changes nothing.
                if (adapter.getItemCount() == 0 && infiniteRating) {
                    mCongratzRatingCardView.setVisibility(View.VISIBLE);
                    mRateProfilesRecyclerView.setVisibility(View.GONE);
                    // The stored ratio is shown as a percentage with two decimals: 0.8734 becomes
                    // "87.34%".
                    mOnceCongratzRatingLinearLayout.setTitleText(getString(R.string.com_valrelor_strings_label_rate_profile_you_reached, String.format("%.02f", SharedPrefsUtils.getInstance().getQualityRatio() * 100) + "%"));
                    mOnceCongratzRatingLinearLayout.showOrText();
                    mOnceCongratzRatingLinearLayout.setSubtitleText(getString(R.string.com_valrelor_strings_label_rate_profile_try_again_tomorrow));
                    // The more-rating button is offered only when that feature exists and is
                    // enabled; otherwise the button is hidden.
                    if (SharedPrefsUtils.getInstance().getFeatures() != null && SharedPrefsUtils.getInstance().getFeatures().getMore_rating() != null &&
                            SharedPrefsUtils.getInstance().getFeatures().getMore_rating().isEnabled()) {
                        mOnceCongratzRatingLinearLayout.setShowBottomButton(R.drawable.ic_more_pick_with_stars, R.drawable.rounded_blue_background, getString(R.string.com_valrelor_strings_button_rating_more_rating));
                        mOnceCongratzRatingLinearLayout.setButtonOnClickListener(this::startMoreRating);
                    } else {
                        mOnceCongratzRatingLinearLayout.hideButton();
                    }
                }
            } else {
                totalFetched += event.getResponse().getResult().getUsers().size();
                // The tutorial header is added only on an empty list, while the fragment is
                // active, and at most twice across sessions since the stored count rises each
                // time.
                if (mIsActive && adapter.getItemCount() == 0 && SharedPrefsUtils.getInstance().getTutoRateProfileDisplayCount() < 2) {
                    SharedPrefsUtils.getInstance().increaseRateProfileDisplayCount();
                    TutoRateProfileCardView view = (TutoRateProfileCardView) getActivity().getLayoutInflater().inflate(R.layout.card_tuto_rate_profile, mRateProfilesRecyclerView, false);
                    // Shows at most four users: a batch of 10 gives the first 4, a batch of 3
                    // gives all 3.
                    if (event.getResponse().getResult().getUsers().size() > 3) {
                        view.setUserList(event.getResponse().getResult().getUsers().subList(0, 4));
                    } else {
                        view.setUserList(event.getResponse().getResult().getUsers());
                    }

                    adapter.addHeader(view);
                }
                // The count includes any header just added, so the first batch with a tutorial
                // header is also tracked here.
                if (adapter.getItemCount() > 1) {
                    Segment.getInstance().track("Rating user did load more users");
                }
                addUsers(event.getResponse().getResult().getUsers());
                // Each new batch restarts fixed-mode progress, for example 0 of 10.
                if (!infiniteRating) {
                    progressDone = 0;
                    progressTotal = event.getResponse().getResult().getUsers().size();
                    mOnceMatchinQualityCardView.setProgress(progressDone, progressTotal);
                }
            }
        } else {
            ToastUtils.showToastShort(getActivity(), event.getMessage());
        }
        hideLocalLoading();
        loadingUsers = false;
    }

    public void startMoreRating(View v) {
        mEventBus.post(new OnceUiEvents.StartMoreRatingFlow());
    }

    /**
     * Handles a rating result: counts it, updates quality or progress, removes the rated user,
     * then decides on refill, congratulation, chat request or app-rating prompt.
     */
    public void onEventMainThread(OnceNetwork.RateProfileEvent event) {
        Segment.getInstance().track("Rating user did rate", "note", event.rating, "success", event.isSuccessfull());
        if (event.isSuccessfull()) {
            ratedCount++;
            if (infiniteRating) {
                mEventBus.post(new OnceUiEvents.SetMatchingQualityEvent(event.getResponse().getResult().getQuality_ratio()));
            } else {
                mOnceMatchinQualityCardView.setProgress(++progressDone, progressTotal);
            }
            removeRatedUser(event.userId);
            // With fewer than 4 items left the next batch is fetched without a spinner; the count
            // includes any header, so a header plus 3 users does not trigger it.
            if (infiniteRating && adapter.getItemCount() < 4 && !loadingUsers) {
                requestUsers(false);
            } else if (!infiniteRating && adapter.getItemCount() - adapter.getHeaderAndFooterCount() == 0) {
                if (launchedFromMain) {
                    mRateProfilesRecyclerView.postDelayed(() -> showCongratzDialog(event), 1000);
                }
            }
            // A chat request is routed to the pick flow when pick-in-ratings is enabled and set to
            // replace chat requests; otherwise the chat request flow starts, told whether
            // pick-in-ratings is enabled.
            if (event.getResponse().getResult().getChat_request() != null && event.getResponse().getResult().getChat_request().isShow_modale()) {
                // the rating opened a chat request to show
                if (SharedPrefsUtils.getInstance().getFeatures() != null && SharedPrefsUtils.getInstance().getFeatures().getPick_in_ratings() != null && SharedPrefsUtils.getInstance().getFeatures().getPick_in_ratings().isEnabled() &&
                        SharedPrefsUtils.getInstance().getFeatures().getPick_in_ratings() instanceof FeaturePickInRatings && SharedPrefsUtils.getInstance().getFeatures().getPick_in_ratings().isReplace_chat_request()) {
                    mEventBus.post(new OnceUiEvents.StartPickTomorrowFlow(event.getResponse().getResult().getChat_request().getInfo().getUser(), true));
                } else {
                    mEventBus.post(new OnceUiEvents.StartChatRequestFlow(event.getResponse().getResult().getChat_request(), SharedPrefsUtils.getInstance().getFeatures() != null && SharedPrefsUtils.getInstance().getFeatures().getPick_in_ratings() != null && SharedPrefsUtils.getInstance().getFeatures().getPick_in_ratings().isEnabled()));
                }
            } else if (infiniteRating && SharedPrefsUtils.getInstance().getFeatures() != null && SharedPrefsUtils.getInstance().getFeatures().getAndroid_rating_enabled() != null
                    && SharedPrefsUtils.getInstance().getFeatures().getAndroid_rating_enabled().isEnabled() && ratedCount > SharedPrefsUtils.getInstance().getFeatures().getAndroid_rating_enabled().getNb_rate_to_display()) {
                mEventBus.post(new OnceUiEvents.ShowRateTheApp());
            }
        } else {
            ToastUtils.showToastShort(getActivity(), event.getMessage());
        }
        hideLocalLoading();
    }

    /**
     * Runs one second after the last rating, so it returns when the fragment is no longer active
     * instead of showing a dialog.
     */
    public void showCongratzDialog(OnceNetwork.RateProfileEvent event) {
        if (!mIsActive) {
            return;
        }
        congratzDialog = CongratzRatingDialogFragment.newInstance(event.getResponse().getResult().getQuality_ratio(), R.string.com_valrelor_strings_label_rate_profile_congratz_rating, R.string.com_valrelor_strings_label_rate_profile_improve_it_later);
        bindCongratzListener();
        congratzDialog.show(getActivity().getSupportFragmentManager(), "CONGRATZ_RATING_DIALOG");
    }

    /**
     * The loading dialog opened for the report is dismissed whatever the outcome; only failures
     * show a long error toast.
     */
    public void onEventMainThread(OnceNetwork.ReportUserEvent event) {
        if (!event.isSuccessfull()) {
            if (getActivity() != null) {
                ToastUtils.showToastLongError(getActivity(), event.getMessage());
            }
        }
        dismissLoadingDialog();
    }
}
