/*
 * Holds the chosen gender code, derives form validity from it, and on sendGender submits it to the
 * signup API. sendGender publishes Loading, Success or Error through state and tracks click and
 * result analytics. On success, it tells the router the gender step is done. selectMale or
 * selectFemail must run before sendGender, because the stored value is force-unwrapped.
 */
package com.valrelor.android.v3.features.signup.signup.gender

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

class SignupGenderViewModel @Inject constructor(
    private val env: Environment,
    private val router: AuthRouter,
    @MainThreadScheduler private val mainThreadScheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {

    private val genre = MutableLiveData<String>()
    /**
     * Emits nothing until a selection is made; both "m" and "w" map to true.
     */
    val formValid: LiveData<Boolean> = Transformations.map(genre) { !it.isBlank() }
    val state = MutableLiveData<State<Unit>>()

    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_GENDER)
    }

    fun sendGender() {
        // With no selection, genre.value!! throws while the stream is built, before subscribing,
        // so the error branch below is not reached.
        disp(
            Observable
                .just(genre.value!!)
                .doOnSubscribe { state.value = State.Loading }
                .doOnNext { env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_GENDER_CLICKED) }
                .switchMap { submitGender(it) }
                .doOnNext {
                    // Runs before observeOn, so it executes on whatever thread the API emits on.
                    env.analytics.track(
                        Events.SIGNUP_V2_TRACK_SEND_GENDER_RESULT,
                        "result", "OK"
                    )
                }
                .observeOn(mainThreadScheduler)
                .subscribe(
                    {
                        state.value = State.Success(Unit)
                        // Moves the shared auth flow past the gender step.
                        router.updateCurrentState(AuthState.FILL_GENDER)
                    },
                    {
                        // A KO result is tracked only when the failure decodes to an API envelope;
                        // state becomes Error in every failure case.
                        apiError(it)?.let { envelope ->
                            env.analytics.track(
                                Events.SIGNUP_V2_TRACK_SEND_GENDER_RESULT,
                                "result", "KO", "error", envelope.error
                            )
                        }
                        state.value = State.Error()
                    }
                )
        )
    }

    fun selectMale() {
        genre.value = "m"
    }

    fun selectFemail() {
        genre.value = "w"
    }

    private fun submitGender(gender: String): Observable<ConnectEnvelope> {
        // Requires a current signup id; a null id throws here.
        return env.apiOnce.updateSignup(
            env.currentLoginSignup.getId()!!,
            SignupUpdateBody(
                gender = gender
            )
        )
    }
}
