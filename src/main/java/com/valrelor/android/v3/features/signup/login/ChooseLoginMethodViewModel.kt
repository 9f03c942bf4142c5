/*
 * Drives the login-method choice screen by turning authentication streams into one-off
 * ChooseLoginMethodActions on a LiveEvent. init records the screen view and subscribes to three
 * AuthUseCase streams: Facebook errors, Facebook login results and previously-disabled-account
 * flags. fetchInitialData adds a fourth subscription whose emissions post the same success action
 * as a Facebook login. Every subscription is observed on the injected main-thread scheduler,
 * because LiveEvent values are set there, and is handed to the inherited disp. Each call to init
 * or fetchInitialData adds further subscriptions, so repeated calls lead to repeated actions.
 */
package com.valrelor.android.v3.features.signup.login

import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import com.valrelor.android.v3.features.signup.usecase.AuthUseCase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class ChooseLoginMethodViewModel @Inject constructor(
    private val env: Environment,
    private val authUseCase: AuthUseCase,
    private val router: AuthRouter,
    @MainThreadScheduler private val mainThreadScheduler: Scheduler,
    logger: OnceLogger
) : BaseViewModel(logger) {

    val chooseLoginMethodActions = LiveEvent<ChooseLoginMethodActions>()

    fun init() {
        env.analytics.track(Events.LOGIN_V2_SCREEN_LOGIN)
        disp(observeFacebookError())
        disp(observeFbLoginResults())
        disp(observePreviouslyDisabledAccount())
    }

    fun navigateToPhoneLogin() {
        env.analytics.track(Events.LOGIN_V2_TRACK_LOGIN_WITH_PHONE_CLICKED)
        // Phone login posts no action; the router's state change to LOGIN_FLOW drives the
        // navigation.
        router.updateCurrentState(AuthState.LOGIN_FLOW)
    }

    /**
     * Only records the click; the outcome reaches the screen through the result and error streams
     * subscribed in init.
     */
    fun triggerFacebookLogin() {
        env.analytics.track(Events.LOGIN_V2_TRACK_LOGIN_WITH_FACEBOOK_CLICKED)
    }

    fun fetchInitialData() {
        disp(observeInitialData())
    }

    private fun observeInitialData(): Disposable {
        return authUseCase.initialDataObservable()
            .observeOn(mainThreadScheduler)
            .subscribe {
                // The onboarding flag is read from the current app config each time a value
                // arrives, not once at subscription.
                chooseLoginMethodActions.value =
                    ChooseLoginMethodActions.FaceBookLoginSuccess(
                        env.currentAppConfig.features().featureNewOnboarding.isEnable
                    )
            }
    }

    private fun observeFbLoginResults(): Disposable {
        return authUseCase.observeFbLoginResults()
            .observeOn(mainThreadScheduler)
            .subscribe {
                chooseLoginMethodActions.value =
                    ChooseLoginMethodActions.FaceBookLoginSuccess(
                        env.currentAppConfig.features().featureNewOnboarding.isEnable
                    )
            }
    }

    private fun observePreviouslyDisabledAccount(): Disposable {
        return authUseCase.observePreviouslyDisabledAccount()
            .filter { it }
            .observeOn(mainThreadScheduler)
            .subscribe {
                chooseLoginMethodActions.value =
                    ChooseLoginMethodActions.ShowDialogAccountReactivated
            }
    }

    private fun observeFacebookError(): Disposable {
        return authUseCase.observeFbLoginError()
            .observeOn(mainThreadScheduler)
            .subscribe {
                // The failure is tracked as result KO with the emitted value's error before the
                // error action is posted.
                env.analytics.track(
                    Events.LOGIN_V2_TRACK_FACEBOOK_LOGIN_RESULT,
                    "result", "KO",
                    "error", it.error
                )
                chooseLoginMethodActions.value = ChooseLoginMethodActions.FacebookLoginError(it)
            }
    }
}
