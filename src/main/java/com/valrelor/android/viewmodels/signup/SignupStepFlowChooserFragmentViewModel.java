package com.valrelor.android.viewmodels.signup;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.models.appconfig.Features;
import com.valrelor.android.viewmodels.signup.inputs.SignupStepFlowChooserFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.SignupStepFlowChooserFragmentViewModelOutputs;
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;

import io.reactivex.h.b_2;
import io.reactivex.i;

/**
 * View model for choosing the signup flow, either Facebook or phone number, behind optional
 * consent checkboxes.
 */
public class SignupStepFlowChooserFragmentViewModel extends FragmentViewModel implements SignupStepFlowChooserFragmentViewModelInputs, SignupStepFlowChooserFragmentViewModelOutputs {

    // region Members

    public final SignupStepFlowChooserFragmentViewModelInputs inputs = this;

    public final SignupStepFlowChooserFragmentViewModelOutputs outputs = this;

    private final Analytics mAnalytics;

    private final Features mFeatures;

    private final b_2<Boolean> mFacebookClick = b_2.c();
    private final b_2<Boolean> mPhoneNumberClick = b_2.c();
    private final b_2<Boolean> mConditionCheckedChanged = b_2.c();
    private final b_2<Boolean> mSensitiveDataCheckedChanged = b_2.c();
    private final b_2<Irrelevant> mScreenInitialized = b_2.c();

    private final b_2<Boolean> mEnableButtons = b_2.c();
    private final b_2<Boolean> mEnableConsent = b_2.c();

    /**
     * Click streams are returned without a subscription of their own, so tracking only happens
     * while the view subscribes, once per subscriber.
     */
    private final i<Boolean> mLaunchFacebookFlow;
    private final i<Boolean> mLaunchPhoneNumberFlow;

    // endregion

    // region Construtor

    public SignupStepFlowChooserFragmentViewModel(final Environment environment, final a_2 lifecycle) {
        super();

        // 1. Get environment data
        mAnalytics = environment.getAnalytics();
        mFeatures = environment.getCurrentAppConfig().features();

        // 2. Analytics
        mAnalytics.track(Events.SIGNUP_V2_SCREEN_SIGNUP);

        // 3. Listen click
        mLaunchFacebookFlow = mFacebookClick
            .b(show -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SIGNUP_WITH_FACEBOOK_CLICKED));

        mLaunchPhoneNumberFlow = mPhoneNumberClick
            .b(show -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SIGNUP_WITH_PHONE_CLICKED));

        // 4. Listen check box
        mConditionCheckedChanged
            .a(Transformers.combineLatestPair(mSensitiveDataCheckedChanged))
            .b(pair -> pair.a() && pair.b())
            .a(c.a(lifecycle))
            .a(mEnableButtons::onNext);

        // Initial button and consent state comes from a feature flag, applied when the screen
        // reports it is ready.
        mScreenInitialized
            .a(c.a(lifecycle))
            .a(onScreenInitialized -> setupScreen());
    }

    // endregion

    // region Inputs Implementation

    @Override
    public void screenInitialized() {
        mScreenInitialized.onNext(Irrelevant.INSTANCE);
    }

    @Override
    public void onClickFacebookSignupButton() {
        mFacebookClick.onNext(true);
    }

    @Override
    public void onClickPhoneSignupButton() {
        mPhoneNumberClick.onNext(true);
    }

    @Override
    public void onConditionCheckedChanged(boolean checked) {
        mConditionCheckedChanged.onNext(checked);
    }

    @Override
    public void onSensitiveDataCheckedChanged(boolean checked) {
        mSensitiveDataCheckedChanged.onNext(checked);
    }

    // endregion

    // region Outputs Implementation

    @Override
    public i<Boolean> launchFacebookFlow() {
        return mLaunchFacebookFlow;
    }

    @Override
    public i<Boolean> launchPhoneNumberFlow() {
        return mLaunchPhoneNumberFlow;
    }

    @Override
    public i<Boolean> enableButtons() {
        return mEnableButtons;
    }

    @Override
    public i<Boolean> enableConsent() {
        return mEnableConsent;
    }

    // endregion

    // region Private

    private void setupScreen() {
        // With the checkbox feature on, buttons start disabled until consent is given. With it
        // off, buttons are enabled and the consent controls stay hidden.
        if (mFeatures.getFeatureCheckboxSignup().isEnable()) {
            mEnableButtons.onNext(false);
            mEnableConsent.onNext(true);
        } else {
            mEnableButtons.onNext(true);
            mEnableConsent.onNext(false);
        }
    }

    // endregion
}
