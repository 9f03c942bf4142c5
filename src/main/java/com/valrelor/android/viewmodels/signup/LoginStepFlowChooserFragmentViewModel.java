package com.valrelor.android.viewmodels.signup;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.viewmodels.signup.inputs.LoginStepFlowChooserFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.LoginStepFlowChooserFragmentViewModelOutputs;
import com.uber.autodispose.android.lifecycle.a_2;

import io.reactivex.h.b_2;
import io.reactivex.i;

/**
 * Lets the user choose Facebook or phone login and tracks each choice.
 */
public class LoginStepFlowChooserFragmentViewModel extends FragmentViewModel
    implements LoginStepFlowChooserFragmentViewModelInputs,
    LoginStepFlowChooserFragmentViewModelOutputs {
  private final Analytics mAnalytics;

  private final b_2<Boolean> mFacebookClick = b_2.c();
  private final b_2<Boolean> mPhoneNumberClick = b_2.c();

  private final i<Boolean> mLaunchFacebookFlow;
  private final i<Boolean> mLaunchPhoneNumberFlow;

  public final LoginStepFlowChooserFragmentViewModelInputs inputs = this;
  public final LoginStepFlowChooserFragmentViewModelOutputs outputs = this;

  public LoginStepFlowChooserFragmentViewModel(final Environment environment,
      final a_2 lifecycle) {
    mAnalytics = environment.getAnalytics();

    // The screen view is tracked once, when the view model is built.
    mAnalytics.track(Events.LOGIN_V2_SCREEN_LOGIN);

    // The click is tracked inside the stream, so it is only logged once this output is subscribed.
    mLaunchFacebookFlow = mFacebookClick
        .b(v -> {
          mAnalytics.track(Events.LOGIN_V2_TRACK_LOGIN_WITH_FACEBOOK_CLICKED);
        });

    mLaunchPhoneNumberFlow = mPhoneNumberClick
        .b(v -> {
          mAnalytics.track(Events.LOGIN_V2_TRACK_LOGIN_WITH_PHONE_CLICKED);
        });
  }

  @Override public void onClickFacebookLoginButton() {
    mFacebookClick.onNext(true);
  }

  @Override public void onClickPhoneLoginButton() {
    mPhoneNumberClick.onNext(true);
  }

  @Override public i<Boolean> launchFacebookFlow() {
    return mLaunchFacebookFlow;
  }

  @Override public i<Boolean> launchPhoneNumberFlow() {
    return mLaunchPhoneNumberFlow;
  }
}
