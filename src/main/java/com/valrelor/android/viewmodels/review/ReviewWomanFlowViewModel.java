package com.valrelor.android.viewmodels.review;

import android.content.Intent;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.Empty;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.review.Review;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.review.errors.ReviewWomanFlowViewModelErrors;
import com.valrelor.android.viewmodels.review.inputs.ReviewWomanFlowViewModelInputs;
import com.valrelor.android.viewmodels.review.outputs.ReviewWomanFlowViewModelOutputs;
import com.uber.autodispose.c;
import com.uber.autodispose.l;

import io.reactivex.c.e;
import io.reactivex.c.f;
import io.reactivex.c.k;
import io.reactivex.h.a_2;
import io.reactivex.h.b_2;
import io.reactivex.i;

import kotlin.h;

public class ReviewWomanFlowViewModel extends ActivityViewModel implements ReviewWomanFlowViewModelErrors, ReviewWomanFlowViewModelInputs, ReviewWomanFlowViewModelOutputs {

    private final b_2<Boolean> mCloseClick = b_2.c();
    private final b_2<Boolean> mInitPicture = b_2.c();
    private final b_2<String> mMatchPicture = b_2.c();
    private final b_2<Boolean> mNopeClick = b_2.c();
    private final b_2<Boolean> mYesClick = b_2.c();
    private final b_2<Boolean> mNextClick = b_2.c();
    private final b_2<String> mLooksLike = b_2.c();
    private final b_2<Boolean> mSubmitCommentClick = b_2.c();
    private final b_2<Boolean> mEndAnimationYesButton = b_2.c();
    private final b_2<Boolean> mEndAnimationNopeButton = b_2.c();
    private final b_2<Boolean> mEndAnimationSubTitle2 = b_2.c();
    private final b_2<Boolean> mEndAnimationSubTitle = b_2.c();
    private final b_2<Boolean> mEndAnimationTitle2 = b_2.c();
    private final b_2<Boolean> mEndAnimationTitle = b_2.c();
    private final b_2<Boolean> mEndAnimationsDate = b_2.c();
    private final b_2<Boolean> mEndAnimationsPlanDate = b_2.c();
    private final b_2<Boolean> mEndAnimationLooksLike = b_2.c();
    private final b_2<Boolean> mEndAnimationRatingComment = b_2.c();
    private final b_2<Boolean> mStartAnimationHideHowWasTheConversation = b_2.c();
    private final b_2<Boolean> mStartAnimationHideDidYouGoOnDate = b_2.c();
    private final b_2<Boolean> mStartAnimationHideDidYouPlanToGoOnDate = b_2.c();
    private final b_2<Boolean> mStartAnimationHideLookLikeHisPicture = b_2.c();
    private final b_2<Boolean> mStartAnimationHideRatingCommentDate = b_2.c();
    private final b_2<Boolean> mStartAnimationHideRatingTitles = b_2.c();
    private final b_2<Boolean> mStartAnimationShowSorryConversation = b_2.c();
    private final b_2<Boolean> mStartAnimationShowSorryPlanDate = b_2.c();
    private final b_2<String> mStartAnimationShowGoodLuckPlanDate = b_2.c();
    private final b_2<Boolean> mStartAnimationShowGoOnDate = b_2.c();
    private final b_2<Boolean> mStartAnimationShowPlanToGoOnDate = b_2.c();
    private final b_2<Boolean> mStartAnimationShowLooksLikePhoto = b_2.c();
    private final b_2<Boolean> mStartAnimationShowRating = b_2.c();
    private final b_2<Boolean> mStartAnimationShowCommentTitles = b_2.c();
    private final b_2<h<String, Boolean>> mStartAnimationShowThankYou = b_2.c();
    private final b_2<Boolean> mStartAnimationShowRatingSorry = b_2.c();
    private final b_2<ErrorEnvelope> mCreateReviewError = b_2.c();
    private final b_2<ErrorEnvelope> mScheduleReviewError = b_2.c();
    private final b_2<ErrorEnvelope> mCreateDateError = b_2.c();
    private final b_2<Boolean> mCreateReview = b_2.c();
    private final b_2<Boolean> mCreateDate = b_2.c();
    private final b_2<Boolean> mScheduleReview = b_2.c();
    private final a_2<State> mCurrentState = a_2.c();
    private final a_2<Integer> mRating = a_2.c();
    private final a_2<String> mComment = a_2.c();
    private final a_2<Match> mMatch = a_2.c();

    private final ApiOnceType mApiOnce;
    private final Analytics mAnalytics;
    private final CurrentAppConfigType mCurrentAppConfig;
    private final i<Boolean> mClose;
    private final CurrentUserType mCurrentUser;
    private Review mReview = new Review();

    public ReviewWomanFlowViewModelInputs inputs = this;
    public ReviewWomanFlowViewModelOutputs outputs = this;
    public ReviewWomanFlowViewModelErrors errors = this;

    public ReviewWomanFlowViewModel(Environment environment, com.uber.autodispose.android.lifecycle.a_2 lifecycle) {
        mAnalytics = environment.getAnalytics();
        mApiOnce = environment.getApiOnce();
        mCurrentUser = environment.getCurrentUser();
        mCurrentAppConfig = environment.getCurrentAppConfig();
        mClose = mCloseClick;
        mAnalytics.track(Events.REVIEWS_SCREEN_WOMAN_REVIEW_FLOW);
        mCurrentState.onNext(State.CONVERSATION);
        // The match is taken only from an intent that has a non-null KEY_MATCH extra. Intents
        // without it emit nothing, so the streams that depend on mMatch never start.
        this.intent()
            .a((k<? super Intent>)
                intent -> intent.hasExtra("KEY_MATCH"))
            .a((k<? super Intent>)
                intent -> ObjectUtils.isNotNull(intent.getParcelableExtra("KEY_MATCH")))
            .b(intent -> Match.fromParcel(intent.getParcelableExtra("KEY_MATCH")))
            .a(c.a(lifecycle))
            .a(mMatch::onNext);
        final ReviewWomanFlowViewModel model = this;
        // The picture URL is emitted only when initMatchPicture is called after a match has
        // arrived. A match that arrives later does not emit it by itself.
        mMatch.a(Transformers.takeWhen(mInitPicture))
            .b(Match::getUser)
            .b(user -> UserUtils.getSmallUserPictureUrl(model.mCurrentAppConfig.pictureBaseUrl(), user))
            .a(c.a(lifecycle))
            .a(mMatchPicture::onNext);
        // Each new match overwrites the match id on the single shared Review object.
        mMatch.b(Match::getId)
            .a(c.a(lifecycle))
            .a(s -> model.mReview.setMatchId(s));

        // Each source must emit at least once before this fires; after that, any later emission of
        // one of the four fires it again. That is why every subscriber below also checks state(),
        // so one animation end is not taken for another step.
        final i endAnimationsDone =
                i.a(mEndAnimationYesButton, mEndAnimationNopeButton, mEndAnimationSubTitle2, mEndAnimationTitle2, (b1, b2, b3, b4) -> true);

        final i looksLikeEndAnimations =
                i.a(mEndAnimationSubTitle, mEndAnimationTitle, mEndAnimationLooksLike, (b1, b2, b3) -> true);

        // This emits only in pairs, matching the nth subtitle end with the nth title end. It is
        // not gated by the looks-like or rating-comment ends, unlike the combined streams around
        // it.
        final i commentTitlesEnd =
                i.b(mEndAnimationSubTitle, mEndAnimationTitle, (b1, b2) -> true);

        final i ratingCommentEnd =
                i.a(mEndAnimationSubTitle, mEndAnimationTitle, mEndAnimationRatingComment, (b1, b2, b3) -> true);

        // This relay separates sending the review from choosing which closing screen to show.
        final b_2 ratingCommentSubmitted = b_2.c();

        // Submitting sets the state to END before the review fields are written. The
        // rating-comment end step checks for END, so the order of these three steps matters.
        mRating.a(Transformers.takeWhen(mSubmitCommentClick))
                .b(integer -> model.mCurrentState.onNext(State.END))
                .b(integer -> model.updateReviewRatingComment(integer))
                .a(c.a(lifecycle))
                .a(integer -> model.mStartAnimationHideRatingCommentDate.onNext(true));

        ((l) ratingCommentEnd.a((k<Boolean>) b1 -> model.state() == State.END)
                .b(b1 -> mAnalytics.track(Events.REVIEWS_TRACK_WOMAN_WENT_ON_A_DATE,
                        "picture", model.mReview.getLookRating(),
                        "rating", String.valueOf(model.mReview.getDateRating()),
                        "review_size", model.getCommentSize()))
                .b(b1 -> model.mCreateReview.onNext(true))
                .a(c.a(lifecycle)))
                .a((e<Boolean>) b1 -> ratingCommentSubmitted.onNext(true));

        // Ratings above 3 lead to the thank-you screen, the others to the sorry screen
        ((l) ratingCommentSubmitted.a((k<Boolean>) b1 -> model.state() == State.END)
                .a((k<Boolean>) b1 -> ObjectUtils.isNotNull(model.mRating.d()))
                .a((k<Boolean>) b1 -> model.mRating.d() > 3)
                .b(b1 -> model.fetchUserMePicture())
                .b(s -> model.getThankYouParams(s))
                .a(c.a(lifecycle)))
                .a((e<h>) mStartAnimationShowThankYou::onNext);

        ((l) ratingCommentSubmitted.a((k<Boolean>) b1 -> model.state() == State.END)
                .a((k<Boolean>) b1 -> ObjectUtils.isNotNull(model.mRating.d()))
                .a((k<Boolean>) b1 -> model.mRating.d() <= 3)
                .a(c.a(lifecycle)))
                .a((e<Boolean>) b1 -> model.mStartAnimationShowRatingSorry.onNext(true));

        // Only the first rating passes this step, so later rating changes never re-run it or
        // re-emit the hide event. The state moves to COMMENT before the hide animation starts, so
        // the comment-title step can act on the title end events that follow.
        mRating
                .b(1L)
                .b(integer -> model.mCurrentState.onNext(State.COMMENT))
                .a(c.a(lifecycle))
                .a(integer -> model.mStartAnimationHideRatingTitles.onNext(true));

        ((l) commentTitlesEnd
                .a((k<Boolean>) b1 -> model.state() == State.COMMENT)
                .a(c.a(lifecycle)))
                .a((e<Boolean>) b1 -> model.mStartAnimationShowCommentTitles.onNext(true));

        // Only the most recent looks-like choice is used when Next is clicked. When the date
        // happened, the PICTURE step seeds it with "same", so Next always has a value to take.
        mLooksLike.a(Transformers.takeWhen(mNextClick))
                .b(s -> model.mCurrentState.onNext(State.RATING))
                .b(mReview::setLookRating)
                .a(c.a(lifecycle))
                .a(s -> model.mStartAnimationHideLookLikeHisPicture.onNext(true));

        ((l) looksLikeEndAnimations
                .a(c.a(lifecycle)))
                .a((e<Boolean>) b1 -> model.mStartAnimationShowRating.onNext(true));

        // The review is created while the state is still PLAN_DATE, before it changes to
        // PLAN_DATE_SORRY. The request reads mReview as it stands at that point.
        mNopeClick.a((k<Boolean>) b1 -> model.state() == State.PLAN_DATE)
                .b(b1 -> model.mCreateReview.onNext(true))
                .b(b1 -> model.mCurrentState.onNext(State.PLAN_DATE_SORRY))
                .b(b1 -> mAnalytics.track(Events.REVIEWS_TRACK_WOMAN_PLAN_TO_GO_ON_A_DATE_SOON,
                        "result", "no"))
                .a(c.a(lifecycle))
                .a(b1 -> model.mStartAnimationHideDidYouPlanToGoOnDate.onNext(true));

        // Yes on the plan-to-date question schedules a review instead of creating one, and the
        // state becomes PLAN_DATE_GOOD_LUCK first.
        mYesClick.a((k<Boolean>) b1 -> model.state() == State.PLAN_DATE)
                .b(b1 -> model.mCurrentState.onNext(State.PLAN_DATE_GOOD_LUCK))
                .b(b1 -> mAnalytics.track(Events.REVIEWS_TRACK_WOMAN_PLAN_TO_GO_ON_A_DATE_SOON,
                        "result", "yes"))
                .b(b1 -> model.mScheduleReview.onNext(true))
                .a(c.a(lifecycle))
                .a(b1 -> model.mStartAnimationHideDidYouPlanToGoOnDate.onNext(true));

        ((l) endAnimationsDone.a((k<Boolean>) b1 -> model.state() == State.PLAN_DATE_SORRY || model.state() == State.PLAN_DATE_GOOD_LUCK)
                .a(c.a(lifecycle)))
                .a((e<Boolean>) b1 -> model.mEndAnimationsPlanDate.onNext(true));

        mEndAnimationsPlanDate.a((k<Boolean>) b1 -> model.state() == State.PLAN_DATE_SORRY)
                .a(c.a(lifecycle))
                .a(b1 -> model.mStartAnimationShowSorryPlanDate.onNext(true));

        mEndAnimationsPlanDate.a((k<Boolean>) b1 -> model.state() == State.PLAN_DATE_GOOD_LUCK)
                .b(b1 -> model.fetchUserMePicture())
                .a(c.a(lifecycle))
                .a(mStartAnimationShowGoodLuckPlanDate::onNext);

        // No on the did-you-go question is handled before the PLAN_DATE handler can see it only
        // because state() is read when each event arrives. That handler is registered earlier, so
        // it receives the click first, while the state is still DATE, and skips it.
        mNopeClick.a((k<Boolean>) b1 -> model.state() == State.DATE)
                .b(b1 -> model.mCurrentState.onNext(State.PLAN_DATE))
                .b(b1 -> model.mReview.setHappened(false))
                .a(c.a(lifecycle))
                .a(b1 -> model.mStartAnimationHideDidYouGoOnDate.onNext(true));

        mYesClick.a((k<Boolean>) b1 -> model.state() == State.DATE)
                .b(b1 -> model.mCurrentState.onNext(State.PICTURE))
                .b(b1 -> model.mReview.setHappened(true))
                .a(c.a(lifecycle))
                .a(b1 -> model.mStartAnimationHideDidYouGoOnDate.onNext(true));

        ((l) endAnimationsDone.a((k<Boolean>) b1 -> model.state() == State.PLAN_DATE || model.state() == State.PICTURE)
                .b(b1 -> model.mCreateDate.onNext(true))
                .a(c.a(lifecycle)))
                .a((e<Boolean>) b1 -> model.mEndAnimationsDate.onNext(true));

        // This pushes the default "same" before the photo is shown, so a user who clicks Next
        // without choosing still sends a look rating. The user's gender is read from the latest
        // match, which must already be set.
        mEndAnimationsDate.a((k<Boolean>) b1 -> model.state() == State.PICTURE)
                .b(b1 -> model.mLooksLike.onNext("same"))
                .b(b1 -> model.mMatch.d().getUser())
                .b((f<User, Boolean>) GenderPredicate::isAWoman)
                .a(c.a(lifecycle))
                .a(mStartAnimationShowLooksLikePhoto::onNext);

        mEndAnimationsDate.a((k<Boolean>) b1 -> model.state() == State.PLAN_DATE)
                .a(c.a(lifecycle))
                .a(b1 -> model.mStartAnimationShowPlanToGoOnDate.onNext(true));

        mNopeClick.a((k<Boolean>) b1 -> model.state() == State.CONVERSATION)
                .b(b1 -> model.mCurrentState.onNext(State.CONVERSATION_SORRY))
                .a(c.a(lifecycle))
                .a(b1 -> model.mStartAnimationHideHowWasTheConversation.onNext(true));

        mYesClick.a((k<Boolean>) b1 -> model.state() == State.CONVERSATION)
                .b(b1 -> model.mCurrentState.onNext(State.DATE))
                .a(c.a(lifecycle))
                .a(b1 -> model.mStartAnimationHideHowWasTheConversation.onNext(true));

        // This relay lets the two conversation outcomes branch after the shared end animations
        // finish.
        final b_2 conversationEnded = b_2.c();

        ((l) endAnimationsDone.a((k<Boolean>) b1 -> model.state() == State.CONVERSATION_SORRY || model.state() == State.DATE)
                .a(c.a(lifecycle)))
                .a((e<Boolean>) b1 -> conversationEnded.onNext(true));

        ((l) conversationEnded.a((k<Boolean>) b1 -> model.state() == State.CONVERSATION_SORRY)
                .b(b1 -> mAnalytics.track(Events.REVIEWS_TRACK_WOMAN_DID_NOT_LIKE_CONVERSATION))
                .b(b1 -> model.mReview.setLikedConversation(false))
                .b(b1 -> model.mCreateReview.onNext(true))
                .a(c.a(lifecycle)))
                .a((e<Boolean>) b1 -> model.mStartAnimationShowSorryConversation.onNext(true));

        ((l) conversationEnded.a((k<Boolean>) b1 -> model.state() == State.DATE)
                .b(b1 -> model.mReview.setLikedConversation(true))
                .a(c.a(lifecycle)))
                .a((e<Boolean>) b1 -> model.mStartAnimationShowGoOnDate.onNext(true));

        // switchMap cancels a request still in flight if another trigger arrives. neverError in
        // the request helpers keeps an API failure from ending this stream.
        mCreateDate
                .d(b1 -> model.createDate())
                .a(c.a(lifecycle))
                .a();

        mCreateReview
                .d(b1 -> model.createReview())
                .a(c.a(lifecycle))
                .a();

        mScheduleReview
                .d(b1 -> model.scheduleReview())
                .a(c.a(lifecycle))
                .a();
    }

    @Override
    public void onClickClose() {
        mCloseClick.onNext(true);
    }

    @Override
    public void initMatchPicture() {
        mInitPicture.onNext(true);
    }

    @Override
    public void onClickNope() {
        mNopeClick.onNext(true);
    }

    @Override
    public void onClickYes() {
        mYesClick.onNext(true);
    }

    @Override
    public void onClickNext() {
        mNextClick.onNext(true);
    }

    @Override
    public void onEndAnimationYesButton() {
        mEndAnimationYesButton.onNext(true);
    }

    @Override
    public void onEndAnimationNopeButton() {
        mEndAnimationNopeButton.onNext(true);
    }

    @Override
    public void onEndAnimationSubTitle2() {
        mEndAnimationSubTitle2.onNext(true);
    }

    @Override
    public void onEndAnimationTitle2() {
        mEndAnimationTitle2.onNext(true);
    }

    @Override
    public void onEndAnimationSubTitle() {
        mEndAnimationSubTitle.onNext(true);
    }

    @Override
    public void onEndAnimationTitle() {
        mEndAnimationTitle.onNext(true);
    }

    @Override
    public void onEndAnimationLooksLike() {
        mEndAnimationLooksLike.onNext(true);
    }

    @Override
    public void onEndAnimationRatingComment() {
        mEndAnimationRatingComment.onNext(true);
    }

    @Override
    public void onClickLooksWorseLinearLayout() {
        mLooksLike.onNext("worse");
    }

    @Override
    public void onClickLooksTheSameLinearLayout() {
        mLooksLike.onNext("same");
    }

    @Override
    public void onClickLooksBetterLinearLayout() {
        mLooksLike.onNext("better");
    }

    @Override
    public void comment(String comment) {
        mComment.onNext(comment);
    }

    @Override
    public void rating(int rating) {
        mRating.onNext(rating);
    }

    @Override
    public void submitComment() {
        mSubmitCommentClick.onNext(true);
    }

    @Override
    public i<Boolean> close() {
        return mClose;
    }

    @Override
    public i<String> matchPicture() {
        return mMatchPicture;
    }

    @Override
    public i<Boolean> startAnimationHideConversation() {
        return mStartAnimationHideHowWasTheConversation;
    }

    @Override
    public i<Boolean> startAnimationShowSorryConversation() {
        return mStartAnimationShowSorryConversation;
    }

    @Override
    public i<Boolean> startAnimationShowGoOnDate() {
        return mStartAnimationShowGoOnDate;
    }

    @Override
    public i<Boolean> startAnimationHideDidYouGoOnDate() {
        return mStartAnimationHideDidYouGoOnDate;
    }

    @Override
    public i<Boolean> startAnimationShowPlanToGoOnDate() {
        return mStartAnimationShowPlanToGoOnDate;
    }

    @Override
    public i<Boolean> startAnimationHideDidYouPlanToGoOnDate() {
        return mStartAnimationHideDidYouPlanToGoOnDate;
    }

    @Override
    public i<Boolean> startAnimationHideLookLikeHisPicture() {
        return mStartAnimationHideLookLikeHisPicture;
    }

    @Override
    public i<Boolean> startAnimationShowSorryPlanDate() {
        return mStartAnimationShowSorryPlanDate;
    }

    @Override
    public i<String> startAnimationShowGoodLuckPlanDate() {
        return mStartAnimationShowGoodLuckPlanDate;
    }

    @Override
    public i<Boolean> startAnimationShowLooksLikePhoto() {
        return mStartAnimationShowLooksLikePhoto;
    }

    @Override
    public i<Boolean> startAnimationShowRating() {
        return mStartAnimationShowRating;
    }

    @Override
    public i<Boolean> startAnimationHideRatingCommentDate() {
        return mStartAnimationHideRatingCommentDate;
    }

    @Override
    public i<Boolean> startAnimationHideRatingTitles() {
        return mStartAnimationHideRatingTitles;
    }

    @Override
    public i<Boolean> startAnimationShowCommentTitles() {
        return mStartAnimationShowCommentTitles;
    }

    @Override
    public i<h<String, Boolean>> startAnimationShowThankYou() {
        return mStartAnimationShowThankYou;
    }

    @Override
    public i<Boolean> startAnimationShowRatingSorry() {
        return mStartAnimationShowRatingSorry;
    }

    /**
     * Returns null only if nothing has been set, but the constructor sets CONVERSATION first.
     */
    public State state() {
        return mCurrentState.d();
    }

    /**
     * The flow starts at CONVERSATION and ends at one of CONVERSATION_SORRY, PLAN_DATE_GOOD_LUCK,
     * PLAN_DATE_SORRY or END.
     */
    enum State {
        CONVERSATION, CONVERSATION_SORRY, DATE, PLAN_DATE, PLAN_DATE_GOOD_LUCK, PLAN_DATE_SORRY, PICTURE, RATING, COMMENT, END
    }

    /**
     * API errors are sent to mCreateReviewError and removed from the stream, so subscribers only
     * ever see success.
     */
    private i<Empty> createReview() {
        return mApiOnce.createReview(mReview)
                .a(Transformers.pipeApiErrorsTo(mCreateReviewError))
                .a(Transformers.neverError());
    }

    private i<Empty> scheduleReview() {
        return mApiOnce.scheduleReview(mReview)
                .a(Transformers.pipeApiErrorsTo(mScheduleReviewError))
                .a(Transformers.neverError());
    }

    /**
     * The comment is the latest value typed. If comment() was never called it is null, which
     * getCommentSize reports as "0".
     */
    private void updateReviewRatingComment(final Integer integer) {
        mReview.setDateRating(integer);
        mReview.setComment(mComment.d());
    }

    /**
     * The current user, the user's main picture and its small variant must all be present.
     */
    private String fetchUserMePicture() {
        return mCurrentUser.getUser().getMainPicture().getSmall();
    }

    private h<String,Boolean> getThankYouParams(final String s) {
        return new h<>(s, GenderPredicate.isAWoman(mMatch.d().getUser()));
    }

    private i<Empty> createDate() {
        return mApiOnce.createDate(mReview)
                .a(Transformers.pipeApiErrorsTo(mCreateDateError))
                .a(Transformers.neverError());
    }

    /**
     * The length is counted in UTF-16 chars. A null comment is reported as "0".
     */
    private String getCommentSize() {
        return mReview.getComment() != null ? String.valueOf(mReview.getComment().length()) : "0";
    }
}
