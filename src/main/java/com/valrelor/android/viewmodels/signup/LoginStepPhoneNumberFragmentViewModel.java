package com.valrelor.android.viewmodels.signup;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.g;
import com.valrelor.android.libs.ActivityResult;
import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.signup.errors.LoginStepPhoneNumberFragmentViewModelErrors;
import com.valrelor.android.viewmodels.signup.inputs.LoginStepPhoneNumberFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.LoginStepPhoneNumberFragmentViewModelOutputs;
import com.uber.autodispose.c;

import io.reactivex.c.e;
import io.reactivex.c.f;
import io.reactivex.c.k;
import io.reactivex.h.a_2;
import io.reactivex.h.b_2;
import io.reactivex.i;

import java.util.Locale;

import kotlin.h;

public class LoginStepPhoneNumberFragmentViewModel
    extends FragmentViewModel
    implements LoginStepPhoneNumberFragmentViewModelErrors, LoginStepPhoneNumberFragmentViewModelInputs, LoginStepPhoneNumberFragmentViewModelOutputs {

  public final LoginStepPhoneNumberFragmentViewModelInputs inputs = this;
  public final LoginStepPhoneNumberFragmentViewModelOutputs outputs = this;
  public final LoginStepPhoneNumberFragmentViewModelErrors errors = this;
  // Input
  private final b_2<String> mCountryPrefix = b_2.c();
  private final b_2<String> mPhoneNumber = b_2.c();
  private final b_2<Boolean> mShouldDisplayGooglePhonePrediction = b_2.c();
  private final b_2<Boolean> mInitExamplePhoneNumber = b_2.c();
  private final b_2<Boolean> mNextClick = b_2.c();
  // Output
  private final b_2<Boolean> mShowGoogleHintIntent = b_2.c();
  private final b_2<Boolean> mEnableNextButton = b_2.c();
  private final b_2<ErrorEnvelope> mLoginError = b_2.c();
  private final b_2<Boolean> mLoginWithPhoneSuccessfully = b_2.c();
  private final b_2<h<String, String>> mPhoneNumberFormated = b_2.c();
  private final b_2<h<String, String>> mPhoneNumberExampleFormated = b_2.c();

  private final a_2<String> mPhone = a_2.c();
  private final g mPhoneNumberUtil;

  private final CurrentLoginSignupType mCurrentLoginSignup;
  private final ApiOnceType mApiOnce;
  private final Analytics mAnalytics;

  public LoginStepPhoneNumberFragmentViewModel(Environment environment, com.uber.autodispose.android.lifecycle.a_2 scope) {
    super();

    mPhoneNumberUtil = g.a();

    mApiOnce = environment.getApiOnce();
    mCurrentLoginSignup = environment.getCurrentLoginSignup();
    mAnalytics = environment.getAnalytics();

    mAnalytics.track(Events.LOGIN_V2_SCREEN_FILL_IN_PHONE_NUMBER);

    // Only the first request to show the phone hint is honoured; later calls to
    // shouldDisplayGooglePhonePrediction are dropped, so the hint dialog opens at most once per
    // view model.
    mShouldDisplayGooglePhonePrediction
        .b(1L)
        .a(c.a(scope))
        .a(__ -> mShowGoogleHintIntent.onNext(true));

    // Phone number picked from the Google hint dialog
    activityResult()
        .a((k<ActivityResult>) ActivityResult::isOk)
        .a((k<ActivityResult>) activityResult -> activityResult.getRequestCode() == 32)
        .b(ActivityResult::getIntent)
        .b(intent -> (Credential) intent.getParcelableExtra("com.google.android.gms.credentials.Credential"))
        .b(Credential::getId)
        .b(googlePhoneNumber -> {
          // A number that fails to parse yields an empty prefix and number pair, so the fields are
          // cleared instead of the stream failing.
          return buildGooglePhoneNumber(googlePhoneNumber);
        })
        .a(c.a(scope))
        .a(mPhoneNumberFormated::onNext);

    // This emits only once both a prefix and a number have arrived, then again on every change to
    // either, always pairing the latest values.
    final i<h<String, String>> shouldEnableNextButton =
        mCountryPrefix.a(Transformers.combineLatestPair(mPhoneNumber));

    shouldEnableNextButton
        .b((f<h<String, String>, Boolean>) this::isValidPhoneNumber)
        .a(c.a(scope))
        .a((e<Boolean>) mEnableNextButton::onNext);

    // Each next click submits the latest prefix and number pair; clicks before both are known are
    // ignored.
    shouldEnableNextButton
        .a(Transformers.takeWhen(mNextClick))
        .b(hashMap -> {
          mAnalytics.track(Events.LOGIN_V2_TRACK_VERIFY_PHONE_CLICKED);
        })
        .b(this::buildPhoneNumberToSubmit)
        .b(mPhone::onNext)
        .d(this::submit)
        .b(envelope -> {
          mAnalytics.track(
              Events.LOGIN_V2_TRACK_VERIFY_PHONE_RESULT,
              "result", "OK"
          );
        })
        .b(envelope -> {
          mCurrentLoginSignup.id(envelope.id);
        })
        .b(envelope -> {
          // The value read here is the one pushed by the same click, before submit ran.
          mCurrentLoginSignup.phone(mPhone.d());
        })
        .a(c.a(scope))
        .a(__ -> {
          mLoginWithPhoneSuccessfully.onNext(true);
        });

    mInitExamplePhoneNumber
        .b(__ -> {
          return buildPhoneNumberExample();
        })
        .a(c.a(scope))
        .a(mPhoneNumberExampleFormated::onNext);
  }

  @Override
  public void shouldDisplayGooglePhonePrediction() {
    mShouldDisplayGooglePhonePrediction.onNext(true);
  }

  @Override
  public void initExamplePhoneNumber() {
    mInitExamplePhoneNumber.onNext(true);
  }

  @Override
  public void countryPrefix(String countryPrefix) {
    mCountryPrefix.onNext(countryPrefix);
  }

  @Override
  public void phoneNumber(String phoneNumber) {
    mPhoneNumber.onNext(phoneNumber);
  }

  @Override
  public void onClickNext() {
    mNextClick.onNext(true);
  }

  @Override
  public i<Boolean> showGoogleHintIntent() {
    return mShowGoogleHintIntent;
  }

  @Override
  public i<h<String, String>> phoneNumberFormated() {
    return mPhoneNumberFormated;
  }

  @Override
  public i<h<String, String>> phoneNumberExampleFormated() {
    return mPhoneNumberExampleFormated;
  }

  @Override
  public i<Boolean> enableNextButton() {
    return mEnableNextButton;
  }

  @Override
  public i<Boolean> loginWithPhoneSuccessfully() {
    return mLoginWithPhoneSuccessfully;
  }

  @Override
  public i<ErrorEnvelope> loginPhoneError() {
    // The KO event is tracked once per subscriber per error, because the side effect sits on the
    // returned stream and not on the subject.
    return mLoginError.b(envelope -> {
      mAnalytics.track(
          Events.LOGIN_V2_TRACK_VERIFY_PHONE_RESULT,
          "result", "KO",
          "error", envelope.error
      );
    });
  }

  /**
   * The number is expected to carry its own "+" country code since no default region is given; for
   * example "+33612345678" gives ("+33", "612345678").
   */
  private h<String, String> buildGooglePhoneNumber(String googlePhoneNumber) {
    g phoneNumberUtil = g.a();
    try {
      final com.google.i18n.phonenumbers.i.a_2 phoneNumber = phoneNumberUtil.a(googlePhoneNumber, "");
      final String countryPrefix = String.format("+%s", phoneNumber.a);
      return new h<>(countryPrefix, String.valueOf(phoneNumber.b));
    } catch (final NumberParseException e) {
      OLog.e(e);
      return new h<>("", "");
    }
  }

  /**
   * The prefix and the national part are concatenated before parsing, so the prefix must include
   * the "+" for the region-less parse to succeed.
   */
  private boolean isValidPhoneNumber(h<String, String> phoneNumber) {
    try {
      final com.google.i18n.phonenumbers.i.a_2 number =
          mPhoneNumberUtil.a(phoneNumber.a() + phoneNumber.b(), "");
      return mPhoneNumberUtil.b(number);
    } catch (NumberParseException e) {
      return false;
    }
  }

  /**
   * The example uses the device locale's country, so its prefix follows the device settings rather
   * than any prefix the user chose.
   */
  private h<String, String> buildPhoneNumberExample() {
    final com.google.i18n.phonenumbers.i.a_2 number =
        mPhoneNumberUtil.a(Locale.getDefault().getCountry(), g.b_2.b);
    return new h<>("+" + number.a, String.valueOf(number.b));
  }

  /**
   * The country code can arrive with or without "+", and the national part loses one leading trunk
   * "0"; for example ("+33", "0612 34 56 78") gives code 33 and number 612345678.
   */
  private String buildPhoneNumberToSubmit(h<String, String> phoneNumber) {
    final com.google.i18n.phonenumbers.i.a_2 number = new com.google.i18n.phonenumbers.i.a_2();

    String countryCode = phoneNumber.a();
    if (countryCode.startsWith("+")) {
      countryCode = phoneNumber.a().substring(1);
    }
    try {
      // On a code that is not numeric, the failure is reported and the code is left unset instead
      // of aborting the submit.
      number.a(Integer.valueOf(countryCode).intValue());
    } catch (NumberFormatException exception) {
      OLog.reportText(
          "Phone number country code NumberFormatException: " + countryCode,
          Thread.currentThread().getStackTrace()
      );
    }

    String nationalNumber = phoneNumber.b();
    if (nationalNumber.startsWith("0")) {
      nationalNumber = phoneNumber.b().substring(1);
    }
    try {
      // Spaces, dashes and other characters apart from digits and dots are stripped before the
      // national part is parsed as a long.
      number.a(Long.valueOf(nationalNumber.replaceAll("[^\\d.]", "")).longValue());
    } catch (NumberFormatException exception) {
      OLog.reportText(
          "Phone number national number NumberFormatException: " + nationalNumber,
          Thread.currentThread().getStackTrace()
      );
    }
    return mPhoneNumberUtil.a(
        number,
        g.a_2.a
    );
  }

  private i<ConnectEnvelope> submit(String phoneNumber) {
    return mApiOnce.loginPhone(phoneNumber)
                   .a(Transformers.pipeApiErrorsTo(mLoginError))
                   .a(Transformers.neverError());
  }
}
