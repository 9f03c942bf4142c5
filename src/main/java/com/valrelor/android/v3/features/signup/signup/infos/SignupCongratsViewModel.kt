/*
 * Logs the final signup message screen in analytics, waits three seconds, then fetches the current
 * user and moves the auth router to INFO_CONGRATS. On success the fetched user goes into the crash
 * reporter and the current-user store before the state changes. On error the state changes anyway,
 * so the flow moves on however the fetch ends. The subscription is passed to disp from
 * BaseViewModel.
 */
package com.valrelor.android.v3.features.signup.signup.infos

import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.models.UserMe
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SignupCongratsViewModel @Inject constructor(
    private val env: Environment,
    private val router: AuthRouter,
    @MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val l: OnceLogger
) : BaseViewModel(l) {

    fun init() {

        env.analytics.track(Events.SIGNUP_V2_SCREEN_FINAL_MESSAGE)

        // The timer emits once after 3 seconds, and switchMap then subscribes to fetchUserMe.
        // observeOn delivers the result or the error on the main-thread scheduler, where the
        // router and user updates run.
        Observable.timer(3, TimeUnit.SECONDS)
            .switchMap { fetchUserMe() }
            .observeOn(mainThreadScheduler)
            .subscribe(
                { userMe ->
                    env.crashReporter.initUser(userMe)
                    env.currentUser.refresh(userMe)
                    env.currentUser.setVIP(userMe.isVipSubscriber)
                    // The state changes only after the user data has been stored and the VIP flag
                    // set.
                    router.updateCurrentState(AuthState.INFO_CONGRATS)
                },
                {
                    // ignore the error, just go to next screen
                    router.updateCurrentState(AuthState.INFO_CONGRATS)
                }
            )
            .disp()
    }

    private fun fetchUserMe(): Observable<UserMe> {
        return env.apiOnce.fetchUserMe()
    }

}
