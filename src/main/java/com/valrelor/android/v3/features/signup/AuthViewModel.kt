/*
 * Bridges the AuthRouter's state stream to the activity by publishing each emitted AuthState
 * through navigateTo.
 */
package com.valrelor.android.v3.features.signup

import androidx.lifecycle.MutableLiveData
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import javax.inject.Inject

class AuthViewModel @Inject constructor(
        private val authRouter: AuthRouter,
        l: OnceLogger
) : BaseViewModel(l) {
    val navigateTo = MutableLiveData(AuthState.WELCOME)
    val progress = MutableLiveData<Int>()

    fun init() {
        // disp keeps the subscription so BaseViewModel can manage it. Each router emission
        // replaces navigateTo's value.
        disp(authRouter.goToNextView().subscribe {
            navigateTo.value = it
        })
    }
}
