/*
 * Drives the signup-method screen by recording analytics, turning taps into one-shot actions for
 * the view, and moving the auth router on once sign-up results arrive. init must run first. It
 * subscribes the checkbox pairing and the AuthUseCase streams for Facebook results, conflicts and
 * reactivated accounts, and it pushes the consent flag. Results from those streams are moved to
 * the main thread, where fbSignupState reports Loading and Success and actions carries events for
 * the view.
 */
package com.valrelor.android.v3.features.signup.signup

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import com.valrelor.android.v3.features.signup.usecase.AuthUseCase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class ChooseSignupMethodViewModel @Inject constructor(
    private val env: Environment,
    private val authUseCase: AuthUseCase,
    private val router: AuthRouter,
    @MainThreadScheduler private val mainThreadScheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {

    /**
     * Publish subjects keep no value, so checkbox changes sent before init subscribes
     * observeCheckBoxValidation are lost.
     */
    private val conditionChecked = PublishSubject.create<Boolean>()
    private val sensitiveDataChecked = PublishSubject.create<Boolean>()

    val actions = LiveEvent<ChooseSignupMethodAction>()
    val fbSignupState = MutableLiveData<State<Unit>>()

    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_SIGNUP)

        disp(observeCheckBoxValidation())
        disp(observeFbSignupResult())
        disp(observeSignupError())
        disp(observePreviouslyDisabledAccount())

        // Check if consent is enabled
        if (env.currentAppConfig.features().featureCheckboxSignup.isEnable) {
            actions.value = ChooseSignupMethodAction.ConsentEnabled(true)
        } else {
            actions.value = ChooseSignupMethodAction.ConsentEnabled(false)
        }
    }

    fun phoneNumberClicked() {
        env.analytics.track(Events.SIGNUP_V2_TRACK_SIGNUP_WITH_PHONE_CLICKED)
        // Records the chosen flow, which SignupAgeViewModel later reads back with getFlow() for
        // its result analytics.
        env.currentLoginSignup.flow("phone")
        router.updateCurrentState(AuthState.SIGNUP_FLOW)
    }

    fun facebookClicked() {
        env.analytics.track(Events.SIGNUP_V2_TRACK_SIGNUP_WITH_FACEBOOK_CLICKED)

        actions.value = ChooseSignupMethodAction.FacebookClicked
    }

    /**
     * Follows the same path as observeFbSignupResult for the case where a sign-up token is already
     * present, except that it does not record the "fb" flow; each call adds a new subscription.
     */
    fun signupTokenAlreadyPresent() {
        disp(
            authUseCase.observeFbSignupResultTokenPResent()
                .doOnSubscribe { fbSignupState.value = State.Loading }
                .observeOn(mainThreadScheduler)
                .subscribe {
                    fbSignupState.value = State.Success(Unit)
                    router.updateCurrentState(AuthState.SIGNUP_PHONE_VERIFY)
                }
        )
    }

    private fun observeFbSignupResult(): Disposable {
        // Loading is set at subscription time on the caller's thread, before any result is
        // observed on the main thread.
        return authUseCase.observeFbSignupResult()
            .doOnSubscribe { fbSignupState.value = State.Loading }
            .observeOn(mainThreadScheduler)
            .subscribe {
                env.currentLoginSignup.flow("fb")
                fbSignupState.value = State.Success(Unit)
                router.updateCurrentState(AuthState.SIGNUP_PHONE_VERIFY)
            }
    }

    /**
     * Each signup conflict error switches to watching for a Facebook login token, and a newer
     * conflict drops the previous token watch. Each token then reports success plus a
     * FaceBookLoginSuccess carrying the new-onboarding flag as read at that moment.
     */
    private fun observeSignupError(): Disposable {
        return authUseCase.observeSignupConflictError()
            .switchMap {
                authUseCase.observeFbLoginTokenPresent()
            }
            .observeOn(mainThreadScheduler)
            .subscribe {
                fbSignupState.value = State.Success(Unit)
                actions.value = ChooseSignupMethodAction.FaceBookLoginSuccess(env.currentAppConfig.features().featureNewOnboarding.isEnable)
            }
    }

    /**
     * Only true values get through, so a false result never shows the reactivated dialog.
     */
    private fun observePreviouslyDisabledAccount(): Disposable {
        return authUseCase.observePreviouslyDisabledAccount()
            .filter { it }
            .observeOn(mainThreadScheduler)
            .subscribe { actions.value = ChooseSignupMethodAction.ShowDialogAccountReactivated }
    }

    /**
     * Each call adds another subscription, so calling it twice delivers the initial data result
     * twice.
     */
    fun fetchInitialData() {
        disp(observeInitialData())
    }

    private fun observeInitialData(): Disposable {
        return authUseCase.initialDataObservable()
            .observeOn(mainThreadScheduler)
            .subscribe {
                fbSignupState.value = State.Success(Unit)
                actions.value = ChooseSignupMethodAction.FaceBookLoginSuccess(env.currentAppConfig.features().featureNewOnboarding.isEnable)
            }
    }

    fun conditionChecked(checked: Boolean) {
        conditionChecked.onNext(checked)
    }

    fun sensitiveChecked(checked: Boolean) {
        sensitiveDataChecked.onNext(checked)
    }

    /**
     * Pairs the latest consent and sensitive-data values, and the button is enabled only when both
     * are true; for example, (true, false) gives EnableButton(false). No observeOn is applied, so
     * conditionChecked and sensitiveChecked must be called on the main thread for the LiveData
     * value to be set.
     */
    private fun observeCheckBoxValidation(): Disposable {
        return conditionChecked.compose(Transformers.combineLatestPair(sensitiveDataChecked))
            .map { it.first && it.second }
            .subscribe {
                actions.value = ChooseSignupMethodAction.EnableButton(it)
            }
    }
}
