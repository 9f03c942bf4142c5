/*
 * Creates the account for the sign-up in progress as soon as the screen starts, retries failed
 * attempts on its own, and exposes the outcome as a State that gates the next step. init arms the
 * error listeners and the creation pipeline, then pushes one trigger into createUser. Each trigger
 * runs submit; a result logs the user in, records analytics and loads initial data before Success
 * is set. Failed calls reach createUserError, whose first three values schedule another trigger
 * and whose later values become Error.
 */
package com.valrelor.android.v3.features.signup.signup.infos

import androidx.lifecycle.MutableLiveData
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.enums.SignInType
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import com.valrelor.android.v3.features.signup.usecase.AuthUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SignupDiscoverYourMatchViewModel @Inject constructor(
    private val env: Environment,
    private val router: AuthRouter,
    private val authUseCase: AuthUseCase,
    @MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val l: OnceLogger
) : BaseViewModel(l) {

    /**
     * Receives the creation errors from submit; observeError subscribes to it twice to split
     * automatic retries from the final failure.
     */
    private val createUserError: PublishSubject<ErrorEnvelope> = PublishSubject.create()
    private val fetchUserError: PublishSubject<ErrorEnvelope> = PublishSubject.create()
    /**
     * Each value starts one creation attempt; the Boolean itself is never read.
     */
    private val createUser: PublishSubject<Boolean> = PublishSubject.create()

    val state = MutableLiveData<State<Unit>>()

    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_MESSAGE_3)
        // Order matters: both subscriptions must exist before the trigger below, because a
        // PublishSubject does not replay values to later subscribers.
        observeError()
        disp(observeCreateUserObservable())
        createUser.onNext(true)
    }

    fun next() {
        // state.value is dereferenced with !!, so init must have run first to set Loading; calls
        // while Loading or Error do nothing.
        if (state.value!! is State.Success<*>) {
            env.analytics.track(
                Events.SIGNUP_V2_TRACK_MESSAGE_3_NEXT_CLICKED,
                "flow", env.currentLoginSignup.getFlow()!!
            )

            router.updateCurrentState(AuthState.INFO_DISCOVER_YOUR_MATCH)
        }
    }

    private fun observeCreateUserObservable(): Disposable {
        return createUser
            .doOnSubscribe {
                // Runs once when init subscribes, not per trigger, so retries leave the state at
                // Loading.
                state.value = State.Loading
            }
            .filter {
                // If either value is missing, the trigger is dropped and state stays Loading.
                env.apiOnce != null && env.currentLoginSignup.getId() != null
            }
            .switchMap {
                // switchMap drops any attempt still running when a retry trigger arrives.
                submit()
            }
            .doOnNext {
                env.analytics.trackRegister(
                    env.currentLoginSignup.getId()!!,
                    it.first,
                    env.currentLoginSignup.getFlow()!!
                )
            }
            .doOnNext {
                env.analytics.track(
                    Events.SIGNUP_V2_TRACK_CREATE_USER_RESULT,
                    "flow", env.currentLoginSignup.getFlow()!!,
                    "result", "OK"
                )
            }
            .doOnNext {
                // The pair's first value is the created user and its second is passed with it to
                // login.
                env.currentUser.login(it.first, it.second)
            }
            .doOnNext {
                val tokenProvider =
                    SignInType.fromFlow(env.currentLoginSignup.getFlow()).provider
                env.currentUser.setTokenProvider(tokenProvider)
                env.analytics.trackSignIn(tokenProvider)
            }
            .switchMap {
                // Success waits for initial data to be emitted, not just for login.
                authUseCase.initialDataObservable()
            }
            .observeOn(mainThreadScheduler)
            .subscribe({
                state.value = State.Success(Unit)
            }, {
                // An error here ends the whole pipeline, so later createUser triggers are no
                // longer handled.
                apiError(it)
            })
    }

    /**
     * Worked through: attempt 1 fails and error 1 triggers attempt 2 after one second; errors 2
     * and 3 do the same; error 4 passes skip(3) and sets Error, so at most four attempts run.
     */
    private fun observeError() {
        disp(
            createUserError
                .take(3)
                .delay(1, TimeUnit.SECONDS)
                .doOnNext {
                    env.analytics.track(
                        Events.SIGNUP_V2_TRACK_CREATE_USER_RESULT,
                        "flow", env.currentLoginSignup.getFlow()!!,
                        "result", "KO",
                        "error", "Auto retry: ${it.error}"
                    )
                }
                .observeOn(mainThreadScheduler)
                .subscribe({
                    // delay emits off the main thread, hence the observeOn above before
                    // re-triggering creation.
                    createUser.onNext(true)
                })
        )

        disp(
            createUserError
                .skip(3)
                .doOnNext {
                    env.analytics.track(
                        Events.SIGNUP_V2_TRACK_CREATE_USER_RESULT,
                        "flow", env.currentLoginSignup.getFlow()!!,
                        "result", "KO",
                        "error", "Final retry: ${it.error}"
                    )
                }
                .observeOn(mainThreadScheduler)
                .subscribe({
                    apiToast(it)
                    state.value = State.Error(it)
                })
        )
    }

    /**
     * Calls createUser with the current sign-up id; the Transformers composed here are given
     * createUserError, the subject observeError counts.
     */
    private fun submit(): Observable<Pair<UserMe, String>> {
        return env.apiOnce
            .createUser(env.currentLoginSignup.getId())
            .compose(Transformers.pipeApiErrorsTo(createUserError))
            .compose(Transformers.neverError())
    }
}
