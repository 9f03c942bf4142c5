/*
 * Runs a question-by-question review of a match as a small state machine held in mCurrentState.
 * DATE leads to PICTURE on yes or PLAN_DATE on no, PICTURE leads to END once Next is pressed, and
 * PLAN_DATE ends in PLAN_DATE_GOOD_LUCK or PLAN_DATE_SORRY. Clicks change the state and fire a
 * hide animation; the view then reports each finished animation through the onEndAnimation inputs,
 * zip waits for a whole group, and the current state picks the next show animation. Answers
 * accumulate in the shared mReview, which createDate, createReview and scheduleReview send to the
 * API.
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
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.Empty;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.User;
import com.valrelor.android.models.review.Review;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.review.errors.ReviewManFlowViewModelErrors;
import com.valrelor.android.viewmodels.review.inputs.ReviewManFlowViewModelInputs;
import com.valrelor.android.viewmodels.review.outputs.ReviewManFlowViewModelOutputs;
import com.uber.autodispose.AutoDispose;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class ReviewManFlowViewModel extends ActivityViewModel
  implements ReviewManFlowViewModelErrors, ReviewManFlowViewModelInputs,
  ReviewManFlowViewModelOutputs {

  private final Analytics mAnalytics;
  private final ApiOnceType mApiOnce;
  private final CurrentUserType mCurrentUser;
  private final CurrentAppConfigType mCurrentAppConfig;
  private final Observable<Boolean> mClose;
  private final PublishSubject<Boolean> mCloseClick = PublishSubject.create();
  private final PublishSubject<Boolean> mInitPicture = PublishSubject.create();
  private final PublishSubject<String> mMatchPicture = PublishSubject.create();
  private final PublishSubject<Boolean> mNopeClick = PublishSubject.create();
  private final PublishSubject<Boolean> mYesClick = PublishSubject.create();
  private final PublishSubject<Boolean> mNextClick = PublishSubject.create();
  private final PublishSubject<String> mLooksLike = PublishSubject.create();
  private final PublishSubject<Boolean> mEndAnimationYesButton = PublishSubject.create();
  private final PublishSubject<Boolean> mEndAnimationNopeButton = PublishSubject.create();
  private final PublishSubject<Boolean> mEndAnimationSubTitle2 = PublishSubject.create();
  private final PublishSubject<Boolean> mEndAnimationSubTitle = PublishSubject.create();
  private final PublishSubject<Boolean> mEndAnimationTitle2 = PublishSubject.create();
  private final PublishSubject<Boolean> mEndAnimationTitle = PublishSubject.create();
  private final PublishSubject<Boolean> mEndAnimationsDate = PublishSubject.create();
  private final PublishSubject<Boolean> mEndAnimationsPlanDate = PublishSubject.create();
  private final PublishSubject<Boolean> mEndAnimationLooksLike = PublishSubject.create();
  private final PublishSubject<Boolean> mStartAnimationHideDidYouGoOnDate = PublishSubject.create();
  private final PublishSubject<Boolean> mStartAnimationHideDidYouPlanToGoOnDate = PublishSubject.create();
  private final PublishSubject<Boolean> mStartAnimationHideLookLikeHisPicture = PublishSubject.create();
  private final PublishSubject<Boolean> mStartAnimationShowSorryPlanDate = PublishSubject.create();
  private final PublishSubject<String> mStartAnimationShowGoodLuckPlanDate = PublishSubject.create();
  private final PublishSubject<Boolean> mStartAnimationShowPlanToGoOnDate = PublishSubject.create();
  private final PublishSubject<Boolean> mStartAnimationShowLooksLikePhoto = PublishSubject.create();
  private final PublishSubject<Boolean> mStartAnimationShowWorse = PublishSubject.create();
  private final PublishSubject<Boolean> mStartAnimationShowTheSame = PublishSubject.create();
  private final PublishSubject<Boolean> mStartAnimationShowBetter = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mCreateReviewError = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mScheduleReviewError = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mCreateDateError = PublishSubject.create();
  private final PublishSubject<Boolean> mCreateReview = PublishSubject.create();
  private final PublishSubject<Boolean> mCreateDate = PublishSubject.create();
  private final PublishSubject<Boolean> mScheduleReview = PublishSubject.create();
  /**
   * Holds the current step. state() reads it with getValue(), so every check below sees the value
   * from the most recent onNext, including one made earlier during the same click.
   */
  private final BehaviorSubject<State> mCurrentState = BehaviorSubject.create();

  /**
   * Mutated in place by several chains (match id, happened, look rating) and passed as the same
   * instance to all three API calls. A request therefore carries whatever fields were set before
   * it fired.
   */
  private Review mReview = new Review();

  public final ReviewManFlowViewModelInputs inputs = this;
  public final ReviewManFlowViewModelOutputs outputs = this;
  public final ReviewManFlowViewModelErrors errors = this;

  public ReviewManFlowViewModel(
    Environment environment,
    com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider lifecycle) {
    this.mAnalytics = environment.getAnalytics();
    this.mApiOnce = environment.getApiOnce();
    this.mCurrentUser = environment.getCurrentUser();
    this.mCurrentAppConfig = environment.getCurrentAppConfig();

    this.mClose = this.mCloseClick;

    // Tracked once per view model instance, at construction time.
    this.mAnalytics.track(Events.REVIEWS_SCREEN_MAN_REVIEW_FLOW);

    // Seeded before any subscription so state() never returns null; BehaviorSubject.create()
    // starts without a value.
    this.mCurrentState.onNext(State.DATE);

    // Keeps the latest match from the intent so later chains can both subscribe to it and read it
    // through getValue().
    final BehaviorSubject<Match> matchSubject = BehaviorSubject.create();

    // The lambdas here check for a KEY_MATCH extra and a non-null parcelable before
    // Match.fromParcel converts it.
    this.intent()
      .a((Predicate<Intent>) intent -> intent.hasExtra("KEY_MATCH"))
      .a((Predicate<Intent>) intent -> ObjectUtils.isNotNull(intent.getParcelableExtra("KEY_MATCH")))
      .b(intent -> {
        return Match.fromParcel(intent.getParcelableExtra("KEY_MATCH"));
      })
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(matchSubject::onNext);

    // Builds the small picture URL from the configured base URL and the match's user, with
    // initMatchPicture() as the trigger given to takeWhen.
    matchSubject
      .compose(Transformers.takeWhen(this.mInitPicture))
      .map(Match::getUser)
      .map(user -> {
        return UserUtils.getSmallUserPictureUrl(this.mCurrentAppConfig.pictureBaseUrl(), user);
      })
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(this.mMatchPicture::onNext);

    // Copies the match id into mReview as soon as a match arrives, so the id is already set before
    // any API call.
    matchSubject
      .map((Function<Match, String>) Match::getId)
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(s -> this.mReview.setMatchId(s));

    // Observable.zip pairs the n-th emission of each source, so this emits once per round after
    // all four date-question animations have ended. For example, one yes-button, one nope-button,
    // one subtitle2 and one title2 end together yield one TRUE. Each subscription below builds its
    // own zip, so the two uses count rounds independently.
    final Observable<Boolean> endAnimationsGroup2 = Observable.zip(
      this.mEndAnimationYesButton,
      this.mEndAnimationNopeButton,
      this.mEndAnimationSubTitle2,
      this.mEndAnimationTitle2,
      (yesButton, nopeButton, subTitle2, title2) -> Boolean.TRUE
    );

    // Same pairing for the three animations of the look-rating screen: subtitle, title and
    // looks-like.
    final Observable<Boolean> endAnimationsGroup1 = Observable.zip(
      this.mEndAnimationSubTitle,
      this.mEndAnimationTitle,
      this.mEndAnimationLooksLike,
      (subTitle, title, looksLike) -> Boolean.TRUE
    );

    // Next is the takeWhen trigger over the chosen rating. The state moves to END before the
    // lambdas store the rating, track it and send the review, and then the picture question is
    // hidden.
    this.mLooksLike
      .compose(Transformers.takeWhen(this.mNextClick))
      .doOnNext(s -> {
        this.mCurrentState.onNext(State.END);
      })
      .b(this.mReview::setLookRating)
      .b(s -> {
        this.mAnalytics.track(
          Events.REVIEWS_TRACK_MAN_WENT_ON_A_DATE,
          "picture",
          this.mReview.getLookRating()
        );
      })
      .b(s -> {
        this.mCreateReview.onNext(true);
      })
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(s -> {
        this.mStartAnimationHideLookLikeHisPicture.onNext(true);
      });

    // The three chains on this group each check END, a non-empty rating and one rating value
    // case-insensitively, so at most one of worse, same or better is shown per round. A rating
    // outside those three shows nothing.
    endAnimationsGroup1
      .filter((Predicate<Boolean>) e -> state() == State.END)
      .filter((Predicate<Boolean>) e -> StringUtils.isNotEmpty(this.mReview.getLookRating()))
      .filter((Predicate<Boolean>) e -> this.mReview.getLookRating().equalsIgnoreCase("worse"))
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(e -> this.mStartAnimationShowWorse.onNext(true));

    endAnimationsGroup1
      .filter((Predicate<Boolean>) e -> state() == State.END)
      .filter((Predicate<Boolean>) e -> StringUtils.isNotEmpty(this.mReview.getLookRating()))
      .filter((Predicate<Boolean>) e -> this.mReview.getLookRating().equalsIgnoreCase("same"))
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(e -> this.mStartAnimationShowTheSame.onNext(true));

    endAnimationsGroup1
      .filter((Predicate<Boolean>) e -> state() == State.END)
      .filter((Predicate<Boolean>) e -> StringUtils.isNotEmpty(this.mReview.getLookRating()))
      .filter((Predicate<Boolean>) e -> this.mReview.getLookRating().equalsIgnoreCase("better"))
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(e -> this.mStartAnimationShowBetter.onNext(true));

    // Answer to the plan-to-date question: the lambdas check PLAN_DATE, move the state to
    // PLAN_DATE_SORRY and track a "no" result before the question is hidden.
    this.mNopeClick
      .a((Predicate<Boolean>) e -> state() == State.PLAN_DATE)
      .b(e -> {
        this.mCurrentState.onNext(State.PLAN_DATE_SORRY);
      })
      .b(e -> {
        this.mAnalytics.track(Events.REVIEWS_TRACK_MAN_PLAN_TO_GO_ON_A_DATE_SOON, "result", "no");
      })
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(e -> this.mStartAnimationHideDidYouPlanToGoOnDate.onNext(true));

    // A yes in PLAN_DATE moves the state to PLAN_DATE_GOOD_LUCK, tracks "yes" and triggers
    // scheduleReview through mScheduleReview.
    this.mYesClick
      .filter((Predicate<Boolean>) e -> state() == State.PLAN_DATE)
      .doOnNext(e -> {
        this.mCurrentState.onNext(State.PLAN_DATE_GOOD_LUCK);
      })
      .b(e -> {
        this.mAnalytics.track(Events.REVIEWS_TRACK_MAN_PLAN_TO_GO_ON_A_DATE_SOON, "result", "yes");
      })
      .b(e -> {
        this.mScheduleReview.onNext(true);
      })
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(e -> this.mStartAnimationHideDidYouPlanToGoOnDate.onNext(true));

    // When the hide animations finish after a plan-to-date answer, mEndAnimationsPlanDate fans out
    // to the sorry screen or the good-luck screen below.
    endAnimationsGroup2
      .filter((Predicate<Boolean>) e -> state() == State.PLAN_DATE_SORRY || state() == State.PLAN_DATE_GOOD_LUCK)
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(e -> this.mEndAnimationsPlanDate.onNext(true));

    this.mEndAnimationsPlanDate
      .filter((Predicate<Boolean>) e -> state() == State.PLAN_DATE_SORRY)
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(e -> this.mStartAnimationShowSorryPlanDate.onNext(true));

    // The good-luck screen receives the current user's small main picture, read at the moment the
    // lambda runs.
    this.mEndAnimationsPlanDate
      .a((Predicate<Boolean>) e -> state() == State.PLAN_DATE_GOOD_LUCK)
      .b(e -> {
        return fetchUserMePicture();
      })
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(this.mStartAnimationShowGoodLuckPlanDate::onNext);

    // This chain is registered after the PLAN_DATE nope chain above, so on a single click that
    // chain reads the state before this one changes DATE to PLAN_DATE and records that no date
    // happened.
    this.mNopeClick
      .filter((Predicate<Boolean>) e -> state() == State.DATE)
      .doOnNext(e -> {
        this.mCurrentState.onNext(State.PLAN_DATE);
      })
      .b(e -> {
        this.mReview.setHappened(false);
      })
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(e -> this.mStartAnimationHideDidYouGoOnDate.onNext(true));

    // A yes in DATE moves the state to PICTURE and marks the date as having happened.
    this.mYesClick
      .filter((Predicate<Boolean>) e -> state() == State.DATE)
      .doOnNext(e -> {
        this.mCurrentState.onNext(State.PICTURE);
      })
      .b(e -> {
        this.mReview.setHappened(true);
      })
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(e -> this.mStartAnimationHideDidYouGoOnDate.onNext(true));

    // After the date question hides, in either PLAN_DATE or PICTURE, the lambda triggers
    // createDate, by then with the happened flag set, before mEndAnimationsDate picks the next
    // screen.
    endAnimationsGroup2
      .a((Predicate<Boolean>) e -> state() == State.PLAN_DATE || state() == State.PICTURE)
      .b(e -> {
        this.mCreateDate.onNext(true);
      })
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(e -> this.mEndAnimationsDate.onNext(true));

    // Entering the picture question, the lambda pushes "same" into mLooksLike as the default
    // rating, so pressing Next without tapping a rating still has an emission to pair with. The
    // view is then told whether the match's user is a man, as judged by GenderPredicate.
    this.mEndAnimationsDate
      .a((Predicate<Boolean>) e -> state() == State.PICTURE)
      .b(e -> {
        this.mLooksLike.onNext("same");
      })
      .b(e -> {
        // getValue() returns null if no match has arrived from the intent, so this step needs the
        // KEY_MATCH extra to have been delivered first.
        return matchSubject.getValue().getUser();
      })
      .map((Function<User, Boolean>) GenderPredicate::isAMan)
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(this.mStartAnimationShowLooksLikePhoto::onNext);

    this.mEndAnimationsDate
      .filter((Predicate<Boolean>) e -> state() == State.PLAN_DATE)
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe(e -> this.mStartAnimationShowPlanToGoOnDate.onNext(true));

    //create date
    this.mCreateDate
      .switchMap(graph -> createDate())
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe();

    //create review
    this.mCreateReview
      .switchMap(graph -> createReview())
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe();

    //schedule review
    this.mScheduleReview
      .switchMap(graph -> scheduleReview())
      .as(AutoDispose.autoDisposable(lifecycle))
      .subscribe();
  }

  public void onClickClose() {
    this.mCloseClick.onNext(true);
  }

  public void initMatchPicture() {
    this.mInitPicture.onNext(true);
  }

  public void onEndAnimationSubTitle() {
    this.mEndAnimationSubTitle.onNext(true);
  }

  public void onEndAnimationTitle() {
    this.mEndAnimationTitle.onNext(true);
  }

  public void onClickNope() {
    this.mNopeClick.onNext(true);
  }

  public void onClickYes() {
    this.mYesClick.onNext(true);
  }

  public void onEndAnimationYesButton() {
    this.mEndAnimationYesButton.onNext(true);
  }

  public void onEndAnimationNopeButton() {
    this.mEndAnimationNopeButton.onNext(true);
  }

  public void onEndAnimationSubTitle2() {
    this.mEndAnimationSubTitle2.onNext(true);
  }

  public void onEndAnimationTitle2() {
    this.mEndAnimationTitle2.onNext(true);
  }

  /**
   * The three rating taps only emit the latest choice; nothing is written to mReview until Next is
   * pressed.
   */
  public void onClickLooksWorseLinearLayout() {
    this.mLooksLike.onNext("worse");
  }

  public void onClickLooksTheSameLinearLayout() {
    this.mLooksLike.onNext("same");
  }

  public void onClickLooksBetterLinearLayout() {
    this.mLooksLike.onNext("better");
  }

  public void onClickNext() {
    this.mNextClick.onNext(true);
  }

  public void onEndAnimationLooksLike() {
    this.mEndAnimationLooksLike.onNext(true);
  }

  @Override public Observable<Boolean> close() {
    return this.mClose;
  }

  @Override public Observable<String> matchPicture() {
    return this.mMatchPicture;
  }

  @Override public Observable<Boolean> startAnimationHideDidYouGoOnDate() {
    return this.mStartAnimationHideDidYouGoOnDate;
  }

  @Override public Observable<Boolean> startAnimationShowPlanToGoOnDate() {
    return this.mStartAnimationShowPlanToGoOnDate;
  }

  @Override public Observable<Boolean> startAnimationHideDidYouPlanToGoOnDate() {
    return this.mStartAnimationHideDidYouPlanToGoOnDate;
  }

  @Override public Observable<Boolean> startAnimationHideLookLikeHisPicture() {
    return this.mStartAnimationHideLookLikeHisPicture;
  }

  @Override public Observable<Boolean> startAnimationShowSorryPlanDate() {
    return this.mStartAnimationShowSorryPlanDate;
  }

  @Override public Observable<String> startAnimationShowGoodLuckPlanDate() {
    return this.mStartAnimationShowGoodLuckPlanDate;
  }

  @Override public Observable<Boolean> startAnimationShowLooksLikePhoto() {
    return this.mStartAnimationShowLooksLikePhoto;
  }

  @Override public Observable<Boolean> startAnimationShowWorse() {
    return this.mStartAnimationShowWorse;
  }

  @Override public Observable<Boolean> startAnimationShowTheSame() {
    return this.mStartAnimationShowTheSame;
  }

  @Override public Observable<Boolean> startAnimationShowBetter() {
    return this.mStartAnimationShowBetter;
  }

  /**
   * Reads the BehaviorSubject directly, so callers get the step at the moment of the call rather
   * than a stream.
   */
  public State state() {
    return this.mCurrentState.getValue();
  }

  /**
   * Called through switchMap on each mCreateReview signal, so a new signal disposes the previous
   * request's subscription. API errors are routed to mCreateReviewError through pipeApiErrorsTo
   * before neverError is applied.
   */
  private Observable<Empty> createReview() {
    return this.mApiOnce.createReview(this.mReview)
      .compose(Transformers.pipeApiErrorsTo(this.mCreateReviewError))
      .compose(Transformers.neverError());
  }

  /**
   * Sends the same mReview instance as createReview, with its API errors going to
   * mScheduleReviewError.
   */
  private Observable<Empty> scheduleReview() {
    return this.mApiOnce.scheduleReview(this.mReview)
      .compose(Transformers.pipeApiErrorsTo(this.mScheduleReviewError))
      .compose(Transformers.neverError());
  }

  /**
   * Follows user, main picture and small size without null checks, so a current user with a main
   * picture is required when the good-luck screen opens.
   */
  private String fetchUserMePicture() {
    return this.mCurrentUser.getUser().getMainPicture().getSmall();
  }

  /**
   * Triggered once the date question is answered either way, carrying mReview's match id and
   * happened flag.
   */
  private Observable<Empty> createDate() {
    return this.mApiOnce.createDate(this.mReview)
      .compose(Transformers.pipeApiErrorsTo(this.mCreateDateError))
      .compose(Transformers.neverError());
  }

  /**
   * Steps of the flow. DATE is the starting step; END and the two PLAN_DATE results have no
   * transitions out of them in the chains above.
   */
  enum State {
    DATE,
    PLAN_DATE,
    PLAN_DATE_GOOD_LUCK,
    PLAN_DATE_SORRY,
    PICTURE,
    END
  }
}
