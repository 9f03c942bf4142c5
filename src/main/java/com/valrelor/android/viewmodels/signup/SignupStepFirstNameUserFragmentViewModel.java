/*
 * Drives the signup step that collects a first name. It follows the same subject-based pattern as
 * the email step, but sends the name for the current signup id instead of updating settings. Each
 * typed value enables Next when it is non-empty and at least two characters long. A Next click
 * passes the name through Transformers.takeWhen to ApiOnceType.updateSignupFirstName, which is
 * called with mCurrentSignup.getId() and the trimmed name. Success shows up on
 * updateSignupFirstNameSuccessfully and API errors on updateSignupFirstNameError. PublishSubject
 * does not replay, so views must subscribe before they push input.
 */
package com.valrelor.android.viewmodels.signup;

import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.signup.errors.SignupStepFirstNameUserFragmentViewModelErrors;
import com.valrelor.android.viewmodels.signup.inputs.SignupStepFirstNameUserFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.SignupStepFirstNameUserFragmentViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class SignupStepFirstNameUserFragmentViewModel extends FragmentViewModel implements SignupStepFirstNameUserFragmentViewModelErrors, SignupStepFirstNameUserFragmentViewModelInputs, SignupStepFirstNameUserFragmentViewModelOutputs {

    // region Members

    public final SignupStepFirstNameUserFragmentViewModelInputs inputs = this;

    public final SignupStepFirstNameUserFragmentViewModelOutputs outputs = this;

    public final SignupStepFirstNameUserFragmentViewModelErrors errors = this;

    /**
     * The signup id is read from this object at the moment of each submission, not when the view
     * model is constructed.
     */
    private final CurrentLoginSignupType mCurrentSignup;

    private final ApiOnceType mApiOnce;

    private final Analytics mAnalytics;

    private final PublishSubject<String> mFirstName = PublishSubject.create();
    private final PublishSubject<Boolean> mNextClick = PublishSubject.create();
    private final PublishSubject<Boolean> mEnableNextButton = PublishSubject.create();

    private final PublishSubject<ErrorEnvelope> mUpdateSignupFirstNameError = PublishSubject.create();
    private final PublishSubject<Boolean> mUpdateSignupFirstNameSuccessfully = PublishSubject.create();

    // endregion

    // region Construtor

    public SignupStepFirstNameUserFragmentViewModel(final Environment environment, final AndroidLifecycleScopeProvider lifecycle) {
        super();

        // 1. Get environment data
        mCurrentSignup = environment.getCurrentLoginSignup();
        mApiOnce = environment.getApiOnce();
        mAnalytics = environment.getAnalytics();

        // 2. Update form
        mAnalytics.track(Events.SIGNUP_V2_SCREEN_FIRST_NAME);
        // One Boolean per emission, taken from isValidFirstName and pushed to mEnableNextButton
        // for as long as the lifecycle scope lasts.
        mFirstName
            .map(this::isValidFirstName)
            .to(AutoDispose.autoDisposable(lifecycle))
            .subscribe(mEnableNextButton::onNext);

        // 3. Call update firstname
        mFirstName
            .compose(Transformers.takeWhen(mNextClick))
            .doOnNext(email -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_FIRST_NAME_CLICKED))
            .switchMap(this::submitFirstName)
            .doOnNext(email -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_FIRST_NAME_RESULT, "result", "OK"))
            .to(AutoDispose.autoDisposable(lifecycle))
            .subscribe(email -> mUpdateSignupFirstNameSuccessfully.onNext(true));
    }

    // endregion

    // region Inputs Implementation

    @Override
    public void firstName(String firstName) {
        // Passed on untrimmed, so validation counts surrounding spaces while the request sends the
        // trimmed value.
        mFirstName.onNext(firstName);
    }

    @Override
    public void onClickNext() {
        mNextClick.onNext(true);
    }

    // endregion

    // region Outputs Implementation

    @Override
    public Observable<Boolean> enableNextButton() {
        return this.mEnableNextButton;
    }

    @Override
    public Observable<Boolean> updateSignupFirstNameSuccessfully() {
        return this.mUpdateSignupFirstNameSuccessfully;
    }

    // endregion

    // region Errors Implementation

    @Override
    public Observable<ErrorEnvelope> updateSignupFirstNameError() {
        // The KO analytics event fires once per error for each subscriber, because doOnNext is
        // attached to every new subscription.
        return this.mUpdateSignupFirstNameError
            .doOnNext(error -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_FIRST_NAME_RESULT, "result", "KO", "error", error.error));
    }

    // endregion

    // region Private

    private boolean isValidFirstName(String firstName) {
        // Length is measured before trimming. For example, "Al" gives 2 and passes, "A" gives 1
        // and fails, but " A" also gives 2 and passes even though submitFirstName then sends just
        // "A".
        return StringUtils.isNotEmpty(firstName) && firstName.length() >= 2;
    }

    /**
     * Called through switchMap, so a newer Next click disposes any pending request. Errors are
     * forwarded through Transformers.pipeApiErrorsTo to mUpdateSignupFirstNameError before
     * Transformers.neverError is applied.
     */
    private Observable<ConnectEnvelope> submitFirstName(String firstName) {
        return mApiOnce
            .updateSignupFirstName(mCurrentSignup.getId(), firstName.trim())
            .compose(Transformers.pipeApiErrorsTo(mUpdateSignupFirstNameError))
            .compose(Transformers.neverError());
    }

    // endregion

}
