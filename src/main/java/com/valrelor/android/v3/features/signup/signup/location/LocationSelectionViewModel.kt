/*
 * Holds the map centre the user last settled on and, on send, posts it as a forced location update
 * for the ongoing sign-up. The activity feeds positions through updateLocation. send turns the
 * latest one into an updateSignup call and reports Loading, then Success or Error, through state,
 * tracking analytics for each outcome.
 */
package com.valrelor.android.v3.features.signup.signup.location

import androidx.lifecycle.MutableLiveData
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.models.datasending.SignupUpdateBody
import com.valrelor.android.models.datasending.UserLocation
import com.valrelor.android.models.match.Location
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class LocationSelectionViewModel @Inject constructor(
    val env: Environment,
    @MainThreadScheduler val mainThread: Scheduler,
    onceLogger: OnceLogger
) : BaseViewModel(onceLogger) {

    val state = MutableLiveData<State<Unit>>()
    /**
     * Only the latest position is kept; it stays null until the map first goes idle.
     */
    private val currenSelectedtLocation = MutableLiveData<Location>()

    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_PICK_LOCATION_FROM_MAP)
    }

    fun updateLocation(lat: Double, lng: Double) {
        currenSelectedtLocation.value = Location(lat, lng)
    }

    fun send() {
        // With no position selected yet, send does nothing and state is left unchanged.
        currenSelectedtLocation.value?.let {
            updateSignupLocation(it)
                .doOnSubscribe {
                    // Set when the request is subscribed, before any result arrives.
                    state.value = State.Loading
                }
                .observeOn(mainThread)
                .subscribe({
                    env.analytics.track(
                        Events.SIGNUP_V2_TRACK_FORCED_LOCATION_SENT_RESULT,
                        "result", "OK",
                        "flow", "signup"
                    )
                    state.value = State.Success(Unit)
                }, {
                    // KO is tracked only when apiError returns a value, but the Error state is set
                    // for every failure.
                    if (apiError(it) != null) {
                        env.analytics.track(
                            Events.SIGNUP_V2_TRACK_FORCED_LOCATION_SENT_RESULT,
                            "result", "KO",
                            "flow", "signup"
                        )
                    }
                    state.value = State.Error()
                })
        }
    }

    /**
     * Requires the current sign-up id, read with !!; the location is always sent with forced =
     * true.
     */
    private fun updateSignupLocation(latLng: Location): Observable<ConnectEnvelope> {
        return env.apiOnce.updateSignup(
            env.currentLoginSignup.getId()!!,
            SignupUpdateBody(
                location = UserLocation(
                    lat = latLng.lat,
                    lon = latLng.lon,
                    forced = true
                )
            )
        )
    }
}
