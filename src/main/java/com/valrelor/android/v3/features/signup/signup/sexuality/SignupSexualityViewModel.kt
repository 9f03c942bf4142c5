/*
 * Holds the sexuality choice for a signup step, exposes whether the form is valid, and submits the
 * choice to the signup update API. On success it copies age, gender and interest from the response
 * into the current signup session, sets state to Success and advances the auth router. On failure
 * it tracks any API error and sets state to Error. Analytics are tracked for screen display, each
 * choice and each result.
 */
package com.valrelor.android.v3.features.signup.signup.sexuality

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

class SignupSexualityViewModel @Inject constructor(
        private val env: Environment,
        private val router: AuthRouter,
        @MainThreadScheduler private val mainThreadScheduler: Scheduler,
        l: OnceLogger
) :
        BaseViewModel(l) {
    /**
     * Has no value until updateSexuality is first called.
     */
    private val sexuality = MutableLiveData<String>()

    /**
     * Emits nothing until a first choice is made; for "m" it emits true.
     */
    val formValid: LiveData<Boolean> = Transformations.map(sexuality) { sexuality -> sexuality.isNotBlank() }

    val state = MutableLiveData<State<Unit>>()

    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_SEXUALITY)
    }

    /**
     * A choice must already exist, since sexuality.value!! throws synchronously before the stream
     * is built, so no Loading state is set in that case.
     */
    fun submit() {
        disp(
                Observable.just(sexuality.value!!)
                        .doOnSubscribe { state.value = State.Loading }
                        .switchMap { this.submitSexuality(it) }
                        .doOnNext { env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_SEXUALITY_RESULT, "result", "OK") }
                        .observeOn(mainThreadScheduler)
                        .subscribe(
                                {
                                    // The session is updated before state and routing change, so
                                    // anything reacting to FILL_SEXUALITY sees the new values.
                                    env.currentLoginSignup.age(it.age)
                                    env.currentLoginSignup.gender(it.gender)
                                    env.currentLoginSignup.interestedIn(it.interestedIn)

                                    state.value = State.Success(Unit)
                                    router.updateCurrentState(AuthState.FILL_SEXUALITY)
                                },
                                {
                                    // Error tracking happens only when apiError yields a value,
                                    // but State.Error is set for every failure.
                                    apiError(it)?.let { error ->
                                        env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_SEXUALITY_RESULT, "result", "KO", "error", error.error)
                                    }

                                    state.value = State.Error()
                                }
                        )
        )
    }

    /**
     * A null session id makes getId()!! throw inside switchMap, so it reaches the error callback.
     * Only interestedIn is sent in the body.
     */
    private fun submitSexuality(sexuality: String) : Observable<ConnectEnvelope> {
        return env.apiOnce
                .updateSignup(
                        env.currentLoginSignup.getId()!!,
                        SignupUpdateBody(interestedIn = sexuality)
                )
    }

    /**
     * Each call overwrites the previous code and tracks a click event.
     */
    fun updateSexuality(s: String) {
        sexuality.value = s

        env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_SEXUALITY_CLICKED)
    }
}
