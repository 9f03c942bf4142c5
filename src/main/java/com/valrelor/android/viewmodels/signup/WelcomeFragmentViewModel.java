package com.valrelor.android.viewmodels.signup;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.viewmodels.signup.inputs.WelcomeFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.WelcomeFragmentViewModelOutputs;
import com.uber.autodispose.android.lifecycle.a_2;

import io.reactivex.h.b_2;
import io.reactivex.i;

public class WelcomeFragmentViewModel extends FragmentViewModel implements WelcomeFragmentViewModelInputs, WelcomeFragmentViewModelOutputs {
    private final Analytics mAnalytics;
    private final b_2<Boolean> mSignUpButtonClick = b_2.c();
    private final b_2<Boolean> mLoginButtonClick = b_2.c();
    public final WelcomeFragmentViewModelInputs inputs = this;
    public final WelcomeFragmentViewModelOutputs outputs = this;
    private final i<Boolean> mShowSignUpFlow;
    private final i<Boolean> mShowLoginFlow;

    @Override
    public void onClickSignUpButton() {
        mSignUpButtonClick.onNext(Boolean.TRUE);
    }

    @Override
    public void onClickLoginButton() {
        mLoginButtonClick.onNext(Boolean.TRUE);
    }

    @Override
    public i<Boolean> showSignUpFlow() {
        return mShowSignUpFlow;
    }

    @Override
    public i<Boolean> showLoginFlow() {
        return mShowLoginFlow;
    }

    public WelcomeFragmentViewModel(final Environment environment, final a_2 lifecycle) {
        this.mAnalytics = environment.getAnalytics();
        // The screen event is tracked each time this view model is constructed.
        this.mAnalytics.track(Events.SIGNUP_V2_SCREEN_LOGIN_OR_SIGNUP);

        // Click analytics are attached to the output stream rather than to onClickSignUpButton().
        // The event is recorded as part of delivering the sign-up flow signal.
        mShowSignUpFlow = mSignUpButtonClick
                .b(click -> {
                    mAnalytics.track(Events.SIGNUP_V2_TRACK_SIGNUP_CLICKED);
                });

        // This follows the same pattern as sign-up, but it tracks the LOGIN_V2 click event for the
        // login flow.
        mShowLoginFlow = mLoginButtonClick
                .b(click -> {
                    mAnalytics.track(Events.LOGIN_V2_TRACK_LOGIN_CLICKED);
                });
    }
}
