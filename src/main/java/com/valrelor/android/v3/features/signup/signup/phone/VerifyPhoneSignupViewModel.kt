package com.valrelor.android.v3.features.signup.signup.phone

import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events.SIGNUP_V2_SCREEN_FILL_IN_SIGNUP_CODE
import com.valrelor.android.libs.analytics.Events.SIGNUP_V2_TRACK_RETRY_SEND_SMS_CLICKED
import com.valrelor.android.libs.analytics.Events.SIGNUP_V2_TRACK_VERIFY_SIGNUP_CODE_CLICKED
import com.valrelor.android.libs.analytics.Events.SIGNUP_V2_TRACK_VERIFY_SIGNUP_CODE_RESULT
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupActions.EnableNextButton
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupActions.EnableResendCodeButton
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupActions.StartCountDown
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState.SIGNUP_PHONE_VERIFY
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

/**
 * VerifyPhoneSignupViewModel performs the phone verification step of the signup
 *
 * [verifyState] takes care of the state of the request
 * [code] takes care of the code the user has entered
 * [actions] is used to transmit informations about what actions must
 * be performed by the view to render the current screen
 *
 **/
class VerifyPhoneSignupViewModel
@Inject constructor(private val env: Environment,
                    private val router: AuthRouter,
                    @MainThreadScheduler private val mainThreadScheduler: Scheduler,
                    l: OnceLogger) : BaseViewModel(l)
{
    // BehaviorSubject keeps the last code entered, so verify() can read it through value without
    // waiting for a new digit.
    private val code = BehaviorSubject.create<String>()
    // PublishSubject drops ticks sent before init() subscribes observeCountDown.
    private val countDown = PublishSubject.create<String>()
    private val resendCodeClick = PublishSubject.create<Boolean>()

    val actions: LiveEvent<VerifyPhoneSignupActions> = LiveEvent()
    val verifyState: LiveEvent<State<Unit>> = LiveEvent()

    /**
     * init() performs init screen actions :
     * tracks the screen, observes code validity, resend clicks and the countdown,
     * then starts the countdown
     * @see observeCodeValidity
     * @see observeResendCode
     * @see observeCountDown
     **/
    fun init()
    {
        env.analytics.track(SIGNUP_V2_SCREEN_FILL_IN_SIGNUP_CODE,
                "flow",
                env.currentLoginSignup.getFlow()!!)
        // Subscriptions are set up before StartCountDown is posted, so the first countdown ticks
        // and code updates are observed.
        disp(observeCodeValidity())
        disp(observeResendCode())
        disp(observeCountDown())
        actions.value = StartCountDown(env.currentLoginSignup.getPhone()!!)
    }

    /**
     * verify() performs phone number verification
     *
     * @see observeVerifyCodePhone
     */
    fun verify()
    {
        // Each call builds a separate request, so repeated taps can send the same code more than
        // once.
        disp(observeVerifyCodePhone())
    }

    /**
     * updateCode() is called every time a new digit is entered on the verification fragment
     *
     * [newCode] is the whole code currently entered
     */
    fun updateCode(newCode : String)
    {
        code.onNext(newCode)
    }

    /**
     * resendCode updates the phone number and consequently request a new code
     *
     * @see observeResendCode
     */
    fun resendCode()
    {
        resendCodeClick.onNext(true)
    }

    /**
     * updateCountdown() is called with every new value of the countdown timer
     * when the countdown is finished, we enable the resend code verification button
     *
     * @see isCountDownEnded
     * @see observeCountDown
     */
    fun updateCountdown(count: String)
    {
        countDown.onNext(count)
    }

    /**
     * observeVerifyCodePhone()
     * submits the entered code; when it is verified, the signup moves to the next state
     * [verifyState] updates the view with a loading, success or error state
     *
     * @see verifyState
     * @see submitCode
     */
    private fun observeVerifyCodePhone(): Disposable
    {
        // code.value is read once, when verify() runs; if updateCode() was never called it is null
        // and Observable.just rejects it, so the error callback reports a failed verification.
        return Observable.just(code.value!!)
                // show loading state
                .doOnSubscribe {
                    verifyState.value = State.Loading
                }
                .doOnNext { env.analytics.track(SIGNUP_V2_TRACK_VERIFY_SIGNUP_CODE_CLICKED, "flow", env.currentLoginSignup.getFlow()!!) }
                .switchMap { code -> submitCode(code) }
                .doOnNext { env.analytics.track(SIGNUP_V2_TRACK_VERIFY_SIGNUP_CODE_RESULT, "flow", env.currentLoginSignup.getFlow()!!, "result", "OK") }
                .observeOn(mainThreadScheduler)
                .subscribe(
                        {
                            verifyState.value = State.Success(Unit)
                            // The signup state moves forward only after the server accepts the
                            // code.
                            router.updateCurrentState(SIGNUP_PHONE_VERIFY)
                        },
                        {
                            // The KO result is tracked only when apiError returns a parsed error;
                            // other failures still set the error state but send no analytics.
                            apiError(it)?.let { error ->
                                env.analytics.track(SIGNUP_V2_TRACK_VERIFY_SIGNUP_CODE_RESULT, "flow", env.currentLoginSignup.getFlow()!!, "result", "KO", "error", error.error)

                            }
                            verifyState.value = State.Error()
                        }
                )
    }

    /**
     *  observeCodeValidity() is called when a new value is emitted by the code subject
     *  we then need to check code validity:
     *  the next button is enabled only while the code is valid
     *
     *  @see isValidCode
     *  @see actions
     */
    private fun observeCodeValidity(): Disposable
    {
        return code
                .map { isValidCode(it) }
                .subscribe {
                    // Every emitted code sends an action, so the button turns off again when a
                    // digit is deleted, e.g. "1234" enables it and "123" disables it.
                    actions.value = EnableNextButton(it)
                }
    }

    /**
     * observeResendCode() is called when resend SMS button is clicked
     *
     * [resendCodeClick] emits when the user clicks on the "resend SMS" button.
     * we are limiting the number of clicks to 4
     *
     * @see fetchNewCode
     * @see actions
     * @see StartCountDown
     */
    private fun observeResendCode(): Disposable
    {
        return resendCodeClick
                .take(4)
                .doOnNext { env.analytics.track(SIGNUP_V2_TRACK_RETRY_SEND_SMS_CLICKED, "flow", env.currentLoginSignup.getFlow()!!) }
                .switchMap { fetchNewCode() }
                .observeOn(mainThreadScheduler)
                .subscribe(
                        {
                            // The countdown restarts only after a new SMS has been requested
                            // successfully, using the same stored phone number.
                            actions.value = StartCountDown(env.currentLoginSignup.getPhone()!!)
                        },
                        {
                            // A failed resend ends this subscription, so every later resendCode()
                            // call is ignored, even if fewer than four clicks were used.
                            apiError(it)
                        }
                )
    }

    /**
     * observeCountDown() is called every time a countDown event is emitted
     * we'll enable the "RetrySMS" button once the countDown is finished
     *
     * @see countDown
     * @see isCountDownEnded
     * @see actions
     * @see EnableResendCodeButton
     */
    private fun observeCountDown(): Disposable
    {
        return countDown
                .map { isCountDownEnded(it) }
                .subscribe {
                    // Any non-empty tick disables the resend button and an empty one enables it.
                    actions.value = EnableResendCodeButton(it)
                }
    }

    /**
     * fetchNewCode is called
     * after a RetrySMS button is clicked
     * it updates the signup phone number, which requests a new code
     */
    private fun fetchNewCode(): Observable<ConnectEnvelope> =
            env.apiOnce.updateSignupPhone(env.currentLoginSignup.getId()!!, env.currentLoginSignup.getPhone()!!)

    /**
     * submitCode() is called
     * after a verification code is entered in the view
     * it sends the code to be verified for the current signup
     */
    private fun submitCode(code: String) =
            env.apiOnce.signupPhoneVerify(env.currentLoginSignup.getId()!!, code)

    /**
     * isCountDownEnded() is called
     * every time a new countDown event is emitted
     * the countdown is over when the emitted value is empty
     *
     * [countDown] is an emitted countdown event
     */
    private fun isCountDownEnded(countDown: String) = countDown.isEmpty()


    /**
     * isValidCode() is used to check validity of a verification code
     *
     * here, code verification is based on the length of input
     */
    private fun isValidCode(code: String) = (code.length == 4) // code has to be exactly 4 characters long
}
