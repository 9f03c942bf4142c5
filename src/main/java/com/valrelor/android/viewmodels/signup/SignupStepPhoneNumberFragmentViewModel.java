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
import com.valrelor.android.libs.crashreports.CrashReporterType;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.signup.errors.SignupStepPhoneNumberFragmentViewModelErrors;
import com.valrelor.android.viewmodels.signup.inputs.SignupStepPhoneNumberFragmentViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.SignupStepPhoneNumberFragmentViewModelOutputs;
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;

import io.reactivex.c.e;
import io.reactivex.c.f;
import io.reactivex.c.k;
import io.reactivex.h.b_2;
import io.reactivex.i;

import java.util.Locale;

import kotlin.h;

/**
 * Turns the country prefix and the national number into one E.164 string and sends it to the
 * signup or update call that matches the current flow. Only one request runs per Next click.
 */
public class SignupStepPhoneNumberFragmentViewModel extends FragmentViewModel
                implements SignupStepPhoneNumberFragmentViewModelErrors, SignupStepPhoneNumberFragmentViewModelInputs, SignupStepPhoneNumberFragmentViewModelOutputs {

    public final SignupStepPhoneNumberFragmentViewModelInputs inputs = this;
    public final SignupStepPhoneNumberFragmentViewModelOutputs outputs = this;
    public final SignupStepPhoneNumberFragmentViewModelErrors errors = this;

    private final ApiOnceType mApiOnce;
    private final CurrentLoginSignupType mCurrentLoginSignup;
    private final Analytics mAnalytics;
    private final CrashReporterType mCrashReporter;
    private final g mPhoneNumberUtil = g.a();

    public SignupStepPhoneNumberFragmentViewModel(Environment environment, a_2 provider) {
        super();

        mApiOnce = environment.getApiOnce();
        mCurrentLoginSignup = environment.getCurrentLoginSignup();
        mAnalytics = environment.getAnalytics();
        mCrashReporter = environment.getCrashReporter();

        // - analytics track
        mAnalytics.track(Events.SIGNUP_V2_SCREEN_FILL_IN_PHONE_NUMBER, "flow", mCurrentLoginSignup.getFlow());

        // - We display the Google phone prediction intent
        this.mShouldDisplayGooglePhonePrediction
                        .b(1L)
                        .a(c.a(provider))
                        .a(__ -> mShowGoogleHintIntent.onNext(true));

        // - We build the phone number prediction by Google
        this.activityResult()
                .a((k<ActivityResult>) ActivityResult::isOk)
                .a((k<ActivityResult>) result -> result.getRequestCode() == 32)
                .b(ActivityResult::getIntent)
                .b(intent -> {
                    // The extra key is the one Google Play services uses to return a picked
                    // Credential. Its id holds the phone number in international form.
                    Credential credential = intent.getParcelableExtra("com.google.android.gms.credentials.Credential");
                    return credential;
                })
                .b((f<Credential, String>) credential -> credential.getId())
                .b((f<String, h<String, String>>) id -> buildGooglePhoneNumber(id))
                .a(c.a(provider))
                .a(this.mPhoneNumberFormated::onNext);

        // Emits only after both the prefix and the number have been typed at least once, then
        // again on every later edit of either one.
        i<h<String, String>> countryAndPhone = this.mCountryPrefix.a(Transformers.combineLatestPair(this.mPhoneNumber));

        // If the phone number is valid we enable next button
        countryAndPhone
                .b((f<h<String, String>, Boolean>) pairCountryAndPhone -> isValidPhoneNumber(pairCountryAndPhone))
                .a(c.a(provider))
                .a(this.mEnableNextButton::onNext);

        // Next button
        b_2<ConnectEnvelope> signupPhoneSuccess = b_2.c();

        // Two chains share the same Next click, and the flow filter lets only one of them act:
        // "phone" creates the signup, "fb" updates the phone on an existing signup. A flow
        // matching neither makes Next do nothing.
        countryAndPhone
                .a(Transformers.takeWhen(this.mNextClick))

                // - For phone verification only
                .a((k<h<String, String>>) __ -> this.mCurrentLoginSignup.getFlow().equalsIgnoreCase("phone"))
                .b((e<h<String, String>>) __ -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_CLICKED, "flow", this.mCurrentLoginSignup.getFlow()))

                // Build phone
                .b((f<h<String, String>, String>) countryAndPhone1 -> buildPhoneNumberToSubmit(countryAndPhone1))

                // Submit phone
                .d(this::submitPhoneNumber)

                .b(envelope -> {
                    mAnalytics.track(Events.SIGNUP_V2_TRACK_START_PHONE_SIGNUP, "flow", mCurrentLoginSignup.getFlow(), "KEY_USER_ID", envelope.id, "phone", envelope.phone);
                })
                .b((e<ConnectEnvelope>) envelope -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT, "flow", this.mCurrentLoginSignup.getFlow(), "result", "OK"))
                .a(c.a(provider))
                .a(signupPhoneSuccess::onNext);

        // Same as the phone chain, but it updates the number on the existing signup id rather than
        // creating a new one. It needs mCurrentLoginSignup.getId() to be set already.
        countryAndPhone
                .a(Transformers.takeWhen(this.mNextClick))

                // - For Facebook verification only
                .a((k<h<String, String>>) __ -> this.mCurrentLoginSignup.getFlow().equalsIgnoreCase("fb"))
                .b((e<h<String, String>>) __ -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_CLICKED, "flow", this.mCurrentLoginSignup.getFlow()))

                // Build phone
                .b((f<h<String, String>, String>) countryAndPhone1 -> buildPhoneNumberToSubmit(countryAndPhone1))

                // Update phone
                .d(this::updatePhoneNumber)

                .b((e<ConnectEnvelope>) envelope -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT, "flow", this.mCurrentLoginSignup.getFlow(), "result", "OK"))
                .a(c.a(provider))
                .a(signupPhoneSuccess::onNext);

        // If the validation the phone is successful we notify the Activity
        signupPhoneSuccess
                .b((e<ConnectEnvelope>) envelope -> mCurrentLoginSignup.id(envelope.id))
                .b((e<ConnectEnvelope>) envelope -> mCurrentLoginSignup.phone(envelope.phone))
                .b((f<ConnectEnvelope, Boolean>) envelope -> isFacebookPhoneVerification())
                .a(c.a(provider))
                .a(mSignupWithPhoneSuccessfully::onNext);

        // - Init the example phone number for the country code of the user
        this.mInitExamplePhoneNumber
                .b((f<Boolean, h<String, String>>) each -> buildPhoneNumberExample())
                .a(c.a(provider))
                .a(mPhoneNumberExampleFormated::onNext);
    }

    // region INPUTS
    private final b_2<Boolean> mShouldDisplayGooglePhonePrediction = b_2.c();
    public void shouldDisplayGooglePhonePrediction() {
        mShouldDisplayGooglePhonePrediction.onNext(true);
    }

    private final b_2<Boolean> mInitExamplePhoneNumber = b_2.c();
    public void initExamplePhoneNumber() {
        mInitExamplePhoneNumber.onNext(true);
    }

    private final b_2<String> mCountryPrefix = b_2.c();
    public void countryPrefix(String text) {
        mCountryPrefix.onNext(text);
    }

    private final b_2<String> mPhoneNumber = b_2.c();
    public void phoneNumber(String text) {
        mPhoneNumber.onNext(text);
    }

    private final b_2<Boolean> mNextClick = b_2.c();
    public void onClickNext() {
        mNextClick.onNext(true);
    }
    // endregion

    // region OUTPUTS
    private final b_2<Boolean> mShowGoogleHintIntent = b_2.c();
    public i<Boolean> showGoogleHintIntent() {
        return mShowGoogleHintIntent;
    }

    private final b_2<h<String, String>> mPhoneNumberFormated = b_2.c();
    public i<h<String, String>> phoneNumberFormated() {
        return mPhoneNumberFormated;
    }

    private final b_2<h<String, String>> mPhoneNumberExampleFormated = b_2.c();
    public i<h<String, String>> phoneNumberExampleFormated() {
        return mPhoneNumberExampleFormated;
    }

    private final b_2<Boolean> mEnableNextButton = b_2.c();
    public i<Boolean> enableNextButton() {
        return mEnableNextButton;
    }

    private final b_2<Boolean> mSignupWithPhoneSuccessfully = b_2.c();
    public i<Boolean> signupWithPhoneSuccessfully() {
        return mSignupWithPhoneSuccessfully;
    }
    // endregion

    // region ERRORS
    private final b_2<ErrorEnvelope> mSignupError = b_2.c();
    /**
     * The analytics failure event is fired once per subscriber, because it is attached on every
     * call to this method.
     */
    public i<ErrorEnvelope> signupPhoneError() {
        return this.mSignupError
                .b((e<ErrorEnvelope>) errorEnvelope -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT, "flow", this.mCurrentLoginSignup.getFlow(), "result", "KO", "error", errorEnvelope.error));
    }

    private final b_2<ErrorEnvelope> mUpdatePhoneNumberError = b_2.c();
    public i<ErrorEnvelope> updatePhoneNumberError() {
        return this.mUpdatePhoneNumberError
                .b((e<ErrorEnvelope>) errorEnvelope -> mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT, "flow", this.mCurrentLoginSignup.getFlow(), "result", "KO", "error", errorEnvelope.error));
    }
    // endregion

    // region PRIVATE
    private h<String, String> buildGooglePhoneNumber(String id) {

        // Stays empty when parsing fails, so the view gets an empty pair instead of an error.
        String countryPrefix = "";
        String phoneNumber = "";

        g phoneNumberUtil = g.a();
        try {
            // The empty region is enough only when the id starts with "+", as hint credentials do.
            // Without the "+", parsing throws and the result is ("", "").
            com.google.i18n.phonenumbers.i.a_2 numberProto = phoneNumberUtil.a(id, "");
            // For example, "+33612345678" gives prefix "+33" and number "612345678".
            countryPrefix = "+" + numberProto.a;
            phoneNumber = String.valueOf(numberProto.b);
        } catch (NumberParseException e) {
            OLog.e(e);
        }
        return new h<>(countryPrefix, phoneNumber);
    }

    private boolean isValidPhoneNumber(h<String, String> countryPrefixAndPhone) {
        try {
            // Joining the two parts only parses without a region when the prefix keeps its "+".
            // For example, "+33" and "612345678" give "+33612345678".
            com.google.i18n.phonenumbers.i.a_2 numberToParse = mPhoneNumberUtil.a(countryPrefixAndPhone.a() + countryPrefixAndPhone.b(), "");
            return mPhoneNumberUtil.b(numberToParse);
        } catch (NumberParseException e) {
            return false;
        }
    }

    private h<String, String> buildPhoneNumberExample() {

        // The device locale picks the region. An empty or unknown country can make the library
        // return null here, and then reading .a throws.
        String countryCode = Locale.getDefault().getCountry();

        com.google.i18n.phonenumbers.i.a_2 generatedTestExample = mPhoneNumberUtil.a(countryCode, g.b_2.b);
        String countryPrefix = "+" + generatedTestExample.a;
        String phoneNumberExample = String.valueOf(generatedTestExample.b);

        return new h<>(countryPrefix, phoneNumberExample);
    }

    private String buildPhoneNumberToSubmit(h<String, String> countryAndPhone) {

        com.google.i18n.phonenumbers.i.a_2 numberProto = new com.google.i18n.phonenumbers.i.a_2();

        // Parse country prefix
        String countryCode = countryAndPhone.a();
        // Dropping "+" is not enough, so the non-digits are also removed below. A prefix such as
        // "+1 (US)" becomes "1".
        if (countryCode.startsWith("+"))
            countryCode = countryAndPhone.a().substring(1);

        // If the prefix has no digits, the error is reported and the country code keeps its
        // default. The submit still goes ahead.
        try {
            // just keep the digits
            numberProto.a(Integer.valueOf(countryCode.replaceAll("[^0-9]", "")).intValue());

        } catch (NumberFormatException e) {
            OLog.reportText("Phone number country code NumberFormatException: " + countryCode, Thread.currentThread().getStackTrace() );
        }

        // Parse phone number
        String nationalNumber = countryAndPhone.b();
        // Drops one trunk zero so that "0612345678" is stored as 612345678. Only the first zero is
        // removed.
        if (nationalNumber.startsWith("0"))
            nationalNumber = countryAndPhone.b().substring(1);

        // Dots are kept by the regex, so "6.12" makes Long.valueOf throw. Then only the report is
        // sent and the national number keeps its default.
        try {
            // just keep the digits and dots
            numberProto.a(Long.valueOf(nationalNumber.replaceAll("[^\\d.]", "")).longValue());

        } catch (NumberFormatException e) {
            OLog.reportText("Phone number national number NumberFormatException: " + nationalNumber, Thread.currentThread().getStackTrace() );
        }

        // Formats in E.164. For example, country 33 and number 612345678 give "+33612345678".
        return mPhoneNumberUtil.a(numberProto, g.a_2.a);
    }

    /**
     * API errors go to mSignupError and are then swallowed, so a failed call does not end the
     * Next-click chain.
     */
    private i<ConnectEnvelope> submitPhoneNumber(String phoneNumberToSubmit) {
        return this.mApiOnce.signup(phoneNumberToSubmit, null, null)
                .a(Transformers.pipeApiErrorsTo(this.mSignupError))
                .a(Transformers.neverError());
    }

    /**
     * Errors are routed to mUpdatePhoneNumberError and swallowed, for the same reason as in the
     * submit call.
     */
    private i<ConnectEnvelope> updatePhoneNumber(String phoneNumberToSubmit) {
        return this.mApiOnce.updateSignupPhone(this.mCurrentLoginSignup.getId(), phoneNumberToSubmit)
                .a(Transformers.pipeApiErrorsTo(this.mUpdatePhoneNumberError))
                .a(Transformers.neverError());
    }

    /**
     * The view gets true for the "fb" flow, which tells it that an existing signup was updated
     * rather than created.
     */
    private boolean isFacebookPhoneVerification() {
        return this.mCurrentLoginSignup.getFlow().equalsIgnoreCase("fb");
    }

    // endregion
}
