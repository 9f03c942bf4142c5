/*
 * Runs the screen where the user enters the SMS login code. The UI pushes the typed code, resend
 * taps and countdown ticks into Rx subjects, and the view model answers through the actions event
 * and the verifyState LiveData. init must run first so that the three subject streams are
 * subscribed. verify then submits the latest code and stores the returned token, and finishLogin
 * loads the user, app config and prices in that order before reporting success. Network results
 * are moved to the main-thread scheduler before they touch LiveData.
 */
package com.valrelor.android.v3.features.signup.login.phone

import androidx.lifecycle.MutableLiveData

import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.models.Prices
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.appconfig.AppConfig
import com.valrelor.android.models.enums.SignInType
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

class VerifyPhoneLoginViewModel @Inject constructor(
        private val env: Environment,
        @MainThreadScheduler private val mainThreadScheduler: Scheduler,
        l: OnceLogger) : BaseViewModel(l) {

    /**
     * A BehaviorSubject keeps the last code, so verify can read code.value; updateCode must have
     * been called at least once before verify.
     */
    private val code = BehaviorSubject.create<String>()
    private val countDown = PublishSubject.create<String>()
    private val resendCodeClick = PublishSubject.create<Boolean>()

    /**
     * One-shot UI commands such as starting the countdown, enabling buttons or showing the
     * reactivation dialog.
     */
    val actions = LiveEvent<VerifyPhoneLoginActions>()
    val verifyState = MutableLiveData<State<Boolean>>()

    fun init() {

        env.analytics.track(Events.LOGIN_V2_SCREEN_FILL_IN_LOGIN_CODE)

        disp(observeCodeValidity())
        disp(observeResendCode())
        disp(observeCountDown())

        // Starts the first countdown right away, with an empty phone string if no login/signup is
        // in progress.
        actions.value = VerifyPhoneLoginActions.StartCountDown(env.currentLoginSignup?.getPhone() ?: "")
    }

    fun verify() {
        disp(observeVerifyCode())
    }

    fun updateCode(newCode: String) {
        this.code.onNext(newCode)
    }

    fun resendCode() {
        this.resendCodeClick.onNext(true)
    }

    fun updateCountdown(count: String) {
        this.countDown.onNext(count)
    }

    fun finishLogin() {
        disp(fetchInitialDatas())
    }

    private fun observeVerifyCode(): Disposable {

        // Observable.just takes the code at call time, so later edits do not change this request.
        // The token is stored before the filter, so a reactivated account is logged in too, but it
        // gets the dialog instead of VerificationSuccess.
        return Observable.just(code.value!!)
                .doOnSubscribe { verifyState.value = State.Loading }
                .doOnNext { env.analytics.track(Events.LOGIN_V2_TRACK_VERIFY_LOGIN_CODE_CLICKED) }
                .switchMap { submitCode(it) }
                .observeOn(mainThreadScheduler)
                .doOnNext { handlePreviouslyDisableAccount(it) }
                .doOnNext { env.analytics.trackLogin(it, 3) }
                .doOnNext { env.analytics.track(Events.LOGIN_V2_TRACK_VERIFY_LOGIN_CODE_RESULT, "result", "OK") }
                .doOnNext { env.currentUser.setAccessToken(it.token); env.currentUser.setTokenProvider(SignInType.SIGN_IN_PHONE.provider) }
                .filter { !it.wasDisabled }
                .subscribe({
                    actions.value = VerifyPhoneLoginActions.VerificationSuccess
                }, {
                    // The failure is tracked only when apiError yields an error, but verifyState
                    // always switches to Error.
                    apiError(it)?.let {
                        env.analytics.track(Events.LOGIN_V2_TRACK_VERIFY_LOGIN_CODE_RESULT, "result", "KO", "error", it.error)
                    }
                    verifyState.value = State.Error()
                })
    }


    private fun observeCodeValidity(): Disposable {

        return code.map { isValidCode(it) }
                .subscribe {
                    actions.value = VerifyPhoneLoginActions.EnableNextButton(it)
                }
    }

    private fun observeResendCode(): Disposable {

        // Only the first four resend taps are handled, after which the stream completes. An error
        // also ends it, so later taps do nothing. switchMap drops a pending request when a new tap
        // arrives.
        return resendCodeClick
                .take(4)
                .doOnNext { env.analytics.track(Events.LOGIN_V2_TRACK_RETRY_SEND_SMS_CLICKED) }
                .switchMap { fetchNewCode() }
                .observeOn(mainThreadScheduler)
                .subscribe({
                    actions.value = VerifyPhoneLoginActions.StartCountDown(env.currentLoginSignup!!.getPhone()!!)
                }, {
                    apiError(it)
                })
    }

    private fun observeCountDown(): Disposable {

        // An empty countdown string means the timer ended, so "0:12" disables resend and ""
        // enables it.
        return countDown
                .map { isCountDownEnded(it) }
                .subscribe { actions.value = VerifyPhoneLoginActions.EnableResendCodeButton(it) }
    }

    private fun isValidCode(code: String): Boolean {
        // Only the length is checked, so "12345a" enables the button and "12345" does not.
        return code.length == 6
    }

    private fun submitCode(code: String): Observable<ConnectEnvelope> {
        return env.apiOnce.loginPhoneVerify(env.currentLoginSignup!!.getId()!!, code)
    }

    private fun isCountDownEnded(countDown: String): Boolean {
        return countDown.isEmpty()
    }

    private fun fetchNewCode(): Observable<ConnectEnvelope> {
        return env.apiOnce.loginPhone(env.currentLoginSignup!!.getPhone()!!)
    }

    private fun handlePreviouslyDisableAccount(connectEnvelope: ConnectEnvelope) {
        if (connectEnvelope.isWasDisabled) {
            actions.value = VerifyPhoneLoginActions.ShowDialogAccountReactivated
        }
    }

    private fun fetchInitialDatas(): Disposable {
        return fetchUserMe()
                .doOnNext {
                    // Read before refreshUser overwrites the stored user. An empty id means no
                    // user was known on this device, which counts as a sign-in.
                    val isNewUser = env.currentUser.user.id.isEmpty()

                    refreshUser(it)
                    if (isNewUser) {
                        env.analytics.trackSignIn(env.currentUser.tokenProvider)
                    }
                }
                .switchMap { fetchData() }
                .doOnNext { env.currentAppConfig.refresh(it) }
                .switchMap { fetchPrices() }
                .doOnNext { refreshPrices(it) }
                .observeOn(mainThreadScheduler)
                .subscribe({
                    // Success carries whether the new onboarding feature is enabled, which lets
                    // the screen pick the next flow.
                    verifyState.value = State.Success(env.currentAppConfig.features().featureNewOnboarding.isEnable)
                }, {
                    apiError(it)
                })
    }

    private fun refreshUser(userMe: UserMe) {
        env.currentUser.refresh(userMe)
        env.currentUser.setVIP(userMe.isVipSubscriber)
        env.crashReporter.initUser(userMe)
    }


    private fun refreshPrices(prices: Prices) {
        env.currentPrices.setBackendPrices(prices)
        // Billing is notified only after the backend prices are stored.
        env.billing.backendPricesReady()
    }

    private fun fetchUserMe(): Observable<UserMe> {
        return env.apiOnce.fetchUserMe()
    }

    private fun fetchData(): Observable<AppConfig> {
        return env.apiOnce.fetchData()
    }

    private fun fetchPrices(): Observable<Prices> {
        return env.apiOnce.fetchPrices()
    }
}
