/*
 * Holds the typed age, derives whether it is valid, and sends it to the signup API, reporting
 * Loading, Success or Error through state. sendAge wraps the current value in a one-item stream,
 * tracks the click, and calls updateSignup for the current signup id. Then, on the main thread, it
 * tracks the OK or KO result with the flow recorded by ChooseSignupMethodViewModel and moves the
 * router on.
 */
package com.valrelor.android.v3.features.signup.signup.age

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

class SignupAgeViewModel @Inject constructor(
    private val env: Environment,
    private val router: AuthRouter,
    @MainThreadScheduler private val mainThreadScheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {

    val age = MutableLiveData<String>()
    /**
     * Recomputed on every age change; for example, "17" gives false, while "18" and "75" give
     * true.
     */
    val formValid: LiveData<Boolean> = Transformations.map(age) { isValidAge(it) }
    val state = MutableLiveData<State<Unit>>()

    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_AGE)
    }

    fun sendAge() {
        // Snapshot taken when the click happens, so age must already hold a value before sendAge
        // is called.
        val age = age.value!!
        disp(
            Observable.just(age)
                .doOnSubscribe { state.value = State.Loading }
                .doOnNext { env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_AGE_CLICKED) }
                .switchMap { submitAge(it) }
                .observeOn(mainThreadScheduler)
                .subscribe({
                    env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_AGE_RESULT, "flow", env.currentLoginSignup.getFlow()!!, "result", "OK")
                    state.value = State.Success(Unit)
                    router.updateCurrentState(AuthState.FILL_AGE)
                }, {
                    // The KO event is tracked only when apiError extracts an envelope, but state
                    // becomes Error for any failure.
                    apiError(it)?.let { envelope ->
                        env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_AGE_RESULT, "flow", env.currentLoginSignup.getFlow()!!, "result", "KO", "error", envelope.error)
                    }
                    state.value = State.Error()
                })
        )
    }

    /**
     * The range is inclusive, so 18 and 75 pass while 17 and 76 do not; empty text is rejected
     * before parsing.
     */
    private fun isValidAge(age: String) = (age.isNotEmpty()) && (age.toInt() in 18..75)

    private fun submitAge(age: String): Observable<ConnectEnvelope> {
        return env.apiOnce.updateSignup(
            env.currentLoginSignup.getId()!!,
            SignupUpdateBody(age = age.toInt())
        )
    }
}
