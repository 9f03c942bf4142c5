/*
 * Shows a dialog for a match who has liked the user, and lets the user accept or decline.
 * newInstance parcels the Match into the arguments, onCreate restores it and fetches the Router,
 * and every onResume rebuilds the texts and pictures from that Match: a charm, a gift extra, a
 * plain message, or only a like. Each button tap sets one of two flags and passes both flags with
 * the Match to the optional listener, which gets them again when the dialog disappears.
 * startCongratzAnimation hides the buttons and texts, shrinks and lifts the picture, then cancels
 * the dialog.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.MessageExtraUtils;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.appconfig.MessageExtra;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.ui.customview.OnceTextCenteredCoinsButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.AnimationDialogFragment;

import javax.inject.Inject;

public class AcceptLikeMessageInChatDialogFragment extends AnimationDialogFragment {

    /**
     * Callbacks for the host, each skipped while no listener is set. Entered fires after the base
     * class handles entry, ButtonClicked on each accept or not-interested tap, and Disappeared
     * with the flags as they stand when the dialog leaves.
     */
    public interface AcceptLikeMessageDialogFragmentListener {
        void onAcceptLikeMessageDialogFragmentEntered();
        void onAcceptLikeMessageDialogFragmentDisappeared(boolean hasAccepted, boolean isNotInterested, Match match);
        void onAcceptLikeMessageDialogFragmentButtonClicked(boolean hasAccepted, boolean isNotInterested, Match match);
    }
    /**
     * Argument key under which newInstance stores the parcelled Match and onCreate reads it back.
     */
    private static final String KEY_MATCH = "KEY_MATCH";

    /**
     * Filled by the members injector, then assigned again in onCreate from the application
     * component, so the component's Router is the one onPictureClicked uses.
     */
    @Inject
    protected Router mRouter;

    @BindView(R.id.mLikeMessageMessageTextView) TextView mLikeMessageMessageTextView;
    @BindView(R.id.mLikeMessageNameTextView) TextView mLikeMessageNameTextView;
    @BindView(R.id.mLikeMessageSubtitleTextView) TextView mLikeMessageSubtitleTextView;
    @BindView(R.id.mLikeMessageAcceptButton) OnceTextCenteredCoinsButton mLikeMessageAcceptButton;
    @BindView(R.id.mLikeMessageNotInterestedButton) TextView mLikeMessageNotInterestedButton;
    @BindView(R.id.mCharmSubtitleTextView) TextView mCharmSubtitleTextView;
    @BindView(R.id.mLikeMessagePictureSimpleDraweeView) SimpleDraweeView mLikeMessagePictureSimpleDraweeView;
    @BindView(R.id.mLikeMessageGiftSimpleDraweeView) SimpleDraweeView mLikeMessageGiftSimpleDraweeView;
    @BindView(R.id.mCharmSimpleDraweeView) SimpleDraweeView mCharmSimpleDraweeView;
    @BindView(R.id.mPictureContainerRelativeLayout) RelativeLayout mPictureContainerRelativeLayout;

    /**
     * Reset to false on every onResume and set by the matching button; both are reported together,
     * so a tap on each within one resume reports true for both.
     */
    private boolean mAcceptClicked = false;
    private boolean mNotInterestedClicked = false;
    private AcceptLikeMessageDialogFragmentListener mAcceptLikeMessageDialogFragmentListener;
    /**
     * Built and started only inside acceptLikeMessageAnimation.
     */
    private Animation mReduceSizeAnimation;
    private Animation mMoveToTopAnimation;
    /**
     * Filled only when arguments exist, yet onResume and the click handlers read it without a
     * check, so the fragment must be made through newInstance.
     */
    public Match mMatch;

    /**
     * The match must be non-null, since toParcel is called on it directly.
     */
    public static AcceptLikeMessageInChatDialogFragment newInstance(Match match) {
        AcceptLikeMessageInChatDialogFragment fragment = new AcceptLikeMessageInChatDialogFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_MATCH, match.toParcel());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_like_message_in_chat_request;
    }

    @Override
    public int getDialogPriority() {
        return 1;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        // Set before super.onCreate so the in and out animation resources are already in place
        // when the base class's onCreate runs.
        mAnimationInResource = R.anim.fade_in_full_instant;
        mAnimationOutResource = R.anim.fade_out_full;
        super.onCreate(savedInstanceState);
        mRouter = ((OnceApplication) getActivity().getApplication()).component().environment().getRouter();

        Bundle bundle = getArguments();

        if (bundle != null) {
            mMatch = Match.fromParcel(bundle.getParcelable(KEY_MATCH));
        }

    }

    @Override
    public void initDialog() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flags here means a resumed dialog starts with no choice recorded, so a
        // later disappear reports only taps made since this resume.
        mAcceptClicked = false;
        mNotInterestedClicked = false;
        String userFirstName = mMatch.getUser().getFirstName();
        mLikeMessageNameTextView.setText(userFirstName);
        // Streams the match's main picture, built from the config's base URL, into the round view
        // at 300 by 300.
        FrescoUtils.stream(UserUtils.getMainUserPictureUrl(environment().getCurrentAppConfig().pictureBaseUrl(), mMatch.getUser()), mLikeMessagePictureSimpleDraweeView, 300, 300);

        // More than a day since the match (or since their first message)
        boolean clockRequired = mMatch.getMatch_date() * 1000L + 24 * 3600 * 1000 < System.currentTimeMillis();
        // Both times are in seconds and are multiplied to milliseconds; for example a time of
        // 1,000,000 s becomes 1,000,000,000 ms, plus 86,400,000 ms for a day, so the call prompt
        // shows once the clock passes 1,086,400,000 ms.
        if (OnceAppUtils.userHasBeenMessagedByHisMatch(mMatch)) {
            clockRequired = mMatch.getMessage()[0].getCreated_at() * 1000L + 24 * 3600 * 1000 < System.currentTimeMillis();
        }
        // Branches on what the match sent: a charm extra, any other extra while the message-extra
        // feature is enabled, or plain text; with no message the like-only layout in the final
        // else is used.
        if (OnceAppUtils.userHasBeenMessagedByHisMatch(mMatch)) {
            // Charm case: the ordinary subtitle, message and gift picture are hidden and the charm
            // subtitle and banner take their place; the 24-hour clock is not consulted here.
            if (mMatch.getMessage()[0].getExtras() != null && mMatch.getMessage()[0].getExtras().size() > 0 && OnceAppUtils.isCharm(mMatch.getMessage()[0].getExtras())) {
                mLikeMessageSubtitleTextView.setVisibility(View.GONE);
                // Gender "m" in any letter case picks the masculine string; any other value picks
                // the feminine one.
                if (mMatch.getUser().getGender().equalsIgnoreCase("m")) {
                    mCharmSubtitleTextView.setText(getString(R.string.com_valrelor_strings_label_connections_he_sent_you_a_charm));
                } else {
                    mCharmSubtitleTextView.setText(getString(R.string.com_valrelor_strings_label_connections_she_sent_you_a_charm));
                }
                mCharmSubtitleTextView.setVisibility(View.VISIBLE);
                mLikeMessageMessageTextView.setVisibility(View.GONE);
                mLikeMessageGiftSimpleDraweeView.setVisibility(View.GONE);
                mCharmSimpleDraweeView.setVisibility(View.VISIBLE);
                FrescoUtils.loadResource(R.drawable.banner_charm, mCharmSimpleDraweeView);
            } else if (mMatch.getMessage()[0].getExtras() != null && mMatch.getMessage()[0].getExtras().size() > 0 &&
                    environment().getCurrentAppConfig().features().getFeatureMessageExtra().isEnable()) {
                // Past 24 hours the call prompt replaces the gift subtitle.
                if (clockRequired) {
                    mLikeMessageSubtitleTextView.setText(getString(R.string.com_valrelor_strings_label_connections_make_a_call));
                } else {
                    if (mMatch.getUser().getGender().equalsIgnoreCase("m")) {
                        mLikeMessageSubtitleTextView.setText(getString(R.string.com_valrelor_strings_label_connections_he_sent_you_a_gift));
                    } else {
                        mLikeMessageSubtitleTextView.setText(getString(R.string.com_valrelor_strings_label_connections_she_sent_you_a_gift));
                    }
                }
                mCharmSubtitleTextView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mMatch.getMessage()[0].getMessage())) {
                    mLikeMessageMessageTextView.setVisibility(View.VISIBLE);
                    // The text is wrapped in HTML guillemet entities, which the formatting helper
                    // turns into quote marks around the message.
                    String tempMessage = String.format("&laquo; %s &raquo;", mMatch.getMessage()[0].getMessage());
                    mLikeMessageMessageTextView.setText(UiUtils.getTextWithHtmlFormatting(tempMessage));
                } else {
                    // INVISIBLE rather than GONE keeps the text's space in the layout when the
                    // message is empty.
                    mLikeMessageMessageTextView.setVisibility(View.INVISIBLE);
                }
                mCharmSimpleDraweeView.setVisibility(View.GONE);
                // The gift is looked up by the first key of the first message's extras, so with
                // several extras the one shown depends on the map's key order; the size check
                // above keeps toArray()[0] in range.
                MessageExtra extra = MessageExtraUtils.getExtraById(environment().getCurrentAppConfig().messageExtras(), (String) mMatch.getMessage()[0].getExtras().keySet().toArray()[0]);
                mLikeMessageGiftSimpleDraweeView.setVisibility(View.VISIBLE);
                if (extra != null) {
                    FrescoUtils.stream(extra.getPictureUrl(), mLikeMessageGiftSimpleDraweeView);
                } else {
                    // An extra id not found in the config falls back to the charm banner.
                    FrescoUtils.loadResource(R.drawable.banner_charm, mLikeMessageGiftSimpleDraweeView);
                }
            } else {
                if (clockRequired) {
                    mLikeMessageSubtitleTextView.setText(getString(R.string.com_valrelor_strings_label_connections_make_a_call));
                } else {
                    if (mMatch.getUser().getGender().equalsIgnoreCase("m")) {
                        mLikeMessageSubtitleTextView.setText(getString(R.string.com_valrelor_strings_label_connections_he_wrote_you));
                    } else {
                        mLikeMessageSubtitleTextView.setText(getString(R.string.com_valrelor_strings_label_connections_she_wrote_you));
                    }
                }                mCharmSubtitleTextView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mMatch.getMessage()[0].getMessage())) {
                    mLikeMessageMessageTextView.setVisibility(View.VISIBLE);
                    String tempMessage = String.format("&laquo; %s &raquo;", mMatch.getMessage()[0].getMessage());
                    mLikeMessageMessageTextView.setText(UiUtils.getTextWithHtmlFormatting(tempMessage));
                } else {
                    mLikeMessageMessageTextView.setVisibility(View.INVISIBLE);
                }
                mCharmSimpleDraweeView.setVisibility(View.GONE);
            }
        } else {
            // No message from the match: the subtitle either prompts a call or is removed, and the
            // message view carries the liked-you text.
            if (clockRequired) {
                mLikeMessageSubtitleTextView.setText(getString(R.string.com_valrelor_strings_label_connections_make_a_call));
            } else {
                mLikeMessageSubtitleTextView.setVisibility(View.GONE);
            }
            if (mMatch.getUser().getGender().equalsIgnoreCase("m")) {
                mLikeMessageMessageTextView.setText(getString(R.string.com_valrelor_strings_label_connections_he_liked_you));
            } else {
                mLikeMessageMessageTextView.setText(getString(R.string.com_valrelor_strings_label_connections_she_liked_you));
            }
            // Bottle picture for "m", post-it for any other gender value.
            if (mMatch.getUser().getGender().equalsIgnoreCase("m")) {
                FrescoUtils.loadResource(R.drawable.like_no_message_bottle, mLikeMessageGiftSimpleDraweeView);
            } else {
                FrescoUtils.loadResource(R.drawable.like_no_message_post_it, mLikeMessageGiftSimpleDraweeView);
            }
        }

        // A match already passed gets the changed-my-mind label instead of the like-back one.
        if (mMatch.isPassed()) {
            mLikeMessageAcceptButton.setText(R.string.com_valrelor_strings_label_connections_changed_my_mind);
        } else {
            if (mMatch.getUser().getGender().equalsIgnoreCase("m")) {
                mLikeMessageAcceptButton.setText(R.string.com_valrelor_strings_button_match_like_him_too);
            } else {
                mLikeMessageAcceptButton.setText(R.string.com_valrelor_strings_button_match_like_her_too);
            }
        }
    }

    @Override
    public void onDialogEntered() {
        super.onDialogEntered();
        if (mAcceptLikeMessageDialogFragmentListener != null) {
            mAcceptLikeMessageDialogFragmentListener.onAcceptLikeMessageDialogFragmentEntered();
        }
    }

    @Override
    public void onDialogDisappeared() {
        // Reports the flags as last set; with no tap since the last resume both are false.
        if (mAcceptLikeMessageDialogFragmentListener != null) {
            mAcceptLikeMessageDialogFragmentListener.onAcceptLikeMessageDialogFragmentDisappeared(mAcceptClicked, mNotInterestedClicked, mMatch);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.mLikeMessagePictureSimpleDraweeView)
    void onPictureClicked() {
        // getActivity is null once the fragment is detached, so the tap is ignored then.
        if (getActivity() != null) {
            mRouter.goToMatchDetails(getActivity(), "receive like message", mMatch.getId(), true);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.mLikeMessageAcceptButton)
    void onAcceptClicked() {
        // Only this flag changes; the not-interested flag keeps its value, so the listener may see
        // both true.
        mAcceptClicked = true;
        if (mAcceptLikeMessageDialogFragmentListener != null) {
            mAcceptLikeMessageDialogFragmentListener.onAcceptLikeMessageDialogFragmentButtonClicked(mAcceptClicked, mNotInterestedClicked, mMatch);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.mLikeMessageNotInterestedButton)
    void onNotInterestedClicked() {
        mNotInterestedClicked = true;
        if (mAcceptLikeMessageDialogFragmentListener != null) {
            mAcceptLikeMessageDialogFragmentListener.onAcceptLikeMessageDialogFragmentButtonClicked(mAcceptClicked, mNotInterestedClicked, mMatch);
        }
    }

    /**
     * Hides the buttons and subtitle while keeping their space; the message view keeps its space
     * only if it was showing, otherwise it is collapsed with GONE.
     */
    public void hideUselessViewsBeforeAnimation() {
        mLikeMessageAcceptButton.setVisibility(View.INVISIBLE);
        mLikeMessageNotInterestedButton.setVisibility(View.INVISIBLE);
        mLikeMessageSubtitleTextView.setVisibility(View.INVISIBLE);
        if (mLikeMessageMessageTextView.getVisibility() == View.VISIBLE) {
            mLikeMessageMessageTextView.setVisibility(View.INVISIBLE);
        } else {
            mLikeMessageMessageTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Shrinks the picture container about its centre and slides it up over 500 ms, holding the end
     * state, then runs the runnable 1000 ms after start, about half a second after both animations
     * end.
     */
    public void acceptLikeMessageAnimation(final Runnable runnable) {

        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(true);
        set.setFillEnabled(true);

        // Scale factor is small picture size over huge picture size; with 40 px and 160 px the
        // container ends at 0.25 of its size on both axes. The float cast keeps the division from
        // truncating to 0.
        mReduceSizeAnimation = new ScaleAnimation(1f, (float) getResources().getDimensionPixelSize(R.dimen.circular_picture_small) / getResources().getDimensionPixelSize(R.dimen.inside_huge_circular_picture), 1f, (float) getResources().getDimensionPixelSize(R.dimen.circular_picture_small) / getResources().getDimensionPixelSize(R.dimen.inside_huge_circular_picture), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mReduceSizeAnimation.setDuration(500);
        mReduceSizeAnimation.setFillAfter(true);
        mReduceSizeAnimation.setInterpolator(new LinearInterpolator());
        set.addAnimation(mReduceSizeAnimation);

        // Vertical offset puts the shrunk picture's top at margin_mini: margin minus current Y
        // minus (height minus small size) / 2. With margin 8, Y 300, height 200 and small 40 this
        // is 8 - 300 - 80 = -372, an upward move of 372 px. The container must already be laid
        // out, since getY and getHeight are read here.
        mMoveToTopAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, getResources().getDimensionPixelSize(R.dimen.margin_mini) - mPictureContainerRelativeLayout.getY() - (mPictureContainerRelativeLayout.getHeight() - getResources().getDimensionPixelSize(R.dimen.circular_picture_small)) / 2);
        mMoveToTopAnimation.setDuration(500);
        mMoveToTopAnimation.setFillAfter(true);
        set.addAnimation(mMoveToTopAnimation);

        mPictureContainerRelativeLayout.startAnimation(set);

        // The delay counts from this call, not from the end of the animation set.
        mLikeMessagePictureSimpleDraweeView.postDelayed(runnable, 1000);
    }

    public void startCongratzAnimation() {
        hideUselessViewsBeforeAnimation();
        // The 100 ms post runs the animation after the hiding pass; its runnable then cancels this
        // dialog, about 1100 ms after this call.
        mLikeMessageSubtitleTextView.postDelayed(() -> acceptLikeMessageAnimation(() -> this.cancel()), 100);
    }

    /**
     * Stored as given; null clears it and makes every callback a no-op.
     */
    public void setAcceptLikeMessageDialogFragmentListener(AcceptLikeMessageDialogFragmentListener _AcceptLikeMessageDialogFragmentListener) {
        this.mAcceptLikeMessageDialogFragmentListener = _AcceptLikeMessageDialogFragmentListener;
    }
}
