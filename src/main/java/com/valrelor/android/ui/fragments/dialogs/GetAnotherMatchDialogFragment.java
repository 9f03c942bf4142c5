/*
 * Runs a dialog that animates a match search, counts down to a deadline, polls the back end and
 * switches the screen among searching, match-found and no-match layouts. Results arrive through
 * setGetAnotherMatchNow or the EventBus handler and wait in pendingResult. handleResultState runs
 * when the dialog appears and after each successful event. It promotes the pending result only
 * when its state differs from the current one, then picks the layout. A Timer thread updates the
 * counters and posts view work to the main thread. When the dialog disappears, the listener learns
 * whether a match was found.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.datamodel.premium.GetAnotherMatchResult;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.network.webservices.exceptions.PaymentFailedException;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.customview.MatrixImageView;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment;
import com.valrelor.android.ui.misc.AnimationEndListener;
import com.valrelor.android.ui.misc.AnotherMatchCircleDrawable;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.utils.Segment;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * When opened, will animate a search, and send to the back end to poll periodically for match generation.
 * Events received from EventBus :
 * GetAnotherMatchFromPopupEvent
 * To start generating another match, use setGetAnotherMatchNow(GetAnotherMatchResult). The polling for status should start soon after.
 * Any status change will be handled by calling onEventMainThread(OnceNetwork.GetAnotherMatchFromPopupEvent)
 */
public class GetAnotherMatchDialogFragment extends BlurAlphaInDialogFragment {

    /**
     * These are loaded once in initDialog and reused by the show methods, so those methods must
     * not run before initDialog.
     */
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private Animation scaleInBumpAnimation;
    private Animation scaleInAnimation;

    /**
     * The countdown view's background. The timer rotates it through updateAngle, and each result
     * state recolours it.
     */
    private AnotherMatchCircleDrawable circleDrawable;
    @BindView(R.id.mMatchNowStatusTextView) TextView mMatchNowStatusTextView;

    /**
     * These values are compared with GetAnotherMatchResult.getState() to choose the layout; any
     * other state string is ignored by handleResultState.
     */
    public static final String LOOKING_MATCH = "looking_match";
    public static final String MATCH_FOUND = "match_found";
    public static final String NO_MATCH = "no_match";

    @BindView(R.id.mBackgroundDialogLinearLayout) LinearLayout mBackgroundDialogLinearLayout;
    @BindView(R.id.mGetAnotherMatchOnceTextCenteredButton) OnceTextCenteredButton mGetAnotherMatchOnceTextCenteredButton;
    @BindView(R.id.mRetryAnotherMatchOnceTextCenteredButton) OnceTextCenteredButton mRetryAnotherMatchOnceTextCenteredButton;

    @BindView(R.id.mSkyImageView) MatrixImageView mSkyImageView;
    @BindView(R.id.mNoMatchImageView) ImageView mNoMatchImageView;
    @BindView(R.id.mMapPinMatchNowImageView) ImageView mMapPinMatchNowImageView;
    @BindView(R.id.mGetMatchCountdownView) View mGetMatchCountdownView;
    @BindView(R.id.mCountDowMatchNowTextView) TextView mCountDowMatchNowTextView;
    @BindView(R.id.mMatchFoundCircleImageView) CircleImageView mMatchFoundCircleImageView;
    @BindView(R.id.mMatchReceivedNameTextView) TextView mMatchReceivedNameTextView;

    protected EventBus mEventBus;

    /**
     * This is non-null only while a countdown runs, and startCountDown uses that to avoid starting
     * a second timer.
     */
    private Timer countDownTimer;
    /**
     * Time left in milliseconds. The value -1 is set by retry and marks that the next successful
     * event must recompute it from the deadline.
     */
    private long remainingMillis;
    /**
     * Grows by 15 per 100 ms tick and is never wrapped. It also seeds the drawable's starting
     * angle in initDialog.
     */
    private int angle;
    private long lastPollTime=0;
    private GetAnotherMatchDialogFragmentListener listener;
    /**
     * Holds the latest result not yet applied, while currentResult is the one the screen shows.
     */
    private GetAnotherMatchResult pendingResult;
    private GetAnotherMatchResult currentResult;

    /**
     * Called from onDialogDisappeared with true only when the last applied state was MATCH_FOUND.
     */
    public interface GetAnotherMatchDialogFragmentListener {
        public void onGetAnotherMatchDialogFragmentDisappeared(boolean hasMatch);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only stored here. Registration waits for onResume so events are delivered only while the
        // fragment is resumed.
        mEventBus = EventBus.getDefault();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_get_another_match;
    }

    @Override
    public void initDialog() {
        scaleInBumpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in_bump);

        scaleInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in);

        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_full_long);

        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_full);

        circleDrawable = new AnotherMatchCircleDrawable(
                getResources().getColor(R.color.com_valrelor_color_gray_placeholder),
                getResources().getColor(R.color.com_valrelor_color_green_pressed),
                getResources().getDimensionPixelSize(R.dimen.pick_indicator_radius),
                60, angle);

        mGetMatchCountdownView.setBackground(circleDrawable);

        mSkyImageView.setImageResource(R.drawable.map_anim);
        mSkyImageView.setScaleFactor(1f, 1f);
    }

    @Override
    public void onResume() {
        super.onResume();
        mEventBus.register(this);
    }

    @Override
    protected void onDialogAppeared() {
        super.onDialogAppeared();
        handleResultState();
    }

    @Override
    protected void onDialogDisappeared() {
        super.onDialogDisappeared();
        if (listener!=null && currentResult!=null) {
            // Nothing is reported if no result was ever applied, for example when the dialog
            // closes before the first response.
            listener.onGetAnotherMatchDialogFragmentDisappeared(currentResult.getState().equals(MATCH_FOUND));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mEventBus.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Timer thread would otherwise keep ticking and polling after the fragment is gone.
        stopCountDown();
        mSkyImageView.stopAnimation();
    }

    @OnClick(R.id.mGetAnotherMatchOnceTextCenteredButton)
    public void onGetAnotherMatchOnceTextCenteredButtonClicked() {
        cancel();
    }

    @OnClick(R.id.mRetryAnotherMatchOnceTextCenteredButton)
    public void onRetryClicked() {
        // Resetting both results lets the next state be applied even if it equals the last one
        // shown. The -1 makes onEventMainThread route the next success through
        // setGetAnotherMatchNow to recompute the deadline.
        remainingMillis =-1;
        currentResult = null;
        pendingResult = null;

        OnceNetwork.getInstance().retryGetAnotherMatchFromPopup();
        Segment.getInstance().track("Retry Get Another Match Clicked");
    }

    public void setGetAnotherMatchNow(final GetAnotherMatchResult getAnotherMatchResult) {
        pendingResult = getAnotherMatchResult;
        // The deadline is in epoch seconds. The 1000L keeps the product in long arithmetic. For
        // example, a deadline 90 s from now gives 90000. A past deadline gives a negative value,
        // which the first timer tick clamps to 0.
        remainingMillis = pendingResult.getDeadline()*1000L - System.currentTimeMillis();
    }

    private void handleResultState()
    {
        // Polling keeps returning the same state. For example, a second LOOKING_MATCH is skipped
        // here, so the search animation and timer are not restarted.
        if (pendingResult!=null) {
            if (currentResult==null || !currentResult.getState().equals(pendingResult.getState())) {
                currentResult = pendingResult;
                pendingResult = null;
            } else {
                return;
            }
        } else {
            return;
        }

        if (currentResult.getState().equals(LOOKING_MATCH)) {
            startCountDown();
            startLookingForMatch();
        } else if (currentResult.getState().equals(MATCH_FOUND)) {
            stopCountDown();
            showMatchFound(currentResult.getMatch());

            // The process id is reset on the back end once a final state has been shown.
            OnceNetwork.getInstance().resetAnotherMatch(currentResult.getProcess_id());
            Segment.getInstance().track("Get another match finished", "value", MATCH_FOUND);
        } else if (currentResult.getState().equals(NO_MATCH)) {
            showNoMatch();

            stopCountDown();

            OnceNetwork.getInstance().resetAnotherMatch(currentResult.getProcess_id());

            Segment.getInstance().track("Get another match finished", "value", NO_MATCH);
        }
    }

    private void startCountDown() {
        if (countDownTimer == null) {
            // Long.MAX_VALUE makes the 5000 ms gap test true on the first tick, so polling starts
            // immediately instead of 5 seconds later.
            lastPollTime = Long.MAX_VALUE;

            circleDrawable.setPointColors(getResources().getColor(R.color.com_valrelor_color_gray_placeholder),
                    getResources().getColor(R.color.com_valrelor_color_green_pressed));

            countDownTimer = new Timer();
            // The task first runs at once and then every 100 ms on the Timer's own thread, not the
            // main thread.
            countDownTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Clamped at 0 so the display never goes negative, even if the deadline was
                    // already past.
                    remainingMillis -= 100;
                    if(remainingMillis < 0) {
                        remainingMillis = 0;
                    }
                    // 15 degrees every 100 ms is a full turn every 24 ticks, or 2.4 s.
                    angle += 15;

                    // Views may only be touched on the main thread, so the text and angle update
                    // is posted to the countdown view's queue.
                    mCountDowMatchNowTextView.post(this::updateCountDownText);

                    // Poll the back end at most every 5 seconds
                    if (Math.abs(lastPollTime - System.currentTimeMillis()) > 5000) {
                        lastPollTime = System.currentTimeMillis();
                        // Reads currentResult, which handleResultState sets before it calls
                        // startCountDown. Replies come back as GetAnotherMatchFromPopupEvent.
                        OnceNetwork.getInstance().getAnotherMatchFromPopup(currentResult.getProcess_id());
                    }
                }

                public void updateCountDownText() {
                    // For example, 125000 ms gives 125 s, which formats as 2 minutes and 125 − 120
                    // = 5 seconds, shown as "2:05".
                    long seconds = remainingMillis / 1000;
                    String time = String.format("%d:%02d", TimeUnit.SECONDS.toMinutes(seconds),
                            seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))
                    );
                    mCountDowMatchNowTextView.setText(time);
                    circleDrawable.updateAngle(angle);
                }
            }, 0, 100);
        }
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Resets every view that the match-found or no-match layouts may have shown, so the search
     * layout is correct even after a retry.
     */
    public void startLookingForMatch() {
        mMatchReceivedNameTextView.clearAnimation();
        mMatchReceivedNameTextView.setVisibility(View.INVISIBLE);

        mNoMatchImageView.clearAnimation();
        mNoMatchImageView.setVisibility(View.GONE);

        mSkyImageView.clearAnimation();
        mSkyImageView.setVisibility(View.VISIBLE);

        mGetAnotherMatchOnceTextCenteredButton.setVisibility(View.INVISIBLE);
        mSkyImageView.stopAnimation();

        mMatchFoundCircleImageView.setVisibility(View.GONE);

        mMapPinMatchNowImageView.setVisibility(View.GONE);

        mRetryAnotherMatchOnceTextCenteredButton.setVisibility(View.GONE);

        mMatchNowStatusTextView.setText(getString(R.string.com_valrelor_strings_button_match_looking_for_a_match));

        mCountDowMatchNowTextView.setTextColor(getResources().getColor(R.color.com_valrelor_color_casal));

        mSkyImageView.setImageResource(R.drawable.map_anim);
        animateSky(0,0);
    }

    private void animateSky(int startX,int startY) {
        // The random offset lies between zero and minus the overflow. For example, an image 2000
        // px wide in an 800 px view gives an endX between −1200 and 0. Durations fall between 1500
        // and 3500 ms.
        int endX=(int)(-Math.random()*(mSkyImageView.getDrawable().getIntrinsicWidth()-mSkyImageView.getWidth()));
        int endY=(int)(-Math.random()*(mSkyImageView.getDrawable().getIntrinsicHeight()-mSkyImageView.getHeight()));
        int duration = (int) (1500+Math.random()*2000);

        mSkyImageView.animateTranslationXY(startX,endX,startY,endY,duration, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each pan starts where the last one ended, so the panning chains without jumps.
                animateSky(endX,endY);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void showMatchFound(Match match) {
        mGetAnotherMatchOnceTextCenteredButton.setVisibility(View.VISIBLE);

        // Subtracting a margin from the sky size keeps the randomly placed pin inside the visible
        // area.
        mMapPinMatchNowImageView.setX((float) (Math.random()*(mSkyImageView.getWidth()-getResources().getDimensionPixelOffset(R.dimen.margin_medium_big))));
        mMapPinMatchNowImageView.setY((float) (Math.random()*(mSkyImageView.getHeight()-getResources().getDimensionPixelOffset(R.dimen.margin_big))));

        mMapPinMatchNowImageView.setVisibility(View.VISIBLE);
        mMapPinMatchNowImageView.startAnimation(scaleInBumpAnimation);
        mGetAnotherMatchOnceTextCenteredButton.setImageResource(0);

        mGetAnotherMatchOnceTextCenteredButton.setBackgroundResource(R.drawable.selector_rounded_blue);
        mGetAnotherMatchOnceTextCenteredButton.setText(R.string.com_valrelor_strings_button_match_get_my_match);

        mCountDowMatchNowTextView.setTextColor(getResources().getColor(R.color.com_valrelor_color_green));

        circleDrawable.setPointColors(getResources().getColor(R.color.com_valrelor_color_green),
                getResources().getColor(android.R.color.transparent));

        mSkyImageView.stopAnimation();
        mSkyImageView.setVisibility(View.VISIBLE);

        mNoMatchImageView.setVisibility(View.GONE);

        mRetryAnotherMatchOnceTextCenteredButton.setVisibility(View.GONE);

        mMatchNowStatusTextView.setText(getString(R.string.com_valrelor_strings_button_match_match_found));

        // The picture loads one second later, after the pin's bump animation has had time to play.
        mMatchFoundCircleImageView.postDelayed(() ->
                loadMatchPicture(match), 1000);
    }

    public void loadMatchPicture(final Match match) {
        mMatchFoundCircleImageView.setVisibility(View.VISIBLE);

        // The URL comes from the stored base URL and the matched user. A failed load shows the
        // placeholder but skips the name and scale-in.
        final String smallUserPictureUrl = UserUtils.getSmallUserPictureUrl(SharedPrefsUtils.getInstance().getBaseUrl(), match.getUser());
        Picasso.with(getContext())
                .load(smallUserPictureUrl)
                .error(R.drawable.no_picture_placeholder)
                .into(mMatchFoundCircleImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        mMatchFoundCircleImageView.startAnimation(scaleInAnimation);

                        mMatchReceivedNameTextView.clearAnimation();
                        mMatchReceivedNameTextView.setVisibility(View.VISIBLE);
                        mMatchReceivedNameTextView.setText(match.getUser().getFirst_name());
                        mMatchReceivedNameTextView.startAnimation(fadeInAnimation);
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    private void showNoMatch() {
        mGetAnotherMatchOnceTextCenteredButton.setVisibility(View.VISIBLE);
        mMapPinMatchNowImageView.setVisibility(View.GONE);

        mMatchFoundCircleImageView.setVisibility(View.GONE);

        mSkyImageView.stopAnimation();

        mMatchReceivedNameTextView.clearAnimation();
        mMatchReceivedNameTextView.setVisibility(View.GONE);

        // The listener is attached before the fade-out starts, so the sky is hidden and its
        // animation cleared when the fade ends. A later call replaces the listener on the shared
        // animation.
        fadeOutAnimation.setAnimationListener(new AnimationEndListener() {
                                                  @Override
                                                  public void onAnimationEnd(Animation animation) {
                                                      mSkyImageView.setVisibility(View.GONE);
                                                      mSkyImageView.clearAnimation();
                                                  }
                                              });
        mNoMatchImageView.setVisibility(View.VISIBLE);
        mNoMatchImageView.startAnimation(fadeInAnimation);

        mSkyImageView.startAnimation(fadeOutAnimation);

        mRetryAnotherMatchOnceTextCenteredButton.setVisibility(View.VISIBLE);

        circleDrawable.setPointColors(getResources().getColor(R.color.com_valrelor_color_red),
                getResources().getColor(android.R.color.transparent));

        mCountDowMatchNowTextView.setTextColor(getResources().getColor(R.color.com_valrelor_color_red));
        // The text is set directly because the timer is stopped right after, so the last posted
        // tick may not have reached zero.
        mCountDowMatchNowTextView.setText("0:00");

        mMatchNowStatusTextView.setText(getString(R.string.com_valrelor_strings_button_match_no_match_found));

        mGetAnotherMatchOnceTextCenteredButton.setImageResource(R.drawable.ic_crown_coin);

        mGetAnotherMatchOnceTextCenteredButton.setBackgroundResource(R.drawable.selector_rounded_red);
        mGetAnotherMatchOnceTextCenteredButton.setText(R.string.com_valrelor_strings_button_match_get_crown_back);
    }

    /**
     * EventBus calls methods with this name on the main thread, only between the register in
     * onResume and the unregister in onPause.
     */
    public void onEventMainThread(final OnceNetwork.GetAnotherMatchFromPopupEvent event) {
        if (event.isSuccessfull()) {
            if (remainingMillis ==-1) {
                // First time
                setGetAnotherMatchNow(event.getResponse().getResult());
            } else {
                // Later results are only queued. handleResultState drops them when their state
                // matches the current one.
                pendingResult = event.getResponse().getResult();
            }
            handleResultState();
        } else {
            Exception exception = event.getException();
            if (exception instanceof PaymentFailedException) {
                // On a payment failure, the dialog closes and a new flow is started through the
                // bus.
                cancel();

                mEventBus.post(new OnceUiEvents.StartGetAnotherMatchFlow("Get another match popup"));
            } else {
                // Any other failure is logged with the current stack, the timer stops so polling
                // ends, and the dialog closes.
                OLog.reportText("Get Another Match polling id is incorrect", Thread.currentThread().getStackTrace());
                stopCountDown();
                cancel();
            }
        }
    }

    public void setGetAnotherMatchDialogFragmentListener(GetAnotherMatchDialogFragmentListener listener) {
        this.listener = listener;
    }
}
