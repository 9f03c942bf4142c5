/*
 * Shows an incoming chat request from another user with their name and age, a distance line, a
 * picture, a priced accept button and a countdown to the request's expiry, drawn as a ring that
 * shifts from orange to red. newInstance packs the request into arguments, onCreate reads them
 * back, onResume fills the views and starts the countdown, and onPause stops it. Button clicks set
 * flags that go to the listener at once, and again when the dialog disappears, together with
 * purchase success and expiry. On expiry the dialog collapses to an expired label and cancels
 * itself; a "discover" purchase instead runs the congratulation animation and then cancels.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.animation.ArgbEvaluator;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.ui.BlurPicture;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.match.User;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.customview.OnceTextCenteredCoinsButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.AnimationDialogFragment;
import com.valrelor.android.ui.misc.AnimationEndListener;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BuyChatRequestInChatDialogFragment extends AnimationDialogFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String KEY_CHAT_REQUEST_USER = "KEY_CHAT_REQUEST_USER";
    private static final String KEY_PRICE_DISCOVER_FEATURE = "KEY_PRICE_DISCOVER_FEATURE";
    private static final String KEY_CHAT_REQUEST_EXPIRY = "KEY_CHAT_REQUEST_EXPIRY";
    private static final String KEY_CHAT_REQUEST_DISTANCE = "KEY_CHAT_REQUEST_DISTANCE";
    private static final String KEY_CHAT_REQUEST_ESTIMATED_DISTANCE = "KEY_CHAT_REQUEST_ESTIMATED_DISTANCE";

    @BindView(R.id.mBuyChatRequestPictureSimpleDraweeView) SimpleDraweeView mBuyChatRequestPictureSimpleDraweeView;
    @BindView(R.id.mBuyChatRequestScarcityProgressBar) ProgressBar mBuyChatRequestScarcityProgressBar;
    @BindView(R.id.mChatRequestCountdownTextView) TextView mChatRequestCountDownTextView;
    @BindView(R.id.mChatRequestSubtitleTextView) TextView mChatRequestSubtitleTextView;
    @BindView(R.id.mChatRequestDetailsTextView) TextView mChatRequestDetailsTextView;
    @BindView(R.id.mChatRequestNameTextView) TextView mChatRequestNameTextView;
    @BindView(R.id.mChatRequestAcceptButton) OnceTextCenteredCoinsButton mChatRequestAcceptButton;
    @BindView(R.id.mChatRequestNotInterestedButton) TextView mChatRequestNotInterestedButton;
    @BindView(R.id.mChatRequestVipButton) OnceTextCenteredButton mChatRequestVipButton;
    @BindView(R.id.mPictureContainerRelativeLayout) RelativeLayout mPictureContainerRelativeLayout;

    private ChatRequestDialogFragmentListener mChatRequestDialogFragmentListener;

    public User mChatRequestUser;

    private int mPrice;

    /**
     * Outcome flags that onDialogDisappeared reports; onResume resets the two click flags.
     */
    private boolean mAcceptClicked = false;
    private boolean mNotInterestedClicked = false;
    private boolean mIsPurchaseSuccessfully = false;
    private boolean mChatRequestExpired = false;

    /**
     * Expiry as epoch seconds, because it is compared with the current time converted to seconds;
     * null means the request never expires and no countdown is shown.
     */
    private Long mChatRequestExpiry;
    private int mChatRequestDistance;
    private String mChatRequestEstimatedDistance;
    /**
     * Non-null only while a countdown runs; stopCountDown resets it so a later startCountDown can
     * build a new one.
     */
    private CountDownTimer mCountDownTimer;

    protected @Inject Router mRouter;
    private Animation mReduceSizeAnimation;
    private Animation mMoveToTopAnimation;
    private Animation mFadeOutAnimation;

    public static BuyChatRequestInChatDialogFragment newInstance(final @NonNull User chatRequestUser,
                                                                 final int price,
                                                                 final @Nullable Long expiry,
                                                                 final int distance,
                                                                 final @Nullable String estimatedDistance) {
        BuyChatRequestInChatDialogFragment f = new BuyChatRequestInChatDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_CHAT_REQUEST_USER, chatRequestUser.toParcel());
        args.putInt(KEY_PRICE_DISCOVER_FEATURE, price);
        // Expiry is stored only when present, so onCreate can tell "no expiry" apart by
        // containsKey, since getLong would otherwise return 0.
        if (expiry != null) {
            args.putLong(KEY_CHAT_REQUEST_EXPIRY, expiry);
        }
        args.putInt(KEY_CHAT_REQUEST_DISTANCE, distance);
        args.putString(KEY_CHAT_REQUEST_ESTIMATED_DISTANCE, estimatedDistance);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getDialogPriority() {
        return 1;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_chat_request;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mAnimationInResource = R.anim.fade_in_full_instant;
        mAnimationOutResource = R.anim.fade_out_full;
        super.onCreate(savedInstanceState);
        // The router is taken from the application component, so this assignment does not depend
        // on the members injector having run.
        mRouter = ((OnceApplication) getActivity().getApplication()).component().environment().getRouter();
        Bundle args = getArguments();

        // Without arguments, every request field keeps its default value.
        if (args != null) {
            mChatRequestUser = User.fromParcel(args.getParcelable(KEY_CHAT_REQUEST_USER));
            mChatRequestDistance = args.getInt(KEY_CHAT_REQUEST_DISTANCE);
            mChatRequestEstimatedDistance = args.getString(KEY_CHAT_REQUEST_ESTIMATED_DISTANCE);
            mPrice = args.getInt(KEY_PRICE_DISCOVER_FEATURE);
            if (args.containsKey(KEY_CHAT_REQUEST_EXPIRY)) {
                mChatRequestExpiry = args.getLong(KEY_CHAT_REQUEST_EXPIRY);
            } else {
                mChatRequestExpiry = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCountDown();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing the click flags on each resume means that reaching the dialog again starts
        // without an earlier choice.
        mAcceptClicked = false;
        mNotInterestedClicked = false;

        // For example, "Anna" aged 25 shows "Anna, 25"; an age of 0 or less shows only "Anna".
        String userInfos = mChatRequestUser.getFirstName();
        if (mChatRequestUser.getAge() > 0) {
            userInfos += ", " + mChatRequestUser.getAge();
        }

        mChatRequestNameTextView.setText(userInfos);

        // The coarse estimate is preferred when the feature allows it: "close" and "mid" pick
        // their own strings, and any other value falls to "far". The gender test here is
        // case-sensitive.
        if (environment().getCurrentAppConfig().features().getFeatureChatRequest().isEstimateDistanceEnable() && mChatRequestEstimatedDistance != null) {
            String message;
            if (mChatRequestUser.getGender().equals("m")) {
                message = (mChatRequestEstimatedDistance.equals("close") ? getString(R.string.com_valrelor_strings_label_chat_request_close_him) : (mChatRequestEstimatedDistance.equals("mid") ? getString(R.string.com_valrelor_strings_label_chat_request_mid_him) : getString(R.string.com_valrelor_strings_label_chat_request_far_him)));
            } else {
                message = (mChatRequestEstimatedDistance.equals("close") ? getString(R.string.com_valrelor_strings_label_chat_request_close_her) : (mChatRequestEstimatedDistance.equals("mid") ? getString(R.string.com_valrelor_strings_label_chat_request_mid_her) : getString(R.string.com_valrelor_strings_label_chat_request_far_her)));
            }
            mChatRequestDetailsTextView.setText(message);
            mChatRequestDetailsTextView.setVisibility(View.VISIBLE);
        } else if (mChatRequestDistance > 0) {
            String calculatedDistance = "";
            if (mChatRequestDistance > 0) {
                mChatRequestUser.setLocationName(null);
                calculatedDistance = OnceAppUtils.getUserLocationString(getContext(), mChatRequestDistance, false);
                calculatedDistance += "";
            }
            mChatRequestDetailsTextView.setText(calculatedDistance);
            mChatRequestDetailsTextView.setVisibility(View.VISIBLE);
        } else {
            mChatRequestDetailsTextView.setVisibility(View.GONE);
        }

        mChatRequestAcceptButton.setCrownsNb(mPrice);
        mChatRequestAcceptButton.setBackgroundResource(R.drawable.selector_rounded_orange_gradient);

        // A free request swaps the accept button's image for a chat bubble.
        if (mPrice == 0) {
            mChatRequestAcceptButton.setImageResource(R.drawable.ic_simple_bubble_chat);
        }

        // Unlike the distance message above, this gender test ignores case.
        if (mChatRequestUser.getGender().equalsIgnoreCase("m")) {
            mChatRequestSubtitleTextView.setText(getString(R.string.com_valrelor_strings_label_chat_request_subtitle_him));
        } else {
            mChatRequestSubtitleTextView.setText(getString(R.string.com_valrelor_strings_label_chat_request_subtitle));
        }

        // The wording of the "not interested" button follows the current user's gender, not the
        // requester's.
        if (GenderPredicate.isAMan(environment().getCurrentUser().getUser())) {
            mChatRequestNotInterestedButton.setText(getString(R.string.com_valrelor_strings_button_chat_request_not_interested_him));
        }
        else {
            mChatRequestNotInterestedButton.setText(getString(R.string.com_valrelor_strings_button_chat_request_not_interested));
        }

        // VIP users always see the full picture. Others get a pixelated small picture at the
        // configured blur level, and the VIP upsell button shows only when subscriptions are
        // enabled.
        if (environment().getCurrentAppConfig().features().getFeatureSubscription().isEnable()) {
            if (environment().getCurrentUser().isVIP()) {
                displayUnbluredChatRequest();
            } else {
                FrescoUtils.streamPixelisationPostprocess(UserUtils.getSmallUserPictureUrl(environment().getCurrentAppConfig().pictureBaseUrl(), mChatRequestUser), mBuyChatRequestPictureSimpleDraweeView, BlurPicture.getLevel(environment().getCurrentAppConfig()));
                mChatRequestVipButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (environment().getCurrentUser().isVIP()) {
                displayUnbluredChatRequest();
            } else {
                FrescoUtils.streamPixelisationPostprocess(UserUtils.getSmallUserPictureUrl(environment().getCurrentAppConfig().pictureBaseUrl(), mChatRequestUser), mBuyChatRequestPictureSimpleDraweeView, BlurPicture.getLevel(environment().getCurrentAppConfig()));
                mChatRequestVipButton.setVisibility(View.GONE);
            }
        }

        // A request that is already past expiry skips the timer and goes straight to the expired
        // state.
        if (mChatRequestExpiry != null) {
            Long validity = mChatRequestExpiry - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
            if (validity > 0) {
                startCountDown();
            } else {

                chatRequestExpired();
            }
        } else {
            mBuyChatRequestScarcityProgressBar.setVisibility(View.INVISIBLE);
            mChatRequestCountDownTextView.setVisibility(View.GONE);

        }

    }

    private void displayUnbluredChatRequest() {
        // Loads the main picture at 300 by 300 and hides the upsell, since the user already sees
        // the picture in full.
        FrescoUtils.stream(UserUtils.getMainUserPictureUrl(environment().getCurrentAppConfig().pictureBaseUrl(), mChatRequestUser), mBuyChatRequestPictureSimpleDraweeView, 300, 300);
        mChatRequestVipButton.setVisibility(View.GONE);
    }

    @Override
    public void onDialogEntered() {
        super.onDialogEntered();
        if (mChatRequestDialogFragmentListener != null) {
            mChatRequestDialogFragmentListener.onChatRequestDialogFragmentEntered();
        }
    }

    @Override
    public void onDialogDisappeared() {
        // Reports all four outcome flags to the listener, such as (true, false, true, false) after
        // an accepted and paid request.
        if (mChatRequestDialogFragmentListener != null) {
            mChatRequestDialogFragmentListener.onChatRequestDialogFragmentDisappeared(mAcceptClicked, mNotInterestedClicked, mIsPurchaseSuccessfully, mChatRequestExpired);
            stopCountDown();
        }
    }


    @Override
    public void initDialog() {

    }

    public void setPurchaseSuccessfully(final boolean purchaseSuccessfully) {
        mIsPurchaseSuccessfully = purchaseSuccessfully;
    }

    /**
     * Both flags go to the listener, so a click on one button can arrive with the other's flag
     * already set.
     */
    @OnClick(R.id.mChatRequestAcceptButton)
    void onAcceptClicked() {
        mAcceptClicked = true;
        if (mChatRequestDialogFragmentListener != null) {
            mChatRequestDialogFragmentListener.onChatRequestDialogFragmentButtonClicked(mAcceptClicked, mNotInterestedClicked);
        }
    }

    @OnClick(R.id.mChatRequestNotInterestedButton)
    void onNotInterestedClicked() {
        mNotInterestedClicked = true;
        if (mChatRequestDialogFragmentListener != null) {
            mChatRequestDialogFragmentListener.onChatRequestDialogFragmentButtonClicked(mAcceptClicked, mNotInterestedClicked);
        }
    }

    @OnClick(R.id.mChatRequestVipButton)
    void onVipClicked() {
        if (getActivity() != null) {
            // The string "chat request" tags where the subscription flow was opened from.
            mRouter.goToSubscriptionFlowWithTagHandler(getActivity(), "chat request");
        }
    }

    private void startCountDown() {
        // Remaining time is recomputed on each call, so time spent paused counts; for example, an
        // expiry 90 seconds ahead gives a 90000 ms timer that ticks every second.
        Long validity = mChatRequestExpiry - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        // The null check keeps a second timer from being created; whenever no timer is built, the
        // request is treated as expired.
        if (mCountDownTimer == null && validity > 0) {
            mCountDownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(validity), 1000L) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    // For 3725000 ms left: hours 1, minutes 62 minus 60 = 2, seconds 3725 minus
                    // 3720 = 5, shown as "01:02:05".
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.MILLISECONDS.toMinutes(TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

                    String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
                    mChatRequestCountDownTextView.setText(time);

                    // The ring's scale is the configured time to live in whole minutes; for
                    // example, 3600 seconds gives 60.
                    int maxMinutes = (int) TimeUnit.SECONDS.toMinutes(environment().getCurrentAppConfig().features().getFeatureChatRequest().getTimeToLiveInSeconds());
                    int colorA = ContextCompat.getColor(getContext(), R.color.com_valrelor_color_red);
                    int colorB = ContextCompat.getColor(getContext(), R.color.com_valrelor_color_orange);
                    // The fraction is minutes left over the scale, so 0 gives red, 1 gives orange,
                    // and 30 of 60 gives the midpoint.
                    int colorResult = (Integer) new ArgbEvaluator().evaluate((float) TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)/maxMinutes, colorA, colorB);

                    mBuyChatRequestScarcityProgressBar.setMax(maxMinutes);
                    // Remaining minutes are clamped to 0..maxMinutes before being shown as
                    // progress.
                    if ((int) TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) <= 0) {
                        mBuyChatRequestScarcityProgressBar.setProgress(0);
                    } else if ((int) TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) >= maxMinutes) {
                        mBuyChatRequestScarcityProgressBar.setProgress(maxMinutes);
                    } else {
                        mBuyChatRequestScarcityProgressBar.setProgress((int) TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                    }

                    // The casts require the progress layer to be a RotateDrawable wrapping a
                    // GradientDrawable, or they throw ClassCastException.
                    LayerDrawable layerDrawable = (LayerDrawable) mBuyChatRequestScarcityProgressBar.getProgressDrawable();
                    RotateDrawable observerRotateDrawable = (RotateDrawable) layerDrawable.findDrawableByLayerId(android.R.id.progress);
                    GradientDrawable observerGradientDrawable = (GradientDrawable) observerRotateDrawable.getDrawable();
                    observerGradientDrawable.setColor(colorResult);
                }

                @Override
                public void onFinish() {
                    // Marks the request expired, then drops the timer reference.
                    chatRequestExpired();
                    stopCountDown();
                }
            };

            mCountDownTimer.start();
        } else {
            chatRequestExpired();
        }
    }

    private void chatRequestExpired() {
        OnceNetwork.getInstance().connectionsTimestamp(SharedPrefsUtils.getInstance().getLastConnectionsLoading());
        // This flag is what onDialogDisappeared later reports as expired.
        mChatRequestExpired = true;
        LayerDrawable layerDrawable = (LayerDrawable) mBuyChatRequestScarcityProgressBar.getProgressDrawable();
        RotateDrawable observerRotateDrawable = (RotateDrawable) layerDrawable.findDrawableByLayerId(android.R.id.progress);
        // setTint exists only from Lollipop on, so older devices keep the ring's current colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            observerRotateDrawable.setTint(getResources().getColor(R.color.com_valrelor_color_red));
        }

        // A max and progress of 1 draw a full red ring.
        mBuyChatRequestScarcityProgressBar.setMax(1);
        mBuyChatRequestScarcityProgressBar.setProgress(1);
        mChatRequestAcceptButton.setVisibility(View.GONE);
        mChatRequestNotInterestedButton.setVisibility(View.GONE);
        mChatRequestNameTextView.setVisibility(View.GONE);
        mChatRequestSubtitleTextView.setVisibility(View.GONE);
        mChatRequestCountDownTextView.setText(getString(R.string.com_valrelor_strings_label_chat_request_expired));
        mChatRequestVipButton.setVisibility(View.GONE);

        // The handler uses the calling thread's looper and cancels the dialog after 2 seconds,
        // leaving the expired label visible until then.
        new Handler().postDelayed(this::cancel, 2000L);
    }

    private void stopCountDown() {
        if (mCountDownTimer != null) {
            // Cancelling and then clearing the reference lets onResume start a new timer after a
            // pause.
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    public void hideButtons() {
        // INVISIBLE keeps the buttons' space in the layout, so the other views do not shift.
        mChatRequestAcceptButton.setVisibility(View.INVISIBLE);
        mChatRequestNotInterestedButton.setVisibility(View.INVISIBLE);
    }

    public void showCongratzText() {
        mChatRequestSubtitleTextView.setText(getString(R.string.com_valrelor_strings_label_dialog_congratulations));
    }

    /**
     * Starts the 500 ms shrink-and-lift animations and runs end after 1000 ms, once they have
     * finished.
     */
    public void unblurPicture(Runnable end) {
        /**
         * Display the unblurred picture
         */
        FrescoUtils.stream(UserUtils.getMainUserPictureUrl(environment().getCurrentAppConfig().pictureBaseUrl(), mChatRequestUser), mBuyChatRequestPictureSimpleDraweeView);

        mBuyChatRequestScarcityProgressBar.setVisibility(View.INVISIBLE);

        /**
         * Animation of the picture
         */
        AnimationSet as = new AnimationSet(false);
        // Fill settings keep the container at its final size and position once the animation
        // stops.
        as.setFillAfter(true);
        as.setFillEnabled(true);

        // Scales about the centre by the small size over the huge size; for example, 40 over 120
        // shrinks the picture to a third.
        mReduceSizeAnimation = new ScaleAnimation(1.0f, (float) getResources().getDimensionPixelSize(R.dimen.circular_picture_small)/getResources().getDimensionPixelSize(R.dimen.inside_huge_circular_picture), 1.0f, (float) getResources().getDimensionPixelSize(R.dimen.circular_picture_small)/getResources().getDimensionPixelSize(R.dimen.inside_huge_circular_picture), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mReduceSizeAnimation.setDuration(500);
        mReduceSizeAnimation.setFillAfter(true);
        mReduceSizeAnimation.setInterpolator(new LinearInterpolator());
        as.addAnimation(mReduceSizeAnimation);

        int offsetX = 0;
        // Moves the shrunk picture so its top lands margin_mini below the parent's top; for
        // example, a margin of 8, a y of 200, a height of 300 and a small size of 100 give 8 - 200
        // - 100 = -292. The halving is integer division.
        float offsetY = getResources().getDimensionPixelSize(R.dimen.margin_mini) - mPictureContainerRelativeLayout.getY() - (mPictureContainerRelativeLayout.getHeight() - getResources().getDimensionPixelSize(R.dimen.circular_picture_small)) / 2;

        mMoveToTopAnimation = new TranslateAnimation(Animation.ABSOLUTE, offsetX, Animation.ABSOLUTE, offsetX, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, offsetY);
        mMoveToTopAnimation.setDuration(500);
        mMoveToTopAnimation.setFillAfter(true);
        as.addAnimation(mMoveToTopAnimation);

        mPictureContainerRelativeLayout.startAnimation(as);

        mFadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_full);
        mFadeOutAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(final Animation animation) {
                // Clearing the animation before GONE keeps the fade's filled end state from
                // holding the view.
                mChatRequestCountDownTextView.clearAnimation();
                mChatRequestCountDownTextView.setVisibility(View.GONE);
            }
        });
        mChatRequestCountDownTextView.startAnimation(mFadeOutAnimation);

        // Posting on the picture view ties the delayed callback to that view's handler.
        mBuyChatRequestPictureSimpleDraweeView.postDelayed(end, 1000L);
    }

    public void startCongratzAnimation() {
        showCongratzText();
        hideButtons();
        // Setting success here makes the disappear callback report a completed purchase.
        setPurchaseSuccessfully(true);

        // The 100 ms delay runs the unblur after the text and button changes, and its end callback
        // cancels the dialog.
        mChatRequestSubtitleTextView.postDelayed(()-> unblurPicture(()-> cancel()), 100L);
    }

    // Discover purchase handling
    public void onEventMainThread(OnceUiEvents.PurchaseSucessFullyFinished event) {
        // Only the "discover" purchase id triggers the congratulation path; other ids are ignored.
        if (event.oncePremiumId.equals("discover")) {
            startCongratzAnimation();
        }
    }

    public void setChatRequestDialogFragmentListener(final ChatRequestDialogFragmentListener chatRequestDialogFragmentListener) {
        mChatRequestDialogFragmentListener = chatRequestDialogFragmentListener;
    }

    /**
     * Callbacks for entry, disappearance with all outcome flags, and each button click.
     */
    public interface ChatRequestDialogFragmentListener {
        void onChatRequestDialogFragmentEntered();

        void onChatRequestDialogFragmentDisappeared(boolean acceptClicked, boolean notInterestedClicked, boolean isPurchasedSuccessfully, boolean chatRequestExpired);

        void onChatRequestDialogFragmentButtonClicked(boolean acceptClicked, boolean notInterestedClicked);
    }
}
