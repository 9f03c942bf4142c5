/*
 * Keeps the latest country prefix and local number typed in the fragment. From them it derives
 * whether submit may be enabled and whether focus may move on, and on login it submits the
 * combined number. init must run first to start the two validity streams, and login does nothing
 * until both subjects hold a value. On success it stores the returned id and full number on
 * env.currentLoginSignup, posts Success and moves the router to LOGIN_PHONE. On failure it posts
 * Error, and it tracks the error text only when apiError returns one. phoneNumberBuilder does all
 * formatting and validation.
 */
package com.valrelor.android.v3.features.signup.login.phone

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject

class PhoneNumberLoginViewModel @Inject constructor(
    private val env: Environment,
    private val router: AuthRouter,
    private val phoneNumberBuilder: PhoneNumberBuilder,
    @MainThreadScheduler
    private val mainThreadSchedulers: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {


    /**
     * BehaviorSubjects keep the latest value, which login reads through .value and late
     * subscribers receive at once.
     */
    private val countryPrefix = BehaviorSubject.create<String>()
    private val phoneNumber = BehaviorSubject.create<String>()
    /**
     * Holds the number as it was actually submitted, so the success handler can store that exact
     * string.
     */
    private val fullPhone = BehaviorSubject.create<String>()

    /**
     * LiveEvent delivers each action as a one-shot event, which suits commands such as moving
     * focus.
     */
    val phoneNumberLoginActions = LiveEvent<PhoneNumberLoginActions>()
    /**
     * Goes to Loading when the request is subscribed, then to Success or Error.
     */
    val sendPhoneState = MutableLiveData<State<Unit>>()

    fun init() {
        env.analytics.track(Events.LOGIN_V2_SCREEN_FILL_IN_PHONE_NUMBER)

        disp(observePhoneNumberValid())
        disp(observeCountryValid())
    }

    fun setCountryPhone() {
        phoneNumberLoginActions.value = PhoneNumberLoginActions.ShowNumberExample(phoneNumberBuilder.buildPhoneNumberExample())
    }

    fun setCountryPhone(activity: Activity) {
        val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // The network's country code is uppercased before use, e.g. "es" becomes "ES".
        val countryCode = tm.networkCountryIso.uppercase(Locale.ROOT)

        phoneNumberLoginActions.value = PhoneNumberLoginActions.ShowNumberExample(phoneNumberBuilder.buildPhoneNumberExample(countryCode))
    }

    fun login() {
        // This guard is what keeps the !! reads in loginObservable from throwing.
        if (countryPrefix.value != null && phoneNumber.value != null) {
            disp(loginObservable())
        }
    }

    private fun loginObservable(): Disposable {
        // just takes a snapshot of both values at call time, so edits made while the request runs
        // do not change it.
        return Observable.just(Pair(countryPrefix.value!!, phoneNumber.value!!))
            .doOnSubscribe {
                sendPhoneState.value = State.Loading
            }
            .doOnNext {
                env.analytics.track(Events.LOGIN_V2_TRACK_VERIFY_PHONE_CLICKED)
            }
            .map {
                phoneNumberBuilder.buildPhoneNumberToSubmit(it.first, it.second)
            }
            .doOnNext {
                fullPhone.onNext(it)
            }
            .switchMap {
                submit(it)
            }
            .observeOn(mainThreadSchedulers)
            .subscribe(
                {
                    env.analytics.track(Events.LOGIN_V2_TRACK_VERIFY_PHONE_RESULT, "result", "OK")
                    env.currentLoginSignup.let { user ->
                        user.id(it.id)
                        // This is non-null because the doOnNext above sets fullPhone before submit
                        // runs.
                        user.phone(fullPhone.value!!)
                    }
                    sendPhoneState.value = State.Success(Unit)
                    router.updateCurrentState(AuthState.LOGIN_PHONE)
                },
                {
                    // When apiError returns null, no result event is tracked and only the Error
                    // state is posted.
                    apiError(it)?.let { error ->
                        env.analytics.track(Events.LOGIN_V2_TRACK_VERIFY_PHONE_RESULT,
                            "result", "KO",
                            "error", error.error)
                    }
                    sendPhoneState.value = State.Error()
                }
            )
    }

    private fun observePhoneNumberValid(): Disposable {
        // The pair's first is the prefix and its second is the number. Each emission re-validates
        // the pair and posts a new EnableNextButton action.
        return countryPrefix.compose(Transformers.combineLatestPair(phoneNumber))
            .map { phoneNumberBuilder.isValidPhoneNumber(it.first, it.second) }
            .subscribe {
                phoneNumberLoginActions.value = PhoneNumberLoginActions.EnableNextButton(it)
            }
    }

    private fun observeCountryValid(): Disposable {
        // Only a true result posts EnableNextField. An invalid prefix posts nothing, so focus is
        // never moved back.
        return countryPrefix.map { phoneNumberBuilder.isValidCountryCode(it) }
            .subscribe {
                if (it) phoneNumberLoginActions.value = PhoneNumberLoginActions.EnableNextField
            }
    }

    private fun submit(phoneNumber: String): Observable<ConnectEnvelope> {
        return env.apiOnce.loginPhone(phoneNumber)
    }

    /**
     * Called from the fragment's watcher on every change, including text this fragment writes
     * itself.
     */
    fun countryCodeChanged(code: String) {
        this.countryPrefix.onNext(code)
    }

    fun phoneNumberChanged(phone: String) {
        this.phoneNumber.onNext(phone)
    }
}
