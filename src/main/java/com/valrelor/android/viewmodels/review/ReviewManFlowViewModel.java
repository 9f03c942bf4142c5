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
import com.uber.autodispose.c;

import io.reactivex.c.f;
import io.reactivex.c.k;
import io.reactivex.h.a_2;
import io.reactivex.h.b_2;
import io.reactivex.i;

public class ReviewManFlowViewModel extends ActivityViewModel
  implements ReviewManFlowViewModelErrors, ReviewManFlowViewModelInputs,
  ReviewManFlowViewModelOutputs {

  private final Analytics mAnalytics;
  private final ApiOnceType mApiOnce;
  private final CurrentUserType mCurrentUser;
  private final CurrentAppConfigType mCurrentAppConfig;
  private final i<Boolean> mClose;
  private final b_2<Boolean> mCloseClick = b_2.c();
  private final b_2<Boolean> mInitPicture = b_2.c();
  private final b_2<String> mMatchPicture = b_2.c();
  private final b_2<Boolean> mNopeClick = b_2.c();
  private final b_2<Boolean> mYesClick = b_2.c();
  private final b_2<Boolean> mNextClick = b_2.c();
  private final b_2<String> mLooksLike = b_2.c();
  private final b_2<Boolean> mEndAnimationYesButton = b_2.c();
  private final b_2<Boolean> mEndAnimationNopeButton = b_2.c();
  private final b_2<Boolean> mEndAnimationSubTitle2 = b_2.c();
  private final b_2<Boolean> mEndAnimationSubTitle = b_2.c();
  private final b_2<Boolean> mEndAnimationTitle2 = b_2.c();
  private final b_2<Boolean> mEndAnimationTitle = b_2.c();
  private final b_2<Boolean> mEndAnimationsDate = b_2.c();
  private final b_2<Boolean> mEndAnimationsPlanDate = b_2.c();
  private final b_2<Boolean> mEndAnimationLooksLike = b_2.c();
  private final b_2<Boolean> mStartAnimationHideDidYouGoOnDate = b_2.c();
  private final b_2<Boolean> mStartAnimationHideDidYouPlanToGoOnDate = b_2.c();
  private final b_2<Boolean> mStartAnimationHideLookLikeHisPicture = b_2.c();
  private final b_2<Boolean> mStartAnimationShowSorryPlanDate = b_2.c();
  private final b_2<String> mStartAnimationShowGoodLuckPlanDate = b_2.c();
  private final b_2<Boolean> mStartAnimationShowPlanToGoOnDate = b_2.c();
  private final b_2<Boolean> mStartAnimationShowLooksLikePhoto = b_2.c();
  private final b_2<Boolean> mStartAnimationShowWorse = b_2.c();
  private final b_2<Boolean> mStartAnimationShowTheSame = b_2.c();
  private final b_2<Boolean> mStartAnimationShowBetter = b_2.c();
  private final b_2<ErrorEnvelope> mCreateReviewError = b_2.c();
  private final b_2<ErrorEnvelope> mScheduleReviewError = b_2.c();
  private final b_2<ErrorEnvelope> mCreateDateError = b_2.c();
  private final b_2<Boolean> mCreateReview = b_2.c();
  private final b_2<Boolean> mCreateDate = b_2.c();
  private final b_2<Boolean> mScheduleReview = b_2.c();
  private final a_2<State> mCurrentState = a_2.c();

  private Review mReview = new Review();

  public final ReviewManFlowViewModelInputs inputs = this;
  public final ReviewManFlowViewModelOutputs outputs = this;
  public final ReviewManFlowViewModelErrors errors = this;

  public ReviewManFlowViewModel(
    Environment environment,
    com.uber.autodispose.android.lifecycle.a_2 lifecycle) {
    this.mAnalytics = environment.getAnalytics();
    this.mApiOnce = environment.getApiOnce();
    this.mCurrentUser = environment.getCurrentUser();
    this.mCurrentAppConfig = environment.getCurrentAppConfig();

    this.mClose = this.mCloseClick;

    this.mAnalytics.track(Events.REVIEWS_SCREEN_MAN_REVIEW_FLOW);

    // The flow always starts at DATE; every click and animation handler below checks this state
    // before acting.
    this.mCurrentState.onNext(State.DATE);

    final a_2<Match> matchSubject = a_2.c();

    this.intent()
      .a((k<Intent>) intent -> intent.hasExtra("KEY_MATCH"))
      .a((k<Intent>) intent -> ObjectUtils.isNotNull(intent.getParcelableExtra("KEY_MATCH")))
      .b(intent -> {
        return Match.fromParcel(intent.getParcelableExtra("KEY_MATCH"));
      })
      .a(c.a(lifecycle))
      .a(matchSubject::onNext);

    matchSubject
      .a(Transformers.takeWhen(this.mInitPicture))
      .b(Match::getUser)
      .b(user -> {
        return UserUtils.getSmallUserPictureUrl(this.mCurrentAppConfig.pictureBaseUrl(), user);
      })
      .a(c.a(lifecycle))
      .a(this.mMatchPicture::onNext);

    // The match id is copied into the review as soon as the intent yields a match, before any
    // request is sent.
    matchSubject
      .b((f<Match, String>) Match::getId)
      .a(c.a(lifecycle))
      .a(s -> this.mReview.setMatchId(s));

    // Combining needs every listed animation to have finished at least once; after that, each
    // further end event fires the group again, so the state filters below decide which step
    // reacts.
    final i<Boolean> endAnimationsGroup2 = i.a(
      this.mEndAnimationYesButton,
      this.mEndAnimationNopeButton,
      this.mEndAnimationSubTitle2,
      this.mEndAnimationTitle2,
      (yesButton, nopeButton, subTitle2, title2) -> Boolean.TRUE
    );

    // Fires only after the subtitle, title and looks-like animations have each ended at least
    // once.
    final i<Boolean> endAnimationsGroup1 = i.a(
      this.mEndAnimationSubTitle,
      this.mEndAnimationTitle,
      this.mEndAnimationLooksLike,
      (subTitle, title, looksLike) -> Boolean.TRUE
    );

    // The rating is taken only when Next is pressed, so earlier choices are overwritten and only
    // the last one before Next is saved. State moves to END before the review is sent, which the
    // end-animation filters rely on.
    this.mLooksLike
      .a(Transformers.takeWhen(this.mNextClick))
      .b(s -> {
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
      .a(c.a(lifecycle))
      .a(s -> {
        this.mStartAnimationHideLookLikeHisPicture.onNext(true);
      });

    // The three end-of-flow handlers share one trigger and differ only in the rating string,
    // compared ignoring case against the values sent by the looks-like clicks.
    endAnimationsGroup1
      .a((k<Boolean>) e -> state() == State.END)
      .a((k<Boolean>) e -> StringUtils.isNotEmpty(this.mReview.getLookRating()))
      .a((k<Boolean>) e -> this.mReview.getLookRating().equalsIgnoreCase("worse"))
      .a(c.a(lifecycle))
      .a(e -> this.mStartAnimationShowWorse.onNext(true));

    endAnimationsGroup1
      .a((k<Boolean>) e -> state() == State.END)
      .a((k<Boolean>) e -> StringUtils.isNotEmpty(this.mReview.getLookRating()))
      .a((k<Boolean>) e -> this.mReview.getLookRating().equalsIgnoreCase("same"))
      .a(c.a(lifecycle))
      .a(e -> this.mStartAnimationShowTheSame.onNext(true));

    endAnimationsGroup1
      .a((k<Boolean>) e -> state() == State.END)
      .a((k<Boolean>) e -> StringUtils.isNotEmpty(this.mReview.getLookRating()))
      .a((k<Boolean>) e -> this.mReview.getLookRating().equalsIgnoreCase("better"))
      .a(c.a(lifecycle))
      .a(e -> this.mStartAnimationShowBetter.onNext(true));

    // Nope and Yes each have two subscriptions, one for DATE and one for PLAN_DATE. Each moves the
    // state forward at once, so the second handler for the same click sees the new state and skips
    // it.
    this.mNopeClick
      .a((k<Boolean>) e -> state() == State.PLAN_DATE)
      .b(e -> {
        this.mCurrentState.onNext(State.PLAN_DATE_SORRY);
      })
      .b(e -> {
        this.mAnalytics.track(Events.REVIEWS_TRACK_MAN_PLAN_TO_GO_ON_A_DATE_SOON, "result", "no");
      })
      .a(c.a(lifecycle))
      .a(e -> this.mStartAnimationHideDidYouPlanToGoOnDate.onNext(true));

    this.mYesClick
      .a((k<Boolean>) e -> state() == State.PLAN_DATE)
      .b(e -> {
        this.mCurrentState.onNext(State.PLAN_DATE_GOOD_LUCK);
      })
      .b(e -> {
        this.mAnalytics.track(Events.REVIEWS_TRACK_MAN_PLAN_TO_GO_ON_A_DATE_SOON, "result", "yes");
      })
      .b(e -> {
        this.mScheduleReview.onNext(true);
      })
      .a(c.a(lifecycle))
      .a(e -> this.mStartAnimationHideDidYouPlanToGoOnDate.onNext(true));

    // Waits for the question animations to finish, then the plan-date handlers choose the sorry or
    // good-luck screen from the state.
    endAnimationsGroup2
      .a((k<Boolean>) e -> state() == State.PLAN_DATE_SORRY || state() == State.PLAN_DATE_GOOD_LUCK)
      .a(c.a(lifecycle))
      .a(e -> this.mEndAnimationsPlanDate.onNext(true));

    this.mEndAnimationsPlanDate
      .a((k<Boolean>) e -> state() == State.PLAN_DATE_SORRY)
      .a(c.a(lifecycle))
      .a(e -> this.mStartAnimationShowSorryPlanDate.onNext(true));

    // The good-luck screen needs the current user's small main picture; getUser and getMainPicture
    // are assumed non-null here.
    this.mEndAnimationsPlanDate
      .a((k<Boolean>) e -> state() == State.PLAN_DATE_GOOD_LUCK)
      .b(e -> {
        return fetchUserMePicture();
      })
      .a(c.a(lifecycle))
      .a(this.mStartAnimationShowGoodLuckPlanDate::onNext);

    this.mNopeClick
      .a((k<Boolean>) e -> state() == State.DATE)
      .b(e -> {
        this.mCurrentState.onNext(State.PLAN_DATE);
      })
      .b(e -> {
        this.mReview.setHappened(false);
      })
      .a(c.a(lifecycle))
      .a(e -> this.mStartAnimationHideDidYouGoOnDate.onNext(true));

    this.mYesClick
      .a((k<Boolean>) e -> state() == State.DATE)
      .b(e -> {
        this.mCurrentState.onNext(State.PICTURE);
      })
      .b(e -> {
        this.mReview.setHappened(true);
      })
      .a(c.a(lifecycle))
      .a(e -> this.mStartAnimationHideDidYouGoOnDate.onNext(true));

    // A date record is created whenever the first question's animations end, whether the answer
    // was yes (PICTURE) or no (PLAN_DATE).
    endAnimationsGroup2
      .a((k<Boolean>) e -> state() == State.PLAN_DATE || state() == State.PICTURE)
      .b(e -> {
        this.mCreateDate.onNext(true);
      })
      .a(c.a(lifecycle))
      .a(e -> this.mEndAnimationsDate.onNext(true));

    // Seeds the rating with "same" so pressing Next without picking still sends a rating.
    // matchSubject must already hold a match, or d() returns null and getUser fails.
    this.mEndAnimationsDate
      .a((k<Boolean>) e -> state() == State.PICTURE)
      .b(e -> {
        this.mLooksLike.onNext("same");
      })
      .b(e -> {
        // Reads the latest match kept by the behavior subject rather than waiting for a new
        // emission.
        return matchSubject.d().getUser();
      })
      .b((f<User, Boolean>) GenderPredicate::isAMan)
      .a(c.a(lifecycle))
      .a(this.mStartAnimationShowLooksLikePhoto::onNext);

    this.mEndAnimationsDate
      .a((k<Boolean>) e -> state() == State.PLAN_DATE)
      .a(c.a(lifecycle))
      .a(e -> this.mStartAnimationShowPlanToGoOnDate.onNext(true));

    //create date
    this.mCreateDate
      .d(graph -> createDate())
      .a(c.a(lifecycle))
      .a();

    //create review
    this.mCreateReview
      .d(graph -> createReview())
      .a(c.a(lifecycle))
      .a();

    //schedule review
    this.mScheduleReview
      .d(graph -> scheduleReview())
      .a(c.a(lifecycle))
      .a();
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

  @Override public i<Boolean> close() {
    return this.mClose;
  }

  @Override public i<String> matchPicture() {
    return this.mMatchPicture;
  }

  @Override public i<Boolean> startAnimationHideDidYouGoOnDate() {
    return this.mStartAnimationHideDidYouGoOnDate;
  }

  @Override public i<Boolean> startAnimationShowPlanToGoOnDate() {
    return this.mStartAnimationShowPlanToGoOnDate;
  }

  @Override public i<Boolean> startAnimationHideDidYouPlanToGoOnDate() {
    return this.mStartAnimationHideDidYouPlanToGoOnDate;
  }

  @Override public i<Boolean> startAnimationHideLookLikeHisPicture() {
    return this.mStartAnimationHideLookLikeHisPicture;
  }

  @Override public i<Boolean> startAnimationShowSorryPlanDate() {
    return this.mStartAnimationShowSorryPlanDate;
  }

  @Override public i<String> startAnimationShowGoodLuckPlanDate() {
    return this.mStartAnimationShowGoodLuckPlanDate;
  }

  @Override public i<Boolean> startAnimationShowLooksLikePhoto() {
    return this.mStartAnimationShowLooksLikePhoto;
  }

  @Override public i<Boolean> startAnimationShowWorse() {
    return this.mStartAnimationShowWorse;
  }

  @Override public i<Boolean> startAnimationShowTheSame() {
    return this.mStartAnimationShowTheSame;
  }

  @Override public i<Boolean> startAnimationShowBetter() {
    return this.mStartAnimationShowBetter;
  }

  /**
   * Returns the latest state; never null because the constructor seeds DATE.
   */
  public State state() {
    return this.mCurrentState.d();
  }

  /**
   * API errors go to mCreateReviewError and the stream is then kept error-free so the outer chain
   * survives a failed call.
   */
  private i<Empty> createReview() {
    return this.mApiOnce.createReview(this.mReview)
      .a(Transformers.pipeApiErrorsTo(this.mCreateReviewError))
      .a(Transformers.neverError());
  }

  private i<Empty> scheduleReview() {
    return this.mApiOnce.scheduleReview(this.mReview)
      .a(Transformers.pipeApiErrorsTo(this.mScheduleReviewError))
      .a(Transformers.neverError());
  }

  private String fetchUserMePicture() {
    return this.mCurrentUser.getUser().getMainPicture().getSmall();
  }

  private i<Empty> createDate() {
    return this.mApiOnce.createDate(this.mReview)
      .a(Transformers.pipeApiErrorsTo(this.mCreateDateError))
      .a(Transformers.neverError());
  }

  enum State {
    DATE,
    PLAN_DATE,
    PLAN_DATE_GOOD_LUCK,
    PLAN_DATE_SORRY,
    PICTURE,
    END
  }
}
