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
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;

import io.reactivex.c.k;
import io.reactivex.h.b_2;
import io.reactivex.i;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Verifies the SMS login code, handles accounts that were disabled before, and limits code resends
 * with a countdown.
 */
public class LoginStepPhoneCodeVerifyFragmentViewModel extends FragmentViewModel
    implements LoginStepPhoneCodeVerifyFragmentViewModelErrors,
    LoginStepPhoneCodeVerifyFragmentViewModelInputs,
    LoginStepPhoneCodeVerifyFragmentViewModelOutputs {
  private final ApiOnceType mApiOnce;
  private final CurrentLoginSignupType mCurrentLoginSignup;
  private final RxEventUIBus mRxEventUIBus;
  private final CurrentUserType mCurrentUser;
  private final Analytics mAnalytics;

  private final b_2<String> mCode = b_2.c();
  private final b_2<String> mCodeRetrieve = b_2.c();
  private final b_2<Boolean> mEnableVerifyButton = b_2.c();
  private final b_2<ErrorEnvelope> mCodeVerifyError = b_2.c();
  private final b_2<Boolean> mNextClick = b_2.c();
  private final b_2<Boolean> mCodeVerifySuccessfully = b_2.c();
  private final b_2<Boolean> mStartCountDownResendCode = b_2.c();
  private final b_2<String> mCountDown = b_2.c();
  private final b_2<Boolean> mEnableResendCodeButton = b_2.c();
  private final b_2<Boolean> mResendCodeClick = b_2.c();
  private final b_2<Boolean> mShowDialogAccountReactivated = b_2.c();

  public final LoginStepPhoneCodeVerifyFragmentViewModelInputs inputs = this;
  public final LoginStepPhoneCodeVerifyFragmentViewModelOutputs outputs = this;
  public final LoginStepPhoneCodeVerifyFragmentViewModelErrors errors = this;

  public LoginStepPhoneCodeVerifyFragmentViewModel(final Environment environment,
      final a_2 lifecycle) {
    mApiOnce = environment.getApiOnce();
    mCurrentLoginSignup = environment.getCurrentLoginSignup();
    mRxEventUIBus = environment.getRxEventUIBus();
    mCurrentUser = environment.getCurrentUser();
    mAnalytics = environment.getAnalytics();

    mAnalytics.track(Events.LOGIN_V2_SCREEN_FILL_IN_LOGIN_CODE);

    // submit code
    mCode
        .a(Transformers.takeWhen(mNextClick))
        .b(code -> {
          mAnalytics.track(Events.LOGIN_V2_TRACK_VERIFY_LOGIN_CODE_CLICKED);
        })
        .d(this::submitCode)
        .b(this::handlePreviouslyDisableAccount)
        .b(connectEnvelope -> {
          mAnalytics.trackLogin(connectEnvelope, 3);
        })
        .b(connectEnvelope -> {
          mAnalytics.track(Events.LOGIN_V2_TRACK_VERIFY_LOGIN_CODE_RESULT, "result", "OK");
        })
        .b(connectEnvelope -> {
          // The token is stored even for a previously disabled account; only the success signal is
          // held back for it.
          mCurrentUser.setAccessToken(connectEnvelope.token);
        })
        .a((k<ConnectEnvelope>) connectEnvelope -> !connectEnvelope.wasDisabled)
        .a(c.a(lifecycle))
        .a(connectEnvelope -> mCodeVerifySuccessfully.onNext(true));

    // enable verify code button
    mCode
        .b(this::isValidCode)
        .a(c.a(lifecycle))
        .a(mEnableVerifyButton::onNext);

    // retrieve code
    mRxEventUIBus.smsRetriever()
        .toObservable()
        .b(SmsRetrieverUIEvent::getCode)
        .a(c.a(lifecycle))
        .a(mCodeRetrieve::onNext);

    // count down and resend code
    mStartCountDownResendCode
        .a(c.a(lifecycle))
        .a(start -> countDownResendCode());
    // An empty string marks the end of the countdown and enables resend; each tick string disables
    // it.
    mCountDown
        .b(this::isCountDownEnded)
        .a(c.a(lifecycle))
        .a(mEnableResendCodeButton::onNext);
    mResendCodeClick
        .b(4L) //Maximum 4 clicks
        .b(tick -> {
          mAnalytics.track(Events.LOGIN_V2_TRACK_RETRY_SEND_SMS_CLICKED);
        })
        .d(tick -> fetchNewCode())
        .a(io.reactivex.a.b.a_2.a()) // the timer is started on the main thread
        .a(c.a(lifecycle))
        .a(envelope -> countDownResendCode());
  }

  @Override public void code(String code) {
    mCode.onNext(code);
  }

  @Override public void onClickNext() {
    mNextClick.onNext(true);
  }

  @Override public void startCountDownResendCode() {
    mStartCountDownResendCode.onNext(true);
  }

  @Override public void onClickResendCode() {
    mResendCodeClick.onNext(true);
  }

  @Override public i<Boolean> enableVerifyButton() {
    return mEnableVerifyButton;
  }

  @Override public i<String> codeRetrieve() {
    return mCodeRetrieve;
  }

  @Override public i<Boolean> codeVerifySuccessfully() {
    return mCodeVerifySuccessfully;
  }

  @Override public i<Boolean> enableResendCodeButton() {
    return mEnableResendCodeButton;
  }

  @Override public i<String> countDown() {
    return mCountDown;
  }

  /**
   * Closing the reactivation dialog counts as a successful verification.
   */
  @Override public void onInfoDialogFragmentDisappeared(boolean isEndOfTheFlow) {
    mCodeVerifySuccessfully.onNext(true);
  }

  @Override public i<Boolean> showDialogAccountReactivated() {
    return mShowDialogAccountReactivated;
  }

  /**
   * Each subscriber gets its own tracking step, so an error is logged once per subscriber.
   */
  @Override public i<ErrorEnvelope> codeVerifyError() {
    return mCodeVerifyError
        .b(err -> {
          mAnalytics.track(Events.LOGIN_V2_TRACK_VERIFY_LOGIN_CODE_RESULT, "result", "KO",
              "error", err.error);
        });
  }

  private boolean isValidCode(String code) {
    return code.length() == 6;
  }

  private i<ConnectEnvelope> submitCode(String code) {
    return mApiOnce.loginPhoneVerify(mCurrentLoginSignup.getId(), code)
        .a(Transformers.pipeApiErrorsTo(mCodeVerifyError))
        .a(Transformers.neverError());
  }

  @SuppressLint("DefaultLocale")
  private void countDownResendCode() {
    // Runs for 60 s with 1 s ticks, so resend stays disabled for one minute.
    new CountDownTimer(1000 * 60, 1000) {
      @Override public void onTick(long millisUntilFinished) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        // Subtracting whole hours leaves minutes within the hour; for 59000 ms this gives 0.
        minutes = minutes - TimeUnit.MILLISECONDS.toMinutes(
            TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        // Subtracting whole minutes leaves the seconds part; 59000 ms gives 59, shown as "00:59".
        seconds = seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

        mCountDown.onNext(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
      }

      @Override public void onFinish() {
        // An empty string signals the end, which enables the resend button.
        mCountDown.onNext("");
      }
    }.start();
  }

  private boolean isCountDownEnded(String time) {
    return StringUtils.isEmpty(time);
  }

  private i<ConnectEnvelope> fetchNewCode() {
    // Asks for a new SMS for the stored phone number; a failure goes to the verify error stream
    // and this stream stays alive.
    return mApiOnce.loginPhone(mCurrentLoginSignup.getPhone())
        .a(Transformers.pipeApiErrorsTo(mCodeVerifyError))
        .a(Transformers.neverError());
  }

  private void handlePreviouslyDisableAccount(ConnectEnvelope connectEnvelope) {
    if (connectEnvelope.isWasDisabled()) {
      mShowDialogAccountReactivated.onNext(true);
    }
  }
}
