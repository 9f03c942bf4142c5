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
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;

import io.reactivex.h.b_2;
import io.reactivex.i;
import io.reactivex.q;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.h;

/**
 * Drives the signup step that creates the account, logs the user in, fetches the first match and
 * plays the title and countdown animations before moving on to the main screen.
 */
public class SignupStepMatchFragmentViewModel extends FragmentViewModel
        implements SignupStepMatchFragmentViewModelErrors,
        SignupStepMatchFragmentViewModelInputs, SignupStepMatchFragmentViewModelOutputs {

    private final b_2<Boolean> mShouldLaunchAnimation = b_2.c();

    private final b_2<Boolean> mStartTitleAnimation = b_2.c();

    private final b_2<Boolean> mEndTitleAnimationChangePosition = b_2.c();

    private final b_2<Boolean> mEndTitleAnimationChangeAlpha = b_2.c();

    private final b_2<Boolean> mEndTitleAnimationChangeTextAndAlpha = b_2.c();

    private final b_2<Boolean> mLaunchTitleAnimationChangeAlpha = b_2.c();

    private final b_2<Boolean> mLaunchTitleAnimationChangeTextAndAlpha = b_2.c();

    private final b_2<Boolean> mLaunchTitleAnimationChangePosition = b_2.c();

    private final b_2<Boolean> mCreateUser = b_2.c();

    private final b_2<ErrorEnvelope> mCreateUserError = b_2.c();

    private final b_2<ErrorEnvelope> mFetchFirstMatchError = b_2.c();

    private final b_2<List<Match>> mMatches = b_2.c();

    private final b_2<Match> mLikeMatchClick = b_2.c();

    private final b_2<Match> mPassMatchClick = b_2.c();

    private final b_2<Boolean> mShowNextStep = b_2.c();

    private final b_2<Match> mLikeMessageClick = b_2.c();

    private final b_2<Boolean> mEndCountdownAnimation = b_2.c();

    private final b_2<Match> mShowLikeHelp = b_2.c();

    private final b_2<Match> mShowPassHelp = b_2.c();

    private final b_2<Boolean> mLaunchMainActivity = b_2.c();

    private final b_2<ErrorEnvelope> mDisplaySnackBarError = b_2.c();

    public final SignupStepMatchFragmentViewModelInputs inputs = this;
    public final SignupStepMatchFragmentViewModelOutputs outputs = this;
    public final SignupStepMatchFragmentViewModelErrors errors = this;

    private final CurrentLoginSignupType mCurrentSignup;
    private final CurrentUserType mCurrentUser;
    private final ApiOnceType mApiOnce;
    private final q mScheduler;
    private final PassOrLikeHandlingHelper mPassOrLikeHandlingHelper;
    private final Analytics mAnalytics;
    private final OnceDBType mOnceDB;
    private final i<Boolean> mLaunchVideo;
    private final i<Boolean> mClearBackgroundActivity;
    private final i<Match> mStartLikeMessageFlow;

    @SuppressWarnings("ConstantConditions")
    public SignupStepMatchFragmentViewModel(final Environment environment, final a_2 lifecycle) {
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
        // Outputs that are aliases of inputs: the start of the title position animation clears the
        // background activity, and the end of that animation launches the video.
        this.mClearBackgroundActivity = this.mStartTitleAnimation;
        this.mStartLikeMessageFlow = this.mLikeMessageClick;

        mAnalytics.track(Events.SIGNUP_V2_SCREEN_GET_FIRST_MATCH, "flow", mCurrentSignup.getFlow());
        final b_2<MatchesEnvelope> matchSignup = b_2.c();
        final b_2<h<UserMe, String>> loginSignup = b_2.c();

        // Each createUser or retryCreateUser input starts a new submit. Failed submits emit
        // nothing here, because their errors are piped into mCreateUserError instead.
        this.mCreateUser
                .d(__ -> this.submit())
                .b(userMeAndToken -> this.mAnalytics.trackRegister(this.mCurrentSignup.getId(), userMeAndToken.a(), this.mCurrentSignup.getFlow()))
                .b(__ -> this.mAnalytics.track(Events.SIGNUP_V2_TRACK_CREATE_USER_RESULT, "flow", this.mCurrentSignup.getFlow(), "result", "OK"))
                .a(c.a(lifecycle))
                .a(loginSignup::onNext);

        // Login must happen before fetchFirstMatch, so the matches request is made as the newly
        // created user.
        loginSignup
                .b(userMeAndToken -> this.login(userMeAndToken.a(), userMeAndToken.b()))
                .d(userMeAndToken -> this.fetchFirstMatch())
                .b(
                        matchesEnvelope -> {
                            mAnalytics.track(Events.SIGNUP_V2_TRACK_GET_FIRST_MATCH_RESULT, "flow", mCurrentSignup.getFlow(),
                                    "result", String.valueOf(matchesEnvelope.getMatches().size()));
                        }
                )
                .a(c.a(lifecycle))
                .a(matchSignup::onNext);

        // In case of no match from the API request we wait a short delay and then go to the next step
        matchSignup
                .b(MatchesEnvelope::getMatches)
                .a(ListUtils::isEmpty)
                .b(1000L, TimeUnit.MILLISECONDS, this.mScheduler)
                .b(
                        __ -> mAnalytics.track(Events.SIGNUP_V2_TRACK_GO_TO_MAIN_SCREEN, "flow", mCurrentSignup.getFlow())
                )
                .a(c.a(lifecycle))
                .a(__ -> this.mShowNextStep.onNext(true));

        // If we receive match we put the countdown animation in progress
        matchSignup
                .b(MatchesEnvelope::getMatches)
                .a(ListUtils::isNotEmpty)
                .a(c.a(lifecycle))
                .a(__ -> this.mShouldLaunchAnimation.onNext(true));

        // One second after matches arrive, the title animation chain starts. The chain goes alpha,
        // then text and alpha, then after another second the position animation.
        this.mShouldLaunchAnimation
                .b(1000L, TimeUnit.MILLISECONDS, this.mScheduler)
                .a(c.a(lifecycle))
                .a(__ -> this.mLaunchTitleAnimationChangeAlpha.onNext(true));

        this.mEndTitleAnimationChangeAlpha
                .a(c.a(lifecycle))
                .a(__ -> this.mLaunchTitleAnimationChangeTextAndAlpha.onNext(true));

        this.mEndTitleAnimationChangeTextAndAlpha
                .b(1000L, TimeUnit.MILLISECONDS, this.mScheduler)
                .a(c.a(lifecycle))
                .a(__ -> this.mLaunchTitleAnimationChangePosition.onNext(true));

        // Matches are held back until the countdown animation ends, and they are only emitted then
        // if the list is not empty.
        matchSignup
                .a(Transformers.takeWhen(this.mEndCountdownAnimation))
                .b(MatchesEnvelope::getMatches)
                .a(ListUtils::isNotEmpty)
                .b(
                        __ -> mAnalytics.track(Events.SIGNUP_V2_SCREEN_FIRST_MATCH)
                )
                .a(c.a(lifecycle))
                .a(this.mMatches::onNext);

        // The match is flagged as liked before it reaches the helper, so isLiked() is true for the
        // helper.
        this.mLikeMatchClick
                .b(match -> match.setLiked(true))
                .a(c.a(lifecycle))
                .a(match -> this.mPassOrLikeHandlingHelper.passOrLikeAction(match, match.isLiked()));

        // Only the passed flag is set here. isLiked() is passed through with whatever value the
        // match already holds.
        this.mPassMatchClick
                .b(match -> match.setPassed(true))
                .a(c.a(lifecycle))
                .a(match -> this.mPassOrLikeHandlingHelper.passOrLikeAction(match, match.isLiked()));

        // A failed first-match fetch does not block signup. After one second the flow moves to the
        // next step, just as it does when the list is empty.
        this.mFetchFirstMatchError
                .b(error -> mAnalytics.track(Events.SIGNUP_V2_TRACK_GET_FIRST_MATCH_RESULT, "flow", mCurrentSignup.getFlow(),
                        "result", "KO", "error", error.getError()))
                .b(1_000L, TimeUnit.MILLISECONDS, this.mScheduler)
                .b(__ -> mAnalytics.track(Events.SIGNUP_V2_TRACK_GO_TO_MAIN_SCREEN, "flow", mCurrentSignup.getFlow()))
                .a(c.a(lifecycle))
                .a(__ -> this.mShowNextStep.onNext(true));

        // The user profile is refetched and the current user refreshed before the main activity is
        // launched. If fetchUserMe fails, nothing is emitted and the main activity is not
        // launched.
        this.mShowNextStep
                .d(__ -> this.fetchUserMe())
                .b(mCurrentUser::refresh)
                .a(c.a(lifecycle))
                .a(currentUser -> this.mLaunchMainActivity.onNext(true));

        // The first three create-user errors are retried automatically. The throttle keeps at most
        // one retry per second, so errors arriving faster than that are dropped, not retried.
        this.mCreateUserError
                .b(3L)
                .a(1L, TimeUnit.SECONDS)
                .b(error -> mAnalytics.track(Events.SIGNUP_V2_TRACK_CREATE_USER_RESULT, "flow", mCurrentSignup.getFlow(),
                        "result", "KO", "error", "Auto retry: " + error.getError()))
                .a(c.a(lifecycle))
                .a(__ -> this.mCreateUser.onNext(true));

        // From the fourth error on, no automatic retry happens. The error goes to the snackbar,
        // and the user has to call retryCreateUser.
        this.mCreateUserError
                .a(3L)
                .b(error -> mAnalytics.track(Events.SIGNUP_V2_TRACK_CREATE_USER_RESULT, "flow", mCurrentSignup.getFlow(),
                        "result", "KO", "error", "Final retry: " + error.getError()))
                .b(__ -> OLog.reportText("Error create user display snackbar to retry", Thread.currentThread().getStackTrace()))
                .a(c.a(lifecycle))
                .a(this.mDisplaySnackBarError::onNext);
    }

    // Inputs
    @Override
    public void startTitleAnimationChangePosition() {
        this.mStartTitleAnimation.onNext(true);
    }

    @Override
    public void endTitleAnimationChangePosition() {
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
        this.mCreateUser.onNext(true);
    }

    @Override
    public void onMatchLikedWithMessage(final Match match) {
        this.mLikeMessageClick.onNext(match);
    }

    @Override
    public void onMatchLikedFirstClick(final Match match) {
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

    /**
     * Closing the match dialog skips any remaining wait and goes straight to the next step.
     */
    @Override
    public void onMatchDialogFragmentDisappeared(final Match match) {
        mAnalytics.track(Events.SIGNUP_V2_TRACK_GO_TO_MAIN_SCREEN, "flow", mCurrentSignup.getFlow());
        mShowNextStep.onNext(true);
    }

    // Outputs
    @Override
    public i<Boolean> clearBackgroundActivity() {
        return this.mClearBackgroundActivity;
    }

    @Override
    public i<Boolean> launchTitleAnimationChangeAlpha() {
        return this.mLaunchTitleAnimationChangeAlpha;
    }

    @Override
    public i<Boolean> launchTitleAnimationChangeTextAndAlpha() {
        return this.mLaunchTitleAnimationChangeTextAndAlpha;
    }

    @Override
    public i<Boolean> launchTitleAnimationChangePosition() {
        return this.mLaunchTitleAnimationChangePosition;
    }

    @Override
    public i<Boolean> launchVideo() {
        return this.mLaunchVideo;
    }

    @Override
    public i<List<Match>> fetchMatchSuccessfully() {
        return this.mMatches;
    }

    @Override
    public i<Match> startLikeMessageFlow() {
        return this.mStartLikeMessageFlow;
    }

    @Override
    public i<Boolean> launchNextStep() {
        return this.mLaunchMainActivity;
    }

    /**
     * Each subscription adds its own tracking side effect, so subscribing twice tracks each event
     * twice.
     */
    @Override
    public i<Match> showLikHelp() {
        return this.mShowLikeHelp
                .b(__ -> mAnalytics.track(Events.SIGNUP_V2_SCREEN_LIKE_HELP));
    }

    @Override
    public i<Match> showPassHelp() {
        return this.mShowPassHelp
                .b(__ -> mAnalytics.track(Events.SIGNUP_V2_SCREEN_PASS_HELP));
    }

    @Override
    public i<ErrorEnvelope> createUserError() {
        return this.mDisplaySnackBarError;
    }

    // Helper methods
    private i<h<UserMe, String>> submit() {
        return this.mApiOnce.createUser(this.mCurrentSignup.getId())
                .a(Transformers.pipeApiErrorsTo(this.mCreateUserError))
                .a(Transformers.neverError());
    }

    private void login(final UserMe userMe, final String apiToken) {
        this.mCurrentUser.login(userMe, apiToken);
    }

    /**
     * Every fetched match and its user are written to the database, and the next match timestamp
     * is stored, before the envelope is emitted.
     */
    private i<MatchesEnvelope> fetchFirstMatch() {
        return this.mApiOnce.fetchMatches()
                .a(Transformers.pipeApiErrorsTo(this.mFetchFirstMatchError))
                .a(Transformers.neverError())
                .b(
                        this::createMatchesInDB
                );
    }

    private i<UserMe> fetchUserMe() {
        return this.mApiOnce.fetchUserMe()
                .a(Transformers.neverError());
    }

    private void createMatchesInDB(final MatchesEnvelope matchesEnvelope) {
        this.mCurrentUser.updateNextMatchTimestamp(matchesEnvelope.getNextMatchTime());
        for (final Match match : matchesEnvelope.getMatches()) {
            this.mOnceDB.createOrUpdateUser(match.getUser());
            this.mOnceDB.createOrUpdateMatch(match);
        }
    }
}
