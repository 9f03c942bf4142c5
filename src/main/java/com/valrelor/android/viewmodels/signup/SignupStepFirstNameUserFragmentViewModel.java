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
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;

import io.reactivex.h.b_2;
import io.reactivex.i;

/**
 * View model for the first name step. The same object is exposed as inputs, outputs and errors.
 */
public class SignupStepFirstNameUserFragmentViewModel extends FragmentViewModel implements SignupStepFirstNameUserFragmentViewModelErrors, SignupStepFirstNameUserFragmentViewModelInputs, SignupStepFirstNameUserFragmentViewModelOutputs {

    // region Members

    public final SignupStepFirstNameUserFragmentViewModelInputs inputs = this;

    public final SignupStepFirstNameUserFragmentViewModelOutputs outputs = this;

    public final SignupStepFirstNameUserFragmentViewModelErrors errors = this;

    private final CurrentLoginSignupType mCurrentSignup;

    private final ApiOnceType mApiOnce;

    private final Analytics mAnalytics;

    private final b_2<String> mFirstName = b_2.c();
    private final b_2<Boolean> mNextClick = b_2.c();
    private final b_2<Boolean> mEnableNextButton = b_2.c();

    private final b_2<ErrorEnvelope> mUpdateSignupFirstNameError = b_2.c();
    private final b_2<Boolean> mUpdateSignupFirstNameSuccessfully = b_2.c();

    // endregion

    // region Construtor

    public SignupStepFirstNameUserFragmentViewModel(final Environment environment, final a_2 lifecycle) {
        super();

        // 1. Get environment data
        mCurrentSignup = environment.getCurrentLoginSignup();
        mApiOnce = environment.getApiOnce();
        mAnalytics = environment.getAnalytics();

        // 2. Update form
        mAnalytics.track(Events.SIGNUP_V2_SCREEN_FIRST_NAME);
        // Re-validates every change so the next button state always matches the current text.
        mFirstName
            .b(this::isValidFirstName)
            .a(c.a(lifecycle))
            .a(mEnableNextButton::onNext);

        // 3. Call update firstname
        mFirstName
            .a(Transformers.takeWhen(mNextClick))
            .b(email -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_FIRST_NAME_CLICKED))
            .d(this::submitFirstName)
            .b(email -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_FIRST_NAME_RESULT, "result", "OK"))
            .a(c.a(lifecycle))
            .a(email -> mUpdateSignupFirstNameSuccessfully.onNext(true));
    }

    // endregion

    // region Inputs Implementation

    @Override
    public void firstName(String firstName) {
        mFirstName.onNext(firstName);
    }

    @Override
    public void onClickNext() {
        mNextClick.onNext(true);
    }

    // endregion

    // region Outputs Implementation

    @Override
    public i<Boolean> enableNextButton() {
        return this.mEnableNextButton;
    }

    @Override
    public i<Boolean> updateSignupFirstNameSuccessfully() {
        return this.mUpdateSignupFirstNameSuccessfully;
    }

    // endregion

    // region Errors Implementation

    @Override
    public i<ErrorEnvelope> updateSignupFirstNameError() {
        // The failure event is tracked for each subscriber to this stream, because the tracking
        // step is built again on every call.
        return this.mUpdateSignupFirstNameError
            .b(error -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_FIRST_NAME_RESULT, "result", "KO", "error", error.error));
    }

    // endregion

    // region Private

    private boolean isValidFirstName(String firstName) {
        // Length is measured before trimming, so "a " (two characters) passes here but is sent as
        // "a".
        return StringUtils.isNotEmpty(firstName) && firstName.length() >= 2;
    }

    private i<ConnectEnvelope> submitFirstName(String firstName) {
        // Requires the current signup to already have an id, because the name update is keyed by
        // it.
        return mApiOnce
            .updateSignupFirstName(mCurrentSignup.getId(), firstName.trim())
            .a(Transformers.pipeApiErrorsTo(mUpdateSignupFirstNameError))
            .a(Transformers.neverError());
    }

    // endregion

}
