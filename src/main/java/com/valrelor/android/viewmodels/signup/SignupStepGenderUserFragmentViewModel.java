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
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;

import io.reactivex.h.b_2;
import io.reactivex.i;

/**
 * View model for the gender step. The same object is exposed as inputs, outputs and errors.
 */
public class SignupStepGenderUserFragmentViewModel extends FragmentViewModel implements SignupStepGenderUserFragmentViewModelErrors, SignupStepGenderUserFragmentViewModelInputs, SignupStepGenderUserFragmentViewModelOutputs {

    // region Members

    public final SignupStepGenderUserFragmentViewModelInputs inputs = this;

    public final SignupStepGenderUserFragmentViewModelOutputs outputs = this;

    public final SignupStepGenderUserFragmentViewModelErrors errors = this;

    private final CurrentLoginSignupType mCurrentSignup;

    private final ApiOnceType mApiOnce;

    private final Analytics mAnalytics;

    private final b_2<Integer> mGenderSelected = b_2.c();
    private final b_2<Boolean> mEnableNextButton = b_2.c();
    private final b_2<Boolean> mNextClick = b_2.c();

    private final b_2<ErrorEnvelope> mUpdateSignupGenderError = b_2.c();
    private final b_2<Boolean> mUpdateSignupGenderSuccessfully = b_2.c();

    // endregion

    // region Construtor

    public SignupStepGenderUserFragmentViewModel(final Environment environment, final a_2 lifecycle) {
        super();

        // 1. Get environment data
        mCurrentSignup = environment.getCurrentLoginSignup();
        mApiOnce = environment.getApiOnce();
        mAnalytics = environment.getAnalytics();

        // 2. Update form
        mAnalytics.track(Events.SIGNUP_V2_SCREEN_GENDER);

        // Any selection enables next. The button is never disabled again, since unchecking emits
        // nothing.
        mGenderSelected
            .a(c.a(lifecycle))
            .a(gender -> mEnableNextButton.onNext(true));

        // 3. Call update gender
        mGenderSelected
            .a(Transformers.takeWhen(mNextClick))
            .b(email -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_GENDER_CLICKED))
            .b(this::getGender)
            .d(this::submitGender)
            .b(email -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_GENDER_RESULT, "result", "OK"))
            .a(c.a(lifecycle))
            .a(email -> mUpdateSignupGenderSuccessfully.onNext(true));
    }

    // endregion

    // region Inputs Implementation

    @Override
    public void genderSelected(int id, boolean checked) {
        // Radio groups report both the unchecked and the checked button; only the checked one
        // counts as a selection.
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
    public i<Boolean> enableNextButton() {
        return this.mEnableNextButton;
    }

    @Override
    public i<Boolean> updateSignupGenderSuccessfully() {
        return this.mUpdateSignupGenderSuccessfully;
    }

    // endregion

    // region Errors Implementation

    @Override
    public i<ErrorEnvelope> updateSignupGenderError() {
        // The failure event is tracked for each subscriber to this stream, because the tracking
        // step is built again on every call.
        return this.mUpdateSignupGenderError
            .b(error -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_GENDER_RESULT, "result", "KO", "error", error.error));
    }

    // endregion

    // region Private

    private i<ConnectEnvelope> submitGender(String gender) {
        return mApiOnce
            .updateSignupGender(mCurrentSignup.getId(), gender)
            .a(Transformers.pipeApiErrorsTo(mUpdateSignupGenderError))
            .a(Transformers.neverError());
    }

    /**
     * Maps radio ids to API codes. Any other id falls back to "m".
     */
    private String getGender(int id) {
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
