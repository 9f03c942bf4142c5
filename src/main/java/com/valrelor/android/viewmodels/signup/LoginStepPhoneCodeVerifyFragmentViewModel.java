/*
 * Runs the SMS-code step of phone login. The typed code enables the verify button only when it has
 * six characters, and is submitted on a next click. An accepted code stores the returned access
 * token. A response flagged as previously disabled shows a reactivation dialog, and the dialog's
 * dismissal signals success instead of the submit chain. A 60-second countdown controls the resend
 * button, and each of up to four resend clicks asks the API for a new code and restarts the
 * countdown. Codes delivered by the SMS retriever on the UI bus are only forwarded to the view
 * through codeRetrieve().
 */
package com.valrelor.android.viewmodels.signup;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.SmsRetrieverUIEvent;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.signup.errors.LoginStepPhoneCodeVerifyFragmentViewModelErrors;
import com.valrelor.android.viewmodels.signup.inputs.LoginStepPhoneCodeVerifyFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.LoginStepPhoneCodeVerifyFragmentViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LoginStepPhoneCodeVerifyFragmentViewModel extends FragmentViewModel
    implements LoginStepPhoneCodeVerifyFragmentViewModelErrors,
    LoginStepPhoneCodeVerifyFragmentViewModelInputs,
    LoginStepPhoneCodeVerifyFragmentViewModelOutputs {
  private final ApiOnceType mApiOnce;
  private final CurrentLoginSignupType mCurrentLoginSignup;
  private final RxEventUIBus mRxEventUIBus;
  private final CurrentUserType mCurrentUser;
  private final Analytics mAnalytics;

  /**
   * Latest typed code; it drives both the length check and, when a next click samples it, the
   * submission.
   */
  private final PublishSubject<String> mCode = PublishSubject.create();
  private final PublishSubject<String> mCodeRetrieve = PublishSubject.create();
  private final PublishSubject<Boolean> mEnableVerifyButton = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mCodeVerifyError = PublishSubject.create();
  private final PublishSubject<Boolean> mNextClick = PublishSubject.create();
  /**
   * Emitted from two places: a verified response for an account not previously disabled, or
   * onInfoDialogFragmentDisappeared.
   */
  private final PublishSubject<Boolean> mCodeVerifySuccessfully = PublishSubject.create();
  private final PublishSubject<Boolean> mStartCountDownResendCode = PublishSubject.create();
  /**
   * Countdown text: "mm:ss" while running, an empty string once finished.
   */
  private final PublishSubject<String> mCountDown = PublishSubject.create();
  private final PublishSubject<Boolean> mEnableResendCodeButton = PublishSubject.create();
  private final PublishSubject<Boolean> mResendCodeClick = PublishSubject.create();
  private final PublishSubject<Boolean> mShowDialogAccountReactivated = PublishSubject.create();

  public final LoginStepPhoneCodeVerifyFragmentViewModelInputs inputs = this;
  public final LoginStepPhoneCodeVerifyFragmentViewModelOutputs outputs = this;
  public final LoginStepPhoneCodeVerifyFragmentViewModelErrors errors = this;

  public LoginStepPhoneCodeVerifyFragmentViewModel(final Environment environment,
      final AndroidLifecycleScopeProvider lifecycle) {
    mApiOnce = environment.getApiOnce();
    mCurrentLoginSignup = environment.getCurrentLoginSignup();
    mRxEventUIBus = environment.getRxEventUIBus();
    mCurrentUser = environment.getCurrentUser();
    mAnalytics = environment.getAnalytics();

    mAnalytics.track(Events.LOGIN_V2_SCREEN_FILL_IN_LOGIN_CODE);

    // submit code
    mCode
        .compose(Transformers.takeWhen(mNextClick))
        .doOnNext(code -> {
          // The following switchMap drops a still-pending verification when a newer next click
          // arrives, so only the latest submission's response reaches the steps below.
          mAnalytics.track(Events.LOGIN_V2_TRACK_VERIFY_LOGIN_CODE_CLICKED);
        })
        .switchMap(this::submitCode)
        .doOnNext(this::handlePreviouslyDisableAccount)
        .doOnNext(connectEnvelope -> {
          mAnalytics.trackLogin(connectEnvelope, 3);
        })
        .doOnNext(connectEnvelope -> {
          mAnalytics.track(Events.LOGIN_V2_TRACK_VERIFY_LOGIN_CODE_RESULT, "result", "OK");
        })
        .doOnNext(connectEnvelope -> {
          // The token is stored for every verified response, including a previously disabled
          // account, before the filter below holds back the success signal for that case.
          mCurrentUser.setAccessToken(connectEnvelope.token);
        })
        .filter(connectEnvelope -> !connectEnvelope.wasDisabled)
        .to(AutoDispose.autoDisposable(lifecycle))
        .subscribe(connectEnvelope -> mCodeVerifySuccessfully.onNext(true));

    // enable verify code button
    mCode
        .map(this::isValidCode)
        .to(AutoDispose.autoDisposable(lifecycle))
        .subscribe(mEnableVerifyButton::onNext);

    // retrieve code
    mRxEventUIBus.smsRetriever()
        .toObservable()
        .map(SmsRetrieverUIEvent::getCode)
        .to(AutoDispose.autoDisposable(lifecycle))
        .subscribe(mCodeRetrieve::onNext);

    // count down and resend code
    mStartCountDownResendCode
        .to(AutoDispose.autoDisposable(lifecycle))
        .subscribe(start -> countDownResendCode());
    // Every non-empty countdown string disables the resend button, and the final empty string
    // enables it.
    mCountDown
        .map(this::isCountDownEnded)
        .to(AutoDispose.autoDisposable(lifecycle))
        .subscribe(mEnableResendCodeButton::onNext);
    // After the fourth click take completes the chain, so later clicks are neither tracked nor
    // sent. switchMap drops a pending resend reply if another click comes first, and each reply
    // starts a fresh countdown.
    mResendCodeClick
        .take(4L) //Maximum 4 clicks
        .doOnNext(tick -> {
          mAnalytics.track(Events.LOGIN_V2_TRACK_RETRY_SEND_SMS_CLICKED);
        })
        .switchMap(tick -> fetchNewCode())
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()) // the timer is started on the main thread
        .to(AutoDispose.autoDisposable(lifecycle))
        .subscribe(envelope -> countDownResendCode());
  }

  @Override public void code(String code) {
    mCode.onNext(code);
  }

  @Override public void onClickNext() {
    mNextClick.onNext(true);
  }

  /**
   * No scheduler is applied on this chain, so the countdown timer is created on whichever thread
   * calls this method.
   */
  @Override public void startCountDownResendCode() {
    mStartCountDownResendCode.onNext(true);
  }

  @Override public void onClickResendCode() {
    mResendCodeClick.onNext(true);
  }

  @Override public Observable<Boolean> enableVerifyButton() {
    return mEnableVerifyButton;
  }

  @Override public Observable<String> codeRetrieve() {
    return mCodeRetrieve;
  }

  @Override public Observable<Boolean> codeVerifySuccessfully() {
    return mCodeVerifySuccessfully;
  }

  @Override public Observable<Boolean> enableResendCodeButton() {
    return mEnableResendCodeButton;
  }

  @Override public Observable<String> countDown() {
    return mCountDown;
  }

  /**
   * The isEndOfTheFlow flag is not read. This is the only success path for a response flagged as
   * previously disabled, because the submit chain filters those out.
   */
  @Override public void onInfoDialogFragmentDisappeared(boolean isEndOfTheFlow) {
    mCodeVerifySuccessfully.onNext(true);
  }

  @Override public Observable<Boolean> showDialogAccountReactivated() {
    return mShowDialogAccountReactivated;
  }

  /**
   * Each call builds a new chain, so the KO event is tracked once per subscriber per error; resend
   * failures from fetchNewCode arrive here too.
   */
  @Override public Observable<ErrorEnvelope> codeVerifyError() {
    return mCodeVerifyError
        .doOnNext(err -> {
          mAnalytics.track(Events.LOGIN_V2_TRACK_VERIFY_LOGIN_CODE_RESULT, "result", "KO",
              "error", err.error);
        });
  }

  private boolean isValidCode(String code) {
    // Only the length is checked: "123456" and "abcdef" pass while "12345" and "1234567" fail, and
    // a null code throws NullPointerException.
    return code.length() == 6;
  }

  /**
   * The signup id is read at each submission, so mCurrentLoginSignup must hold it before the next
   * click.
   */
  private Observable<ConnectEnvelope> submitCode(String code) {
    return mApiOnce.loginPhoneVerify(mCurrentLoginSignup.getId(), code)
        .compose(Transformers.pipeApiErrorsTo(mCodeVerifyError))
        .compose(Transformers.neverError());
  }

  @SuppressLint("DefaultLocale")
  private void countDownResendCode() {
    new CountDownTimer(1000 * 60, 1000) {
      @Override public void onTick(long millisUntilFinished) {
        // With 45,000 ms left: toMinutes gives 0, and toHours gives 0, so nothing is subtracted.
        // Then toSeconds gives 45, minus 0 whole-minute seconds, and the text is "00:45".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        minutes = minutes - TimeUnit.MILLISECONDS.toMinutes(
            TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        // Removes whole minutes so only the 0 to 59 second part is left, e.g. 75,000 ms gives 75 −
        // 60 = 15.
        seconds = seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

        mCountDown.onNext(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
      }

      @Override public void onFinish() {
        // The empty string is what isCountDownEnded treats as finished.
        mCountDown.onNext("");
      }
    }.start();
  }

  private boolean isCountDownEnded(String time) {
    return StringUtils.isEmpty(time);
  }

  /**
   * Sends a new code to the phone stored in mCurrentLoginSignup; the returned envelope only serves
   * as the signal to restart the countdown.
   */
  private Observable<ConnectEnvelope> fetchNewCode() {
    return mApiOnce.loginPhone(mCurrentLoginSignup.getPhone())
        .compose(Transformers.pipeApiErrorsTo(mCodeVerifyError))
        .compose(Transformers.neverError());
  }

  private void handlePreviouslyDisableAccount(ConnectEnvelope connectEnvelope) {
    if (connectEnvelope.isWasDisabled()) {
      mShowDialogAccountReactivated.onNext(true);
    }
  }
}
