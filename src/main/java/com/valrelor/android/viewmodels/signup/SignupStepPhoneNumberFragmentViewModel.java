/*
 * View model for the signup step where the user enters a country prefix and phone number,
 * optionally filled from a Google phone hint, and submits it once it is valid. Each input method
 * pushes into a PublishSubject, and the constructor wires those subjects into chains that write to
 * the output and error subjects. The latest prefix and number are paired: every change re-emits
 * whether the Next button is enabled, and each Next click sends the pair either to signup (flow
 * "phone") or to a phone update (flow "fb"). Both submit chains feed one success subject, which
 * stores the returned id and phone in the current login-signup. Because PublishSubject keeps no
 * past values, the view must subscribe to outputs before it calls inputs.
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
import com.valrelor.android.libs.crashreports.CrashReporterType;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.signup.errors.SignupStepPhoneNumberFragmentViewModelErrors;
import com.valrelor.android.viewmodels.signup.inputs.SignupStepPhoneNumberFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.SignupStepPhoneNumberFragmentViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

import java.util.Locale;

import kotlin.Pair;

/**
 * One object implements the inputs, outputs and errors interfaces, so a single instance carries
 * the whole contract of this screen.
 */
public class SignupStepPhoneNumberFragmentViewModel extends FragmentViewModel
                implements SignupStepPhoneNumberFragmentViewModelErrors, SignupStepPhoneNumberFragmentViewModelInputs, SignupStepPhoneNumberFragmentViewModelOutputs {

    /**
     * These three fields are the same instance seen through each interface, so a caller can be
     * limited to one facet.
     */
    public final SignupStepPhoneNumberFragmentViewModelInputs inputs = this;
    public final SignupStepPhoneNumberFragmentViewModelOutputs outputs = this;
    public final SignupStepPhoneNumberFragmentViewModelErrors errors = this;

    private final ApiOnceType mApiOnce;
    private final CurrentLoginSignupType mCurrentLoginSignup;
    private final Analytics mAnalytics;
    private final CrashReporterType mCrashReporter;
    /**
     * Shared libphonenumber instance, used for validation, example numbers and E.164 formatting.
     */
    private final PhoneNumberUtil mPhoneNumberUtil = PhoneNumberUtil.getInstance();

    public SignupStepPhoneNumberFragmentViewModel(Environment environment, AndroidLifecycleScopeProvider provider) {
        super();

        // Every dependency comes from the environment, so tests can supply their own.
        mApiOnce = environment.getApiOnce();
        mCurrentLoginSignup = environment.getCurrentLoginSignup();
        mAnalytics = environment.getAnalytics();
        mCrashReporter = environment.getCrashReporter();

        // - analytics track
        mAnalytics.track(Events.SIGNUP_V2_SCREEN_FILL_IN_PHONE_NUMBER, "flow", mCurrentLoginSignup.getFlow());

        // - We display the Google phone prediction intent
        this.mShouldDisplayGooglePhonePrediction
                        .take(1L)
                        .to(AutoDispose.autoDisposable(provider))
                        .subscribe(__ -> mShowGoogleHintIntent.onNext(true));

        // - We build the phone number prediction by Google
        this.activityResult()
                .filter(ActivityResult::isOk)
                .filter(result -> result.getRequestCode() == 32)
                .map(ActivityResult::getIntent)
                .map(intent -> {
                    // The hint result carries a Credential, and its id is parsed as an
                    // international phone number below.
                    Credential credential = intent.getParcelableExtra("com.google.android.gms.credentials.Credential");
                    return credential;
                })
                .map(credential -> credential.getId())
                .map(id -> buildGooglePhoneNumber(id))
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(this.mPhoneNumberFormated::onNext);

        // Pairs the prefix with the number as (prefix, number); the validation chain and both
        // submit chains below reuse this stream.
        Observable<Pair<String, String>> countryAndPhone = this.mCountryPrefix.compose(Transformers.combineLatestPair(this.mPhoneNumber));

        // If the phone number is valid we enable next button
        countryAndPhone
                .map(pairCountryAndPhone -> isValidPhoneNumber(pairCountryAndPhone))
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(this.mEnableNextButton::onNext);

        // Next button
        PublishSubject<ConnectEnvelope> signupPhoneSuccess = PublishSubject.create();

        // Phone flow: the latest pair is taken on each Next click and sent to signup. The flow
        // string is compared ignoring case, and a flow other than "phone" or "fb" submits nothing
        // at all.
        countryAndPhone
                .compose(Transformers.takeWhen(this.mNextClick))

                // - For phone verification only
                .filter(__ -> this.mCurrentLoginSignup.getFlow().equalsIgnoreCase("phone"))
                .doOnNext(__ -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_CLICKED, "flow", this.mCurrentLoginSignup.getFlow()))

                // Build phone
                .map(countryAndPhone1 -> buildPhoneNumberToSubmit(countryAndPhone1))

                // Submit phone
                .switchMap(this::submitPhoneNumber)

                .doOnNext(envelope -> {
                    // Only the phone flow records this event; it carries the new user id and the
                    // phone number from the response.
                    mAnalytics.track(Events.SIGNUP_V2_TRACK_START_PHONE_SIGNUP, "flow", mCurrentLoginSignup.getFlow(), "KEY_USER_ID", envelope.id, "phone", envelope.phone);
                })
                .doOnNext(envelope -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT, "flow", this.mCurrentLoginSignup.getFlow(), "result", "OK"))
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(signupPhoneSuccess::onNext);

        // Facebook flow: the same pair, taken on Next, updates the phone on the signup whose id is
        // already held by mCurrentLoginSignup.
        countryAndPhone
                .compose(Transformers.takeWhen(this.mNextClick))

                // - For Facebook verification only
                .filter(__ -> this.mCurrentLoginSignup.getFlow().equalsIgnoreCase("fb"))
                .doOnNext(__ -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_CLICKED, "flow", this.mCurrentLoginSignup.getFlow()))

                // Build phone
                .map(countryAndPhone1 -> buildPhoneNumberToSubmit(countryAndPhone1))

                // Update phone
                .switchMap(this::updatePhoneNumber)

                .doOnNext(envelope -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT, "flow", this.mCurrentLoginSignup.getFlow(), "result", "OK"))
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(signupPhoneSuccess::onNext);

        // If the validation the phone is successful we notify the Activity
        signupPhoneSuccess
                .doOnNext(envelope -> mCurrentLoginSignup.id(envelope.id))
                .doOnNext(envelope -> mCurrentLoginSignup.phone(envelope.phone))
                .map(envelope -> isFacebookPhoneVerification())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(mSignupWithPhoneSuccessfully::onNext);

        // - Init the example phone number for the country code of the user
        this.mInitExamplePhoneNumber
                .map(each -> buildPhoneNumberExample())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(mPhoneNumberExampleFormated::onNext);
    }

    // region INPUTS
    private final PublishSubject<Boolean> mShouldDisplayGooglePhonePrediction = PublishSubject.create();
    /**
     * Only the first call reaches showGoogleHintIntent, because the constructor subscribes with
     * take(1).
     */
    public void shouldDisplayGooglePhonePrediction() {
        mShouldDisplayGooglePhonePrediction.onNext(true);
    }

    private final PublishSubject<Boolean> mInitExamplePhoneNumber = PublishSubject.create();
    /**
     * Each call builds the example again from the device locale at that moment.
     */
    public void initExamplePhoneNumber() {
        mInitExamplePhoneNumber.onNext(true);
    }

    private final PublishSubject<String> mCountryPrefix = PublishSubject.create();
    /**
     * The text may keep a leading "+" and other non-digits; buildPhoneNumberToSubmit strips them.
     */
    public void countryPrefix(String text) {
        mCountryPrefix.onNext(text);
    }

    private final PublishSubject<String> mPhoneNumber = PublishSubject.create();
    public void phoneNumber(String text) {
        mPhoneNumber.onNext(text);
    }

    private final PublishSubject<Boolean> mNextClick = PublishSubject.create();
    public void onClickNext() {
        mNextClick.onNext(true);
    }
    // endregion

    // region OUTPUTS
    private final PublishSubject<Boolean> mShowGoogleHintIntent = PublishSubject.create();
    public Observable<Boolean> showGoogleHintIntent() {
        return mShowGoogleHintIntent;
    }

    /**
     * Emits (prefix, national number) from the Google hint, or ("", "") when the hint id could not
     * be parsed.
     */
    private final PublishSubject<Pair<String, String>> mPhoneNumberFormated = PublishSubject.create();
    public Observable<Pair<String, String>> phoneNumberFormated() {
        return mPhoneNumberFormated;
    }

    private final PublishSubject<Pair<String, String>> mPhoneNumberExampleFormated = PublishSubject.create();
    public Observable<Pair<String, String>> phoneNumberExampleFormated() {
        return mPhoneNumberExampleFormated;
    }

    /**
     * Emits true or false each time the prefix or the number changes.
     */
    private final PublishSubject<Boolean> mEnableNextButton = PublishSubject.create();
    public Observable<Boolean> enableNextButton() {
        return mEnableNextButton;
    }

    /**
     * Emits true after a successful Facebook-flow update and false after a successful phone-flow
     * signup.
     */
    private final PublishSubject<Boolean> mSignupWithPhoneSuccessfully = PublishSubject.create();
    public Observable<Boolean> signupWithPhoneSuccessfully() {
        return mSignupWithPhoneSuccessfully;
    }
    // endregion

    // region ERRORS
    private final PublishSubject<ErrorEnvelope> mSignupError = PublishSubject.create();
    /**
     * Each subscription adds its own analytics step, so every error is tracked once per
     * subscriber.
     */
    public Observable<ErrorEnvelope> signupPhoneError() {
        return this.mSignupError
                .doOnNext(errorEnvelope -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT, "flow", this.mCurrentLoginSignup.getFlow(), "result", "KO", "error", errorEnvelope.error));
    }

    private final PublishSubject<ErrorEnvelope> mUpdatePhoneNumberError = PublishSubject.create();
    public Observable<ErrorEnvelope> updatePhoneNumberError() {
        return this.mUpdatePhoneNumberError
                .doOnNext(errorEnvelope -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT, "flow", this.mCurrentLoginSignup.getFlow(), "result", "KO", "error", errorEnvelope.error));
    }
    // endregion

    // region PRIVATE
    private Pair<String, String> buildGooglePhoneNumber(String id) {

        // These empty defaults are returned as they are when parsing fails.
        String countryPrefix = "";
        String phoneNumber = "";

        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            // With an empty default region, the id must begin with "+" to parse. For example,
            // "+33612345678" gives country code 33 and national number 612345678, so the result is
            // ("+33", "612345678").
            com.google.i18n.phonenumbers.Phonenumber.PhoneNumber numberProto = phoneNumberUtil.parse(id, "");
            countryPrefix = "+" + numberProto.getCountryCode();
            phoneNumber = String.valueOf(numberProto.getNationalNumber());
        } catch (NumberParseException e) {
            OLog.e(e);
        }
        return new Pair<>(countryPrefix, phoneNumber);
    }

    private boolean isValidPhoneNumber(Pair<String, String> countryPrefixAndPhone) {
        try {
            // The prefix and number are joined and parsed with no default region. For example,
            // "+44" and "7911123456" become "+447911123456". A prefix without "+" makes parse
            // throw, so the result is false.
            com.google.i18n.phonenumbers.Phonenumber.PhoneNumber numberToParse = mPhoneNumberUtil.parse(countryPrefixAndPhone.getFirst() + countryPrefixAndPhone.getSecond(), "");
            return mPhoneNumberUtil.isValidNumber(numberToParse);
        } catch (NumberParseException e) {
            return false;
        }
    }

    private Pair<String, String> buildPhoneNumberExample() {

        // The device locale picks the region. An empty or unknown country can make the library
        // return null here, and then an empty pair is returned.
        String countryCode = Locale.getDefault().getCountry();

        com.google.i18n.phonenumbers.Phonenumber.PhoneNumber generatedTestExample = mPhoneNumberUtil.getExampleNumberForType(countryCode, PhoneNumberUtil.PhoneNumberType.MOBILE);
        if (generatedTestExample == null)
            return new Pair<>("", "");
        // The national number comes back as a long, so it holds digits only and keeps no
        // formatting.
        String countryPrefix = "+" + generatedTestExample.getCountryCode();
        String phoneNumberExample = String.valueOf(generatedTestExample.getNationalNumber());

        return new Pair<>(countryPrefix, phoneNumberExample);
    }

    /**
     * Builds the E.164 string to send to the server. For example, ("+33", "06 12 34 56 78") gives
     * country code 33 and national number 612345678, and the result is "+33612345678".
     */
    private String buildPhoneNumberToSubmit(Pair<String, String> countryAndPhone) {

        com.google.i18n.phonenumbers.Phonenumber.PhoneNumber numberProto = new com.google.i18n.phonenumbers.Phonenumber.PhoneNumber();

        // Parse country prefix
        String countryCode = countryAndPhone.getFirst();
        // The "+" is removed first so that only digits feed Integer.valueOf below.
        if (countryCode.startsWith("+"))
            countryCode = countryAndPhone.getFirst().substring(1);

        // An empty or digit-free prefix throws here. It is only reported, and the country code
        // stays unset on the proto.
        try {
            // just keep the digits
            numberProto.setCountryCode(Integer.valueOf(countryCode.replaceAll("[^0-9]", "")).intValue());

        } catch (NumberFormatException e) {
            // The report carries the offending prefix and the current stack trace.
            OLog.reportText("Phone number country code NumberFormatException: " + countryCode, Thread.currentThread().getStackTrace() );
        }

        // Parse phone number
        String nationalNumber = countryAndPhone.getSecond();
        // Only one leading "0", the national trunk digit, is removed before the number is read.
        if (nationalNumber.startsWith("0"))
            nationalNumber = countryAndPhone.getSecond().substring(1);

        // If no digits remain, Long.valueOf throws. Then only the report is sent and the national
        // number keeps its default.
        try {
            // just keep the digits
            numberProto.setNationalNumber(Long.valueOf(nationalNumber.replaceAll("[^\\d]", "")).longValue());

        } catch (NumberFormatException e) {
            OLog.reportText("Phone number national number NumberFormatException: " + nationalNumber, Thread.currentThread().getStackTrace() );
        }

        // Formats whatever the proto holds, including fields left unset after a parse failure
        // above.
        return mPhoneNumberUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    private Observable<ConnectEnvelope> submitPhoneNumber(String phoneNumberToSubmit) {
        // API errors go to mSignupError. neverError then keeps the failure from ending the outer
        // Next-click chain, so a later click can retry.
        return this.mApiOnce.signup(phoneNumberToSubmit, null)
                .compose(Transformers.pipeApiErrorsTo(this.mSignupError))
                .compose(Transformers.neverError());
    }

    private Observable<ConnectEnvelope> updatePhoneNumber(String phoneNumberToSubmit) {
        // The update needs the signup id already stored in the current login-signup. Its API
        // errors are routed to mUpdatePhoneNumberError.
        return this.mApiOnce.updateSignupPhone(this.mCurrentLoginSignup.getId(), phoneNumberToSubmit)
                .compose(Transformers.pipeApiErrorsTo(this.mUpdatePhoneNumberError))
                .compose(Transformers.neverError());
    }

    /**
     * Decides the boolean that signupWithPhoneSuccessfully emits, with the same case-insensitive
     * match as the submit filter.
     */
    private boolean isFacebookPhoneVerification() {
        return this.mCurrentLoginSignup.getFlow().equalsIgnoreCase("fb");
    }

    // endregion
}
