/*
 * Controls the first signup screen, where the user picks Facebook or phone signup and may have to
 * tick two consent checkboxes. Button clicks are exposed as launch streams that log an analytics
 * event for each click. The two checkbox streams are combined so the buttons are enabled only when
 * both are checked. When screenInitialized is called, the remote feature flag decides the starting
 * state: either the consent boxes are shown and the buttons start disabled, or the boxes are
 * hidden and the buttons start enabled. Because these are PublishSubjects, the view has to
 * subscribe to enableButtons and enableConsent before calling screenInitialized.
 */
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
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class SignupStepFlowChooserFragmentViewModel extends FragmentViewModel implements SignupStepFlowChooserFragmentViewModelInputs, SignupStepFlowChooserFragmentViewModelOutputs {

    // region Members

    public final SignupStepFlowChooserFragmentViewModelInputs inputs = this;

    public final SignupStepFlowChooserFragmentViewModelOutputs outputs = this;

    private final Analytics mAnalytics;

    private final Features mFeatures;

    private final PublishSubject<Boolean> mFacebookClick = PublishSubject.create();
    private final PublishSubject<Boolean> mPhoneNumberClick = PublishSubject.create();
    /**
     * Combined in the constructor with mSensitiveDataCheckedChanged through
     * Transformers.combineLatestPair, then mapped to first AND second. For example, true with
     * false pushes false to mEnableButtons, and true with true pushes true.
     */
    private final PublishSubject<Boolean> mConditionCheckedChanged = PublishSubject.create();
    private final PublishSubject<Boolean> mSensitiveDataCheckedChanged = PublishSubject.create();
    private final PublishSubject<Irrelevant> mScreenInitialized = PublishSubject.create();

    /**
     * Written by setupScreen and by the checkbox combination, so the most recent emission from
     * either source sets the button state.
     */
    private final PublishSubject<Boolean> mEnableButtons = PublishSubject.create();
    private final PublishSubject<Boolean> mEnableConsent = PublishSubject.create();

    /**
     * Built with doOnNext but not subscribed inside this class, so the click analytics fires only
     * once the view subscribes, and once per subscriber.
     */
    private final Observable<Boolean> mLaunchFacebookFlow;
    private final Observable<Boolean> mLaunchPhoneNumberFlow;

    // endregion

    // region Construtor

    public SignupStepFlowChooserFragmentViewModel(final Environment environment, final AndroidLifecycleScopeProvider lifecycle) {
        super();

        // 1. Get environment data
        mAnalytics = environment.getAnalytics();
        // The feature set is read once at construction, so a later config change is not seen by
        // setupScreen.
        mFeatures = environment.getCurrentAppConfig().features();

        // 2. Analytics
        mAnalytics.track(Events.SIGNUP_V2_SCREEN_SIGNUP);

        // 3. Listen click
        mLaunchFacebookFlow = mFacebookClick
            .doOnNext(show -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SIGNUP_WITH_FACEBOOK_CLICKED));

        mLaunchPhoneNumberFlow = mPhoneNumberClick
            .doOnNext(show -> mAnalytics.track(Events.SIGNUP_V2_TRACK_SIGNUP_WITH_PHONE_CLICKED));

        // 4. Listen check box
        mConditionCheckedChanged
            .compose(Transformers.combineLatestPair(mSensitiveDataCheckedChanged))
            .map(pair -> pair.getFirst() && pair.getSecond())
            .to(AutoDispose.autoDisposable(lifecycle))
            .subscribe(mEnableButtons::onNext);

        // Deferring setupScreen to this input lets the view subscribe to the outputs first, so the
        // initial enable and consent values are not lost.
        mScreenInitialized
            .to(AutoDispose.autoDisposable(lifecycle))
            .subscribe(onScreenInitialized -> setupScreen());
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
    public Observable<Boolean> launchFacebookFlow() {
        return mLaunchFacebookFlow;
    }

    @Override
    public Observable<Boolean> launchPhoneNumberFlow() {
        return mLaunchPhoneNumberFlow;
    }

    @Override
    public Observable<Boolean> enableButtons() {
        return mEnableButtons;
    }

    @Override
    public Observable<Boolean> enableConsent() {
        return mEnableConsent;
    }

    // endregion

    // region Private

    private void setupScreen() {
        // When the checkbox feature is on, consent is shown and the buttons stay off until both
        // boxes report checked. When it is off, consent is hidden and the buttons are enabled
        // right away.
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
