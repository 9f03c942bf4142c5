/*
 * Drives the phone-number step of signup: the UI pushes the country prefix and the local number
 * into subjects, and observers started by init() turn them into button and field enable commands.
 * init() must run before input arrives so these checks fire. signup() reads the latest values,
 * builds the full number, calls the signup API and saves the returned id and phone on the current
 * login/signup record. It reports Loading, Success or Error through sendPhoneState and moves the
 * router to SIGNUP_PHONE on success, tracking analytics at click, start and result.
 */
package com.valrelor.android.v3.features.signup.signup.phone

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberBuilder
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject

class PhoneNumberSignupViewModel @Inject constructor(
    private val env: Environment,
    private val phoneNumberBuilder: PhoneNumberBuilder,
    private val router: AuthRouter,
    @MainThreadScheduler
    private val mainThreadScheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {

    /**
     * BehaviorSubjects keep the last value, so signup() can read them synchronously and
     * combineLatest can pair them.
     */
    private val countryPrefix = BehaviorSubject.create<String>()
    private val phoneNumber = BehaviorSubject.create<String>()
    private val fullPhone = BehaviorSubject.create<String>()

    // UI Actions
    val phoneNumberSignupActions = LiveEvent<PhoneNumberSignupActions>()
    /**
     * Goes Loading when the request is subscribed, then Success or Error when it finishes.
     */
    val sendPhoneState = MutableLiveData<State<Unit>>()


    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_FILL_IN_PHONE_NUMBER)

        disp(observePhoneNumberValid())
        disp(observeCountryValid())
    }

    fun setCountryPhone(activity: Activity) {
        val tm: TelephonyManager =
            activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The network ISO code comes in lowercase, so it is uppercased into alpha-2 form, for
        // example "es" becomes "ES".
        val countryCodeValueAlpha2: String = tm.networkCountryIso.uppercase()

        phoneNumberSignupActions.value =
            PhoneNumberSignupActions.ShowNumberExample(
                phoneNumberBuilder.buildPhoneNumberExample(
                    countryCodeValueAlpha2
                )
            )
    }

    fun signup() {
        val countryPrefix = countryPrefix.value
        val phoneNumber = phoneNumber.value

        // If either field has never been typed, signup does nothing and posts no state.
        if (countryPrefix != null && phoneNumber != null) {
            // The id and phone are stored on the current login/signup record before the result is
            // switched to the main thread.
            disp(submitPhone()
                .doOnNext { env.currentLoginSignup.id(it.id) }
                .doOnNext { env.currentLoginSignup.phone(it.phone) }
                .map { isFacebookPhoneVerification() }
                .observeOn(mainThreadScheduler)
                .subscribe({
                    sendPhoneState.value = State.Success(Unit)
                    router.updateCurrentState(AuthState.SIGNUP_PHONE)
                }, {
                    // The failure event is tracked only when apiError yields a value, but the
                    // Error state is posted in every failure case.
                    apiError(it)?.let { error ->
                        env.analytics.track(
                            Events.SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT,
                            "flow",
                            env.currentLoginSignup.getFlow()!!,
                            "result",
                            "KO",
                            "error",
                            error.error
                        )
                    }

                    sendPhoneState.value = State.Error()
                })
            )
        }
    }

    /**
     * The !! reads cannot fail when reached through signup(), which checked both values. Loading
     * is posted on the subscribing thread as soon as subscription happens.
     */
    private fun submitPhone() = Observable.just(Pair(countryPrefix.value!!, phoneNumber.value!!))
        .doOnSubscribe {
            sendPhoneState.value = State.Loading
        }
        .doOnNext {
            env.analytics.track(
                Events.SIGNUP_V2_TRACK_VERIFY_PHONE_CLICKED,
                "flow",
                env.currentLoginSignup.getFlow()!!
            )
        }
        .map { phoneNumberBuilder.buildPhoneNumberToSubmit(it.first, it.second) }
        .doOnNext { fullPhone.onNext(it) }
        .switchMap { phoneNumber -> submit(phoneNumber) }
        .doOnNext {
            env.analytics.track(
                Events.SIGNUP_V2_TRACK_START_PHONE_SIGNUP,
                "flow",
                env.currentLoginSignup.getFlow()!!,
                "KEY_USER_ID",
                it.id,
                "phone",
                it.phone
            )
        }
        .doOnNext {
            // Both success events fire once for each response emitted by the API call.
            env.analytics.track(
                Events.SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT,
                "flow",
                env.currentLoginSignup.getFlow()!!,
                "result",
                "OK"
            )
        }

    /**
     * Emits only after both subjects have a value, then again on every change to either one.
     */
    private fun observePhoneNumberValid(): Disposable =
        this.countryPrefix
            .compose(Transformers.combineLatestPair(phoneNumber))
            .map { phoneNumberBuilder.isValidPhoneNumber(it.first, it.second) }
            .subscribe {
                phoneNumberSignupActions.value = PhoneNumberSignupActions.EnableNextButton(it)
            }

    private fun observeCountryValid(): Disposable =
        this.countryPrefix
            .map { countryPrefix -> phoneNumberBuilder.isValidCountryCode(countryPrefix) }
            .subscribe {
                // Only a valid code sends a command, so an invalid code never disables the next
                // field again.
                if (it) phoneNumberSignupActions.value =
                    PhoneNumberSignupActions.EnableNextField
            }

    private fun submit(phoneNumber: String) = env.apiOnce.signup(phoneNumber, null)

    fun countryCodeChanged(code: String) {
        countryPrefix.onNext(code)
    }

    fun phoneNumberChanged(phone: String) {
        phoneNumber.onNext(phone)
    }

    /**
     * Comparison ignores case, so "FB" matches. A null flow compares as false.
     */
    private fun isFacebookPhoneVerification() = env.currentLoginSignup.getFlow().equals("fb", true)

}
