/*
 * Drives the signup step that collects an email address: the fragment pushes text and clicks into
 * the input subjects and reads the results back from the output and error streams. Each email
 * value is checked with StringUtils.isEmail to enable or disable the Next button. A Next click
 * combines with the email stream through Transformers.takeWhen and sends the trimmed address to
 * ApiOnceType.updateSettingsEmail. A successful call emits true on updateSignupEmailSuccessfully,
 * API errors go to updateSignupEmailError, and Not Now clicks come out unchanged as bypassEmail.
 * Every stream is a PublishSubject with no replay, so the view must subscribe to the outputs
 * before feeding inputs, or early values are lost.
 */
package com.valrelor.android.viewmodels.signup;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.models.Empty;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.signup.errors.SignupStepEmailUserFragmentViewModelErrors;
import com.valrelor.android.viewmodels.signup.inputs.SignupStepEmailUserFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.SignupStepEmailUserFragmentViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class SignupStepEmailUserFragmentViewModel extends FragmentViewModel implements SignupStepEmailUserFragmentViewModelErrors, SignupStepEmailUserFragmentViewModelInputs, SignupStepEmailUserFragmentViewModelOutputs {

    // region Members

    public final SignupStepEmailUserFragmentViewModelInputs inputs = this;

    /**
     * inputs, outputs and errors all hold this same instance, each typed as one interface so a
     * caller sees only the side it needs.
     */
    public final SignupStepEmailUserFragmentViewModelOutputs outputs = this;

    public final SignupStepEmailUserFragmentViewModelErrors errors = this;

    private final ApiOnceType mApiOnce;

    private final Analytics mAnalytics;

    private final PublishSubject<String> mEmail = PublishSubject.create();
    private final PublishSubject<Boolean> mNextClick = PublishSubject.create();
    private final PublishSubject<Boolean> mNotNowClick = PublishSubject.create();

    private final PublishSubject<Boolean> mEnableNextButton = PublishSubject.create();
    /**
     * This is the same subject object, not a copy, so every onClickNotNow emission reaches
     * bypassEmail subscribers directly, with no analytics or validation in between.
     */
    private final PublishSubject<Boolean> mBypassEmail = mNotNowClick;

    private final PublishSubject<ErrorEnvelope> mUpdateSignupEmailError = PublishSubject.create();
    private final PublishSubject<Boolean> mUpdateSignupEmailSuccessfully = PublishSubject.create();

    // endregion

    // region Construtor

    public SignupStepEmailUserFragmentViewModel(final Environment environment, final AndroidLifecycleScopeProvider lifecycle) {
        super();

        // 1. Get environment data
        mApiOnce = environment.getApiOnce();
        mAnalytics = environment.getAnalytics();

        // 2. Update form
        mAnalytics.track(Events.SIGNUP_V2_SCREEN_EMAIL);
        // Each email value maps to one Boolean, so the button state follows the latest text. This
        // subscription and the submission chain below are both disposed through the lifecycle
        // passed in, so neither outlives the fragment.
        mEmail
            .map(this::isValidEmail)
            .to(AutoDispose.autoDisposable(lifecycle))
            .subscribe(mEnableNextButton::onNext);

        // 3. Call update email
        mEmail
            .compose(Transformers.takeWhen(mNextClick))
            .doOnNext(email -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_EMAIL_CLICKED))
            .switchMap(this::submitEmail)
            .doOnNext(email -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_EMAIL_RESULT, "result", "OK"))
            .to(AutoDispose.autoDisposable(lifecycle))
            .subscribe(email -> mUpdateSignupEmailSuccessfully.onNext(true));

        mNextClick
            .doOnNext(response -> mAnalytics.track(Events.SIGNUP_V2_TRACK_BYPASS_EMAIL_CLICKED));
    }

    // endregion

    // region Inputs Implementation

    @Override
    public void email(String email) {
        // The value is forwarded untrimmed, so validation sees any surrounding spaces; trimming
        // happens only in submitEmail.
        mEmail.onNext(email);
    }

    @Override
    public void onClickNotNow() {
        mNotNowClick.onNext(true);
    }

    @Override
    public void onClickNext() {
        // Feeds mNextClick, which gates the email submission chain built in the constructor.
        mNextClick.onNext(true);
    }

    // endregion

    // region Outputs Implementation

    @Override
    public Observable<Boolean> enableNextButton() {
        return this.mEnableNextButton;
    }

    @Override
    public Observable<Boolean> updateSignupEmailSuccessfully() {
        return this.mUpdateSignupEmailSuccessfully;
    }

    @Override
    public Observable<Boolean> bypassEmail() {
        return this.mBypassEmail;
    }

    // endregion

    // region Errors Implementation

    @Override
    public Observable<ErrorEnvelope> updateSignupEmailError() {
        // doOnNext runs once per subscriber, so each subscription to this stream logs its own KO
        // event for every error.
        return this.mUpdateSignupEmailError
            .doOnNext(error -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_EMAIL_RESULT, "result", "KO", "error", error.error));
    }

    // endregion

    // region Private

    private boolean isValidEmail(String email) {
        return StringUtils.isEmail(email);
    }

    /**
     * This method is reached through switchMap, so a second Next click while a call is pending
     * disposes the earlier call, and only the newest response can emit success. Errors are routed
     * by Transformers.pipeApiErrorsTo into mUpdateSignupEmailError, and Transformers.neverError is
     * applied afterward.
     */
    private Observable<Empty> submitEmail(String email) {
        return mApiOnce
            .updateSettingsEmail(email.trim())
            .compose(Transformers.pipeApiErrorsTo(mUpdateSignupEmailError))
            .compose(Transformers.neverError());
    }
    // endregion

}
