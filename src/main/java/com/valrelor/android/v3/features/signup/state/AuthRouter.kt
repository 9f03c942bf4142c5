/*
 * Runs the signup and login screen sequence as a small reactive state machine. A subject holds the
 * current AuthState, starting at WELCOME. Callers push states with updateCurrentState, and
 * goToNextView turns each pushed state into the step that should follow.
 */
package com.valrelor.android.v3.features.signup.state

import com.valrelor.android.libs.Environment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AuthRouter(val environment: Environment) {

    /**
     * BehaviorSubject replays the latest state to each new subscriber. It is a var so that reset
     * can swap in a fresh subject.
     */
    private var state = BehaviorSubject.create<AuthState>()

    init {
        state.onNext(AuthState.WELCOME)
    }

    fun updateCurrentState(currentState: AuthState) {
        state.onNext(currentState)
    }

    /**
     * Streams returned here stay bound to the subject that existed at call time, so after reset
     * they must be fetched again. For example, pushing FILL_AGE emits FILL_GENDER.
     */
    fun goToNextView(): Observable<AuthState> {
        return state.map { item ->
            fetchNextState(item)
        }
    }

    fun reset() {
        state = BehaviorSubject.create()
        state.onNext(AuthState.WELCOME)
    }

    private fun fetchNextState(currentState: AuthState): AuthState {
        // Choice points (WELCOME and both CHOOSE_ states) map to themselves until the caller
        // pushes a flow state. DONE and DONE_LOGIN are terminal.
        return when (currentState) {
            AuthState.WELCOME -> currentState

            AuthState.CHOOSE_LOGIN_METHOD -> currentState
            AuthState.LOGIN_FLOW -> AuthState.LOGIN_PHONE

            AuthState.LOGIN_PHONE -> AuthState.LOGIN_PHONE_VERIFY
            AuthState.LOGIN_PHONE_VERIFY -> AuthState.DONE_LOGIN

            AuthState.CHOOSE_SIGNUP_METHOD -> currentState
            AuthState.SIGNUP_FLOW -> AuthState.SIGNUP_PHONE

            AuthState.SIGNUP_PHONE -> AuthState.SIGNUP_PHONE_VERIFY
            AuthState.SIGNUP_PHONE_VERIFY -> AuthState.FILL_EMAIL

            AuthState.FILL_EMAIL -> AuthState.FILL_FIRSTNAME

            AuthState.FILL_FIRSTNAME -> AuthState.FILL_AGE
            AuthState.FILL_AGE -> AuthState.FILL_GENDER
            AuthState.FILL_GENDER -> AuthState.FILL_LOCATION
            AuthState.FILL_LOCATION -> AuthState.FILL_HOBBIES
            AuthState.FILL_HOBBIES -> AuthState.FILL_TRAVELS
            AuthState.FILL_TRAVELS -> AuthState.FILL_COOKIES

            AuthState.FILL_COOKIES -> AuthState.FILL_PICTURES
            AuthState.FILL_PICTURES -> AuthState.FILL_SEXUALITY
            AuthState.FILL_SEXUALITY -> AuthState.FILL_AGE_RANGE

            AuthState.FILL_AGE_RANGE -> AuthState.INFO_DISCOVER_YOUR_MATCH
            AuthState.INFO_DISCOVER_YOUR_MATCH -> AuthState.FIRST_MATCH
            AuthState.FIRST_MATCH -> AuthState.INFO_CONGRATS
            AuthState.INFO_CONGRATS -> AuthState.DONE
            AuthState.DONE -> AuthState.DONE
            AuthState.DONE_LOGIN -> AuthState.DONE_LOGIN
        }
    }

}
