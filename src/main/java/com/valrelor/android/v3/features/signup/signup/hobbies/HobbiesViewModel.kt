/*
 * Drives the hobby-selection signup step by reading the hobby list and its grouping from the
 * current app config. It sends the chosen ids to the signup update API and reports the screen
 * view, clicks and update results to analytics. It plugs into SelectionViewModel by overriding its
 * hooks, and moving on sets the auth router state to FILL_HOBBIES.
 */
package com.valrelor.android.v3.features.signup.signup.hobbies

import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.models.datasending.SignupUpdateBody
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.signup.common.SelectionViewModel
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class HobbiesViewModel @Inject constructor(
    private val env: Environment,
    val router: AuthRouter,
    @MainThreadScheduler mainTheadScheduler: Scheduler,
    l: OnceLogger
) : SelectionViewModel(
    env,
    mainTheadScheduler,
    l,
) {
    override fun getEnv(): Environment = env

    override fun init() {
        super.init()
        env.analytics.track(Events.SIGNUP_V2_SCREEN_HOBBIES)
    }

    /**
     * Whether this step is mandatory comes from the refreshed-signup feature flag in the app
     * config.
     */
    override fun mandatoryStep(): Boolean {
        return env.currentAppConfig.features().featureRefreshedSignup.hasStepHobbies()
    }

    /**
     * Re-keys groups from category key to category display value; e.g. categories {c1 to Sports}
     * and groups {c1 to [h1, h2]} give {Sports to [h1, h2]}. Every category key must have a group,
     * or the non-null assertion throws. Duplicate display values keep the last one.
     */
    override fun initialItems(): CategorizedData {
        val hobbies = env.currentAppConfig.hobbies()
        val hobbiesCategories = env.currentAppConfig.hobbiesGroups().categories
        val hobbiesGroups = env.currentAppConfig.hobbiesGroups().groups
        return CategorizedData(
            hobbies,
            hobbiesCategories
                .map { it.value to hobbiesGroups[it.key]!! }
                .toMap()
        )
    }

    override fun goToNext() {
        router.updateCurrentState(AuthState.FILL_HOBBIES)
    }

    override fun onNextClicked() {
        env.analytics.track(Events.SIGNUP_V2_TRACK_HOBBIES_NEXT_CLICKED)
    }

    override fun itemClicked() {
        // The non-null assertion requires the current signup flow to be set whenever a hobby is
        // clicked.
        env.analytics.track(Events.SIGNUP_V2_TRACK_HOBBIES_CLICKED, "flow", env.currentLoginSignup.getFlow()!!)
    }

    override fun updateSuccess() {
        env.analytics.track(
            Events.SIGNUP_V2_TRACK_HOBBIES_UPDATED,
            "flow", env.currentLoginSignup.getFlow()!!,
            "result", "OK",
        )
    }

    override fun updateFail(errorEnvelope: ErrorEnvelope) {
        // Same event as a successful update, told apart by the KO result and the envelope's error.
        env.analytics.track(
            Events.SIGNUP_V2_TRACK_HOBBIES_UPDATED,
            "flow", env.currentLoginSignup.getFlow()!!,
            "result", "KO",
            "error", errorEnvelope.error,
        )
    }

    /**
     * The non-null assertion requires an existing signup id, and only the hobbies field is set in
     * the update body.
     */
    override fun updateObservable(items: List<String>): Observable<ConnectEnvelope> =
        env.apiOnce.updateSignup(
            env.currentLoginSignup.getId()!!,
            SignupUpdateBody(
                hobbies = items,
            )
        )
}
