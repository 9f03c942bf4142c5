/*
 * Manages the signup step that picks a match age range. init() works out a default min and max
 * from the signup's age, gender and interest. It stores the pair in range and publishes it through
 * initialRange for the slider. Slider moves overwrite range, and rangeStringMin and rangeStringMax
 * turn it into display text. submit() sends range to the signup update endpoint and reports
 * Loading, then Success or Error, through state. On success it moves the router to FILL_AGE_RANGE.
 */
package com.valrelor.android.v3.features.signup.signup.agerange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.models.datasending.AgeData
import com.valrelor.android.models.datasending.MachData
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

class SignupAgeRangeViewModel @Inject constructor(
    private val env: Environment,
    private val router: AuthRouter,
    @MainThreadScheduler private val mainThreadScheduler: Scheduler,
    l: OnceLogger
): BaseViewModel(l) {
    val minAge = 18
    val maxAge = 100

    // outputs
    val state = LiveEvent<State<Unit>>()
    /**
     * Holds the pair that submit sends. It starts at (minAge, maxAge) until init() replaces it.
     */
    val range = MutableLiveData(Pair(minAge, maxAge))
    val initialRange = MutableLiveData<Pair<Int, Int>>()

    val rangeStringMin: LiveData<String> = Transformations.map(range) {
        it.first.toString()
    }
    val rangeStringMax: LiveData<String> = Transformations.map(range) {
        it.second.toString()
    }

    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_MATCH_AGE)
        val (from, to) = initialRange()
        // range is set before initialRange, so submit sends the computed pair even if the slider
        // never moves.
        updateRange(from, to)
        initialRange.value = Pair(from, to)
    }

    fun submit() {
        env.analytics.track(Events.SIGNUP_V2_TRACK_MATCH_AGE_NEXT_CLICKED)
        // Loading is set when the request is subscribed, and the callbacks run on the main thread,
        // where the LiveData values are set.
        updateAgeRange()
            .doOnSubscribe { state.value = State.Loading }
            .observeOn(mainThreadScheduler)
            .subscribe({
                // Requires currentLoginSignup.getFlow() to be set; the !! throws otherwise.
                env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_MATCH_AGE_RESULT, "flow", env.currentLoginSignup.getFlow()!!, "result", "OK")
                state.value = State.Success(Unit)
                router.updateCurrentState(AuthState.FILL_AGE_RANGE)
            }) {
                // The failure analytics event is tracked only when apiError returns a value, but
                // state becomes Error on every failure.
                apiError(it)?.let { apiError -> env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_MATCH_AGE_RESULT, "flow", env.currentLoginSignup.getFlow()!!, "result", "KO", "error", apiError.error) }
                state.value = State.Error()
            }
    }

    fun updateAgeRange(): Observable<ConnectEnvelope> {
        // The signup id must be set, or getId()!! throws.
        val (from, to) = range.value!!

        return env.apiOnce.updateSignup(
            id = env.currentLoginSignup.getId()!!,
            data = SignupUpdateBody(
                match = MachData(
                    age = AgeData(
                        min = from,
                        max = to
                    )
                )
            )
        )
    }

    fun updateRange(from: Int, to: Int) {
        range.value = Pair(from, to)
    }

    fun initialRange():Pair<Int, Int> {
        val myAge = env.currentLoginSignup.getAge()
        val lookingForGender = env.currentLoginSignup.getInterestedIn()

        return if (env.currentLoginSignup.getGender() == "m") {
            // When the interest is "b" or equals the matched value, the range is age ±10 clamped
            // to [minAge, maxAge]. For example, age 20 gives (18, 30).
            if (lookingForGender == "b" || lookingForGender == "m") {
                Pair(maxOf(myAge-10, minAge),minOf(myAge+10,maxAge))
            } else {
                // Example: age 24 gives (18, 29), and age 30 gives (23, 33).
                Pair(maxOf(myAge-7, minAge),if (myAge < 26) (myAge+5) else (myAge+3))
            }
        } else {
            if (lookingForGender == "b" || lookingForGender == "w") {
                Pair(maxOf(myAge-10, minAge),minOf(myAge+10,maxAge))
            } else {
                if(myAge <= 26){
                    Pair(myAge,myAge+7)
                } else {
                    // The lower bound drops by one more year for each full 20 years above minAge.
                    // For example, age 40 gives (40-1-1, 47), which is (38, 47).
                    Pair( maxOf(myAge-((myAge-minAge)/20)-1, minAge),myAge+7)
                }
            }
        }
    }
}
