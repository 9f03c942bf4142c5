/*
 * Drives the signup step where the user picks a gender with radio buttons. Only checked events are
 * forwarded, and any selection enables Next. A Next click passes the selected radio button id
 * through Transformers.takeWhen, maps it to a short code, and sends that code to
 * ApiOnceType.updateSignupGender for the current signup id. Success and API errors come out on
 * separate streams, and analytics events are logged for the screen, the click and each result. The
 * subjects do not replay values, so a view has to subscribe before it starts pushing selections.
 */
package com.valrelor.android.viewmodels.signup;

import com.valrelor.android.R;
import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.signup.errors.SignupStepGenderUserFragmentViewModelErrors;
import com.valrelor.android.viewmodels.signup.inputs.SignupStepGenderUserFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.SignupStepGenderUserFragmentViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class SignupStepGenderUserFragmentViewModel extends FragmentViewModel implements SignupStepGenderUserFragmentViewModelErrors, SignupStepGenderUserFragmentViewModelInputs, SignupStepGenderUserFragmentViewModelOutputs {

    // region Members

    public final SignupStepGenderUserFragmentViewModelInputs inputs = this;

    public final SignupStepGenderUserFragmentViewModelOutputs outputs = this;

    public final SignupStepGenderUserFragmentViewModelErrors errors = this;

    private final CurrentLoginSignupType mCurrentSignup;

    private final ApiOnceType mApiOnce;

    private final Analytics mAnalytics;

    /**
     * Holds radio button view ids, not gender codes; getGender converts an id to a code only at
     * submit time.
     */
    private final PublishSubject<Integer> mGenderSelected = PublishSubject.create();
    private final PublishSubject<Boolean> mEnableNextButton = PublishSubject.create();
    private final PublishSubject<Boolean> mNextClick = PublishSubject.create();

    private final PublishSubject<ErrorEnvelope> mUpdateSignupGenderError = PublishSubject.create();
    private final PublishSubject<Boolean> mUpdateSignupGenderSuccessfully = PublishSubject.create();

    // endregion

    // region Construtor

    public SignupStepGenderUserFragmentViewModel(final Environment environment, final AndroidLifecycleScopeProvider lifecycle) {
        super();

        // 1. Get environment data
        mCurrentSignup = environment.getCurrentLoginSignup();
        mApiOnce = environment.getApiOnce();
        mAnalytics = environment.getAnalytics();

        // 2. Update form
        mAnalytics.track(Events.SIGNUP_V2_SCREEN_GENDER);

        // Any selection emits true, and nothing here ever emits false, so Next stays enabled once
        // the user has picked an option.
        mGenderSelected
            .to(AutoDispose.autoDisposable(lifecycle))
            .subscribe(gender -> mEnableNextButton.onNext(true));

        // 3. Call update gender
        mGenderSelected
            .compose(Transformers.takeWhen(mNextClick))
            .doOnNext(email -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_GENDER_CLICKED))
            .map(this::getGender)
            .switchMap(this::submitGender)
            .doOnNext(email -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_GENDER_RESULT, "result", "OK"))
            .to(AutoDispose.autoDisposable(lifecycle))
            .subscribe(email -> mUpdateSignupGenderSuccessfully.onNext(true));
    }

    // endregion

    // region Inputs Implementation

    @Override
    public void genderSelected(int id, boolean checked) {
        // A radio group change usually reports both the newly checked and the newly unchecked
        // button. Filtering on checked keeps only the new choice, so only that id reaches the
        // subject.
        if (checked) {
            mGenderSelected.onNext(id);
        }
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
    public Observable<Boolean> updateSignupGenderSuccessfully() {
        return this.mUpdateSignupGenderSuccessfully;
    }

    // endregion

    // region Errors Implementation

    @Override
    public Observable<ErrorEnvelope> updateSignupGenderError() {
        // Each subscriber triggers its own KO analytics call per error, because doOnNext runs for
        // each subscription.
        return this.mUpdateSignupGenderError
            .doOnNext(error -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_GENDER_RESULT, "result", "KO", "error", error.error));
    }

    // endregion

    // region Private

    private Observable<ConnectEnvelope> submitGender(String gender) {
        // Reached through switchMap, so a repeated Next click disposes a pending request. Errors
        // are routed into mUpdateSignupGenderError by Transformers.pipeApiErrorsTo before
        // Transformers.neverError is applied.
        return mApiOnce
            .updateSignupGender(mCurrentSignup.getId(), gender)
            .compose(Transformers.pipeApiErrorsTo(mUpdateSignupGenderError))
            .compose(Transformers.neverError());
    }

    private String getGender(int id) {
        // mManRadioButton maps to "m" and mWomanRadioButton maps to "w"; every other id is sent as
        // "m".
        switch (id) {
            case R.id.mManRadioButton:
                return "m";
            case R.id.mWomanRadioButton:
                return "w";
            default:
                return "m";
        }
    }

    // endregion

}
