/*
 * Runs a multi-step review screen. The view model decides which step comes next and emits on one
 * output per step, and this activity turns each emission into text changes and fade-and-slide
 * animations on a fixed set of views. Views and strings are bound once in onCreate. The two custom
 * question views get the view model's inputs as their delegate, so answers go back to the view
 * model. Every output is subscribed before initMatchPicture starts the flow. The title, subtitle
 * and message views are shared by all steps: each step overwrites their text and re-runs the show
 * animations, the hide helpers fade them out, and the end of the title and subtitle fades is
 * reported back through onEndAnimationSubTitle and onEndAnimationTitle.
 */
package com.valrelor.android.ui.activities.review;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.BaseActivity;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.viewmodels.review.ReviewManFlowViewModel;
import com.uber.autodispose.AutoDispose;

import kotlin.Pair;

/**
 * Holds no state of its own beyond bound views and strings; viewModel is inherited from
 * BaseActivity and is set by attachViewModel in onCreate.
 */
public class ReviewManFlowActivity extends BaseActivity<ReviewManFlowViewModel> {

    /**
     * Filled by ButterKnife.bind in onCreate and set back to null by the binding's unbind, so none
     * of these may be touched before binding or after unbinding.
     */
    @BindView(R.id.mSubtitleTextView) protected TextView mSubtitleTextView;
    @BindView(R.id.mTitleTextView) protected TextView mTitleTextView;
    @BindView(R.id.mReviewBannerMatchView) protected ReviewBannerMatchView mReviewBannerMatchView;
    @BindView(R.id.mMessageTextView) protected TextView mMessageTextView;
    @BindView(R.id.mReviewYesNoView) protected ReviewYesNoView mReviewYesNoView;
    @BindView(R.id.mReviewLookLikePhotoSelectView) protected ReviewLookLikePhotoSelectView mReviewLookLikePhotoSelectView;

    /**
     * Resolved once at bind time from the context's resources; unlike the view fields, unbind does
     * not clear them.
     */
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_did_you_date_subtitle) protected String mDidYouGoOnDateSubtitle;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_did_you_date_title) protected String mDidYouGoOnDateTitle;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_date_soon_subtitle) protected String mPlanDateSubtitle;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_date_soon_title) protected String mPlanDateTitle;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_good_luck_title) protected String mGoodLuckTitle;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_date_soon_text) protected String mGoodLuckMessage;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_date_sorry_subtitle) protected String mDateSorrySubtitle;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_date_sorry_title) protected String mDateSorryTitle;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_date_sorry_text) protected String mDateSorryMessage;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_look_pictures_subtitle) protected String mLooksLikePhotoSubtitle;
    /**
     * The two woman-flow strings are used only when startAnimationShowLooksLikePhoto receives
     * false; the man-flow pair is used for true.
     */
    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_look_pictures_subtitle) protected String mLooksLikeWomanPhotoSubtitle;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_look_pictures_title) protected String mLooksLikePhotoTitle;
    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_look_pictures_title) protected String mLooksLikeWomanPhotoTitle;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_picture_worse_title) protected String mWorsePictureTitle;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_picture_worse_text) protected String mWorsePictureMessage;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_picture_better_title) protected String mBetterPictureTitle;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_picture_better_subtitle) protected String mBetterPictureSubtitle;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_picture_better_text) protected String mBetterPictureMessage;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_picture_the_same_text) protected String mTheSamePictureMessage;
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_picture_the_same_title) protected String mTheSamePictureTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Attached before super.onCreate and everything else, so this.viewModel is in place for
        // initViews and for the subscriptions below.
        attachViewModel(ReviewManFlowViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_review_man_flow);
        // Must follow setContentView, because binding looks the views up in the window's decor
        // view and fails if a required id is missing from the layout. initViews and every
        // subscriber below rely on the bound fields.
        ButterKnife.bind(this);

        initViews();

        // Each output is moved to the UI thread through Transformers.observeForUI and tied to
        // getScopeProvider through AutoDispose, so the subscription is disposed with that scope
        // instead of outliving the activity. Here the close output ends the screen through back().
        this.viewModel.outputs.close()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aVoid -> back());

        this.viewModel.outputs.matchPicture()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::matchPicture);

        this.viewModel.outputs.startAnimationHideDidYouGoOnDate()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aVoid -> startAnimationHideGoOnDate());

        this.viewModel.outputs.startAnimationShowPlanToGoOnDate()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aVoid -> startAnimationShowPlanToGoOnDate());

        this.viewModel.outputs.startAnimationHideDidYouPlanToGoOnDate()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aVoid -> startAnimationHideDidYouPlanToGoOnDate());

        // The yes/no view is set GONE before the sorry text appears, so it no longer takes layout
        // space while the title, subtitle and message animate in.
        this.viewModel.outputs.startAnimationShowSorryPlanDate()
                .compose(Transformers.observeForUI())
                .doOnNext(aVoid -> mReviewYesNoView.setVisibility(View.GONE))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aVoid -> startAnimationShowSorryPlanDate());

        // The emitted value is a picture URL; it passes through doOnNext unchanged and is handed
        // on to showMeCard.
        this.viewModel.outputs.startAnimationShowGoodLuckPlanDate()
                .compose(Transformers.observeForUI())
                .doOnNext(token -> mReviewYesNoView.setVisibility(View.GONE))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::startAnimationShowGoodLuckPlanDate);

        // Besides hiding the yes/no view, the message is made INVISIBLE here because this step
        // sets no message text; the emitted boolean chooses between the man and woman strings.
        this.viewModel.outputs.startAnimationShowLooksLikePhoto()
                .compose(Transformers.observeForUI())
                .doOnNext(aVoid -> mReviewYesNoView.setVisibility(View.GONE))
                .doOnNext(aVoid -> mMessageTextView.setVisibility(View.INVISIBLE))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aBoolean -> startAnimationShowLooksLikePhoto(aBoolean));

        this.viewModel.outputs.startAnimationHideLookLikeHisPicture()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aVoid -> startAnimationHideLookLikeHisPicture());

        // Each of the three photo-comparison outcomes drops the photo select view to GONE before
        // showing its result.
        this.viewModel.outputs.startAnimationShowWorse()
                .compose(Transformers.observeForUI())
                .doOnNext(aVoid -> mReviewLookLikePhotoSelectView.setVisibility(View.GONE))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aVoid -> startAnimationShowWorse());

        this.viewModel.outputs.startAnimationShowTheSame()
                .compose(Transformers.observeForUI())
                .doOnNext(aVoid -> mReviewLookLikePhotoSelectView.setVisibility(View.GONE))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aVoid -> startAnimationShowTheSame());

        this.viewModel.outputs.startAnimationShowBetter()
                .compose(Transformers.observeForUI())
                .doOnNext(aVoid -> mReviewLookLikePhotoSelectView.setVisibility(View.GONE))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aVoid -> startAnimationShowBetter());

        // Called last, once every output has a subscriber, so this activity does not miss anything
        // the view model emits in response.
        this.viewModel.inputs.initMatchPicture();
    }

    /**
     * Reached through the binding's debounced click listener on the close icon. The view model's
     * close output is what finally calls back().
     */
    @OnClick(R.id.mIconCloseImageView)
    protected void onClickClose() {
        this.viewModel.inputs.onClickClose();
    }

    @Override
    public Pair<Integer, Integer> exitTransition() {
        // Supplies the pair from TransitionUtils.slideOutDown as this screen's exit transition.
        return TransitionUtils.slideOutDown();
    }

    /**
     * Sets up the first question. Both custom views report answers to the view model's inputs, and
     * the yes/no view gets the did-you-go-on-a-date title and subtitle, with its four parts
     * started with the values 600, 700, 700 and 800.
     */
    private void initViews() {
        mReviewYesNoView.setDelegate(this.viewModel.inputs);
        mReviewLookLikePhotoSelectView.setDelegate(this.viewModel.inputs);

        mReviewYesNoView.setVisibility(View.VISIBLE);
        mReviewYesNoView.setTitle(mDidYouGoOnDateTitle);
        mReviewYesNoView.setSubTitle(mDidYouGoOnDateSubtitle);
        mReviewYesNoView.startSubtitle2Animation(600);
        mReviewYesNoView.startTitle2Animation(700);
        mReviewYesNoView.startYesAnimation(700);
        mReviewYesNoView.startNopeAnimation(800);
    }

    private void matchPicture(String pictureUrl) {
        mReviewBannerMatchView.loadMatchPicture(pictureUrl);
    }

    /**
     * Reuses the yes/no view for the follow-up question in the same order as initViews, with each
     * value 400 lower: 200, 300, 300, 400.
     */
    private void startAnimationShowPlanToGoOnDate() {
        mReviewYesNoView.setSubTitle(mPlanDateSubtitle);
        mReviewYesNoView.startSubtitle2Animation(200);
        mReviewYesNoView.setTitle(mPlanDateTitle);
        mReviewYesNoView.startTitle2Animation(300);
        mReviewYesNoView.startYesAnimation(300);
        mReviewYesNoView.startNopeAnimation(400);
    }

    private void startAnimationHideGoOnDate() {
        mReviewYesNoView.hideYesNopeButton();
        mReviewYesNoView.hideTitleAndSubtitle2();
    }

    /**
     * Differs from startAnimationHideGoOnDate only in also fading out the message view.
     */
    private void startAnimationHideDidYouPlanToGoOnDate() {
        mReviewYesNoView.hideYesNopeButton();
        mReviewYesNoView.hideTitleAndSubtitle2();

        hideMessage();
    }

    /**
     * Text is set before each animation is started, so it is in place before the view turns
     * visible. The calls run message first, but their delays make the subtitle begin at 400 ms,
     * the title at 500 ms and the message at 700 ms.
     */
    private void startAnimationShowSorryPlanDate() {
        mReviewBannerMatchView.loadEmoji(R.drawable.ic_smiley_yghhhhh);
        mMessageTextView.setText(mDateSorryMessage);
        startMessageShowAnimation();
        mSubtitleTextView.setText(mDateSorrySubtitle);
        startSubtitleAnimation();
        mTitleTextView.setText(mDateSorryTitle);
        startTitleAnimation();
        mReviewBannerMatchView.showEmoji();
    }

    /**
     * Sets only message and title and leaves the subtitle view untouched; the banner shows the
     * emitted picture instead of an emoji.
     */
    private void startAnimationShowGoodLuckPlanDate(String pictureUrl) {
        mMessageTextView.setText(mGoodLuckMessage);
        startMessageShowAnimation();
        mTitleTextView.setText(mGoodLuckTitle);
        startTitleAnimation();
        mReviewBannerMatchView.showMeCard(pictureUrl);
    }

    /**
     * The subtitle and title text is chosen first, then both animations run the same way for
     * either branch.
     */
    private void startAnimationShowLooksLikePhoto(boolean isMan) {

        if (isMan) {
            mSubtitleTextView.setText(mLooksLikePhotoSubtitle);
            mTitleTextView.setText(mLooksLikePhotoTitle);
        } else {
            mSubtitleTextView.setText(mLooksLikeWomanPhotoSubtitle);
            mTitleTextView.setText(mLooksLikeWomanPhotoTitle);
        }
        startSubtitleAnimation();
        startTitleAnimation();

        // Made VISIBLE before its own content is animated in by showEmojiAndText.
        mReviewLookLikePhotoSelectView.setVisibility(View.VISIBLE);
        mReviewLookLikePhotoSelectView.showEmojiAndText();
    }

    private void startAnimationHideLookLikeHisPicture() {
        // The title and subtitle fades report their ends to the view model through
        // hideTitleAndSubtitle.
        hideTitleAndSubtitle();
        mReviewLookLikePhotoSelectView.hideEmojiAndText();
    }

    private void startAnimationShowWorse() {
        mReviewBannerMatchView.loadEmoji(R.drawable.ic_smiley_worse);
        mMessageTextView.setText(mWorsePictureMessage);
        startMessageShowAnimation();
        mTitleTextView.setText(mWorsePictureTitle);
        startTitleAnimation();
        mReviewBannerMatchView.showEmoji();
    }

    private void startAnimationShowTheSame() {
        mReviewBannerMatchView.loadEmoji(R.drawable.ic_smiley_the_same);
        mMessageTextView.setText(mTheSamePictureMessage);
        startMessageShowAnimation();
        mTitleTextView.setText(mTheSamePictureTitle);
        startTitleAnimation();
        mReviewBannerMatchView.showEmoji();
    }

    /**
     * The only photo outcome that also sets the subtitle; the worse and the-same results leave the
     * subtitle view as it was.
     */
    private void startAnimationShowBetter() {
        mReviewBannerMatchView.loadEmoji(R.drawable.ic_smiley_better);
        mMessageTextView.setText(mBetterPictureMessage);
        startMessageShowAnimation();
        mTitleTextView.setText(mBetterPictureTitle);
        startTitleAnimation();
        mSubtitleTextView.setText(mBetterPictureSubtitle);
        startSubtitleAnimation();
        mReviewBannerMatchView.showEmoji();
    }

    // Animations

    private void startTitleAnimation() {
        // Animates from whatever alpha and translationY the view has to fully opaque at its
        // resting position. It starts after 500 ms and runs for 400 ms, so it ends about 900 ms
        // after the call. The view is made VISIBLE only when the animation actually starts, so a
        // hidden view stays hidden during the delay.
        ViewCompat.animate(mTitleTextView)
                .setStartDelay(500)
                .setDuration(400)
                .alpha(1f)
                .translationY(0f)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(View view) {

                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                }).start();
    }

    private void startSubtitleAnimation() {
        // Same as the title animation but starts 100 ms earlier, at 400 ms, so the subtitle leads
        // the title and ends at about 800 ms.
        ViewCompat.animate(mSubtitleTextView)
                .setStartDelay(400)
                .setDuration(400)
                .alpha(1f)
                .translationY(0f)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(View view) {

                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                }).start();
    }

    private void startMessageShowAnimation() {
        // Starts last of the three show animations, at 700 ms, and ends at about 1100 ms, after
        // the title and subtitle have begun.
        ViewCompat.animate(mMessageTextView)
                .setStartDelay(700)
                .setDuration(400)
                .alpha(1f)
                .translationY(0f)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(View view) {

                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                }).start();
    }

    private void hideMessage() {
        // Reverse of startMessageShowAnimation: after 500 ms it fades to alpha 0 and moves 15
        // pixels down over 200 ms. Only then does the view become INVISIBLE, keeping its layout
        // space. A later show animation brings it back to translationY 0.
        ViewCompat.animate(mMessageTextView)
                .setStartDelay(500)
                .setDuration(200)
                .alpha(0f)
                .translationY(15.0f)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                }).start();
    }

    private void hideTitleAndSubtitle() {
        // Fades subtitle and title with identical timing, a 500 ms delay and 200 ms duration, on
        // an accelerating curve unlike the other helpers. Each end handler hides its own view and
        // notifies the view model on its own, so one call gives the view model two notifications.
        ViewCompat.animate(mSubtitleTextView)
                .setStartDelay(500)
                .setDuration(200)
                .alpha(0f)
                .translationY(15.0f)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        view.setVisibility(View.INVISIBLE);
                        // Runs after the subtitle view is already INVISIBLE.
                        viewModel.inputs.onEndAnimationSubTitle();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                }).start();
        ViewCompat.animate(mTitleTextView)
                .setStartDelay(500)
                .setDuration(200)
                .alpha(0f)
                .translationY(15.0f)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        view.setVisibility(View.INVISIBLE);
                        viewModel.inputs.onEndAnimationTitle();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                }).start();
    }
}
