/*
 * Holds the first-name form state. firstname holds the entered text, formValid is derived from it,
 * and sendFirstName sends the trimmed name through the signup update API. Progress goes out
 * through state, and a successful send updates the auth router. Analytics events are recorded for
 * the screen view, the submit click and the result.
 */
package com.valrelor.android.v3.features.signup.signup.firstname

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
import javax.inject.Inject

class SignupFirstNameViewModel @Inject constructor(
    private val env: Environment,
    private val router: AuthRouter,
    @MainThreadScheduler private val mainThreadScheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {

    val firstname = MutableLiveData<String>()
    /**
     * Re-evaluates on every text change, for example "A" gives false and "Al" gives true.
     */
    val formValid: LiveData<Boolean> = Transformations.map(firstname) { name -> isValidFirstName(name) }
    val state = MutableLiveData<State<Unit>>()

    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_FIRST_NAME)
    }

    fun sendFirstName() {
        // Throws if firstname was never set. Loading is set on the subscribing thread, which must
        // be the main thread for a LiveData setter.
        disp(Observable.just(firstname.value!!)
            .doOnSubscribe { state.value = State.Loading }
            .doOnNext {
                env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_FIRST_NAME_CLICKED)
            }
            .switchMap { submitFirstName(it) }
            .doOnNext { env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_FIRST_NAME_RESULT, "result", "OK") }
            .observeOn(mainThreadScheduler)
            .subscribe({
                state.value = State.Success(Unit)
                router.updateCurrentState(AuthState.FILL_FIRSTNAME)
            }, {
                // The failure event is tracked only when apiError yields an API error, but every
                // failure still sets the Error state.
                apiError(it)?.let { err ->
                    env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_FIRST_NAME_RESULT, "result", "KO", "error", err.error)
                }
                state.value = State.Error()
            }))
    }

    private fun submitFirstName(firstName: String): Observable<ConnectEnvelope> {
        return env.apiOnce.updateSignup(
            env.currentLoginSignup.getId()!!,
            SignupUpdateBody(
                firstName = firstName.trim()
            )
        )
    }

    /**
     * Checks the raw text, while submitFirstName trims it before sending.
     */
    private fun isValidFirstName(firstName: String) = firstName.isNotEmpty() && firstName.length >= 2
}
