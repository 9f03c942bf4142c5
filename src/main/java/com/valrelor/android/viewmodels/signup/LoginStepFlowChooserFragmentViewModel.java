/*
 * Lets the user choose between Facebook and phone-number login. A screen event is tracked when the
 * view model is built. Each button click becomes a launch signal for its flow, and a click event
 * is tracked on the way.
 */
package com.valrelor.android.viewmodels.signup;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.viewmodels.signup.inputs.LoginStepFlowChooserFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.LoginStepFlowChooserFragmentViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class LoginStepFlowChooserFragmentViewModel extends FragmentViewModel
    implements LoginStepFlowChooserFragmentViewModelInputs,
    LoginStepFlowChooserFragmentViewModelOutputs {
  private final Analytics mAnalytics;

  private final PublishSubject<Boolean> mFacebookClick = PublishSubject.create();
  private final PublishSubject<Boolean> mPhoneNumberClick = PublishSubject.create();

  private final Observable<Boolean> mLaunchFacebookFlow;
  private final Observable<Boolean> mLaunchPhoneNumberFlow;

  public final LoginStepFlowChooserFragmentViewModelInputs inputs = this;
  public final LoginStepFlowChooserFragmentViewModelOutputs outputs = this;

  public LoginStepFlowChooserFragmentViewModel(final Environment environment,
      final AndroidLifecycleScopeProvider lifecycle) {
    mAnalytics = environment.getAnalytics();

    // Tracked in the constructor, so this event is sent once per view model instance.
    mAnalytics.track(Events.LOGIN_V2_SCREEN_LOGIN);

    // Tracking sits in doOnNext on a chain each subscriber builds separately, so it runs once per
    // subscriber per click, and not at all while no one subscribes to launchFacebookFlow().
    mLaunchFacebookFlow = mFacebookClick
        .doOnNext(v -> {
          mAnalytics.track(Events.LOGIN_V2_TRACK_LOGIN_WITH_FACEBOOK_CLICKED);
        });

    // Same per-subscriber tracking as the Facebook stream applies to launchPhoneNumberFlow().
    mLaunchPhoneNumberFlow = mPhoneNumberClick
        .doOnNext(v -> {
          mAnalytics.track(Events.LOGIN_V2_TRACK_LOGIN_WITH_PHONE_CLICKED);
        });
  }

  @Override public void onClickFacebookLoginButton() {
    mFacebookClick.onNext(true);
  }

  @Override public void onClickPhoneLoginButton() {
    mPhoneNumberClick.onNext(true);
  }

  @Override public Observable<Boolean> launchFacebookFlow() {
    return mLaunchFacebookFlow;
  }

  @Override public Observable<Boolean> launchPhoneNumberFlow() {
    return mLaunchPhoneNumberFlow;
  }
}
