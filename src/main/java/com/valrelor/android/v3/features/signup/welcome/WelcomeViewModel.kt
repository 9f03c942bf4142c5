/*
 * Backs the welcome screen. init records a screen-view analytics event. The two navigation methods
 * each track their click event and then move the shared AuthRouter to the choose-signup or
 * choose-login state, without starting any screen themselves.
 */
package com.valrelor.android.v3.features.signup.welcome

import androidx.lifecycle.ViewModel
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import javax.inject.Inject

class WelcomeViewModel @Inject constructor(
    private val analytics: Analytics,
    private val router: AuthRouter
) : ViewModel() {

    fun init() {
        analytics.track(Events.SIGNUP_V2_SCREEN_LOGIN_OR_SIGNUP)
    }

    fun navigateToSignUp() {
        analytics.track(Events.SIGNUP_V2_TRACK_SIGNUP_CLICKED)
        router.updateCurrentState(AuthState.CHOOSE_SIGNUP_METHOD)
    }

    fun navigateToLogin() {
        analytics.track(Events.LOGIN_V2_TRACK_LOGIN_CLICKED)
        router.updateCurrentState(AuthState.CHOOSE_LOGIN_METHOD)
    }
}
