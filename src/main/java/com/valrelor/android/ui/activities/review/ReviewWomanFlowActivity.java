/*
 * Runs a step-by-step review questionnaire on one screen. The view model emits events, and the
 * activity answers each one with show or hide animations on three shared text views (title,
 * subtitle, message) and on the child yes/no, photo-select, rating and banner views. Answers flow
 * back because each child view is given viewModel.inputs as its delegate, and the close button
 * feeds the same inputs. The flow depends on call order: hideTitleAndSubtitle reports the end of
 * each fade-out to the view model, which can then emit the next step's show event.
 */
package com.valrelor.android.ui.activities.review;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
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
import com.valrelor.android.viewmodels.review.ReviewWomanFlowViewModel;
import com.uber.autodispose.AutoDispose;

import kotlin.Pair;

/**
 * Each step reuses the same title, subtitle and message views. A step sets new text at once and
 * then starts a delayed fade-in, so the previous step's hide animation is what clears the old
 * content from sight.
 */
public class ReviewWomanFlowActivity extends BaseActivity<ReviewWomanFlowViewModel> {

    @BindView(R.id.mReviewYesNoView)
    protected ReviewYesNoView mReviewYesNoView;

    @BindView(R.id.mReviewBannerMatchView)
    protected ReviewBannerMatchView mReviewBannerMatchView;

    @BindView(R.id.mReviewLookLikePhotoSelectView)
    protected ReviewLookLikePhotoSelectView mReviewLookLikePhotoSelectView;

    @BindView(R.id.mReviewRatingView)
    protected ReviewRatingView mReviewRatingView;

    @BindView(R.id.mMessageTextView)
    protected TextView mMessageTextView;

    @BindView(R.id.mSubtitleTextView)
    protected TextView mSubtitleTextView;

    @BindView(R.id.mTitleTextView)
    protected TextView mTitleTextView;

    /**
     * Texts for the final thank-you step. startAnimationShowThankYou shows this message when the
     * pair's second value is true, and mThankYouManMessage otherwise.
     */
    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_thank_you_text) protected String mThankYouMessage;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_thank_you_title)
    protected String mThankYouTitle;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_thank_you_subtitle)
    protected String mThankYouSubtitle;

    /**
     * Texts for the sorry step shown by startAnimationShowSorryConversation.
     */
    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_sorry_text)
    protected String mConversationMessage;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_sorry_subtitle)
    protected String mConversationSubtitle;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_sorry_title)
    protected String mConversationTitle;

    /**
     * Texts shared by startAnimationShowSorryPlanDate and startAnimationShowRatingSorry; both
     * steps show exactly the same content.
     */
    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_date_sorry_text)
    protected String mDateSorryMessage;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_date_sorry_subtitle)
    protected String mDateSorrySubtitle;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_date_sorry_title)
    protected String mDateSorryTitle;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_go_date_subtitle) protected String mDateSubtitle;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_go_date_title) protected String mDateTitle;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_date_soon_text)
    protected String mPlanDateMessage;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_date_soon_subtitle)
    protected String mPlanDateSubtitle;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_date_soon_title)
    protected String mPlanDateTitle;

    @BindString(R.string.com_valrelor_strings_reviews_man_flow_date_soon_text)
    protected String mGoodLuckMessage;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_good_luck_title)
    protected String mGoodLuckTitle;

    /**
     * startAnimationShowLooksLikePhoto picks this man-flow pair when its boolean is false, and the
     * two woman-flow pairs below when it is true.
     */
    @BindString(R.string.com_valrelor_strings_reviews_man_flow_look_pictures_title)
    protected String mLooksLikeManPhotoTitle;

    @BindString(R.string.com_valrelor_strings_reviews_man_flow_look_pictures_subtitle)
    protected String mLooksLikeManPhotoSubtitle;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_look_pictures_title)
    protected String mLooksLikePhotoTitle;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_look_pictures_subtitle)
    protected String mLooksLikePhotoSubtitle;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_how_date_title)
    protected String mHowWasTheDateTitle;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_how_date_subtitle)
    protected String mHowWasTheDateSubtitle;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_date_why_title)
    protected String mCommentTitle;

    @BindString(R.string.com_valrelor_strings_reviews_woman_flow_date_why_subtitle)
    protected String mCommentSubtitle;

    @BindString(R.string.com_valrelor_strings_reviews_man_flow_thank_you_text)
    protected String mThankYouManMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is attached before super.onCreate and before any subscription below,
        // because every subscription and initViews read viewModel.
        attachViewModel(ReviewWomanFlowViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_woman_flow);
        // Binding must come before initViews and the subscriptions, since the @BindView and
        // @BindString fields are unset until it runs.
        ButterKnife.bind(this);

        initViews();

        // region OUTPUT

        viewModel.outputs
            .close()
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(done -> back());

        // Emits the match's picture URL for the banner.
        viewModel.outputs
            .matchPicture()
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(this::matchPicture);

        viewModel.outputs
            .startAnimationHideConversation()
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(done -> startAnimationHideConversation());

        // The yes/no view is removed (GONE) before the sorry texts animate in. That way the shared
        // title and subtitle views take its place rather than overlap it.
        viewModel.outputs
            .startAnimationShowSorryConversation()
            .compose(Transformers.observeForUI())
            .doOnNext(done -> mReviewYesNoView.setVisibility(View.GONE))
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(done -> startAnimationShowSorryConversation());

        viewModel.outputs
            .startAnimationShowGoOnDate()
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(done -> startAnimationShowGoOnDate());

        // Same hide as the conversation question. The yes/no view keeps its space so the next
        // question can be animated into it.
        viewModel.outputs
            .startAnimationHideDidYouGoOnDate()
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(done -> startAnimationHideGoOnDate());

        viewModel.outputs
            .startAnimationShowPlanToGoOnDate()
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(done -> startAnimationShowPlanToGoOnDate());

        viewModel.outputs
            .startAnimationHideDidYouPlanToGoOnDate()
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(done -> startAnimationHideDidYouPlanToGoOnDate());

        // Like the sorry-conversation event, this hides the yes/no view right away before showing
        // the date-sorry texts.
        viewModel.outputs
            .startAnimationShowSorryPlanDate()
            .compose(Transformers.observeForUI())
            .doOnNext(done -> mReviewYesNoView.setVisibility(View.GONE))
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(done -> startAnimationShowSorryPlanDate());

        // This output emits a String (a URL handed to showMeCard), hence the explicit type on the
        // doOnNext lambda.
        viewModel.outputs
            .startAnimationShowGoodLuckPlanDate()
            .compose(Transformers.observeForUI())
            .doOnNext((String done) -> mReviewYesNoView.setVisibility(View.GONE))
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(this::startAnimationShowGoodLuckPlanDate);

        // Emits a boolean that selects the text pair. The message view is made INVISIBLE
        // immediately, with no fade, so an earlier message does not stay on screen beside the
        // photo choice.
        viewModel.outputs
                .startAnimationShowLooksLikePhoto()
                .compose(Transformers.observeForUI())
                .doOnNext(done -> mReviewYesNoView.setVisibility(View.GONE))
                .doOnNext(done -> mMessageTextView.setVisibility(View.INVISIBLE))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::startAnimationShowLooksLikePhoto);

        viewModel.outputs
                .startAnimationHideLookLikeHisPicture()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(done -> startAnimationHideLookLikeHisPicture());


        // The photo-select view is removed before the rating stars are shown in the same area.
        viewModel.outputs
            .startAnimationShowRating()
            .compose(Transformers.observeForUI())
            .doOnNext(done -> mReviewLookLikePhotoSelectView.setVisibility(View.GONE))
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(done -> startAnimationShowRating());

        // Hiding only the titles still triggers the end-of-animation inputs, which lets the view
        // model move on to the comment titles while the rating view stays up.
        viewModel.outputs
            .startAnimationHideRatingTitles()
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(done -> startAnimationHideRatingTitles());

        viewModel.outputs
            .startAnimationShowCommentTitles()
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(done -> startAnimationShowCommentTitles());

        viewModel.outputs
            .startAnimationHideRatingCommentDate()
            .compose(Transformers.observeForUI())
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(done -> startAnimationHideRatingCommentDate());

        // Emits a Pair of (card URL, flag choosing the thank-you message). The rating view is
        // removed first.
        viewModel.outputs
            .startAnimationShowThankYou()
            .compose(Transformers.observeForUI())
            .doOnNext(done -> mReviewRatingView.setVisibility(View.GONE))
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(this::startAnimationShowThankYou);

        viewModel.outputs
            .startAnimationShowRatingSorry()
            .compose(Transformers.observeForUI())
            .doOnNext(done -> mReviewRatingView.setVisibility(View.GONE))
            .as(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(done -> startAnimationShowRatingSorry());

        // endregion

        viewModel.inputs.initMatchPicture();
    }

    @Override
    public Pair<Integer, Integer> exitTransition() {
        // Uses the slide-out-down pair from TransitionUtils when the screen is left.
        return TransitionUtils.slideOutDown();
    }

    @OnClick(R.id.mCloseImageView)
    protected void onClickClose() {
        // Only forwards the click. The screen actually closes when the view model emits on its
        // close output.
        viewModel.inputs.onClickClose();
    }

    private void initViews() {
        // All three interactive child views report to the same view model inputs.
        mReviewYesNoView.setDelegate(viewModel.inputs);
        mReviewLookLikePhotoSelectView.setDelegate(viewModel.inputs);
        mReviewRatingView.setDelegate(viewModel.inputs);

        // The first yes/no question is shown without waiting for a view model event. Its staggered
        // delays (subtitle 600, title and yes 700, nope 800) are longer than the 200–400 used for
        // later questions.
        mReviewYesNoView.setVisibility(View.VISIBLE);
        mReviewYesNoView.startSubtitle2Animation(600);
        mReviewYesNoView.startTitle2Animation(700);
        mReviewYesNoView.startYesAnimation(700);
        mReviewYesNoView.startNopeAnimation(800);
    }

    private void matchPicture(final String url) {
        // Only the banner view handles the image; the URL is passed on unchanged.
        mReviewBannerMatchView.loadMatchPicture(url);
    }

    /**
     * The emoji is loaded before the texts animate and shown after all three animations are
     * started. Because each animation has its own start delay, the texts appear in this order:
     * subtitle (delay 400), title (500), message (700).
     */
    private void startAnimationShowSorryConversation() {
        mReviewBannerMatchView.loadEmoji(R.drawable.ic_smiley_yghhhhh);

        mMessageTextView.setText(mConversationMessage);
        startMessageShowAnimation();

        mSubtitleTextView.setText(mConversationSubtitle);
        startSubtitleAnimation();

        mTitleTextView.setText(mConversationTitle);
        startTitleAnimation();

        mReviewBannerMatchView.showEmoji();
    }

    /**
     * Puts new texts into the same yes/no view. This expects the earlier question's hide to have
     * run already, since only the new fade-in animations are started here.
     */
    private void startAnimationShowGoOnDate() {
        mReviewYesNoView.setSubTitle(mDateSubtitle);
        mReviewYesNoView.startSubtitle2Animation(200);

        mReviewYesNoView.setTitle(mDateTitle);
        mReviewYesNoView.startTitle2Animation(300);
        mReviewYesNoView.startYesAnimation(300);
        mReviewYesNoView.startNopeAnimation(400);
    }

    /**
     * Unlike the go-on-date question, this step also fills the shared message view. That is why
     * startAnimationHideDidYouPlanToGoOnDate must also call hideMessage.
     */
    private void startAnimationShowPlanToGoOnDate() {
        mMessageTextView.setText(mPlanDateMessage);
        startMessageShowAnimation();

        mReviewYesNoView.setSubTitle(mPlanDateSubtitle);
        mReviewYesNoView.startSubtitle2Animation(200);

        mReviewYesNoView.setTitle(mPlanDateTitle);
        mReviewYesNoView.startTitle2Animation(300);
        mReviewYesNoView.startYesAnimation(300);
        mReviewYesNoView.startNopeAnimation(400);
    }

    private void startAnimationHideConversation() {
        // The yes/no view's own title and subtitle are hidden, not the activity's shared ones, so
        // no end-of-animation input is sent from here.
        mReviewYesNoView.hideYesNopeButton();
        mReviewYesNoView.hideTitleAndSubtitle2();
    }

    private void startAnimationHideGoOnDate() {
        mReviewYesNoView.hideYesNopeButton();
        mReviewYesNoView.hideTitleAndSubtitle2();
    }

    /**
     * Also fades the message shown by startAnimationShowPlanToGoOnDate. hideMessage does not
     * notify the view model.
     */
    private void startAnimationHideDidYouPlanToGoOnDate() {
        mReviewYesNoView.hideYesNopeButton();
        mReviewYesNoView.hideTitleAndSubtitle2();
        hideMessage();
    }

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
     * Shows the card for the given URL in the banner instead of an emoji. The subtitle view is
     * left as the previous step left it.
     */
    private void startAnimationShowGoodLuckPlanDate(final String url) {
        mMessageTextView.setText(mGoodLuckMessage);
        startMessageShowAnimation();

        mTitleTextView.setText(mGoodLuckTitle);
        startTitleAnimation();

        mReviewBannerMatchView.showMeCard(url);
    }

    /**
     * true selects the woman-flow texts, and false the man-flow texts. Both branches then run the
     * same animations and show the photo-select view.
     */
    private void startAnimationShowLooksLikePhoto(final boolean woman) {
        if (woman) {
            mSubtitleTextView.setText(mLooksLikePhotoSubtitle);
            mTitleTextView.setText(mLooksLikePhotoTitle);
        } else {
            mSubtitleTextView.setText(mLooksLikeManPhotoSubtitle);
            mTitleTextView.setText(mLooksLikeManPhotoTitle);
        }
        startSubtitleAnimation();
        startTitleAnimation();

        mReviewLookLikePhotoSelectView.setVisibility(View.VISIBLE);
        mReviewLookLikePhotoSelectView.showEmojiAndText();
    }

    private void startAnimationHideLookLikeHisPicture() {
        // Its animation-end callbacks tell the view model the titles are gone, which is how this
        // step hands over to the rating step.
        hideTitleAndSubtitle();
        mReviewLookLikePhotoSelectView.hideEmojiAndText();
    }

    /**
     * The rating view is made visible before its stars are animated in, because it may still be
     * GONE from earlier steps.
     */
    private void startAnimationShowRating() {
        mSubtitleTextView.setText(mHowWasTheDateSubtitle);
        startSubtitleAnimation();

        mTitleTextView.setText(mHowWasTheDateTitle);
        startTitleAnimation();

        mReviewRatingView.setVisibility(View.VISIBLE);
        mReviewRatingView.showRatingStars();
    }

    private void startAnimationHideRatingTitles() {
        hideTitleAndSubtitle();
    }

    /**
     * Only the texts change. The rating view is left visible and is hidden later by
     * startAnimationHideRatingCommentDate.
     */
    private void startAnimationShowCommentTitles() {
        mSubtitleTextView.setText(mCommentSubtitle);
        startSubtitleAnimation();

        mTitleTextView.setText(mCommentTitle);
        startTitleAnimation();
    }

    /**
     * Clears the titles, hides the soft keyboard and then hides the rating view, all in the same
     * frame. The titles' end callbacks still signal the view model about 700 later (delay 500 plus
     * duration 200).
     */
    private void startAnimationHideRatingCommentDate() {
        hideTitleAndSubtitle();
        hideKeyboard();
        mReviewRatingView.hideRating();
    }

    private void startAnimationShowThankYou(final Pair<String, Boolean> pair) {
        // getSecond() is a Boolean unboxed in the condition, so a null flag would throw here.
        if (pair.getSecond()) {
            mMessageTextView.setText(mThankYouMessage);
        } else {
            mMessageTextView.setText(mThankYouManMessage);
        }
        startMessageShowAnimation();
        mTitleTextView.setText(mThankYouTitle);
        startTitleAnimation();
        mSubtitleTextView.setText(mThankYouSubtitle);
        startSubtitleAnimation();
        mReviewBannerMatchView.showMeCard(pair.getFirst());
    }

    /**
     * Same content and order as startAnimationShowSorryPlanDate, used when the sorry path comes
     * from the rating step.
     */
    private void startAnimationShowRatingSorry() {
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
     * Fades the title in over 400 after a 500 delay, while sliding it back to translationY 0 with
     * deceleration. Visibility is set to VISIBLE only in onAnimationStart, so the view stays
     * hidden through the delay. Example: the title starts at 500 and is fully shown by 900.
     */
    private void startTitleAnimation() {
        ViewCompat.animate(mTitleTextView).setStartDelay(500)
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
            })
            .start();
    }

    /**
     * Same fade-in as the title but starting 100 earlier. With delay 400 and duration 400, the
     * subtitle is fully shown at 800, before the title.
     */
    private void startSubtitleAnimation() {
        ViewCompat.animate(mSubtitleTextView).setStartDelay(400)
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
            })
            .start();
    }

    /**
     * Same fade-in with the longest delay, 700, so the message appears last and is fully shown at
     * 1100.
     */
    private void startMessageShowAnimation() {
        ViewCompat.animate(mMessageTextView).setStartDelay(700)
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
            })
            .start();
    }

    /**
     * Fades the message out to alpha 0 and moves it 15 down over 200 after a 500 delay. At the end
     * the view becomes INVISIBLE, so its layout space is kept. Unlike hideTitleAndSubtitle,
     * nothing is reported to the view model.
     */
    private void hideMessage() {
        ViewCompat.animate(mMessageTextView).setStartDelay(500)
            .setDuration(200)
            .alpha(0f)
            .translationY(15f)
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
            })
            .start();
    }

    /**
     * Runs two independent fade-outs with the same timing (500 delay, 200 duration, moving 15
     * down). Each sends its own end signal, so the view model gets two separate inputs, one per
     * view, rather than one combined event.
     */
    private void hideTitleAndSubtitle() {
        ViewCompat.animate(mSubtitleTextView).setStartDelay(500)
            .setDuration(200)
            .alpha(0f)
            .translationY(15f)
            .setInterpolator(new AccelerateInterpolator())
            .setListener(new ViewPropertyAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {
                }

                @Override
                public void onAnimationEnd(View view) {
                    view.setVisibility(View.INVISIBLE);
                    viewModel.inputs.onEndAnimationSubTitle();
                }

                @Override
                public void onAnimationCancel(View view) {
                }
            })
            .start();

        ViewCompat.animate(mTitleTextView).setStartDelay(500)
            .setDuration(200)
            .alpha(0f)
            .translationY(15f)
            .setInterpolator(new AccelerateInterpolator())
            .setListener(new ViewPropertyAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {
                }

                @Override
                public void onAnimationEnd(View view) {
                    // The title is hidden before its end signal for the same reason as the
                    // subtitle above.
                    view.setVisibility((View.INVISIBLE));
                    viewModel.inputs.onEndAnimationTitle();
                }

                @Override
                public void onAnimationCancel(View view) {
                }
            })
            .start();
    }

    private void hideKeyboard() {
        // Uses the rating view's window token, which belongs to the same window as any focused
        // text input on this screen. The flag 0 passes no extra hide options.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mReviewRatingView.getWindowToken(), 0);
    }
}
