/*
 * Runs the phone-number login step. The country prefix and the national number arrive as separate
 * inputs and are combined into a (prefix, number) pair. libphonenumber checks each pair to turn
 * the Next button on or off. On Next, the pair is rewritten in E.164 form and sent to the login
 * API. On success the returned id and the sent phone are saved in the current login/signup state,
 * and then a success event is emitted. The Google hint dialog is requested at most once, and its
 * activity result is parsed back into a pair for the form.
 */
package com.valrelor.android.viewmodels.signup;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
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
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

import java.util.Locale;

import kotlin.Pair;

public class LoginStepPhoneNumberFragmentViewModel
    extends FragmentViewModel
    implements LoginStepPhoneNumberFragmentViewModelErrors, LoginStepPhoneNumberFragmentViewModelInputs, LoginStepPhoneNumberFragmentViewModelOutputs {

  /**
   * All three public views are this same object, typed to the inputs, outputs and errors
   * interfaces so callers only see one side.
   */
  public final LoginStepPhoneNumberFragmentViewModelInputs inputs = this;
  public final LoginStepPhoneNumberFragmentViewModelOutputs outputs = this;
  public final LoginStepPhoneNumberFragmentViewModelErrors errors = this;
  // Input
  private final PublishSubject<String> mCountryPrefix = PublishSubject.create();
  private final PublishSubject<String> mPhoneNumber = PublishSubject.create();
  private final PublishSubject<Boolean> mShouldDisplayGooglePhonePrediction = PublishSubject.create();
  private final PublishSubject<Boolean> mInitExamplePhoneNumber = PublishSubject.create();
  private final PublishSubject<Boolean> mNextClick = PublishSubject.create();
  // Output
  private final PublishSubject<Boolean> mShowGoogleHintIntent = PublishSubject.create();
  private final PublishSubject<Boolean> mEnableNextButton = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mLoginError = PublishSubject.create();
  private final PublishSubject<Boolean> mLoginWithPhoneSuccessfully = PublishSubject.create();
  private final PublishSubject<Pair<String, String>> mPhoneNumberFormated = PublishSubject.create();
  private final PublishSubject<Pair<String, String>> mPhoneNumberExampleFormated = PublishSubject.create();

  /**
   * Holds the last E.164 string sent, so the success handler can read it with getValue() after the
   * API answers; a PublishSubject keeps no value to read back.
   */
  private final BehaviorSubject<String> mPhone = BehaviorSubject.create();
  private final PhoneNumberUtil mPhoneNumberUtil;

  private final CurrentLoginSignupType mCurrentLoginSignup;
  private final ApiOnceType mApiOnce;
  private final Analytics mAnalytics;

  public LoginStepPhoneNumberFragmentViewModel(Environment environment, autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider scope) {
    super();

    mPhoneNumberUtil = PhoneNumberUtil.getInstance();

    mApiOnce = environment.getApiOnce();
    mCurrentLoginSignup = environment.getCurrentLoginSignup();
    mAnalytics = environment.getAnalytics();

    mAnalytics.track(Events.LOGIN_V2_SCREEN_FILL_IN_PHONE_NUMBER);

    // take(1L) lets only the first shouldDisplayGooglePhonePrediction() call request the hint
    // dialog; later calls do nothing.
    mShouldDisplayGooglePhonePrediction
        .take(1L)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(__ -> mShowGoogleHintIntent.onNext(true));

    // Phone number picked from the Google hint dialog
    activityResult()
        .filter(ActivityResult::isOk)
        .filter(activityResult -> activityResult.getRequestCode() == 32)
        .map(ActivityResult::getIntent)
        .map(intent -> (Credential) intent.getParcelableExtra("com.google.android.gms.credentials.Credential"))
        .map(Credential::getId)
        .map(googlePhoneNumber -> {
          // A Google id that fails to parse still gets through here as an empty ("", "") pair.
          return buildGooglePhoneNumber(googlePhoneNumber);
        })
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mPhoneNumberFormated::onNext);

    // The validity check and the submit path both use this one combined pair stream.
    final Observable<Pair<String, String>> shouldEnableNextButton =
        mCountryPrefix.compose(Transformers.combineLatestPair(mPhoneNumber));

    shouldEnableNextButton
        .map(this::isValidPhoneNumber)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mEnableNextButton::onNext);

    // switchMap drops any answer still pending from an earlier request when a new click goes
    // through, so only the latest submission can reach the success steps.
    shouldEnableNextButton
        .compose(Transformers.takeWhen(mNextClick))
        .doOnNext(hashMap -> {
          mAnalytics.track(Events.LOGIN_V2_TRACK_VERIFY_PHONE_CLICKED);
        })
        .map(this::buildPhoneNumberToSubmit)
        .doOnNext(mPhone::onNext)
        .switchMap(this::submit)
        .doOnNext(envelope -> {
          mAnalytics.track(
              Events.LOGIN_V2_TRACK_VERIFY_PHONE_RESULT,
              "result", "OK"
          );
        })
        .doOnNext(envelope -> {
          // The id and the phone are written into the shared login/signup state before the success
          // event, so any observer of that event already sees both values.
          mCurrentLoginSignup.id(envelope.id);
        })
        .doOnNext(envelope -> {
          mCurrentLoginSignup.phone(mPhone.getValue());
        })
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(__ -> {
          mLoginWithPhoneSuccessfully.onNext(true);
        });

    mInitExamplePhoneNumber
        .map(__ -> {
          return buildPhoneNumberExample();
        })
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mPhoneNumberExampleFormated::onNext);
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
  public Observable<Boolean> showGoogleHintIntent() {
    return mShowGoogleHintIntent;
  }

  @Override
  public Observable<Pair<String, String>> phoneNumberFormated() {
    return mPhoneNumberFormated;
  }

  @Override
  public Observable<Pair<String, String>> phoneNumberExampleFormated() {
    return mPhoneNumberExampleFormated;
  }

  @Override
  public Observable<Boolean> enableNextButton() {
    return mEnableNextButton;
  }

  @Override
  public Observable<Boolean> loginWithPhoneSuccessfully() {
    return mLoginWithPhoneSuccessfully;
  }

  @Override
  public Observable<ErrorEnvelope> loginPhoneError() {
    // The KO analytics event runs once per error for each subscriber, and only while this output
    // is subscribed.
    return mLoginError.doOnNext(envelope -> {
      mAnalytics.track(
          Events.LOGIN_V2_TRACK_VERIFY_PHONE_RESULT,
          "result", "KO",
          "error", envelope.error
      );
    });
  }

  private Pair<String, String> buildGooglePhoneNumber(String googlePhoneNumber) {
    PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    try {
      // The default region is empty, so only numbers with a leading "+" parse. For example,
      // "+33612345678" gives country code 33 and the pair ("+33", "612345678"). A parse failure is
      // logged and gives ("", "").
      final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(googlePhoneNumber, "");
      final String countryPrefix = String.format("+%s", phoneNumber.getCountryCode());
      return new Pair<>(countryPrefix, String.valueOf(phoneNumber.getNationalNumber()));
    } catch (final NumberParseException e) {
      OLog.e(e);
      return new Pair<>("", "");
    }
  }

  /**
   * Prefix and number are joined and parsed with no default region, so the prefix must carry its
   * "+". Any NumberParseException just counts as invalid.
   */
  private boolean isValidPhoneNumber(Pair<String, String> phoneNumber) {
    try {
      final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber number =
          mPhoneNumberUtil.parse(phoneNumber.getFirst() + phoneNumber.getSecond(), "");
      return mPhoneNumberUtil.isValidNumber(number);
    } catch (NumberParseException e) {
      return false;
    }
  }

  /**
   * Uses the example MOBILE number for the device locale's country. When the library has no
   * example it returns null, and the form gets an empty pair.
   */
  private Pair<String, String> buildPhoneNumberExample() {
    final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber number =
        mPhoneNumberUtil.getExampleNumberForType(Locale.getDefault().getCountry(), PhoneNumberUtil.PhoneNumberType.MOBILE);
    if (number == null) {
      return new Pair<>("", "");
    }
    return new Pair<>("+" + number.getCountryCode(), String.valueOf(number.getNationalNumber()));
  }

  /**
   * Builds the number field by field and does not parse the whole string. One leading "+" is
   * stripped from the prefix and one leading "0" from the national part, then non-digits are
   * removed. For example, ("+33", "06 12 34 56 78") gives 33 and 612345678, which formats as
   * "+33612345678".
   */
  private String buildPhoneNumberToSubmit(Pair<String, String> phoneNumber) {
    final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber number = new com.google.i18n.phonenumbers.Phonenumber.PhoneNumber();

    String countryCode = phoneNumber.getFirst();
    if (countryCode.startsWith("+")) {
      countryCode = phoneNumber.getFirst().substring(1);
    }
    try {
      // If the prefix is not an integer, the text is reported and the country code stays unset;
      // formatting still goes ahead.
      number.setCountryCode(Integer.valueOf(countryCode).intValue());
    } catch (NumberFormatException exception) {
      OLog.reportText(
          "Phone number country code NumberFormatException: " + countryCode,
          Thread.currentThread().getStackTrace()
      );
    }

    String nationalNumber = phoneNumber.getSecond();
    if (nationalNumber.startsWith("0")) {
      nationalNumber = phoneNumber.getSecond().substring(1);
    }
    try {
      // Spaces, dashes, dots and other characters apart from digits are stripped before the
      // national part is parsed as a long.
      number.setNationalNumber(Long.valueOf(nationalNumber.replaceAll("[^\\d]", "")).longValue());
    } catch (NumberFormatException exception) {
      // A national part with no digits left fails Long.valueOf. The text is reported and the
      // national number stays unset.
      OLog.reportText(
          "Phone number national number NumberFormatException: " + nationalNumber,
          Thread.currentThread().getStackTrace()
      );
    }
    return mPhoneNumberUtil.format(
        number,
        PhoneNumberUtil.PhoneNumberFormat.E164
    );
  }

  /**
   * The API call is composed with the transformers that lead its errors into mLoginError, which
   * loginPhoneError() exposes.
   */
  private Observable<ConnectEnvelope> submit(String phoneNumber) {
    return mApiOnce.loginPhone(phoneNumber)
                   .compose(Transformers.pipeApiErrorsTo(mLoginError))
                   .compose(Transformers.neverError());
  }
}
