/*
 * Turns welcome-screen button taps into navigation outputs, tracking a screen event when the model
 * is built and a click event as each tap passes through. onClickSignUpButton and
 * onClickLoginButton push into subjects whose doOnNext-wrapped streams are returned by
 * showSignUpFlow and showLoginFlow.
 */
package com.valrelor.android.viewmodels.signup;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.viewmodels.signup.inputs.WelcomeFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.WelcomeFragmentViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class WelcomeFragmentViewModel extends FragmentViewModel implements WelcomeFragmentViewModelInputs, WelcomeFragmentViewModelOutputs {
    private final Analytics mAnalytics;
    /**
     * PublishSubject with no replay, so taps made while nothing subscribes to showSignUpFlow are
     * lost.
     */
    private final PublishSubject<Boolean> mSignUpButtonClick = PublishSubject.create();
    private final PublishSubject<Boolean> mLoginButtonClick = PublishSubject.create();
    public final WelcomeFragmentViewModelInputs inputs = this;
    public final WelcomeFragmentViewModelOutputs outputs = this;
    private final Observable<Boolean> mShowSignUpFlow;
    private final Observable<Boolean> mShowLoginFlow;

    @Override
    public void onClickSignUpButton() {
        mSignUpButtonClick.onNext(Boolean.TRUE);
    }

    @Override
    public void onClickLoginButton() {
        mLoginButtonClick.onNext(Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> showSignUpFlow() {
        return mShowSignUpFlow;
    }

    @Override
    public Observable<Boolean> showLoginFlow() {
        return mShowLoginFlow;
    }

    public WelcomeFragmentViewModel(final Environment environment, final AndroidLifecycleScopeProvider lifecycle) {
        this.mAnalytics = environment.getAnalytics();
        // The screen event fires once per model instance, at construction.
        this.mAnalytics.track(Events.SIGNUP_V2_SCREEN_LOGIN_OR_SIGNUP);

        // Built once but cold: doOnNext runs per subscriber, so with two subscribers each sign-up
        // tap tracks the click event twice, and with none it tracks nothing.
        mShowSignUpFlow = mSignUpButtonClick
                .doOnNext(click -> {
                    mAnalytics.track(Events.SIGNUP_V2_TRACK_SIGNUP_CLICKED);
                });

        // Same per-subscriber tracking as the sign-up stream, here with the login click event.
        mShowLoginFlow = mLoginButtonClick
                .doOnNext(click -> {
                    mAnalytics.track(Events.LOGIN_V2_TRACK_LOGIN_CLICKED);
                });
    }
}
