/*
 * Drives the signup step where the user picks a sexuality option from radio buttons and sends it
 * to the signup API. Checked radio ids arrive through sexualitySelected. They enable the next
 * button and are paired with onClickNext clicks through takeWhen. The chosen id is mapped to a
 * one-letter code and submitted for the current signup id. Results reach
 * updateSignupSexualitySuccessfully or updateSignupSexualityError, with analytics tracked at each
 * stage.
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
import com.valrelor.android.viewmodels.signup.errors.SignupStepSexualityUserFragmentViewModelErrors;
import com.valrelor.android.viewmodels.signup.inputs.SignupStepSexualityUserFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.SignupStepSexualityUserFragmentViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class SignupStepSexualityUserFragmentViewModel extends FragmentViewModel implements SignupStepSexualityUserFragmentViewModelErrors, SignupStepSexualityUserFragmentViewModelInputs, SignupStepSexualityUserFragmentViewModelOutputs {
    /**
     * Carries checked radio-button ids; both constructor chains subscribe to it, one to enable the
     * next button and one to submit.
     */
    private final PublishSubject<Integer> mSexualitySelected = PublishSubject.create();
    /**
     * A PublishSubject replays nothing, so a view subscribing to enableNextButton after a
     * selection misses that value; only true is ever pushed here.
     */
    private final PublishSubject<Boolean> mEnableNextButton = PublishSubject.create();
    private final PublishSubject<Boolean> mNextClick = PublishSubject.create();
    /**
     * Passed to the API transformer in submitSexuality; what it receives is exposed, with KO
     * tracking, by updateSignupSexualityError.
     */
    private final PublishSubject<ErrorEnvelope> mUpdateSignupSexualityError = PublishSubject.create();
    /**
     * Backs updateSignupSexualitySuccessfully and emits true once for each envelope that reaches
     * the end of the submit chain.
     */
    private final PublishSubject<Boolean> mUpdateSignupGenderSuccessfully = PublishSubject.create();
    /**
     * The same instance is exposed through each interface so callers see only the inputs, outputs
     * or errors side.
     */
    public final SignupStepSexualityUserFragmentViewModelInputs inputs = this;
    public final SignupStepSexualityUserFragmentViewModelOutputs outputs = this;
    public final SignupStepSexualityUserFragmentViewModelErrors errors = this;
    private final CurrentLoginSignupType mCurrentSignup;
    private final ApiOnceType mApiOnce;
    private final Analytics mAnalytics;

    @Override
    public void sexualitySelected(int sexuality, boolean isChecked) {
        // Uncheck events are dropped, so only the newly checked id is forwarded; switching a radio
        // group from men to both passes on only the both id.
        if (isChecked) {
            mSexualitySelected.onNext(sexuality);
        }
    }

    @Override
    public void onClickNext() {
        mNextClick.onNext(Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> enableNextButton() {
        return mEnableNextButton;
    }

    @Override
    public Observable<Boolean> updateSignupSexualitySuccessfully() {
        return mUpdateSignupGenderSuccessfully;
    }

    @Override
    public Observable<ErrorEnvelope> updateSignupSexualityError() {
        // doOnNext runs per subscriber, so each subscription to this returned chain tracks the KO
        // event on its own; two subscribers mean two events per error.
        return mUpdateSignupSexualityError
                .doOnNext(errorEnvelope -> {
                    mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_SEXUALITY_RESULT,
                            "result", "KO",
                            "error", errorEnvelope.error);
                });
    }

    /**
     * constructor
     *
     * @param environment environment
     */
    public SignupStepSexualityUserFragmentViewModel(final Environment environment, final AndroidLifecycleScopeProvider lifecycle) {
        mCurrentSignup = environment.getCurrentLoginSignup();
        mApiOnce = environment.getApiOnce();
        mAnalytics = environment.getAnalytics();
        mAnalytics.track(Events.SIGNUP_V2_SCREEN_SEXUALITY);

        // Any selection, whatever its id, turns the next button on; the subscription is disposed
        // with the fragment lifecycle.
        mSexualitySelected
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(selectedOption -> {
                    mEnableNextButton.onNext(Boolean.TRUE);
                });

        // switchMap means that when a new submission starts, the result of an earlier request
        // still in flight is dropped.
        mSexualitySelected
                .compose(Transformers.takeWhen(mNextClick))
                .doOnNext(selectedOption -> {
                    mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_SEXUALITY_CLICKED);
                })
                .map(this::getSexuality)
                .switchMap(this::submitSexuality)
                .doOnNext(connectEnvelope -> {
                    // Runs before the subscriber below, so the OK event is tracked before the
                    // success output fires.
                    mAnalytics.track(Events.SIGNUP_V2_TRACK_SEND_SEXUALITY_RESULT, "result", "OK");
                })
                .to(AutoDispose.autoDisposable(lifecycle))
                .subscribe(connectEnvelope -> {
                    mUpdateSignupGenderSuccessfully.onNext(Boolean.TRUE);
                });
    }

    /**
     * Maps a radio-button id to the API's one-letter code; any unknown id falls back to w, the
     * same as the women button, so id 0 submits w.
     */
    private String getSexuality(int lastCheckedId) {
        switch (lastCheckedId) {
            case R.id.mWomenRadioButton:
                return "w";
            case R.id.mMenRadioButton:
                return "m";
            case R.id.mBothRadioButton:
                return "b";
            default:
                return "w";
        }
    }

    /**
     * mCurrentSignup.getId() is read on each submission, not at construction, so it uses the id
     * current when Next is clicked.
     */
    private Observable<ConnectEnvelope> submitSexuality(String selectedSexuality) {
        return mApiOnce.updateSignupSexuality(
                mCurrentSignup.getId(),
                selectedSexuality
        )
                .compose(Transformers.pipeApiErrorsTo(mUpdateSignupSexualityError))
                .compose(Transformers.neverError());

    }
}
