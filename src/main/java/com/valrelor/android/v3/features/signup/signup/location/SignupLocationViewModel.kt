/*
 * Runs the signup location step: it tracks analytics for each choice and permission outcome and
 * turns choices into one-shot actions for the fragment. After permission is granted it fetches the
 * device location in a coroutine. A missing fix or one at exactly 0,0 falls back to the map
 * action. Otherwise the coordinates go to the signup update API through RxJava, and on success the
 * auth router moves to FILL_LOCATION. Many methods assert with !! that the current signup has a
 * flow or an id, so they throw if no signup is in progress.
 */
package com.valrelor.android.v3.features.signup.signup.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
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
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import com.valrelor.android.v3.libs.LocationApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignupLocationViewModel @Inject constructor(
    private val env: Environment,
    private val locationApi: LocationApi,
    private val router: AuthRouter,
    @MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val logger: OnceLogger,
) : BaseViewModel(logger) {

    /**
     * Set to Loading when a fetch starts, then to Success or Error by the API call's outcome.
     */
    val state = MutableLiveData<State<Unit>>()
    /**
     * One-shot commands that the fragment turns into a permission request or a map screen.
     */
    val actions = LiveEvent<SignupLocationAction>()

    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_REQUEST_LOCATION)
    }
    fun locationPermissionDenied() {
        env.analytics.track(Events.SIGNUP_V2_TRACK_REQUEST_LOCATION_PERMISSION_RESULT, "flow", env.currentLoginSignup.getFlow()!!, "result", "KO")
    }
    fun locationPermissionGranted() {
        env.analytics.track(Events.SIGNUP_V2_TRACK_REQUEST_LOCATION_PERMISSION_RESULT, "flow", env.currentLoginSignup.getFlow()!!, "result", "OK")
        // The location is fetched only after the fragment confirms a permission is held.
        getLocation()
    }
    fun useMyLocationClicked() {
        env.analytics.track(Events.SIGNUP_V2_TRACK_USE_MY_LOCATION_CLICKED, "flow", env.currentLoginSignup.getFlow()!!)
        // The fragment decides whether a permission dialog is needed before calling back into this
        // view model.
        actions.value = SignupLocationAction.MyLocationClicked
    }
    fun pickedOnMapClicked() {
        env.analytics.track(Events.SIGNUP_V2_TRACK_PICK_ON_A_MAP_CLICKED, "flow", env.currentLoginSignup.getFlow()!!)
        actions.value = SignupLocationAction.FromMapClicked
    }

    private fun getLocation() {
        // viewModelScope runs on the main thread, so LiveData values can be set directly here, and
        // it is cancelled when the view model is cleared.
        viewModelScope.launch {
            state.value = State.Loading
            val useMyLocation = locationApi.getLocationUpdate()
            when {
                useMyLocation == null -> {
                    logger.reportText("Location is null, fallback to manual selection", Thread.currentThread().stackTrace)
                    actions.value = SignupLocationAction.FromMapClicked
                }
                // Only both coordinates at exactly zero are rejected; lat 0.0 with lon 12.5 is
                // sent normally.
                useMyLocation.lat == 0.0 && useMyLocation.lon == 0.0 -> {
                    logger.reportText("Location is 0.0 0.0, fallback to manual selection", Thread.currentThread().stackTrace)
                    actions.value = SignupLocationAction.FromMapClicked
                }
                else -> {
                    // doOnNext runs on the emitting thread for each envelope, before observeOn
                    // moves the subscriber callbacks to the main thread where state can be set.
                    disp(updateSignupLocation(useMyLocation).doOnNext {
                        env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_LOCATION_AUTO_RESULT, "flow", env.currentLoginSignup.getFlow()!!, "result", "OK")
                    }.observeOn(mainThreadScheduler)
                        .subscribe({
                            state.value = State.Success(Unit)
                            next()
                        }, {
                            // When apiError returns null, no KO event is tracked, but state still
                            // becomes Error.
                            val response = apiError(it)
                            if (response != null) {
                                env.analytics.track(Events.SIGNUP_V2_TRACK_SEND_LOCATION_AUTO_RESULT, "result", "KO", "error", response.error)
                            }
                            state.value = State.Error()
                        })
                    )
                }
            }
        }
    }

    /**
     * Called after the automatic send succeeds and by the fragment when the map screen returns
     * RESULT_OK.
     */
    fun next() {
        router.updateCurrentState(AuthState.FILL_LOCATION)
    }

    /**
     * The update body carries only the location, and the !! on the signup id throws if no signup
     * is active.
     */
    private fun updateSignupLocation(location: Location): Observable<ConnectEnvelope> {
        return env.apiOnce.updateSignup(
            env.currentLoginSignup.getId()!!,
            SignupUpdateBody(
                location = UserLocation(
                    location.lat,
                    location.lon,
                    false
                )
            )
        )
    }
}
