/*
 * Runs the chat screen for one match and, before chatting is allowed, two gated modes: a paid chat
 * request (discover) and an incoming like message. onCreate reads the intent extras to pick the
 * mode, finds the other user in the local database or asks the network, and shows the buy or
 * accept dialog over a hidden, disabled chat. Network results come back through the EventBus
 * onEventMainThread handlers, which fill the state inherited from MotherChatActivity (mMatchId,
 * mMatch, mOtherUser, mLoadMessages), unlock the input, or close the screen. Toolbar and dialog
 * delegate callbacks drive blocking, reporting, profile navigation and the subscription flow.
 */
package com.valrelor.android.ui.activities.match;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.app.RemoteInput;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.FragmentManager;

import com.valrelor.android.R;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.predicates.SubscriptionPredicate;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.MatchDetails;
import com.valrelor.android.models.match.SingleChatRequestResult;
import com.valrelor.android.models.premium.ChatRequest;
import com.valrelor.android.models.premium.ChatRequestInfo;
import com.valrelor.android.network.PassOrLikeHandlingHelper;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.fragments.dialogs.AcceptLikeMessageInChatDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.BuyChatRequestInChatDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.ChatRequestNotificationDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.DiscoverSubscriptionDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment;
import com.valrelor.android.viewmodels.match.ChatMatchViewModel;

import de.greenrobot.event.EventBus;

import java.util.List;

import kotlin.Pair;

public class ChatMatchActivity extends MotherChatActivity<ChatMatchViewModel>
        implements ToolbarView.BackDelegate, ToolbarView.OptionMenuItemDelegate, ToolbarView.PictureDelegate,
        DiscoverSubscriptionDialogFragment.Delegate {

    protected Router mRouter;

    /**
     * Makes checkIfMatchIsNewConnection run its body once per activity instance, even though match
     * details are fetched again on every onResume and each successful response calls it.
     */
    private boolean mCheckConnectionDone = false;
    /**
     * Read from the KEY_NEW_CONNECTION extra; Bundle.getBoolean gives false when the key is
     * absent, so no new-connection dialog is posted unless the launcher asked for it.
     */
    private boolean mIsNewConnection = false;
    protected PassOrLikeHandlingHelper mPassOrLikeHandlingHelper;

    /**
     * While either mode flag is set, the menu stays hidden and the back icon is not shown until
     * the gate is passed (purchase, accept or reply).
     */
    private boolean mIsChatRequest = false;
    private boolean mIsLikeMessage = false;
    /**
     * Credits shown in the buy dialog. Starts at 2, is replaced by the configured "discover" price
     * when one exists, and becomes 0 when the request is free. For example, a configured price of
     * 5 plus KEY_CHAT_REQUEST_USER_IS_FREE gives 0, because the free check runs after the price
     * lookup.
     */
    private int mPrice = 2;
    /**
     * Expiry of the chat request, taken from the cached connection or from the network result; it
     * goes into both the buy dialog and the VIP dialog's ChatRequest timestamp.
     */
    private Long mChatRequestExpiryTime;
    private int mChatRequestDistance;
    private String mChatRequestEstimatedDistance;

    /**
     * Held so displayLikeMessage can tell a dialog is already up and not open a second one when
     * match details arrive again.
     */
    private AcceptLikeMessageInChatDialogFragment mAcceptLikeMessageInChatDialogFragment;

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        attachViewModel(ChatMatchViewModel::new, savedInstanceState);

        super.onCreate(savedInstanceState);
        component().inject(this);

        Bundle extras = getIntent().getExtras();
        mShowUserNameTitle = false;
        // Chat request mode needs both keys; an intent with only KEY_USER_ID falls through to the
        // other branches.
        if (extras != null && extras.containsKey("KEY_USER_ID") && extras.containsKey("KEY_IS_CHAT_REQUEST")) {
            //means this chat was launched because of chat request
            mIsChatRequest = true;
            String userIdFromIntent = extras.getString("KEY_USER_ID");
            // Messages are not loaded in this mode; loading is switched on only after the discover
            // purchase finishes (PurchaseSucessFullyFinished).
            mLoadMessages = false;
            // Scans every cached chat request connection. If several belong to the same user, the
            // last one's expiry and distance win.
            for (Connection connection : environment().getOnceDB().getChatRequestConnections()) {
                if (connection.getUser().getId().equals(userIdFromIntent)) {
                    mOtherUser = connection.getUser();
                    mChatRequestExpiryTime = connection.getExpires();
                    mChatRequestDistance = connection.getDistance().getKm();
                    mChatRequestEstimatedDistance = connection.getDistance().getEstimate();
                }
            }
            // The user is not cached, so the request is fetched. ReceivedChatRequestEvent then
            // fills these fields, shows the dialogs and dismisses this loading dialog.
            if (mOtherUser == null) {
                OnceNetwork.getInstance().getChatRequest(userIdFromIntent);
                showLoadingDialog();
            }
        } else if (extras != null && extras.containsKey("KEY_IS_LIKE_MESSAGE")) {
            mIsLikeMessage = true;
            mMatchId = extras.getString("KEY_MATCH_ID");
            mLoadMessages = false;
            // The loading dialog is dismissed by the MatchDetailsEvent handler. That details
            // request is sent from onResume because mMatchId is now set, and the like-message
            // dialog is shown from there.
            if (mMatchId != null) {
                showLoadingDialog();
            }
        } else {
            mLoadMessages = true;
        }

        // creditsByPremium may return null, so the configured price is used only when present;
        // otherwise the default of 2 stays.
        if (environment().getCurrentPrices().creditsByPremium("discover") != null) {
            mPrice = environment().getCurrentPrices().creditsByPremium("discover");
        }

        //get if this is new connection and display animation
        if (extras != null) {
            mIsNewConnection = extras.getBoolean("KEY_NEW_CONNECTION");
            boolean chatRequestFree = extras.getBoolean("KEY_CHAT_REQUEST_USER_IS_FREE", false);
            if (chatRequestFree) {
                mPrice = 0;
            }
        }

        // the dialog may have been stored in the bundle, here is where
        // the listeners are reset
        if (savedInstanceState != null && mDialogHandler.getDialog() instanceof BuyChatRequestInChatDialogFragment) {
            setChatRequestDialogFragmentListener((BuyChatRequestInChatDialogFragment) mDialogHandler.getDialog());
            hideChat();
        } else if (savedInstanceState != null && mDialogHandler.getDialog() instanceof AcceptLikeMessageInChatDialogFragment) {
            mAcceptLikeMessageInChatDialogFragment = (AcceptLikeMessageInChatDialogFragment) mDialogHandler.getDialog();
            setAcceptLikeMessageDialogFragmentListener(mAcceptLikeMessageInChatDialogFragment);
            hideChat();
        } else if (mMatchId == null && mOtherUser != null && mIsChatRequest) {
            displayChatRequest();
            displayDiscoverInVIP();
            hideChat();
        } else if (mMatch != null && mOtherUser != null && mIsLikeMessage) {
            displayLikeMessage();
            hideChat();
        }
        // Checked apart from the mode chain because the block question can be open in a normal
        // chat as well; only BLOCK_USER dialogs get the block listener back.
        if (savedInstanceState != null && mDialogHandler.getDialog() instanceof QuestionDialogFragment) {
            QuestionDialogFragment questionDialogFragment = ((QuestionDialogFragment) mDialogHandler.getDialog());
            if (questionDialogFragment.getType() == QuestionDialogFragment.TYPE.BLOCK_USER) {
                setBlockUserDialogListener(questionDialogFragment);
            }
        }

        //Show menu and back icon once the shared element transition has ended
        if (Build.VERSION.SDK_INT >= 21 && (extras == null || !extras.containsKey("KEY_FROM_NOTIFICATION"))) {
            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                    if (!mIsChatRequest && !mIsLikeMessage) {
                        showMenu();
                        showStandardBackIcon();
                    }
                }
            });
        } else {
            if (!mIsChatRequest && !mIsLikeMessage) {
                showStandardBackIcon();
            }
        }

        // Gated modes start with the menu hidden; showMenu is called again only when the chat is
        // unlocked.
        if (mIsChatRequest || mIsLikeMessage) {
            hideMenu();
        }
        // The toolbar delegates are set after every earlier branch of onCreate, so clicks reach
        // this activity in all modes.
        mToolbarView.setOptionMenuItemDelegate(this);
        mToolbarView.setBackDelegate(this);
        mToolbarView.setPictureDelegate(this);
    }

    /*
     * Display discover in a VIP fragment on top of it, shown after the normal chat request fragment
     */
    private void displayDiscoverInVIP() {
        // Runs only when the discover-in-VIP feature is on and subscriptions are enabled for the
        // current user; otherwise only the buy dialog is shown.
        if (SubscriptionPredicate.isDiscoverVIPInFeature(environment().getCurrentAppConfig().features()) && SubscriptionPredicate.isSubscriptionEnable(environment().getCurrentAppConfig().features(), environment().getCurrentUser())) {
            // The ChatRequest is built from the same user, distance and expiry fields the buy
            // dialog received, so both dialogs describe the same request.
            ChatRequestInfo info = new ChatRequestInfo();
            info.setUser(mOtherUser);
            info.setEstimatedDistance(mChatRequestEstimatedDistance);
            info.setDistanceInKm(mChatRequestDistance);

            ChatRequest cr = new ChatRequest();
            cr.setInfo(info);
            cr.setTimestamp(mChatRequestExpiryTime);

            final DiscoverSubscriptionDialogFragment discoverSubscriptionDialogFragment = DiscoverSubscriptionDialogFragment.newInstance(cr);
            discoverSubscriptionDialogFragment.setDelegate(this);
            final ChatMatchActivity activity = this;

            discoverSubscriptionDialogFragment.addOverLappingBackground();
            // The 500 ms delay lets the buy dialog, displayed just before this call, come up first
            // so this dialog sits on top of it. The Handler posts to the looper of the calling
            // thread, here the main thread.
            new Handler().postDelayed(() -> {
                FragmentManager supportFragementManager = activity.getSupportFragmentManager();
                discoverSubscriptionDialogFragment.show(supportFragementManager, "dialog-discover-vip");
            }, 500);
        }
    }

    @Override
    protected void onFirstMessageClicked() {
        // Opens match details for the current match id, the same target as a toolbar picture
        // click.
        mRouter.goToMatchDetails(this, "chat", mMatchId, true);
    }

    @Override
    public Pair<Integer, Integer> exitTransition() {
        return TransitionUtils.exit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Match details are refreshed on each resume once a match id exists. In chat request mode
        // the id stays null until the discover purchase supplies one.
        if (mMatchId != null) {
            OnceNetwork.getInstance().matchDetails(mMatchId);
        }
    }

    @Override
    protected int getLayoutResourceid() {
        return R.layout.activity_chat;
    }

    @Override
    protected int[] getMeBubbleResourcesId() {
        // Five resources: the message item layout followed by four bubble backgrounds (top and
        // bottom border, top border, bottom border, none); the same order is used in
        // getOtherBubbleResourcesId.
        return new int[]{R.layout.widget_message_me_item_dm, R.drawable.rounded_chat_blue_dm_border_top_bottom_background, R.drawable.rounded_chat_blue_dm_border_top_background, R.drawable.rounded_chat_blue_dm_border_bottom_background, R.drawable.rounded_chat_blue_dm_background};
    }

    @Override
    protected int[] getOtherBubbleResourcesId() {
        return new int[]{R.layout.widget_message_her_item_dm, R.drawable.rounded_chat_bubble_white_border_top_bottom_background, R.drawable.rounded_chat_bubble_white_border_top_background, R.drawable.rounded_chat_bubble_white_border_bottom_background, R.drawable.rounded_chat_bubble_white_background};
    }

    @Override
    void onReviewClicked() {
        super.onReviewClicked();
        // The review screen gets the loaded match and the current user.
        mRouter.goToReview(this, mMatch, environment().getCurrentUser().getUser());
    }

    /*
     * UI HELPERS
     */
    private void checkIfMatchIsNewConnection() {
        // The flag is set before any check, so a response with a match that is not discovered
        // still uses up the single run.
        if (!mCheckConnectionDone) {
            mCheckConnectionDone = true;
            // Discovered matches came from a chat request and get the chat-request connected
            // dialog; other matches get the generic new-connection event.
            if (mMatch != null && mMatch.isDiscovered()) {
                final ChatMatchActivity activity = this;
                // The delayed block checks mMatch and mIsNewConnection again when it runs, 500 ms
                // later, not only at posting time.
                mSendMessageImageView.postDelayed(() -> {
                    if (activity.mMatch != null && activity.mIsNewConnection) {
                        activity.mEventBus.post(new OnceUiEvents.ShowChatRequestDialog(ChatRequestNotificationDialogFragment.TYPE.CONNECTED_THROUGH_CHAT_REQUEST, mMatch.getUser(), false, null));
                    }
                }, 500);
            } else {
                final ChatMatchActivity activity = this;
                mSendMessageImageView.postDelayed(() -> {
                    if (activity.mMatch != null && activity.mIsNewConnection) {
                        activity.mEventBus.post(new OnceUiEvents.ShowNewConnectionEvent(activity.mMatch, false, null));
                    }
                }, 500);
            }
        }
    }

    protected void handleMessagesFromWear() {
        // Called only after match details load, so the match is known before the wear reply is
        // sent. The voice text is put into the input and sent, then the activity finishes at once,
        // so a wear reply never leaves the chat screen open.
        if (getIntent().hasExtra("KEY_MESSAGE_FROM_WEAR")) {
            Bundle remoteInput = RemoteInput.getResultsFromIntent(getIntent());
            if (remoteInput != null) {
                environment().getAnalytics().track(Events.CHAT_TRACK_SEND_MESSAGE_FROM_WEAR);
                CharSequence message = remoteInput.getCharSequence("extra_voice_reply");
                if (message != null) {
                    String messageString = message.toString();
                    mMessageToSendEditText.setText(messageString);
                    onSendClicked();
                    finish();
                }
            }
        }
    }

    public void reportUser() {
        // Choosing a reason closes the choice dialog, shows a loading dialog and sends the report;
        // ReportMatchEvent dismisses the loading dialog on success or failure.
        MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener listener = new MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener() {
            @Override
            public void onChoiceClicked(String reason, String reasonKey) {
                dismissMultiChoiceDialog();
                showLoadingDialog();
                OnceNetwork.getInstance().reportMatch(mMatchId, reasonKey);
            }

            @Override
            public void onCanceled() {
                dismissMultiChoiceDialog();
            }
        };
        reportUser(listener, "chat");
    }

    public void blockUser() {
        // Without a loaded match there is nothing to block, so the screen simply closes.
        if (mMatchId == null || mMatch == null) {
            supportFinishAfterTransition();
            return;
        }
        environment().getAnalytics().track(Events.CHAT_SCREEN_UNMATCH_DIALOG);
        QuestionDialogFragment questionDialogFragment = QuestionDialogFragment.newInstance(QuestionDialogFragment.TYPE.BLOCK_USER, null);
        setBlockUserDialogListener(questionDialogFragment);
        mDialogHandler.displayDialog(questionDialogFragment);
    }

    /**
     * Public so onCreate can reattach the listener to a restored dialog. "Yes" sends blockMatch,
     * and BlockMatchEvent closes the screen; both answers are tracked.
     */
    public void setBlockUserDialogListener(QuestionDialogFragment questionDialogFragment) {
        final ChatMatchActivity activity = this;
        questionDialogFragment.setQuestionDialogFragmentListener((yes, no, dontAskMeAgain) -> {
            if (yes) {
                activity.showLoadingDialog();
                OnceNetwork.getInstance().blockMatch(mMatchId);
                environment().getAnalytics().track(Events.CHAT_TRACK_UNMATCH_CHOICE, "result", "OK");
            } else {
                environment().getAnalytics().track(Events.CHAT_TRACK_UNMATCH_CHOICE, "result", "KO");
            }
        });
    }

    /**
     * Requires mOtherUser to be set; both callers set it first.
     */
    public void displayChatRequest() {
        environment().getAnalytics().track(Events.PREMIUMS_SCREEN_CHAT_DISCOVER);
        // Marks the request as displayed for this user; a successful DeleteDiscoverEvent removes
        // the mark again.
        OnceAppUtils.addChatRequestAsDisplayedForUserId(mOtherUser.getId());

        BuyChatRequestInChatDialogFragment mBuyChatRequestInChatDialogFragment = BuyChatRequestInChatDialogFragment.newInstance(mOtherUser, mPrice, mChatRequestExpiryTime, mChatRequestDistance, mChatRequestEstimatedDistance);
        setChatRequestDialogFragmentListener(mBuyChatRequestInChatDialogFragment);
        mDialogHandler.displayDialog(mBuyChatRequestInChatDialogFragment);
    }

    private void setChatRequestDialogFragmentListener(BuyChatRequestInChatDialogFragment buyChatRequestInChatDialogFragment) {
        buyChatRequestInChatDialogFragment.setChatRequestDialogFragmentListener(new BuyChatRequestInChatDialogFragment.ChatRequestDialogFragmentListener() {
            @Override
            public void onChatRequestDialogFragmentEntered() {
                // While the buy dialog is in front, the input is dimmed to 0.4 alpha and made
                // unclickable; it is restored only on the purchased-and-accepted path.
                mPickImageImageView.setAlpha(0.4f);
                mSendMessageImageView.setAlpha(0.4f);
                mMessageToSendEditText.setEnabled(false);
                mPickImageImageView.setClickable(false);
                mSendMessageImageView.setClickable(false);
            }

            @Override
            public void onChatRequestDialogFragmentButtonClicked(boolean yes, boolean no) {
                if (yes) {
                    // The purchase itself runs elsewhere; its success comes back as
                    // PurchaseSucessFullyFinished, which switches this screen to a normal chat.
                    mEventBus.post(new OnceUiEvents.StartDiscoverFlow(mOtherUser));
                } else if (no) {
                    environment().getAnalytics().track(Events.PREMIUMS_TRACK_DISCOVER_NOT_INTERESTED);
                    buyChatRequestInChatDialogFragment.cancel();
                }
            }

            @Override
            public void onChatRequestDialogFragmentDisappeared(boolean accepted, boolean delete, boolean purchasedAfterAccepted, boolean purchasedAfterDecline) {
                // Three outcomes. A delete without a purchase removes the request on the server
                // and the screen closes in DeleteDiscoverEvent. A purchase that was accepted
                // unlocks the chat. Every other combination closes the screen right away.
                if (!purchasedAfterAccepted && delete) {
                    showLoadingDialog();
                    OnceNetwork.getInstance().deleteDiscover(mOtherUser);
                } else if (purchasedAfterAccepted && accepted) {
                    showStandardBackIcon();
                    showMenu();

                    mPickImageImageView.setAlpha(1f);
                    mSendMessageImageView.setAlpha(1f);
                    mMessageToSendEditText.setEnabled(true);
                    mMessageToSendEditText.requestFocus();
                    mPickImageImageView.setClickable(true);
                    mSendMessageImageView.setClickable(true);

                    showChat();
                } else {
                    finish();
                }
            }
        });
    }

    public void displayLikeMessage() {
        // Guards against a second dialog, since match details arrive on every resume and each
        // success in like-message mode calls this method, and against a match that has not loaded
        // yet.
        if(mAcceptLikeMessageInChatDialogFragment != null || mMatch == null){
            return;
        }

        environment().getAnalytics().track(Events.PREMIUMS_SCREEN_CHAT_LIKE_MESSAGE);
        mAcceptLikeMessageInChatDialogFragment = AcceptLikeMessageInChatDialogFragment.newInstance(mMatch);

        setAcceptLikeMessageDialogFragmentListener(mAcceptLikeMessageInChatDialogFragment);
        mDialogHandler.displayDialog(mAcceptLikeMessageInChatDialogFragment);
    }

    private void setAcceptLikeMessageDialogFragmentListener(AcceptLikeMessageInChatDialogFragment acceptLikeMessageInChatDialogFragment) {
        acceptLikeMessageInChatDialogFragment.setAcceptLikeMessageDialogFragmentListener(new AcceptLikeMessageInChatDialogFragment.AcceptLikeMessageDialogFragmentListener() {
            @Override
            public void onAcceptLikeMessageDialogFragmentEntered() {
                // Opening the dialog marks the like message as read on the server and locks the
                // input the same way the buy dialog does.
                OnceNetwork.getInstance().readLikeMessageSimple(mMatch);

                mMessageToSendEditText.setEnabled(false);
                mPickImageImageView.setClickable(false);
                mSendMessageImageView.setClickable(false);
                mPickImageImageView.setAlpha(0.4f);
                mSendMessageImageView.setAlpha(0.4f);
            }

            @Override
            public void onAcceptLikeMessageDialogFragmentButtonClicked(boolean yes, boolean no, Match match) {
                if (yes) {
                    acceptLikeMessageInChatDialogFragment.startCongratzAnimation();
                } else if (no) {
                    acceptLikeMessageInChatDialogFragment.cancel();
                }
            }

            @Override
            public void onAcceptLikeMessageDialogFragmentDisappeared(boolean reply, boolean declined, Match match) {
                // A reply goes through launchReply; a successful ReplyEvent later unlocks the
                // chat. A decline dismisses the match on the server and, when the match is among
                // the stored last matches, also records a pass for it. Both a decline and any
                // other close finish the screen.
                if (reply) {
                    launchReply(match, true);
                    acceptLikeMessageInChatDialogFragment.cancel();
                } else if (declined) {
                    environment().getAnalytics().track(Events.PREMIUMS_TRACK_LIKE_MESSAGES_NOT_INTERESTED);
                    OnceNetwork.getInstance().dismissMatch(match);
                    if (OnceAppUtils.isOneOfTheMatches(match, SharedPrefsUtils.getInstance().getLastMatches())) {
                        mMatch.setLiked(false);
                        mPassOrLikeHandlingHelper.passOrLikeAction(mMatch, false);
                    }
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    /*
     * MESSAGE HANDLING
     */
    @Override
    void displayAndReplaceAllMessagesLoaded(List<Message> messages, boolean clear) {
        super.displayAndReplaceAllMessagesLoaded(messages, clear);
    }

    /*
     * EVENT HANDLER METHODS
     */
    @Override
    public void onEventMainThread(final Message message) {
        super.onEventMainThread(message);
    }

    public void onEventMainThread(OnceUiEvents.PurchaseSucessFullyFinished event) {
        if (event.oncePremiumId.equals("discover")) {
            // Only discover purchases switch the screen to normal chat: the new match id is
            // stored, message loading is enabled, and details are fetched so the match and toolbar
            // fill in. The menu and input are restored by the buy dialog's disappear callback.
            mMatchId = event.matchId;
            mLoadMessages = true;
            OnceNetwork.getInstance().matchDetails(mMatchId);
            mToolbarView.setVisibility(View.VISIBLE);
        }
    }

    public void onEventMainThread(final OnceUiEvents.OnMatchClickedInEvent event) {
        // Toolbar picture clicks arrive here through EventBus, posted by onPictureClicked with the
        // current match id.
        mRouter.goToMatchDetails(ChatMatchActivity.this, "chat", event.matchId, true);
    }

    @Override
    public void onEventMainThread(OnceNetwork.ReplyEvent event) {
        // A successful reply unlocks the chat exactly like a completed purchase; the loading
        // dialog is dismissed whatever the outcome.
        if (event.isSuccessfull()) {
            mLoadMessages = true;

            showStandardBackIcon();
            showMenu();
            mPickImageImageView.setAlpha(1f);
            mSendMessageImageView.setAlpha(1f);
            mMessageToSendEditText.setEnabled(true);
            mMessageToSendEditText.requestFocus();
            mPickImageImageView.setClickable(true);
            mSendMessageImageView.setClickable(true);

            showChat();
        }
        dismissLoadingDialog();
    }

    public void onEventMainThread(final OnceNetwork.MatchDetailsEvent event) {
        if (event.isSuccessfull()) {
            // The match is stored before the new-connection check, the wear reply and the picture
            // upload below, because each of them reads it.
            mMatch = ((MatchDetails) event.getResponse().getResult()).getMatch();

            // A successful response without a match is reported and then ignored. The loading
            // dialog is dismissed before the early return. The log line reads mOtherUser only
            // when it is set.
            if (mMatch == null) {
                OLog.reportText("Match null in match details matchId: " + event.matchId + ", otherUser : " + (mOtherUser != null ? mOtherUser.getId() : null), Thread.currentThread().getStackTrace());
                dismissLoadingDialog();
                return;
            }
            mOtherUser = mMatch.getUser();
            loadUserInToolbar(mOtherUser);
            updateReviewVisibility();

            checkIfMatchIsNewConnection();
            handleMessagesFromWear();
            checkPicturePickedAndUpload();

            mOnceChatAdapter.notifyDataSetChanged();

            // In like-message mode the connected check is skipped; the accept dialog decides what
            // happens. In a normal chat, a match that is no longer connected shows a toast and
            // closes the screen.
            if (mIsLikeMessage) {
                displayLikeMessage();
                hideChat();
            } else if (!mMatch.isConnected()) {
                ToastUtils.showToastLong(this, getString(R.string.com_valrelor_strings_label_chat_no_longer_connected));
                supportFinishAfterTransition();
            }

        } else {
            // Failures show the server message and keep the screen open.
            ToastUtils.showToastShort(this, event.getMessage());
        }
        dismissLoadingDialog();

    }

    public void onEventMainThread(final OnceNetwork.ReportMatchEvent event) {
        // The report is tracked with the reason key carried by the event.
        if (event.isSuccessfull()) {
            ToastUtils.showToastLong(this, getString(R.string.com_valrelor_strings_label_chat_userhasbeenreported));
            environment().getAnalytics().track(Events.MATCH_TRACK_REPORT_USER, "from", "chat", "reason", event.reasonKey);
        } else {
            ToastUtils.showToastShort(this, event.getMessage());
        }
        dismissLoadingDialog();
    }

    public void onEventMainThread(final OnceNetwork.BlockMatchEvent event) {
        if (event.isSuccessfull()) {
            ToastUtils.showToastLong(this, getString(R.string.com_valrelor_strings_label_chat_userhasbeenblocked));
            // The screen closes only while it is in the foreground; otherwise only the toast is
            // shown.
            if (isOnForeground()) {
                supportFinishAfterTransition();
            }
        } else {
            ToastUtils.showToastShort(this, event.getMessage());
        }
        dismissLoadingDialog();
    }

    @Override
    public void onEventMainThread(final OnceNetwork.DeleteDiscoverEvent event) {
        // On success the displayed mark is cleared, so this user's request can be shown again
        // later, and the screen closes.
        if (event.isSuccessfull()) {
            OnceAppUtils.removeChatRequestAsDisplayedForUserId(event.user.getId());
            finish();
        } else {
            ToastUtils.showToastShort(this, event.getMessage());
        }
        dismissLoadingDialog();
    }

    public void onEventMainThread(final OnceNetwork.ReceivedChatRequestEvent event) {
        if (event.isSuccessfull()) {
            // A successful response with no result means the request has expired. Connections are
            // reloaded from the last loading timestamp, a toast explains the expiry, and the
            // screen closes.
            if (event.getResponse().getResult() == null) {
                //Chat request expired
                OnceNetwork.getInstance().connectionsTimestamp(SharedPrefsUtils.getInstance().getLastConnectionsLoading());
                ToastUtils.showToastShort(this, getString(R.string.com_valrelor_strings_label_chat_request_expired));
                finish();
            } else {
                // A free request sets the price to 0 here, after the configured price was set in
                // onCreate, so the buy dialog opened below shows 0 credits.
                if (((SingleChatRequestResult) event.getResponse().getResult()).isFree()) {
                    mPrice = 0;
                }
                mOtherUser = ((SingleChatRequestResult) event.getResponse().getResult()).getUser();
                mChatRequestExpiryTime = ((SingleChatRequestResult) event.getResponse().getResult()).getExpires();
                mChatRequestDistance = ((SingleChatRequestResult) event.getResponse().getResult()).getDistance().getKm();
                mChatRequestEstimatedDistance = ((SingleChatRequestResult) event.getResponse().getResult()).getDistance().getEstimate();
                // Fills the same fields as the cached path in onCreate, then shows the same
                // dialogs and hides the chat.
                loadUserInToolbar(mOtherUser);

                displayChatRequest();
                displayDiscoverInVIP();
                hideChat();
            }
        } else {
            ToastUtils.showToastShort(this, event.getMessage());
        }
        dismissLoadingDialog();
    }

    /*
     * TOOLBAR DELEGATE
     */
    @Override
    public void onBackClicked() {
        back();
    }

    @Override
    public void onOptionMenuItemClicked(int menuItemId) {
        // Only the block and report items act; other menu ids are ignored.
        switch (menuItemId) {
            case R.id.mBlockItem:
                blockUser();
                break;
            case R.id.mReportItem:
                reportUser();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPictureClicked() {
        EventBus.getDefault().post(new OnceUiEvents.OnMatchClickedInEvent(mMatchId));
    }

    // DiscoverSubscriptionDialogFragment.Delegate
    @Override
    public void onDialogDisappear() {
        // Closing the VIP dialog closes the whole chat screen, including the buy dialog behind it.
        finish();
    }

    @Override
    public void onClickShowSubscription() {
        // The subscription flow is opened and this screen finishes right after.
        mRouter.goToSubscriptionFlowWithTagHandler(this, "chat request");
        finish();
    }

    @Override
    protected void onMessagesLoaded() {
    }

    @Override
    protected void onMessageLoadFinish() {
    }
}
