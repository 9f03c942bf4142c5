/*
 * Shows one match's profile with a single action button whose role (review, chat, like, message or
 * hidden) is chosen from the match's state and the app's feature flags. onCreate reads the match
 * or its id from the intent extras, requests fresh details over the network and wires the touch,
 * report and dialog listeners. onResume and several event handlers reload the match from the local
 * database by mMatchId and redraw it through displayMatch. The five network results (details,
 * report, like, pass, reply) arrive as onEventMainThread callbacks, and each ends by dismissing
 * the loading dialog; mMatch and mMatchId are shared state that many of these handlers read and
 * replace.
 */
package com.valrelor.android.ui.activities.match;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.models.match.LikeMatch;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.MatchDetails;
import com.valrelor.android.models.user.InstagramPicture;
import com.valrelor.android.network.PassOrLikeHandlingHelper;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.customview.OnceMatchRelativeLayout;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.MatchDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment;
import com.valrelor.android.viewmodels.match.MatchDetailsViewModel;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * The toolbar's back arrow reaches this activity through the BackDelegate interface.
 */
public class MatchDetailsActivity extends MotherActivity<MatchDetailsViewModel> implements ToolbarView.BackDelegate {
    /**
     * The match on screen; it stays null until the extras or the database supply one, and it is
     * replaced by database reloads, details results and like or reply results.
     */
    protected Match mMatch;
    /**
     * The router and the like/pass helper are set by MatchDetailsActivity_MembersInjector during
     * component().inject in onCreate, and they are null before that call.
     */
    protected Router mRouter;
    protected PassOrLikeHandlingHelper mPassOrLikeHandlingHelper;
    /**
     * True when the KEY_FROM_CHAT extra is set; the chat button then finishes this screen, and the
     * like-flow button is not bound.
     */
    boolean mUserCameFromChat = false;
    /**
     * Key for database reloads and the filter for details results; it is taken from the parcelled
     * match when there is one, otherwise from the KEY_MATCH_ID extra.
     */
    private String mMatchId;
    private Animation mButtonBackgroundTransparentAlphaAnimation;
    private Animation mButtonBackgroundNotTransparentAlphaAnimation;

    /**
     * Bundle key used in onSaveInstanceState and onCreate to carry the match dialog across
     * recreation.
     */
    private static final String MATCH_DIALOG_FRAGMENT_STATE = "MATCH_DIALOG_FRAGMENT_STATE";
    private static final String DIALOG_MATCHES = "DIALOG_MATCHES";
    /**
     * Non-null from the moment a dialog is built or restored until its disappearance callback
     * clears it.
     */
    private MatchDialogFragment mMatchDialogFragment;
    /**
     * False whenever the action button is hidden, so the touch and release fades are not run on a
     * gone button.
     */
    private boolean mIsShowActionButtonDisplay = true;

    @BindView(R.id.mMatchActionButton)
    protected OnceTextCenteredButton mMatchActionButton;

    @BindView(R.id.mOnceMatchRelativeLayout)
    protected OnceMatchRelativeLayout mOnceMatchRelativeLayout;

    @BindView(R.id.mToolbar)
    protected ToolbarView mToolbarView;

    /**
     * Only non-VIP users are sent to the subscription flow; for a VIP this tap does nothing.
     */
    @OnClick(R.id.mOnceMatchRelativeLayout_mRightImageView)
    protected void onClickLikedOrPassedMeOnceProfileItem() {
        if (!environment().getCurrentUser().isVIP()) {
            mRouter.goToSubscriptionFlowWithTagHandler(this, "match");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        attachViewModel(MatchDetailsViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_with_toolbar, R.layout.activity_match_details);
        ButterKnife.bind(this);
        // Injection comes after view binding, and the listeners set below only use the router and
        // helper once they fire.
        component().inject(this);
        mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK);
        mToolbarView.setBackDelegate(this);
        // Missing extras count as not coming from chat.
        mUserCameFromChat = getIntent().getExtras() != null && getIntent().getExtras().getBoolean("KEY_FROM_CHAT", false);

        mMatchId = null;

        if (getIntent().getExtras() != null) {
            mMatch = Match.fromParcel(getIntent().getExtras().getParcelable("KEY_MATCH"));
            mMatchId = getIntent().getExtras().getString("KEY_MATCH_ID");
        }

        // Example: extras carrying KEY_MATCH take the id from that match and show no spinner;
        // extras carrying only KEY_MATCH_ID show the loading dialog until the details result
        // dismisses it.
        if (mMatch != null) {
            // if there is a match in the extras, we take its id
            mMatchId = mMatch.getId();
        } else {
            // without a match, wait for the details loaded by id
            if (mMatchId != null && mMatch == null) {
                showLoadingDialog();
            }
        }
        // The answer arrives in onEventMainThread(MatchDetailsEvent), which draws the match when
        // the ids agree.
        OnceNetwork.getInstance().matchDetails(mMatchId);

        mOnceMatchRelativeLayout.setOnceMatchRelativeLayoutListener(new OnceMatchRelativeLayout.OnceMatchRelativeLayoutListener() {
            @Override
            public void isGoingDown() {
            }

            @Override
            public void isGoingUp() {
            }

            // Releasing the profile fades the button back in, and touching fades it out;
            // initAnimations runs later in onCreate, before any touch can arrive.
            @Override
            public void isReleased() {
                //Show animation for action button
                if (mIsShowActionButtonDisplay) {
                    mMatchActionButton.startAnimation(mButtonBackgroundNotTransparentAlphaAnimation);
                }
            }

            @Override
            public void isTouched() {
                //Hide animation for action button
                if (mIsShowActionButtonDisplay) {
                    mMatchActionButton.startAnimation(mButtonBackgroundTransparentAlphaAnimation);
                }
            }

            @Override
            public void onProfileClicked() {
                //Not used here
            }

            // A picked reason closes the chooser, shows the spinner and sends the report;
            // ReportMatchEvent later dismisses the spinner.
            @Override
            public void onReportClicked() {
                //Let the user pick a report reason
                reportUser(new MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener() {
                    @Override
                    public void onChoiceClicked(String choiceKey, String choiceValue) {
                        dismissMultiChoiceDialog();
                        showLoadingDialog();
                        // Reads the id from mMatch, not mMatchId, so it relies on the match having
                        // been loaded.
                        OnceNetwork.getInstance().reportMatch(mMatch.getId(), choiceValue);
                    }

                    @Override
                    public void onCanceled() {
                        dismissMultiChoiceDialog();
                    }
                }, "matchdetails");
            }
        });
        initAnimations();

        //Reload the dialog fragment if it was displayed before
        if (savedInstanceState != null) {
            mMatchDialogFragment = (MatchDialogFragment) getSupportFragmentManager().a(savedInstanceState, MATCH_DIALOG_FRAGMENT_STATE);
            // A recovered dialog gets the like, pass and disappearance callbacks again, so they
            // act on this activity instance.
            if (mMatchDialogFragment != null) {
                setMatchDialogListener();
            }
        }
    }

    @Override
    public Pair<Integer, Integer> exitTransition() {
        return TransitionUtils.exit();
    }

    @Override
    public void onBackClicked() {
        back();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only a dialog that is currently added is saved; one still waiting on its 500 ms delayed
        // show, or one already removed, is not stored.
        if (mMatchDialogFragment != null && mMatchDialogFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, MATCH_DIALOG_FRAGMENT_STATE, mMatchDialogFragment);
        }
    }

    /**
     * init animations
     */
    public void initAnimations() {
        mButtonBackgroundTransparentAlphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_fade_match_profile_buttons);
        mButtonBackgroundNotTransparentAlphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_fade_match_profile_buttons_reverse);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A delay of 0 draws at once, provided the activity is in the foreground.
        refreshMatchFromDb(0);
    }

    /**
     * Reloads mMatch from the local database and redraws it; nothing happens when mMatchId is null
     * or the database has no such match. A positive delay, such as the 200 ms used after like,
     * pass, reply or purchase results, posts the redraw on the profile layout and checks the
     * foreground state only when it runs.
     */
    private void refreshMatchFromDb(int delay) {
        if (mMatchId != null) {
            mMatch = environment().getOnceDB().getMatchById(mMatchId);
            if (mMatch != null) {
                if (delay > 0) {
                    mOnceMatchRelativeLayout.postDelayed(() -> {
                        if (this.isOnForeground()) {
                            // Reads the field at run time, so any match stored during the delay is
                            // the one drawn.
                            displayMatch(this.mMatch);
                        }
                    }, delay);
                } else {
                    if (this.isOnForeground()) {
                        displayMatch(mMatch);
                    }
                }
            }
        }
    }

    /**
     * Display the view related to the view for the correct case
     *
     * @param match The match that was given
     */
    private void displayMatch(Match match) {
        // The button is chosen in priority order: review, when both review flags are on and the
        // match allows it, then chat when connected, then the like flow while the account is
        // reachable, otherwise hidden. Example: a connected match that allows review gets the
        // review button, not chat. The title and profile are bound in every case.
        mMatch = match;
        //Check which button to display
        if (environment().getCurrentAppConfig().features().getFeatureReviews().isEnable()
                && environment().getCurrentAppConfig().features().getFeatureReviews().isInMatchEnable()
                && mMatch.isAllowed_to_review()) {
            //Review user
            mIsShowActionButtonDisplay = true;
            mMatchActionButton.setVisibility(View.VISIBLE);
            mMatchActionButton.setImageResource(R.drawable.ic_review_white);
            mMatchActionButton.setBackgroundResource(R.drawable.selector_rounded_red_gradient);
            mMatchActionButton.setText(getString(R.string.com_valrelor_strings_match_reviews_review_user, mMatch.getUser().getFirstName()));
            // The review screen receives both the match and the current user.
            mMatchActionButton.setOnClickListener(view -> mRouter.goToReview(this, mMatch, environment().getCurrentUser().getUser()));
        } else if (mMatch.isConnected()) {
            //Chat
            mIsShowActionButtonDisplay = true;
            mMatchActionButton.setVisibility(View.VISIBLE);
            mMatchActionButton.setText(R.string.com_valrelor_strings_label_matchhistory_chat);
            mMatchActionButton.setImageResource(R.drawable.ic_chat);
            mMatchActionButton.setBackgroundResource(R.drawable.selector_rounded_orange_gradient);
            mMatchActionButton.setOnClickListener(view -> {
                // Coming from chat, the button returns to that chat instead of opening another
                // one.
                if (mUserCameFromChat) {
                    finish();
                } else {
                    mRouter.goToChatMatch(this, "match details", mMatch.getId(), null, false, false, false, false);
                }
            });
        } else if (!mMatch.isAccount_disabled() && !mMatch.isBlocked_me() && !mMatch.isBlocked()
                && !mMatch.isAccount_deleted()) {
            //Like flow while the match is still reachable
            if (!mUserCameFromChat) {
                // Coming from chat, the button keeps whatever state and listener it already had.
                bindButtonWithLikeFlowRules();
            }
        } else {
            mIsShowActionButtonDisplay = false;
            mMatchActionButton.setVisibility(View.GONE);
        }

        //Update the title
        mToolbarView.setTitle(mMatch.getUser().getFirstName());

        //display mMatch
        mOnceMatchRelativeLayout.bind(mMatch, environment());
    }

    /**
     * An unliked match gets a like ("changed my mind") button; a liked match with no messages yet
     * in either direction gets a message button; a liked match with messages hides the button.
     */
    private void bindButtonWithLikeFlowRules() {
        //Check like option
        if (!mMatch.isLiked()) {
            mIsShowActionButtonDisplay = true;
            mMatchActionButton.setVisibility(View.VISIBLE);
            mMatchActionButton.setText(R.string.com_valrelor_strings_label_connections_changed_my_mind);
            mMatchActionButton.setImageResource(R.drawable.ic_like);
            mMatchActionButton.setBackgroundResource(R.drawable.selector_rounded_orange_gradient);
            // A like sends the spinner up; a match that already liked the user gets a reply
            // (ReplyEvent), otherwise the match is flagged liked locally before the helper sends
            // the like (LikeMatchEvent), and both events dismiss the spinner.
            mMatchActionButton.setOnClickListener(view -> {
                showLoadingDialog();
                if (mMatch.isLiked_me()) {
                    //Simple reply
                    launchReply(mMatch, true);
                } else {
                    mMatch.setLiked(true);
                    mPassOrLikeHandlingHelper.passOrLikeAction(mMatch, true);
                }

            });
            //Charm read to tell that you saw the message
            if (OnceAppUtils.userHasBeenMessagedByHisMatch(mMatch)) {
                OnceNetwork.getInstance().readLikeMessageSimple(mMatch);
            }
        } else {
            //Check for pass option
            if (!mMatch.isLiked() && !mMatch.isPassed() && mMatch.isAnother()) {
                //We hide the display and replace it by the dialog in order to ensure the user to have modal experience
                mIsShowActionButtonDisplay = false;
                mMatchActionButton.setVisibility(View.GONE);
                if (mMatchDialogFragment == null) {
                    mMatchDialogFragment = new MatchDialogFragment();
                    ArrayList<Match> matches = new ArrayList<>();
                    matches.add(mMatch);
                    mMatchDialogFragment = MatchDialogFragment.newInstance(matches, true, true, false, true);
                    setMatchDialogListener();
                    mOnceMatchRelativeLayout.postDelayed(() -> mMatchDialogFragment.show(getSupportFragmentManager(), DIALOG_MATCHES), 500);
                }
            } else {
                //Check for message option
                if (!OnceAppUtils.userHasMessagedHisMatch(mMatch) && !OnceAppUtils.userHasBeenMessagedByHisMatch(mMatch)
                        && mMatch.isLiked()) {
                    // The label follows the feature flags in order, charm, then message extra,
                    // then plain message; a gender of "m" in any case selects the "his/him" text
                    // and any other value the "her" text.
                    mIsShowActionButtonDisplay = true;
                    mMatchActionButton.setVisibility(View.VISIBLE);
                    if (environment().getCurrentAppConfig().features().getFeatureMessageExtra().isCharmEnable()) {
                        if (mMatch.getUser().getGender().equalsIgnoreCase("m")) {
                            mMatchActionButton.setText(R.string.com_valrelor_strings_label_premium_message_grab_his_attention);
                        } else {
                            mMatchActionButton.setText(R.string.com_valrelor_strings_label_premium_message_grab_her_attention);
                        }
                        mMatchActionButton.setImageResource(R.drawable.ic_charm);
                    } else if (environment().getCurrentAppConfig().features().getFeatureMessageExtra().isEnable()) {
                        if (mMatch.getUser().getGender().equalsIgnoreCase("m")) {
                            mMatchActionButton.setText(R.string.com_valrelor_strings_label_premium_message_grab_his_attention);
                        } else {
                            mMatchActionButton.setText(R.string.com_valrelor_strings_label_premium_message_grab_her_attention);
                        }
                        mMatchActionButton.setImageResource(R.drawable.ic_gift);
                    } else {
                        if (mMatch.getUser().getGender().equalsIgnoreCase("m")) {
                            mMatchActionButton.setText(R.string.com_valrelor_strings_button_match_message_him);
                        } else {
                            mMatchActionButton.setText(R.string.com_valrelor_strings_button_match_message_her);
                        }
                        mMatchActionButton.setImageResource(R.drawable.ic_send);
                    }
                    mMatchActionButton.setBackgroundResource(R.drawable.selector_rounded_green_gradient);
                    // Starts the like-message flow with the false flag and source "matchdetails";
                    // the dialog's like-with-message path passes true.
                    mMatchActionButton.setOnClickListener(view -> mEventBus.post(new OnceUiEvents.StartLikeMessageFlow(mMatch, false, "matchdetails")));
                } else {
                    mIsShowActionButtonDisplay = false;
                    mMatchActionButton.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setMatchDialogListener() {
        // Requires mMatchDialogFragment to be non-null. Likes and passes set the local flag first,
        // then the helper sends them with true for like and false for pass; their result events
        // refresh the screen.
        mMatchDialogFragment.setMatchDialogFragmentListener(new MatchDialogFragment.MatchDialogFragmentListener() {
            @Override
            public void onMatchLiked(Match match) {
                match.setLiked(true);
                mPassOrLikeHandlingHelper.passOrLikeAction(match, true);
            }

            @Override
            public void onMatchPassed(Match match) {
                match.setPassed(true);
                mPassOrLikeHandlingHelper.passOrLikeAction(match, false);
            }

            @Override
            public void onMatchDialogFragmentDisappeared(Match match) {
                // With the reference dropped, onSaveInstanceState no longer stores this dialog.
                mMatchDialogFragment = null;
            }

            @Override
            public void onMatchLikedFirstClick(Match match) {
                //Not used here
            }

            @Override
            public void onMatchPassedFirstClick(Match match) {
                //Not used here
            }

            @Override
            public void onMatchLikedWithMessage(final Match match) {
                mEventBus.post(new OnceUiEvents.StartLikeMessageFlow(match, true, "match details"));
            }
        });
    }


    /**
     * Builds the standard-resolution URLs in the order of the match's Instagram pictures and opens
     * the zoom screen at the tapped picture's position plus one.
     */
    public void onEventMainThread(OnceUiEvents.InstagramPictureClicked event) {
        ArrayList<String> instagramPictures = new ArrayList<>();
        for (InstagramPicture picture : mMatch.getUser().getInstagramResult().getPictures()) {
            instagramPictures.add(picture.getImages().getStandard_resolution().getUrl());
        }

        mRouter.goToZoomPictures(this, "matchdetails_instagram", null,
                instagramPictures,
                mOnceMatchRelativeLayout.getInstagramPicturePosition(event.instagramPicture) + 1);
    }


    /**
     * Opens the zoom screen on the match's user at the picture currently shown in the profile,
     * passing no URL list.
     */
    public void onEventMainThread(OnceUiEvents.PictureClicked event) {
        mRouter.goToZoomPictures(
                this,
                "matchdetails",
                mMatch.getUser(), null,
                mOnceMatchRelativeLayout.getCurrentImageItem());
    }

    /**
     * After a purchase the match is reloaded from the database after 200 ms, only while in the
     * foreground.
     */
    public void onEventMainThread(OnceUiEvents.PurchaseSucessFullyFinished event) {
        if (isOnForeground()) {
            refreshMatchFromDb(200);
        }
    }

    /**
     * On success the report is tracked with its reason key and a long toast confirms it; on
     * failure the server message is shown. The spinner from the report choice is dismissed either
     * way.
     */
    public void onEventMainThread(OnceNetwork.ReportMatchEvent event) {
        if (event.isSuccessfull()) {
            environment().getAnalytics().track(
                    Events.MATCH_TRACK_REPORT_USER,
                    "from", "match details",
                    "reason", event.reasonKey);

            ToastUtils.showToastLong(this, getString(R.string.com_valrelor_strings_label_chat_userhasbeenreported));
        } else {
            ToastUtils.showToastShort(this, event.getMessage());
        }
        dismissLoadingDialog();
    }

    /**
     * Draws the result only when its id equals mMatchId and the account is not deleted. If
     * mMatchId is set and the account is deleted, a gendered apology toast is shown and the screen
     * closes; any other case, for example another match's live account, draws nothing. The spinner
     * is dismissed in every case.
     */
    public void onEventMainThread(OnceNetwork.MatchDetailsEvent event) {
        if (event.isSuccessfull()) {
            if (mMatchId != null && mMatchId.equals(((MatchDetails) event.getResponse().getResult()).getMatch().getId())
                    && !((MatchDetails) event.getResponse().getResult()).getMatch().isAccount_deleted()) {
                // display the mMatch
                displayMatch(((MatchDetails) event.getResponse().getResult()).getMatch());
            } else {
                if (mMatchId != null && ((MatchDetails) event.getResponse().getResult()).getMatch().isAccount_deleted()) {
                    if (((MatchDetails) event.getResponse().getResult()).getMatch().getUser().getGender().equals("m")) {
                        ToastUtils.showToastLong(this, getString(R.string.com_valrelor_strings_label_match_sorry_match_him));
                    } else {
                        ToastUtils.showToastLong(this, getString(R.string.com_valrelor_strings_label_match_sorry_match));
                    }
                    finish();
                }
            }
        } else {
            ToastUtils.showToastShort(this, event.getMessage());
        }
        dismissLoadingDialog();
    }

    public void onEventMainThread(OnceNetwork.LikeMatchEvent event) {
        // The base class handles the event first; this override then acts only on a successful,
        // user-triggered like of the match on screen.
        super.onEventMainThread(event);
        if (event.isSuccessfull() && !event.isAutoSynchro && mMatch != null
                && mMatch.getId().equals(event.matchId)) {
            //Update the match object
            mMatch = event.match;
            //Display a dialog if the user is now connected
            if (((LikeMatch) event.getResponse().getResult()).isConnected()) {
                // A new connection triggers the connection dialog with the message received from
                // the like result.
                mEventBus.post(new OnceUiEvents.ShowNewConnectionEvent(mMatch, true, ((LikeMatch) event.getResponse().getResult()).getMessageReceived()));
            }
            // The redraw reads the database after 200 ms, not the event's match object.
            refreshMatchFromDb(200);
        }
        dismissLoadingDialog();
    }

    public void onEventMainThread(OnceNetwork.PassMatchEvent event) {
        // Same filter as for likes, but no dialog is shown after a pass.
        if (event.isSuccessfull() && !event.isAutoSynchro && mMatch != null
                && mMatch.getId().equals(event.matchId)) {
            refreshMatchFromDb(200);
        }
        dismissLoadingDialog();
    }

    @Override
    public void onEventMainThread(OnceNetwork.ReplyEvent event) {
        // A successful reply always counts as a new connection, so the dialog is posted with no
        // message before the delayed redraw.
        if (event.isSuccessfull()) {
            mMatch = event.match;
            mEventBus.post(new OnceUiEvents.ShowNewConnectionEvent(mMatch, true, null));
            refreshMatchFromDb(200);
        } else {
            ToastUtils.showToastShort(this, event.getMessage());
        }
        dismissLoadingDialog();

    }
}
