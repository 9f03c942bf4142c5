/*
 * Runs a step-by-step review questionnaire for a match as a state machine held in mCurrentState.
 * The view calls the input methods, and each one pushes into a subject. Pipelines built in the
 * constructor filter those events by the current state, advance the state, record answers in the
 * shared mReview and emit on output subjects that tell the view which animation to start. The view
 * must report the end of each animation, and the next step shows only after the expected set of
 * end callbacks has arrived through zip. At certain steps the collected review is sent to the API
 * through createDate, createReview or scheduleReview.
 */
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
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import kotlin.Pair;

/**
 * Serves as its own inputs, outputs and errors object; the three public fields below all point at
 * this instance, so callers can reach each interface separately.
 */
public class ReviewWomanFlowViewModel extends ActivityViewModel implements ReviewWomanFlowViewModelErrors, ReviewWomanFlowViewModelInputs, ReviewWomanFlowViewModelOutputs {

    /**
     * Input methods emit into these PublishSubjects, which do not replay, so an event sent before
     * a pipeline subscribes is lost; that is why every pipeline is built in the constructor.
     */
    private final PublishSubject<Boolean> mCloseClick = PublishSubject.create();
    private final PublishSubject<Boolean> mInitPicture = PublishSubject.create();
    private final PublishSubject<String> mMatchPicture = PublishSubject.create();
    private final PublishSubject<Boolean> mNopeClick = PublishSubject.create();
    private final PublishSubject<Boolean> mYesClick = PublishSubject.create();
    private final PublishSubject<Boolean> mNextClick = PublishSubject.create();
    private final PublishSubject<String> mLooksLike = PublishSubject.create();
    private final PublishSubject<Boolean> mSubmitCommentClick = PublishSubject.create();
    /**
     * Animation-end callbacks. A zip fires for the nth time only after every one of its sources
     * has emitted n times, so each animation in a group must report its end once per step.
     */
    private final PublishSubject<Boolean> mEndAnimationYesButton = PublishSubject.create();
    private final PublishSubject<Boolean> mEndAnimationNopeButton = PublishSubject.create();
    private final PublishSubject<Boolean> mEndAnimationSubTitle2 = PublishSubject.create();
    private final PublishSubject<Boolean> mEndAnimationSubTitle = PublishSubject.create();
    private final PublishSubject<Boolean> mEndAnimationTitle2 = PublishSubject.create();
    private final PublishSubject<Boolean> mEndAnimationTitle = PublishSubject.create();
    private final PublishSubject<Boolean> mEndAnimationsDate = PublishSubject.create();
    private final PublishSubject<Boolean> mEndAnimationsPlanDate = PublishSubject.create();
    private final PublishSubject<Boolean> mEndAnimationLooksLike = PublishSubject.create();
    private final PublishSubject<Boolean> mEndAnimationRatingComment = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationHideHowWasTheConversation = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationHideDidYouGoOnDate = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationHideDidYouPlanToGoOnDate = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationHideLookLikeHisPicture = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationHideRatingCommentDate = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationHideRatingTitles = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationShowSorryConversation = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationShowSorryPlanDate = PublishSubject.create();
    private final PublishSubject<String> mStartAnimationShowGoodLuckPlanDate = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationShowGoOnDate = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationShowPlanToGoOnDate = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationShowLooksLikePhoto = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationShowRating = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationShowCommentTitles = PublishSubject.create();
    private final PublishSubject<Pair<String, Boolean>> mStartAnimationShowThankYou = PublishSubject.create();
    private final PublishSubject<Boolean> mStartAnimationShowRatingSorry = PublishSubject.create();
    /**
     * Passed to pipeApiErrorsTo in createReview, scheduleReview and createDate.
     */
    private final PublishSubject<ErrorEnvelope> mCreateReviewError = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mScheduleReviewError = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mCreateDateError = PublishSubject.create();
    /**
     * Triggers for the three API calls; each is consumed through switchMap, so a new trigger
     * disposes a request that is still in flight.
     */
    private final PublishSubject<Boolean> mCreateReview = PublishSubject.create();
    private final PublishSubject<Boolean> mCreateDate = PublishSubject.create();
    private final PublishSubject<Boolean> mScheduleReview = PublishSubject.create();
    /**
     * Current step of the flow, seeded with CONVERSATION in the constructor; every click and
     * animation pipeline filters on it.
     */
    private final BehaviorSubject<State> mCurrentState = BehaviorSubject.create();
    /**
     * Unseeded, so getValue() is null until rating() is first called; the rating branches check
     * for null before comparing.
     */
    private final BehaviorSubject<Integer> mRating = BehaviorSubject.create();
    private final BehaviorSubject<String> mComment = BehaviorSubject.create();
    /**
     * Holds the latest match from the intent, so the picture pipeline and the later getValue()
     * reads can see it after it arrives.
     */
    private final BehaviorSubject<Match> mMatch = BehaviorSubject.create();

    private final ApiOnceType mApiOnce;
    private final Analytics mAnalytics;
    private final CurrentAppConfigType mCurrentAppConfig;
    private final Observable<Boolean> mClose;
    private final CurrentUserType mCurrentUser;
    /**
     * Collects the answers of every step (match id, conversation, happened, look rating, date
     * rating, comment) and is the object sent by each API call, so its fields must be set before
     * the matching trigger fires.
     */
    private Review mReview = new Review();

    public ReviewWomanFlowViewModelInputs inputs = this;
    public ReviewWomanFlowViewModelOutputs outputs = this;
    public ReviewWomanFlowViewModelErrors errors = this;

    /**
     * Builds all pipelines up front; each one is bound to lifecycle with AutoDispose, so its
     * subscription ends with that scope.
     */
    public ReviewWomanFlowViewModel(Environment environment, com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider lifecycle) {
        mAnalytics = environment.getAnalytics();
        mApiOnce = environment.getApiOnce();
        mCurrentUser = environment.getCurrentUser();
        mCurrentAppConfig = environment.getCurrentAppConfig();
        mClose = mCloseClick;
        mAnalytics.track(Events.REVIEWS_SCREEN_WOMAN_REVIEW_FLOW);
        // Seeding the state before any subscription means the first Yes or Nope click is matched
        // by the CONVERSATION handlers.
        mCurrentState.onNext(State.CONVERSATION);
        // Only intents that carry a non-null KEY_MATCH parcelable produce a Match; other intents
        // are dropped and the match stays unset.
        this.intent()
            .filter((Predicate<? super Intent>)
                intent -> intent.hasExtra("KEY_MATCH"))
            .filter((Predicate<? super Intent>)
                intent -> ObjectUtils.isNotNull(intent.getParcelableExtra("KEY_MATCH")))
            .map(intent -> Match.fromParcel(intent.getParcelableExtra("KEY_MATCH")))
            .as(AutoDispose.autoDisposable(lifecycle))
            .subscribe(mMatch::onNext);
        final ReviewWomanFlowViewModel model = this;
        // Each initMatchPicture call, through takeWhen, maps the latest match to its user's small
        // picture URL, built from the configured base URL.
        mMatch.compose(Transformers.takeWhen(mInitPicture))
            .map(Match::getUser)
            .map(user -> UserUtils.getSmallUserPictureUrl(model.mCurrentAppConfig.pictureBaseUrl(), user))
            .as(AutoDispose.autoDisposable(lifecycle))
            .subscribe(mMatchPicture::onNext);
        // Copies every match id into the review so the API calls carry it.
        mMatch.map(Match::getId)
            .as(AutoDispose.autoDisposable(lifecycle))
            .subscribe(s -> model.mReview.setMatchId(s));

        // Fires once the Yes button, Nope button, second subtitle and second title have all
        // finished animating, which ends a question screen. It is subscribed three times below,
        // each subscription keeps its own zip buffer, and each subscriber's state filter decides
        // which step follows.
        final Observable endAnimationsDone =
                Observable.zip(mEndAnimationYesButton, mEndAnimationNopeButton, mEndAnimationSubTitle2, mEndAnimationTitle2, (b1, b2, b3, b4) -> true);

        // Subtitle, title and looks-like ends together close the picture question; nothing filters
        // it by state downstream, so any complete set shows the rating step.
        final Observable looksLikeEndAnimations =
                Observable.zip(mEndAnimationSubTitle, mEndAnimationTitle, mEndAnimationLooksLike, (b1, b2, b3) -> true);

        // Shares the subtitle and title subjects with the zips above and below, but each zip
        // counts separately; only the COMMENT filter below lets it act.
        final Observable commentTitlesEnd =
                Observable.zip(mEndAnimationSubTitle, mEndAnimationTitle, (b1, b2) -> true);

        // Adds the rating-comment animation to the title pair; it is acted on only in END.
        final Observable ratingCommentEnd =
                Observable.zip(mEndAnimationSubTitle, mEndAnimationTitle, mEndAnimationRatingComment, (b1, b2, b3) -> true);

        // Inner relay, so the thank-you and sorry branches run after createReview has been
        // triggered.
        final PublishSubject ratingCommentSubmitted = PublishSubject.create();

        // On submit, the latest rating is taken, the state moves to END, and the rating and
        // current comment are written into mReview before the hide animation starts. When
        // ratingCommentEnd then fires in END, the next block tracks analytics, triggers
        // createReview and relays to ratingCommentSubmitted. The two branches after that pick
        // thank-you for a rating above 3 (say 4) and sorry for 3 or less, and the null check keeps
        // an unset value from being unboxed.
        mRating.compose(Transformers.takeWhen(mSubmitCommentClick))
                .doOnNext(integer -> model.mCurrentState.onNext(State.END))
                .doOnNext(integer -> model.updateReviewRatingComment(integer))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(integer -> model.mStartAnimationHideRatingCommentDate.onNext(true));

        ((ObservableSubscribeProxy) ratingCommentEnd.filter((Predicate<Boolean>) b1 -> model.state() == State.END)
                .doOnNext(b1 -> mAnalytics.track(Events.REVIEWS_TRACK_WOMAN_WENT_ON_A_DATE,
                        "picture", model.mReview.getLookRating(),
                        "rating", String.valueOf(model.mReview.getDateRating()),
                        "review_size", model.getCommentSize()))
                .doOnNext(b1 -> model.mCreateReview.onNext(true))
                .as(AutoDispose.autoDisposable(lifecycle)))
                .subscribe((Consumer<Boolean>) b1 -> ratingCommentSubmitted.onNext(true));

        // Ratings above 3 lead to the thank-you screen, the others to the sorry screen
        ((ObservableSubscribeProxy) ratingCommentSubmitted.filter((Predicate<Boolean>) b1 -> model.state() == State.END)
                .filter((Predicate<Boolean>) b1 -> ObjectUtils.isNotNull(model.mRating.getValue()))
                .filter((Predicate<Boolean>) b1 -> model.mRating.getValue() > 3)
                .map(b1 -> model.fetchUserMePicture())
                .map(s -> model.getThankYouParams(s))
                .as(AutoDispose.autoDisposable(lifecycle)))
                .subscribe((Consumer<Pair>) mStartAnimationShowThankYou::onNext);

        ((ObservableSubscribeProxy) ratingCommentSubmitted.filter((Predicate<Boolean>) b1 -> model.state() == State.END)
                .filter((Predicate<Boolean>) b1 -> ObjectUtils.isNotNull(model.mRating.getValue()))
                .filter((Predicate<Boolean>) b1 -> model.mRating.getValue() <= 3)
                .as(AutoDispose.autoDisposable(lifecycle)))
                .subscribe((Consumer<Boolean>) b1 -> model.mStartAnimationShowRatingSorry.onNext(true));

        // Only the first rating given moves the flow to COMMENT and hides the rating titles; later
        // rating() calls just update the value read on submit. The next block shows the comment
        // titles once commentTitlesEnd fires in COMMENT.
        mRating
                .take(1L)
                .doOnNext(integer -> model.mCurrentState.onNext(State.COMMENT))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(integer -> model.mStartAnimationHideRatingTitles.onNext(true));

        ((ObservableSubscribeProxy) commentTitlesEnd
                .filter((Predicate<Boolean>) b1 -> model.state() == State.COMMENT)
                .as(AutoDispose.autoDisposable(lifecycle)))
                .subscribe((Consumer<Boolean>) b1 -> model.mStartAnimationShowCommentTitles.onNext(true));

        // Next takes the latest look choice, moves to RATING and stores the choice as the look
        // rating; the PICTURE step seeds mLooksLike with "same", so a value is present by then.
        // The following block shows the rating once looksLikeEndAnimations fires.
        mLooksLike.compose(Transformers.takeWhen(mNextClick))
                .doOnNext(s -> model.mCurrentState.onNext(State.RATING))
                .doOnNext(mReview::setLookRating)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(s -> model.mStartAnimationHideLookLikeHisPicture.onNext(true));

        ((ObservableSubscribeProxy) looksLikeEndAnimations
                .as(AutoDispose.autoDisposable(lifecycle)))
                .subscribe((Consumer<Boolean>) b1 -> model.mStartAnimationShowRating.onNext(true));

        // Handlers on the same click subject are subscribed from the latest step back to the
        // earliest (PLAN_DATE, then DATE, then CONVERSATION). A subject calls its observers in
        // subscription order, so a click that moves CONVERSATION to DATE is not seen again by the
        // DATE handler; reversing the order would let one tap skip several questions. Here a No in
        // PLAN_DATE ends the flow by triggering createReview, with happened already false.
        mNopeClick.filter((Predicate<Boolean>) b1 -> model.state() == State.PLAN_DATE)
                .doOnNext(b1 -> model.mCreateReview.onNext(true))
                .doOnNext(b1 -> model.mCurrentState.onNext(State.PLAN_DATE_SORRY))
                .doOnNext(b1 -> mAnalytics.track(Events.REVIEWS_TRACK_WOMAN_PLAN_TO_GO_ON_A_DATE_SOON,
                        "result", "no"))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(b1 -> model.mStartAnimationHideDidYouPlanToGoOnDate.onNext(true));

        // A Yes in PLAN_DATE triggers scheduleReview instead of createReview. The block after this
        // relays endAnimationsDone to mEndAnimationsPlanDate only in the two PLAN_DATE outcome
        // states.
        mYesClick.filter((Predicate<Boolean>) b1 -> model.state() == State.PLAN_DATE)
                .doOnNext(b1 -> model.mCurrentState.onNext(State.PLAN_DATE_GOOD_LUCK))
                .doOnNext(b1 -> mAnalytics.track(Events.REVIEWS_TRACK_WOMAN_PLAN_TO_GO_ON_A_DATE_SOON,
                        "result", "yes"))
                .doOnNext(b1 -> model.mScheduleReview.onNext(true))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(b1 -> model.mStartAnimationHideDidYouPlanToGoOnDate.onNext(true));

        ((ObservableSubscribeProxy) endAnimationsDone.filter((Predicate<Boolean>) b1 -> model.state() == State.PLAN_DATE_SORRY || model.state() == State.PLAN_DATE_GOOD_LUCK)
                .as(AutoDispose.autoDisposable(lifecycle)))
                .subscribe((Consumer<Boolean>) b1 -> model.mEndAnimationsPlanDate.onNext(true));

        // Shows the sorry screen for the no-plan outcome.
        mEndAnimationsPlanDate.filter((Predicate<Boolean>) b1 -> model.state() == State.PLAN_DATE_SORRY)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(b1 -> model.mStartAnimationShowSorryPlanDate.onNext(true));

        // Shows good luck with the current user's small main picture URL.
        mEndAnimationsPlanDate.filter((Predicate<Boolean>) b1 -> model.state() == State.PLAN_DATE_GOOD_LUCK)
                .map(b1 -> model.fetchUserMePicture())
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mStartAnimationShowGoodLuckPlanDate::onNext);

        // A No in DATE records that the date did not happen and moves on to ask about planning
        // one.
        mNopeClick.filter((Predicate<Boolean>) b1 -> model.state() == State.DATE)
                .doOnNext(b1 -> model.mCurrentState.onNext(State.PLAN_DATE))
                .doOnNext(b1 -> model.mReview.setHappened(false))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(b1 -> model.mStartAnimationHideDidYouGoOnDate.onNext(true));

        // A Yes in DATE records the date as happened and moves to the picture question. When the
        // question screen ends in PLAN_DATE or PICTURE, the block after this triggers createDate,
        // so happened is set before the request reads mReview, and then relays to
        // mEndAnimationsDate.
        mYesClick.filter((Predicate<Boolean>) b1 -> model.state() == State.DATE)
                .doOnNext(b1 -> model.mCurrentState.onNext(State.PICTURE))
                .doOnNext(b1 -> model.mReview.setHappened(true))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(b1 -> model.mStartAnimationHideDidYouGoOnDate.onNext(true));

        ((ObservableSubscribeProxy) endAnimationsDone.filter((Predicate<Boolean>) b1 -> model.state() == State.PLAN_DATE || model.state() == State.PICTURE)
                .doOnNext(b1 -> model.mCreateDate.onNext(true))
                .as(AutoDispose.autoDisposable(lifecycle)))
                .subscribe((Consumer<Boolean>) b1 -> model.mEndAnimationsDate.onNext(true));

        // Seeds the look choice with "same" so Next submits a value even without a tap, then emits
        // whether the match user is a woman. mMatch must already hold a match, or getValue()
        // returns null.
        mEndAnimationsDate.filter((Predicate<Boolean>) b1 -> model.state() == State.PICTURE)
                .doOnNext(b1 -> model.mLooksLike.onNext("same"))
                .map(b1 -> model.mMatch.getValue().getUser())
                .map((Function<User, Boolean>) GenderPredicate::isAWoman)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mStartAnimationShowLooksLikePhoto::onNext);

        // After a No in DATE, shows the plan-to-go-on-a-date question.
        mEndAnimationsDate.filter((Predicate<Boolean>) b1 -> model.state() == State.PLAN_DATE)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(b1 -> model.mStartAnimationShowPlanToGoOnDate.onNext(true));

        // A No about the conversation leads to the sorry outcome; mReview is updated only after
        // the animations end.
        mNopeClick.filter((Predicate<Boolean>) b1 -> model.state() == State.CONVERSATION)
                .doOnNext(b1 -> model.mCurrentState.onNext(State.CONVERSATION_SORRY))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(b1 -> model.mStartAnimationHideHowWasTheConversation.onNext(true));

        // A Yes about the conversation moves on to the date question.
        mYesClick.filter((Predicate<Boolean>) b1 -> model.state() == State.CONVERSATION)
                .doOnNext(b1 -> model.mCurrentState.onNext(State.DATE))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(b1 -> model.mStartAnimationHideHowWasTheConversation.onNext(true));

        // Receives endAnimationsDone only in CONVERSATION_SORRY or DATE. The CONVERSATION_SORRY
        // branch tracks analytics, sets likedConversation to false before triggering createReview
        // so the request carries it, and shows sorry. The DATE branch sets likedConversation to
        // true and shows the date question.
        final PublishSubject conversationEnded = PublishSubject.create();

        ((ObservableSubscribeProxy) endAnimationsDone.filter((Predicate<Boolean>) b1 -> model.state() == State.CONVERSATION_SORRY || model.state() == State.DATE)
                .as(AutoDispose.autoDisposable(lifecycle)))
                .subscribe((Consumer<Boolean>) b1 -> conversationEnded.onNext(true));

        ((ObservableSubscribeProxy) conversationEnded.filter((Predicate<Boolean>) b1 -> model.state() == State.CONVERSATION_SORRY)
                .doOnNext(b1 -> mAnalytics.track(Events.REVIEWS_TRACK_WOMAN_DID_NOT_LIKE_CONVERSATION))
                .doOnNext(b1 -> model.mReview.setLikedConversation(false))
                .doOnNext(b1 -> model.mCreateReview.onNext(true))
                .as(AutoDispose.autoDisposable(lifecycle)))
                .subscribe((Consumer<Boolean>) b1 -> model.mStartAnimationShowSorryConversation.onNext(true));

        ((ObservableSubscribeProxy) conversationEnded.filter((Predicate<Boolean>) b1 -> model.state() == State.DATE)
                .doOnNext(b1 -> model.mReview.setLikedConversation(true))
                .as(AutoDispose.autoDisposable(lifecycle)))
                .subscribe((Consumer<Boolean>) b1 -> model.mStartAnimationShowGoOnDate.onNext(true));

        // switchMap calls createDate when the trigger arrives, so the request sends mReview as it
        // is at that moment. The empty subscribe() has no error consumer, so any error that
        // reached it would go to RxJava's global error handler.
        mCreateDate
                .switchMap(b1 -> model.createDate())
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe();

        // Triggered from three endings: the conversation sorry outcome, no plan to date, and after
        // the rating and comment.
        mCreateReview
                .switchMap(b1 -> model.createReview())
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe();

        // Triggered only by a Yes to planning a date.
        mScheduleReview
                .switchMap(b1 -> model.scheduleReview())
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe();
    }

    /**
     * Passed on unchanged through close(), which returns this same subject.
     */
    @Override
    public void onClickClose() {
        mCloseClick.onNext(true);
    }

    @Override
    public void initMatchPicture() {
        mInitPicture.onNext(true);
    }

    /**
     * Its meaning depends on state(); in a state with no Nope handler, such as PICTURE or END, the
     * click has no effect.
     */
    @Override
    public void onClickNope() {
        mNopeClick.onNext(true);
    }

    /**
     * Handled only in CONVERSATION, DATE and PLAN_DATE.
     */
    @Override
    public void onClickYes() {
        mYesClick.onNext(true);
    }

    /**
     * Not filtered by state; it takes whatever look choice mLooksLike last emitted.
     */
    @Override
    public void onClickNext() {
        mNextClick.onNext(true);
    }

    /**
     * Counted by the zip in endAnimationsDone; one call per question screen is expected.
     */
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

    /**
     * Feeds three zips at once (looks-like, comment titles, rating comment), and each one counts
     * this call separately.
     */
    @Override
    public void onEndAnimationSubTitle() {
        mEndAnimationSubTitle.onNext(true);
    }

    @Override
    public void onEndAnimationTitle() {
        mEndAnimationTitle.onNext(true);
    }

    /**
     * Counted only by looksLikeEndAnimations.
     */
    @Override
    public void onEndAnimationLooksLike() {
        mEndAnimationLooksLike.onNext(true);
    }

    /**
     * Counted only by ratingCommentEnd.
     */
    @Override
    public void onEndAnimationRatingComment() {
        mEndAnimationRatingComment.onNext(true);
    }

    /**
     * Of the three look buttons, the last one tapped before Next decides the stored value.
     */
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

    /**
     * Kept as the latest value and read only on submit; it stays null if this is never called.
     */
    @Override
    public void comment(String comment) {
        mComment.onNext(comment);
    }

    /**
     * The first call starts the COMMENT step. Values are not range-checked here and decide
     * thank-you (above 3) or sorry (3 or less).
     */
    @Override
    public void rating(int rating) {
        mRating.onNext(rating);
    }

    /**
     * Moves the flow to END with the latest rating.
     */
    @Override
    public void submitComment() {
        mSubmitCommentClick.onNext(true);
    }

    /**
     * Emits on each close click, whatever the state.
     */
    @Override
    public Observable<Boolean> close() {
        return mClose;
    }

    /**
     * Emits after initMatchPicture once a match is set.
     */
    @Override
    public Observable<String> matchPicture() {
        return mMatchPicture;
    }

    @Override
    public Observable<Boolean> startAnimationHideConversation() {
        return mStartAnimationHideHowWasTheConversation;
    }

    @Override
    public Observable<Boolean> startAnimationShowSorryConversation() {
        return mStartAnimationShowSorryConversation;
    }

    @Override
    public Observable<Boolean> startAnimationShowGoOnDate() {
        return mStartAnimationShowGoOnDate;
    }

    @Override
    public Observable<Boolean> startAnimationHideDidYouGoOnDate() {
        return mStartAnimationHideDidYouGoOnDate;
    }

    @Override
    public Observable<Boolean> startAnimationShowPlanToGoOnDate() {
        return mStartAnimationShowPlanToGoOnDate;
    }

    @Override
    public Observable<Boolean> startAnimationHideDidYouPlanToGoOnDate() {
        return mStartAnimationHideDidYouPlanToGoOnDate;
    }

    @Override
    public Observable<Boolean> startAnimationHideLookLikeHisPicture() {
        return mStartAnimationHideLookLikeHisPicture;
    }

    @Override
    public Observable<Boolean> startAnimationShowSorryPlanDate() {
        return mStartAnimationShowSorryPlanDate;
    }

    /**
     * Emits the current user's small picture URL.
     */
    @Override
    public Observable<String> startAnimationShowGoodLuckPlanDate() {
        return mStartAnimationShowGoodLuckPlanDate;
    }

    /**
     * Emits whether the match user is a woman.
     */
    @Override
    public Observable<Boolean> startAnimationShowLooksLikePhoto() {
        return mStartAnimationShowLooksLikePhoto;
    }

    @Override
    public Observable<Boolean> startAnimationShowRating() {
        return mStartAnimationShowRating;
    }

    @Override
    public Observable<Boolean> startAnimationHideRatingCommentDate() {
        return mStartAnimationHideRatingCommentDate;
    }

    @Override
    public Observable<Boolean> startAnimationHideRatingTitles() {
        return mStartAnimationHideRatingTitles;
    }

    @Override
    public Observable<Boolean> startAnimationShowCommentTitles() {
        return mStartAnimationShowCommentTitles;
    }

    /**
     * Emits the current user's picture URL paired with whether the match user is a woman.
     */
    @Override
    public Observable<Pair<String, Boolean>> startAnimationShowThankYou() {
        return mStartAnimationShowThankYou;
    }

    @Override
    public Observable<Boolean> startAnimationShowRatingSorry() {
        return mStartAnimationShowRatingSorry;
    }

    /**
     * Reads the seeded BehaviorSubject at event time, after any earlier doOnNext in the same chain
     * has changed it.
     */
    public State state() {
        return mCurrentState.getValue();
    }

    /**
     * CONVERSATION leads to CONVERSATION_SORRY or DATE; DATE leads to PICTURE or PLAN_DATE;
     * PLAN_DATE leads to PLAN_DATE_GOOD_LUCK or PLAN_DATE_SORRY; PICTURE leads on through RATING
     * and COMMENT to END.
     */
    enum State {
        CONVERSATION, CONVERSATION_SORRY, DATE, PLAN_DATE, PLAN_DATE_GOOD_LUCK, PLAN_DATE_SORRY, PICTURE, RATING, COMMENT, END
    }

    /**
     * Sends mReview as it stands when called; it is called from switchMap, so fields set before
     * the trigger are included.
     */
    private Observable<Empty> createReview() {
        return mApiOnce.createReview(mReview)
                .compose(Transformers.pipeApiErrorsTo(mCreateReviewError))
                .compose(Transformers.neverError());
    }

    /**
     * Same composition as createReview, with errors passed to mScheduleReviewError.
     */
    private Observable<Empty> scheduleReview() {
        return mApiOnce.scheduleReview(mReview)
                .compose(Transformers.pipeApiErrorsTo(mScheduleReviewError))
                .compose(Transformers.neverError());
    }

    /**
     * Stores the submitted rating and the latest comment; the comment stays null if comment() was
     * never called.
     */
    private void updateReviewRatingComment(final Integer integer) {
        mReview.setDateRating(integer);
        mReview.setComment(mComment.getValue());
    }

    /**
     * The current user, their main picture and its small URL must all be non-null here.
     */
    private String fetchUserMePicture() {
        return mCurrentUser.getUser().getMainPicture().getSmall();
    }

    /**
     * Pairs the given picture URL with the gender check on the match user, for example (url, true)
     * for a woman.
     */
    private Pair<String,Boolean> getThankYouParams(final String s) {
        return new Pair<>(s, GenderPredicate.isAWoman(mMatch.getValue().getUser()));
    }

    /**
     * Requested when a question screen ends in PLAN_DATE or PICTURE, so happened is already set.
     */
    private Observable<Empty> createDate() {
        return mApiOnce.createDate(mReview)
                .compose(Transformers.pipeApiErrorsTo(mCreateDateError))
                .compose(Transformers.neverError());
    }

    /**
     * Character count of the stored comment as text, for analytics: "great" gives "5", and no
     * comment gives "0".
     */
    private String getCommentSize() {
        return mReview.getComment() != null ? String.valueOf(mReview.getComment().length()) : "0";
    }
}
