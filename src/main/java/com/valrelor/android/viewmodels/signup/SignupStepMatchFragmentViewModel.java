/*
 * Runs the screen shown after signup. createUser creates the account for the current signup id,
 * logs the new user in, fetches and stores the first matches, and then either plays a title
 * animation and shows the matches or moves to the next step. Input methods push into
 * PublishSubjects, and chains built in the constructor route them to output subjects. Nothing is
 * replayed, so a view must subscribe to an output before the matching input fires. Failures to
 * create the user either loop back into mCreateUser or reach the view through createUserError. An
 * empty match list, a first-match error and a dismissed match dialog all end at mShowNextStep.
 */
package com.valrelor.android.viewmodels.signup;

import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.ListUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.network.PassOrLikeHandlingHelper;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.MatchesEnvelope;
import com.valrelor.android.viewmodels.signup.errors.SignupStepMatchFragmentViewModelErrors;
import com.valrelor.android.viewmodels.signup.inputs.SignupStepMatchFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.SignupStepMatchFragmentViewModelOutputs;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.AutoDispose;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

/**
 * Exposes itself as its own inputs, outputs and errors. Every subject is created with the instance
 * and shared by all of the constructor's chains.
 */
public class SignupStepMatchFragmentViewModel extends FragmentViewModel
        implements SignupStepMatchFragmentViewModelErrors,
        SignupStepMatchFragmentViewModelInputs, SignupStepMatchFragmentViewModelOutputs {

    /**
     * Gets true when matchSignup carries a non-empty list, and its chain leads to
     * launchTitleAnimationChangeAlpha.
     */
    private final PublishSubject<Boolean> mShouldLaunchAnimation = PublishSubject.create();

    /**
     * Fed by startTitleAnimationChangePosition and returned unchanged as clearBackgroundActivity
     * through the mClearBackgroundActivity alias.
     */
    private final PublishSubject<Boolean> mStartTitleAnimation = PublishSubject.create();

    /**
     * Fed by endTitleAnimationChangePosition. This same subject is also the launchVideo output.
     */
    private final PublishSubject<Boolean> mEndTitleAnimationChangePosition = PublishSubject.create();

    /**
     * Each end-of-alpha event is passed on at once to launchTitleAnimationChangeTextAndAlpha, the
     * next animation step.
     */
    private final PublishSubject<Boolean> mEndTitleAnimationChangeAlpha = PublishSubject.create();

    /**
     * Its events pass through a constructor chain to launchTitleAnimationChangePosition, the last
     * launched step.
     */
    private final PublishSubject<Boolean> mEndTitleAnimationChangeTextAndAlpha = PublishSubject.create();

    private final PublishSubject<Boolean> mLaunchTitleAnimationChangeAlpha = PublishSubject.create();

    private final PublishSubject<Boolean> mLaunchTitleAnimationChangeTextAndAlpha = PublishSubject.create();

    private final PublishSubject<Boolean> mLaunchTitleAnimationChangePosition = PublishSubject.create();

    /**
     * Fed by createUser, retryCreateUser and the automatic retry chain. Each emission restarts
     * submit, and switchMap drops any create request still in flight.
     */
    private final PublishSubject<Boolean> mCreateUser = PublishSubject.create();

    /**
     * In this class it is fed only by submit's pipeApiErrorsTo. Two chains read it: one fires
     * mCreateUser again a second later as an "Auto retry", and the other sends the error on to
     * createUserError as a "Final retry".
     */
    private final PublishSubject<ErrorEnvelope> mCreateUserError = PublishSubject.create();

    /**
     * In this class it is fed only by fetchFirstMatch's pipeApiErrorsTo. Its chain records a KO
     * result and sends the user to the next step instead of showing matches.
     */
    private final PublishSubject<ErrorEnvelope> mFetchFirstMatchError = PublishSubject.create();

    /**
     * Gets a non-empty list only through the chain tied to mEndCountdownAnimation, and
     * fetchMatchSuccessfully reads it.
     */
    private final PublishSubject<List<Match>> mMatches = PublishSubject.create();

    /**
     * Each Match is marked liked before it reaches PassOrLikeHandlingHelper, so the helper's
     * second argument is true for every like.
     */
    private final PublishSubject<Match> mLikeMatchClick = PublishSubject.create();

    /**
     * Each Match is marked passed, then handed to the helper with whatever isLiked() already
     * holds.
     */
    private final PublishSubject<Match> mPassMatchClick = PublishSubject.create();

    /**
     * Reached from an empty match list, a first-match error or onMatchDialogFragmentDisappeared.
     * Each event fetches the user again before launchNextStep fires.
     */
    private final PublishSubject<Boolean> mShowNextStep = PublishSubject.create();

    private final PublishSubject<Match> mLikeMessageClick = PublishSubject.create();

    private final PublishSubject<Boolean> mEndCountdownAnimation = PublishSubject.create();

    private final PublishSubject<Match> mShowLikeHelp = PublishSubject.create();

    private final PublishSubject<Match> mShowPassHelp = PublishSubject.create();

    /**
     * Exposed as launchNextStep. It emits only after fetchUserMe returns and mCurrentUser has been
     * refreshed with the result.
     */
    private final PublishSubject<Boolean> mLaunchMainActivity = PublishSubject.create();

    /**
     * Exposed as createUserError and fed by the "Final retry" chain.
     */
    private final PublishSubject<ErrorEnvelope> mDisplaySnackBarError = PublishSubject.create();

    public final SignupStepMatchFragmentViewModelInputs inputs = this;
    public final SignupStepMatchFragmentViewModelOutputs outputs = this;
    public final SignupStepMatchFragmentViewModelErrors errors = this;

    private final CurrentLoginSignupType mCurrentSignup;
    private final CurrentUserType mCurrentUser;
    private final ApiOnceType mApiOnce;
    private final Scheduler mScheduler;
    private final PassOrLikeHandlingHelper mPassOrLikeHandlingHelper;
    private final Analytics mAnalytics;
    private final OnceDBType mOnceDB;
    /**
     * These three are bound in the constructor straight to input subjects, so they emit exactly
     * when the matching input methods are called.
     */
    private final Observable<Boolean> mLaunchVideo;
    private final Observable<Boolean> mClearBackgroundActivity;
    private final Observable<Match> mStartLikeMessageFlow;

    @SuppressWarnings("ConstantConditions")
    public SignupStepMatchFragmentViewModel(final Environment environment, final AndroidLifecycleScopeProvider lifecycle) {
        super();
        mCurrentSignup = environment.getCurrentLoginSignup();
        mCurrentUser = environment.getCurrentUser();
        mApiOnce = environment.getApiOnce();
        mScheduler = environment.getScheduler();
        mPassOrLikeHandlingHelper = environment.getPassOrLikeHandlingHelper();
        mAnalytics = environment.getAnalytics();
        mOnceDB = environment.getOnceDB();

        // Outputs
        this.mLaunchVideo = this.mEndTitleAnimationChangePosition;
        this.mClearBackgroundActivity = this.mStartTitleAnimation;
        this.mStartLikeMessageFlow = this.mLikeMessageClick;

        // The screen-view event fires once per view model, at construction, tagged with the
        // current signup flow.
        mAnalytics.track(Events.SIGNUP_V2_SCREEN_GET_FIRST_MATCH, "flow", mCurrentSignup.getFlow());
        // Local hubs. loginSignup carries the created user and API token, and matchSignup carries
        // the matches envelope. Several chains below subscribe to matchSignup separately, and each
        // sees every envelope.
        final PublishSubject<MatchesEnvelope> matchSignup = PublishSubject.create();
        final PublishSubject<Pair<UserMe, String>> loginSignup = PublishSubject.create();

        // Each successful creation is tracked twice, as a register event with the signup id and as
        // an OK result, before the user and token go on to loginSignup.
        this.mCreateUser
                .switchMap(__ -> this.submit())
                .doOnNext(userMeAndToken -> this.mAnalytics.trackRegister(this.mCurrentSignup.getId(), userMeAndToken.a(), this.mCurrentSignup.getFlow()))
                .doOnNext(__ -> this.mAnalytics.track(Events.SIGNUP_V2_TRACK_CREATE_USER_RESULT, "flow", this.mCurrentSignup.getFlow(), "result", "OK"))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(loginSignup::onNext);

        // Calls login with the user and token and then fetchFirstMatch, which also writes the
        // matches to mOnceDB. The chain ends by publishing the MatchesEnvelope to matchSignup,
        // where both the empty and the non-empty branches read it.
        loginSignup
                .b(userMeAndToken -> this.login(userMeAndToken.a(), userMeAndToken.b()))
                .d(userMeAndToken -> this.fetchFirstMatch())
                .b(
                        matchesEnvelope -> {
                            // The result is the list size as text: an empty list is reported as
                            // "0", and two matches as "2".
                            mAnalytics.track(Events.SIGNUP_V2_TRACK_GET_FIRST_MATCH_RESULT, "flow", mCurrentSignup.getFlow(),
                                    "result", String.valueOf(matchesEnvelope.getMatches().size()));
                        }
                )
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(matchSignup::onNext);

        // In case of no match from the API request we wait a short delay and then go to the next step
        matchSignup
                .map(MatchesEnvelope::getMatches)
                .filter(ListUtils::isEmpty)
                .b(1000L, TimeUnit.MILLISECONDS, this.mScheduler)
                .doOnNext(
                        __ -> mAnalytics.track(Events.SIGNUP_V2_TRACK_GO_TO_MAIN_SCREEN, "flow", mCurrentSignup.getFlow())
                )
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> this.mShowNextStep.onNext(true));

        // If we receive match we put the countdown animation in progress
        matchSignup
                .map(MatchesEnvelope::getMatches)
                .filter(ListUtils::isNotEmpty)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> this.mShouldLaunchAnimation.onNext(true));

        // Starts the title sequence. This view model emits each launch output, the view reports
        // the end through an input, and that input triggers the next launch, ending at
        // launchTitleAnimationChangePosition.
        this.mShouldLaunchAnimation
                .b(1000L, TimeUnit.MILLISECONDS, this.mScheduler)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> this.mLaunchTitleAnimationChangeAlpha.onNext(true));

        // Links the alpha step to the text-and-alpha step with no extra processing.
        this.mEndTitleAnimationChangeAlpha
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> this.mLaunchTitleAnimationChangeTextAndAlpha.onNext(true));

        // Links the text-and-alpha step to the position step, whose end the view reports through
        // endTitleAnimationChangePosition.
        this.mEndTitleAnimationChangeTextAndAlpha
                .b(1000L, TimeUnit.MILLISECONDS, this.mScheduler)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> this.mLaunchTitleAnimationChangePosition.onNext(true));

        // Matches reach the view only through this chain, which ties matchSignup to
        // endCountdownAnimation through Transformers.takeWhen. The repeated empty check means an
        // empty envelope never produces fetchMatchSuccessfully or the first-match screen event.
        matchSignup
                .compose(Transformers.takeWhen(this.mEndCountdownAnimation))
                .map(MatchesEnvelope::getMatches)
                .filter(ListUtils::isNotEmpty)
                .doOnNext(
                        __ -> mAnalytics.track(Events.SIGNUP_V2_SCREEN_FIRST_MATCH)
                )
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(this.mMatches::onNext);

        // The like flag is set on the shared Match object itself, so the view holding it sees the
        // change.
        this.mLikeMatchClick
                .doOnNext(match -> match.setLiked(true))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(match -> this.mPassOrLikeHandlingHelper.passOrLikeAction(match, match.isLiked()));

        // Only passed is set here. A Match liked earlier still reaches the helper with true.
        this.mPassMatchClick
                .doOnNext(match -> match.setPassed(true))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(match -> this.mPassOrLikeHandlingHelper.passOrLikeAction(match, match.isLiked()));

        // Tracks the KO with the API error text, then leads to the next step the same way an empty
        // list does, with the same go-to-main event.
        this.mFetchFirstMatchError
                .doOnNext(error -> mAnalytics.track(Events.SIGNUP_V2_TRACK_GET_FIRST_MATCH_RESULT, "flow", mCurrentSignup.getFlow(),
                        "result", "KO", "error", error.getError()))
                .b(1_000L, TimeUnit.MILLISECONDS, this.mScheduler)
                .doOnNext(__ -> mAnalytics.track(Events.SIGNUP_V2_TRACK_GO_TO_MAIN_SCREEN, "flow", mCurrentSignup.getFlow()))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> this.mShowNextStep.onNext(true));

        // switchMap keeps only the latest user fetch. Two next-step triggers close together give
        // one refresh and one launch if the first fetch has not returned yet.
        this.mShowNextStep
                .switchMap(__ -> this.fetchUserMe())
                .doOnNext(mCurrentUser::refresh)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(currentUser -> this.mLaunchMainActivity.onNext(true));

        // Retry path. After a one-second delay it tracks "Auto retry" and pushes mCreateUser,
        // which calls submit again. delay without a scheduler runs on RxJava's computation
        // scheduler, not mScheduler.
        this.mCreateUserError
                .b(3L)
                .delay(1L, TimeUnit.SECONDS)
                .doOnNext(error -> mAnalytics.track(Events.SIGNUP_V2_TRACK_CREATE_USER_RESULT, "flow", mCurrentSignup.getFlow(),
                        "result", "KO", "error", "Auto retry: " + error.getError()))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> this.mCreateUser.onNext(true));

        // Snackbar path. It tracks "Final retry", reports the event through OLog with the current
        // stack trace, and hands the ErrorEnvelope to createUserError. From there, retryCreateUser
        // can start a new attempt.
        this.mCreateUserError
                .a(3L)
                .doOnNext(error -> mAnalytics.track(Events.SIGNUP_V2_TRACK_CREATE_USER_RESULT, "flow", mCurrentSignup.getFlow(),
                        "result", "KO", "error", "Final retry: " + error.getError()))
                .doOnNext(__ -> OLog.reportText("Error create user display snackbar to retry", Thread.currentThread().getStackTrace()))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(this.mDisplaySnackBarError::onNext);
    }

    // Inputs
    @Override
    public void startTitleAnimationChangePosition() {
        this.mStartTitleAnimation.onNext(true);
    }

    @Override
    public void endTitleAnimationChangePosition() {
        // Also the launchVideo signal, because mLaunchVideo is this same subject.
        this.mEndTitleAnimationChangePosition.onNext(true);
    }

    @Override
    public void endTitleAnimationChangeAlpha() {
        this.mEndTitleAnimationChangeAlpha.onNext(true);
    }

    @Override
    public void endTitleAnimationChangeTextAndAlpha() {
        this.mEndTitleAnimationChangeTextAndAlpha.onNext(true);
    }

    @Override
    public void createUser() {
        this.mCreateUser.onNext(true);
    }

    @Override
    public void endCountdownAnimation() {
        this.mEndCountdownAnimation.onNext(true);
    }

    @Override
    public void retryCreateUser() {
        // Has the same effect as createUser: a new submit replaces any that is still running.
        this.mCreateUser.onNext(true);
    }

    @Override
    public void onMatchLikedWithMessage(final Match match) {
        // The Match goes unchanged to startLikeMessageFlow. This path sends no like to the helper.
        this.mLikeMessageClick.onNext(match);
    }

    @Override
    public void onMatchLikedFirstClick(final Match match) {
        // Only shows help. Nothing is sent to the helper until onMatchLiked.
        this.mShowLikeHelp.onNext(match);
    }

    @Override
    public void onMatchPassedFirstClick(final Match match) {
        this.mShowPassHelp.onNext(match);
    }

    @Override
    public void onMatchLiked(final Match match) {
        this.mLikeMatchClick.onNext(match);
    }

    @Override
    public void onMatchPassed(final Match match) {
        this.mPassMatchClick.onNext(match);
    }

    @Override
    public void onMatchDialogFragmentDisappeared(final Match match) {
        // Skips the matches logic, tracks go-to-main and triggers the same user refresh and
        // launchNextStep as the other exits.
        mAnalytics.track(Events.SIGNUP_V2_TRACK_GO_TO_MAIN_SCREEN, "flow", mCurrentSignup.getFlow());
        mShowNextStep.onNext(true);
    }

    // Outputs
    @Override
    public Observable<Boolean> clearBackgroundActivity() {
        return this.mClearBackgroundActivity;
    }

    @Override
    public Observable<Boolean> launchTitleAnimationChangeAlpha() {
        return this.mLaunchTitleAnimationChangeAlpha;
    }

    @Override
    public Observable<Boolean> launchTitleAnimationChangeTextAndAlpha() {
        return this.mLaunchTitleAnimationChangeTextAndAlpha;
    }

    @Override
    public Observable<Boolean> launchTitleAnimationChangePosition() {
        return this.mLaunchTitleAnimationChangePosition;
    }

    @Override
    public Observable<Boolean> launchVideo() {
        return this.mLaunchVideo;
    }

    @Override
    public Observable<List<Match>> fetchMatchSuccessfully() {
        return this.mMatches;
    }

    @Override
    public Observable<Match> startLikeMessageFlow() {
        return this.mStartLikeMessageFlow;
    }

    @Override
    public Observable<Boolean> launchNextStep() {
        return this.mLaunchMainActivity;
    }

    @Override
    public Observable<Match> showLikHelp() {
        // The tracking is inside the returned stream, so every subscriber logs every event.
        // Subscribing twice doubles the help screen event.
        return this.mShowLikeHelp
                .doOnNext(__ -> mAnalytics.track(Events.SIGNUP_V2_SCREEN_LIKE_HELP));
    }

    @Override
    public Observable<Match> showPassHelp() {
        // Like showLikHelp, each subscriber tracks the pass help screen on its own.
        return this.mShowPassHelp
                .doOnNext(__ -> mAnalytics.track(Events.SIGNUP_V2_SCREEN_PASS_HELP));
    }

    @Override
    public Observable<ErrorEnvelope> createUserError() {
        return this.mDisplaySnackBarError;
    }

    // Helper methods
    private Observable<Pair<UserMe, String>> submit() {
        // Creates the user for the current signup id. The result is a user and token pair, which
        // the loginSignup chain unpacks for login.
        return this.mApiOnce.createUser(this.mCurrentSignup.getId())
                .compose(Transformers.pipeApiErrorsTo(this.mCreateUserError))
                .compose(Transformers.neverError());
    }

    private void login(final UserMe userMe, final String apiToken) {
        this.mCurrentUser.login(userMe, apiToken);
    }

    private Observable<MatchesEnvelope> fetchFirstMatch() {
        // Each envelope is written to mOnceDB inside doOnNext before it moves further down the
        // chain. Stored matches therefore exist before the match count is tracked or any UI step
        // runs.
        return this.mApiOnce.fetchMatches()
                .compose(Transformers.pipeApiErrorsTo(this.mFetchFirstMatchError))
                .compose(Transformers.neverError())
                .doOnNext(
                        this::createMatchesInDB
                );
    }

    private Observable<UserMe> fetchUserMe() {
        // Unlike the other API calls, no pipeApiErrorsTo is applied, so none of this class's error
        // subjects hears about a failure of this fetch.
        return this.mApiOnce.fetchUserMe()
                .compose(Transformers.neverError());
    }

    private void createMatchesInDB(final MatchesEnvelope matchesEnvelope) {
        // The next-match time is saved before the loop, so it is stored even when the list is
        // empty.
        this.mCurrentUser.updateNextMatchTimestamp(matchesEnvelope.getNextMatchTime());
        for (final Match match : matchesEnvelope.getMatches()) {
            // Each match's user is written before the match itself, so two matches give four
            // database writes.
            this.mOnceDB.createOrUpdateUser(match.getUser());
            this.mOnceDB.createOrUpdateMatch(match);
        }
    }
}
