/*
 * Runs the signup age step. Each typed age string is checked as an integer from 18 to 75 to turn
 * the Next button on or off. A Next click sends the age, together with the current signup id, to
 * the API. A success event is emitted after the OK result is tracked. Errors go to a separate
 * output. Every analytics event carries the current signup flow.
 */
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
import com.valrelor.android.viewmodels.signup.errors.SignupStepAgeUserFragmentViewModelErrors;
import com.valrelor.android.viewmodels.signup.errors.SignupStepAgeUserFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.SignupStepAgeUserFragmentViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class SignupStepAgeUserFragmentViewModel
    extends FragmentViewModel
    implements SignupStepAgeUserFragmentViewModelErrors, SignupStepAgeUserFragmentViewModelInputs, SignupStepAgeUserFragmentViewModelOutputs {
  // Input
  private final PublishSubject<String> mAge = PublishSubject.create();
  private final PublishSubject<Boolean> mNextClick = PublishSubject.create();
  // Output
  private final PublishSubject<Boolean> mEnableNextButton = PublishSubject.create();
  private final PublishSubject<Boolean> mUpdateAgeSuccessfully = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mUpdateSignupAgeError = PublishSubject.create();

  /**
   * All three public views are this same object, typed to the inputs, outputs and errors
   * interfaces.
   */
  public final SignupStepAgeUserFragmentViewModelInputs inputs = this;
  public final SignupStepAgeUserFragmentViewModelOutputs outputs = this;
  public final SignupStepAgeUserFragmentViewModelErrors errors = this;

  private final CurrentLoginSignupType mCurrentSignup;
  private final ApiOnceType mApiOnce;
  private final Analytics mAnalytics;

  public SignupStepAgeUserFragmentViewModel(Environment environment, AndroidLifecycleScopeProvider scopeProvider) {
    super();

    mCurrentSignup = environment.getCurrentLoginSignup();
    mApiOnce = environment.getApiOnce();
    mAnalytics = environment.getAnalytics();

    mAnalytics.track(
        Events.SIGNUP_V2_SCREEN_AGE,
        "flow", mCurrentSignup.getFlow()
    );

    final Observable<String> age = mAge;

    // Every age string is checked, including empty ones, so the button state follows each edit.
    age
        .map(this::isValidAge)
        .to(AutoDispose.autoDisposable(scopeProvider))
        .subscribe(mEnableNextButton::onNext);

    age
        .compose(Transformers.takeWhen(mNextClick))
        .doOnNext(__ -> {
          mAnalytics.track(
              Events.SIGNUP_V2_TRACK_SEND_AGE_CLICKED,
              "flow", mCurrentSignup.getFlow()
          );
        })
        .switchMap(this::submitAge)
        .doOnNext(connectEnvelope -> {
          mAnalytics.track(
              Events.SIGNUP_V2_TRACK_SEND_AGE_RESULT,
              "flow", mCurrentSignup.getFlow(),
              "result", "OK"
          );
        })
        .to(AutoDispose.autoDisposable(scopeProvider))
        .subscribe(envelope -> mUpdateAgeSuccessfully.onNext(true));
  }

  @Override
  public void age(String age) {
    mAge.onNext(age);
  }

  @Override
  public void onClickNext() {
    mNextClick.onNext(true);
  }

  @Override
  public Observable<Boolean> enableNextButton() {
    return mEnableNextButton;
  }

  @Override
  public Observable<Boolean> updateAgeSuccessfully() {
    return mUpdateAgeSuccessfully;
  }

  @Override
  public Observable<ErrorEnvelope> updateSignupAgeError() {
    // The KO analytics event runs once per error for each subscriber, and only while this output
    // is subscribed.
    return mUpdateSignupAgeError.doOnNext(envelope -> {
      mAnalytics.track(
          Events.SIGNUP_V2_TRACK_SEND_AGE_RESULT,
          "flow", mCurrentSignup.getFlow(),
          "result", "KO",
          "error", envelope.error
      );
    });
  }

  private boolean isValidAge(final String age) {
    try {
      // The empty check short-circuits before parsing, and the range is inclusive. "17" gives
      // false, "18" and "75" give true, "76" gives false, and "abc" throws NumberFormatException,
      // which gives false.
      return StringUtils.isNotEmpty(age) && Integer.parseInt(age) >= 18 && Integer.parseInt(age) <= 75;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  private Observable<ConnectEnvelope> submitAge(final String age) {
    // The signup id is read from the current login/signup state at click time, and the age string
    // is parsed again here as an int.
    return mApiOnce.updateSignupAge(mCurrentSignup.getId(), Integer.parseInt(age))
                   .compose(Transformers.pipeApiErrorsTo(mUpdateSignupAgeError))
                   .compose(Transformers.neverError());
  }
}
