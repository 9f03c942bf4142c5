/*
 * Runs the signup SMS code step. Typed codes enable the verify button when they are four
 * characters long, and Next submits the code with the signup id. A success goes to one of two
 * outputs depending on whether the signup flow is fb. Codes read from the SMS retriever bus are
 * passed back out to the view. A one-minute countdown gates the resend button and restarts after
 * each resend that emits a result. All state moves through PublishSubjects wired in the
 * constructor, so views must subscribe before inputs fire.
 */
package com.valrelor.android.viewmodels.signup;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.SmsRetrieverUIEvent;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.signup.errors.SignupStepPhoneCodeVerifyFragmentViewModelErrors;
import com.valrelor.android.viewmodels.signup.inputs.SignupStepPhoneCodeVerifyFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.SignupStepPhoneCodeVerifyFragmentViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SignupStepPhoneCodeVerifyFragmentViewModel extends FragmentViewModel
        implements SignupStepPhoneCodeVerifyFragmentViewModelErrors,
        SignupStepPhoneCodeVerifyFragmentViewModelInputs, SignupStepPhoneCodeVerifyFragmentViewModelOutputs {

    /**
     * Fed only by code(). Both the submit chain and the button-enable chain read it.
     */
    private final PublishSubject<String> mCode = PublishSubject.create();

    /**
     * Carries codes from the SMS retriever bus out through codeRetrieve. It does not feed mCode,
     * so verification still needs code() and onClickNext.
     */
    private final PublishSubject<String> mCodeRetrieve = PublishSubject.create();

    private final PublishSubject<Boolean> mEnableVerifyButton = PublishSubject.create();

    /**
     * Shared by submitCode and fetchNewCode, so a resend failure also surfaces through
     * codeVerifyError and is tracked as a verify KO.
     */
    private final PublishSubject<ErrorEnvelope> mCodeVerifyError = PublishSubject.create();

    private final PublishSubject<ErrorEnvelope> mFetchNewCodeError = PublishSubject.create();

    private final PublishSubject<Boolean> mNextClick = PublishSubject.create();

    /**
     * Exactly one of this subject and mSignupPhoneNumberVerifiedFB fires for each successful
     * verify, chosen by the flow name.
     */
    private final PublishSubject<Boolean> mSignupPhoneNumberVerified = PublishSubject.create();

    private final PublishSubject<Boolean> mSignupPhoneNumberVerifiedFB = PublishSubject.create();

    private final PublishSubject<Boolean> mStartCountDownResendCode = PublishSubject.create();

    /**
     * Carries "mm:ss" text while a timer runs and an empty string when it finishes.
     */
    private final PublishSubject<String> mCountDown = PublishSubject.create();

    private final PublishSubject<Boolean> mEnableResendCodeButton = PublishSubject.create();

    private final PublishSubject<Boolean> mResendCodeClick = PublishSubject.create();

    public final SignupStepPhoneCodeVerifyFragmentViewModelInputs inputs = this;
    public final SignupStepPhoneCodeVerifyFragmentViewModelOutputs outputs = this;
    public final SignupStepPhoneCodeVerifyFragmentViewModelErrors errors = this;

    private final ApiOnceType mApiOnce;
    private final CurrentLoginSignupType mCurrentSignup;
    private final RxEventUIBus mRxEventUIBus;
    private final Analytics mAnalytics;

    public SignupStepPhoneCodeVerifyFragmentViewModel(final Environment environment, final AndroidLifecycleScopeProvider lifecycle) {
        super();
        this.mApiOnce = environment.getApiOnce();
        this.mCurrentSignup = environment.getCurrentLoginSignup();
        this.mRxEventUIBus = environment.getRxEventUIBus();
        this.mAnalytics = environment.getAnalytics();

        mAnalytics.track(Events.SIGNUP_V2_SCREEN_FILL_IN_SIGNUP_CODE, "flow", mCurrentSignup.getFlow());
        // A local hub for verify successes. Two complementary filters split it by flow.
        final PublishSubject<ConnectEnvelope> connectEnvelope = PublishSubject.create();

        // switchMap discards a verify request still pending when Next is clicked again, so only
        // the latest answer reaches connectEnvelope.
        this.mCode
                .compose(Transformers.takeWhen(this.mNextClick))
                .doOnNext(
                        __ -> this.trackNextClickedByFlow()
                )
                .switchMap(this::submitCode)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(connectEnvelope::onNext);

        // The comparison ignores case, so "FB" and "Fb" also count as fb and go to the other
        // chain.
        connectEnvelope
                .filter(
                        __ -> !this.mCurrentSignup.getFlow().equalsIgnoreCase("fb")
                )
                .doOnNext(
                        __ -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_SIGNUP_CODE_RESULT, "flow", mCurrentSignup.getFlow(),
                                "result", "OK")
                )
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> this.mSignupPhoneNumberVerified.onNext(true));

        // The fb branch tracks the same OK event as the other branch but signals
        // signupPhoneNumberVerifiedFB.
        connectEnvelope
                .filter(
                        __ -> this.mCurrentSignup.getFlow().equalsIgnoreCase("fb")
                )
                .doOnNext(
                        __ -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_SIGNUP_CODE_RESULT, "flow", mCurrentSignup.getFlow(),
                                "result", "OK")
                )
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> this.mSignupPhoneNumberVerifiedFB.onNext(true));

        // Emits on every code() call: false until the length is exactly four, and false again once
        // it goes past four.
        this.mCode
                .map(this::isValidCode)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(this.mEnableVerifyButton::onNext);

        // Each retriever event is turned into an Observable and reduced to its code string.
        this.mRxEventUIBus
                .smsRetriever()
                .toObservable()
                .map(SmsRetrieverUIEvent::getCode)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(this.mCodeRetrieve::onNext);

        // Runs on whichever thread calls startCountDownResendCode. CountDownTimer needs that
        // thread to have a Looper, such as the main thread, to deliver ticks.
        this.mStartCountDownResendCode
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> this.countDownResendCode());

        // Every tick string maps to false and the final empty string maps to true, so the resend
        // button stays disabled until the minute is over.
        this.mCountDown
                .map(this::isCountDownEnded)
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(this.mEnableResendCodeButton::onNext);

        // Once four clicks have passed, take completes the chain and later clicks do nothing.
        // switchMap drops an unfinished resend when another click arrives, and observeOn moves the
        // result to the main thread before a new CountDownTimer is built.
        this.mResendCodeClick
                .take(4L) // Limit resending the SMS code to 4 times
                .doOnNext(
                        __ -> this.trackResendCodeByFlow()
                )
                .switchMap(__ -> this.fetchNewCode())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> this.countDownResendCode());
    }

    //Inputs
    @Override
    public void code(final String code) {
        this.mCode.onNext(code);
    }

    @Override
    public void onClickNext() {
        this.mNextClick.onNext(true);
    }

    @Override
    public void startCountDownResendCode() {
        this.mStartCountDownResendCode.onNext(true);
    }

    @Override
    public void onClickResendCode() {
        // Counts toward the four-resend limit even while an earlier resend is still pending.
        this.mResendCodeClick.onNext(true);
    }

    //Outputs
    @Override
    public Observable<Boolean> enableVerifyButton() {
        return this.mEnableVerifyButton;
    }

    @Override
    public Observable<String> codeRetrieve() {
        return this.mCodeRetrieve;
    }

    @Override
    public Observable<Boolean> signupPhoneNumberVerified() {
        return this.mSignupPhoneNumberVerified;
    }

    @Override
    public Observable<Boolean> signupPhoneNumberVerifiedFB() {
        return this.mSignupPhoneNumberVerifiedFB;
    }

    @Override
    public Observable<Boolean> enableResendCodeButton() {
        return this.mEnableResendCodeButton;
    }

    @Override
    public Observable<String> countDown() {
        return this.mCountDown;
    }

    //Errors
    @Override
    public Observable<ErrorEnvelope> codeVerifyError() {
        // The tracking sits in the returned stream, so each subscriber logs each error, including
        // resend failures from fetchNewCode.
        return this.mCodeVerifyError
                .doOnNext(
                        error -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_SIGNUP_CODE_RESULT, "flow", mCurrentSignup.getFlow(),
                                "result", "KO", "error", error.error)
                );
    }


    //Helper
    private boolean isValidCode(final String code) {
        // Checks the length only: "1234" and "ab12" both pass, while "123" and "12345" do not.
        return code.length() == 4;
    }

    private Observable<ConnectEnvelope> submitCode(final String code) {
        // Sends the signup id with the code. pipeApiErrorsTo routes API errors to
        // mCodeVerifyError.
        return this.mApiOnce.signupPhoneVerify(this.mCurrentSignup.getId(), code)
                .compose(Transformers.pipeApiErrorsTo(this.mCodeVerifyError))
                .compose(Transformers.neverError());
    }

    /**
     * Each call creates and starts a new 60-second timer that ticks once per second. The timer is
     * not kept in a field.
     */
    @SuppressLint("DefaultLocale")
    private void countDownResendCode() {
        // Count down one minute before a new code can be requested
        new CountDownTimer(60000L, 1000L) {

            public void onTick(final long milliseconds) {
                // Minutes are the remaining minutes after whole hours are removed, and with at
                // most 60 seconds left the hour part is zero. For example, 59400 ms gives 0
                // minutes.
                final long min = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.MILLISECONDS
                        .toMinutes(TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(milliseconds)));
                // Seconds are total seconds minus whole minutes. 59400 ms gives 59 - 0 = 59,
                // formatted as "00:59", and 61000 ms would give "01:01".
                final long sec = TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES
                        .toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds));

                SignupStepPhoneCodeVerifyFragmentViewModel.this.mCountDown.onNext(String.format(Locale.getDefault(), "%02d:%02d", min, sec));
            }

            public void onFinish() {
                // The empty text is the end marker that isCountDownEnded turns into an enabled
                // resend button.
                SignupStepPhoneCodeVerifyFragmentViewModel.this.mCountDown.onNext("");
            }

        }.start();
    }

    private boolean isCountDownEnded(final String countDown) {
        return StringUtils.isEmpty(countDown);
    }

    /**
     * Resends the code to the phone already stored for the current signup. Failures go to
     * mCodeVerifyError, which the view shows, and emit nothing.
     */
    private Observable<ConnectEnvelope> fetchNewCode() {
        return this.mApiOnce.updateSignupPhone(this.mCurrentSignup.getId(), this.mCurrentSignup.getPhone())
                .compose(Transformers.pipeApiErrorsTo(this.mCodeVerifyError))
                .compose(Transformers.neverError());
    }

    private void trackResendCodeByFlow() {
        this.mAnalytics.track(Events.SIGNUP_V2_TRACK_RETRY_SEND_SMS_CLICKED, "flow", this.mCurrentSignup.getFlow());
    }

    private void trackNextClickedByFlow() {
        // Tracked before submitCode runs, once for each Next that yields a code to submit.
        this.mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_SIGNUP_CODE_CLICKED, "flow", this.mCurrentSignup.getFlow());
    }
}
