/*
 * Holds the email typed on the signup email step, checks it, and then either submits it or skips
 * the step. The fragment calls init, then calls sendEmail. A blank email moves the router straight
 * to FILL_EMAIL. Any other email goes through an Rx chain: state is set to Loading, the email is
 * sent with the current signup id, and the result is posted on the main thread. Success sets
 * Success and advances the router; failure sets Error.
 */
package com.valrelor.android.v3.features.signup.signup.email

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.models.datasending.SignupUpdateBody
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlin.Unit

class SignupEmailViewModel @Inject constructor(
    private val env: Environment,
    private val router: AuthRouter,
    @MainThreadScheduler
    private val mainThreadScheduler: Scheduler,
    logger: OnceLogger
) : BaseViewModel(logger) {

    /**
     * Starts as "" so formValid has a value right away, and the !! in sendEmail holds unless
     * something sets null.
     */
    val email = MutableLiveData("")
    // A blank email is accepted when the email step is optional
    val formValid: LiveData<Boolean> = Transformations.map(email) { email ->
        (email.isBlank() && !env.currentAppConfig.features().featureRefreshedSignup.hasStepEmail()) || isValidEmail(email)
    }

    val state: MutableLiveData<State<Unit>> = MutableLiveData()

    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_EMAIL)
    }

    fun sendEmail() {
        // Throws if email was set to null.
        val sendEmail = email.value!!
        when {
            sendEmail.isBlank() -> {
                env.analytics.track(Events.SIGNUP_V2_TRACK_BYPASS_EMAIL_CLICKED)
                // Skipping leads to the same router state as a successful send, but with no API
                // call and no change to state.
                router.updateCurrentState(AuthState.FILL_EMAIL)
            }
            else -> disp(sendEmailDisposable(sendEmail))
        }
    }

    private fun sendEmailDisposable(email: String): Disposable {
        // Emits once, so switchMap calls submitEmail a single time.
        return Observable.just(email)
            .doOnSubscribe {
                // Runs on the thread that calls sendEmail, which is where the fragment calls it.
                state.value = State.Loading
            }
            .doOnNext {
                env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_EMAIL_CLICKED)
            }
            .switchMap {
                submitEmail(it)
            }
            .observeOn(mainThreadScheduler)
            .subscribe({
                env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_EMAIL_RESULT, "result", "OK")
                state.value = State.Success(Unit)
                router.updateCurrentState(AuthState.FILL_EMAIL)
            }, {
                // When apiError gives null, no result event is tracked, but state still becomes
                // Error.
                apiError(it)?.let { apiError ->
                    env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_EMAIL_RESULT, "result", "KO", "error", apiError.error)
                }
                state.value = State.Error()
            })
    }

    private fun isValidEmail(email: String): Boolean {
        // The whole string must match; a partial match fails.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun submitEmail(email: String): Observable<ConnectEnvelope> {
        // A null signup id throws inside the switchMap lambda, so RxJava passes it to the error
        // handler and state becomes Error. The email is trimmed before it is sent.
        return env.apiOnce.updateSignup(
            env.currentLoginSignup.getId()!!,
            SignupUpdateBody(email.trim())
        )
    }
}
