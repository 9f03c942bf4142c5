/*
 * Drives the travels signup step on top of SelectionViewModel. It supplies every country plus six
 * continent groupings of item ids, and sends the chosen ids to the signup API. It also reports
 * screen views, clicks and update results to analytics. The step is mandatory only when the app
 * config's refreshed-signup feature enables it, and moving on sets the auth router's state to
 * FILL_TRAVELS.
 */
package com.valrelor.android.v3.features.signup.signup.travels

import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.models.datasending.SignupUpdateBody
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.signup.common.SelectionViewModel
import com.valrelor.android.v3.features.signup.signup.hobbies.CategorizedData
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import com.valrelor.android.v3.libs.CountriesUseful

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import javax.inject.Inject

/**
 * env is kept as a private field so getEnv can return it; the scheduler and logger go only to the
 * superclass constructor.
 */
class TravelsViewModel @Inject constructor(private val env:Environment, val router:AuthRouter, val countryUseful: CountriesUseful, @MainThreadScheduler mainTheadScheduler: Scheduler, l: OnceLogger): SelectionViewModel(env, mainTheadScheduler, l) {
    override fun getEnv(): Environment {
       return env
    }

    override fun init() {
        // Base initialization runs first, then the screen view is tracked once for each call to
        // init.
        super.init()
        env.analytics.track(Events.SIGNUP_V2_SCREEN_TRAVELS)
    }
    override fun mandatoryStep(): Boolean {
       // Read from the current app config on every call rather than cached, so a config change is
       // picked up on the next call.
       return env.currentAppConfig.features().featureRefreshedSignup.hasStepTravels()
    }

    override fun initialItems(): CategorizedData {
        // The map keys are the exact strings TravelsFragment.getCategoryTitle translates. The six
        // lists go in by reference, so later changes to them show through the map.
        val categorizedItems = mapOf(
            "Europe" to europe,
            "North America" to northAmerica,
            "Asia" to asia,
            "Africa" to africa,
            "Oceania" to oceania,
            "South America" to southAmerica
        )
        // The first argument is the full pool from countryUseful.getAllCountries(); the map only
        // adds the continent grouping.
        return CategorizedData(countryUseful.getAllCountries(),categorizedItems)
    }

    /**
     * Ids are plain strings kept in mutable ArrayLists and listed in string order, which is why
     * "t2" follows "t196" here.
     */
    val africa = ArrayList<String>(
        listOf(
            "t104", "t106", "t108",
            "t110", "t112", "t119",
            "t120", "t124", "t129",
            "t143", "t144", "t150",
            "t158", "t159", "t161",
            "t162", "t166", "t167",
            "t168", "t173", "t177",
            "t178", "t181", "t184",
            "t195", "t196", "t2",
            "t21", "t27", "t31",
            "t32", "t34", "t36",
            "t4", "t41", "t42",
            "t46", "t50", "t52",
            "t55", "t59", "t63",
            "t64", "t66", "t69",
            "t7", "t70", "t71",
            "t76", "t89", "t95",
            "t98", "t99"
        )
    )
    /**
     * Same string ordering as africa: "t1", "t105", "t107", then "t11".
     */
    val asia = ArrayList(
        listOf(
            "t1", "t105", "t107",
            "t11", "t117", "t122",
            "t128", "t130", "t131",
            "t133", "t139", "t14",
            "t142", "t16", "t163",
            "t169", "t17", "t174",
            "t175", "t176", "t179",
            "t180", "t185", "t193",
            "t194", "t22", "t24",
            "t29", "t33", "t38",
            "t43", "t44", "t53",
            "t77", "t78", "t79",
            "t80", "t83", "t86",
            "t87", "t88", "t9",
            "t90", "t93", "t94",
            "t97"
        )
    )
    val europe = ArrayList(
        listOf(
            "t100", "t101", "t102",
            "t103", "t109", "t115",
            "t116", "t118", "t126",
            "t13", "t137", "t140",
            "t141", "t146", "t147",
            "t148", "t149", "t152",
            "t160", "t164", "t165",
            "t170", "t171", "t186",
            "t188", "t19", "t191",
            "t23", "t26", "t3",
            "t30", "t39", "t47",
            "t49", "t5", "t56",
            "t57", "t6", "t61",
            "t62", "t65", "t67",
            "t75", "t81", "t82",
            "t84", "t92", "t96"
        )
    )
    /**
     * Again in string order, so "t8" and "t85" come last after "t74".
     */
    val northAmerica = ArrayList(
        listOf(
            "t113", "t123",
            "t134", "t145",
            "t15", "t151", "t153",
            "t154", "t156",
            "t18", "t183", "t20",
            "t35", "t45", "t48",
            "t51", "t58", "t68",
            "t73", "t74", "t8", "t85"
        )
    )
    val oceania = ArrayList(
        listOf(
            "t111", "t114", "t12",
            "t121", "t127", "t132",
            "t135", "t155", "t157",
            "t182", "t187", "t190",
            "t60", "t91"
        )
    )
    val southAmerica = ArrayList(
        listOf(
            "t10", "t136", "t138",
            "t172", "t189", "t192",
            "t25", "t28", "t37", "t40",
            "t54", "t72"
        )
    )
    /**
     * Only sets the router's current state to FILL_TRAVELS; the view model performs no navigation
     * itself.
     */
    override fun goToNext(){
        router.updateCurrentState(AuthState.FILL_TRAVELS)
    }

    override fun onNextClicked() {
        // Records the Next click in analytics only; no request is made here.
        env.analytics.track(Events.SIGNUP_V2_TRACK_TRAVELS_NEXT_CLICKED)
    }

    override fun itemClicked() {
        // The flow is force-unwrapped, so this throws NullPointerException if currentLoginSignup
        // has no flow yet.
        env.analytics.track(Events.SIGNUP_V2_TRACK_TRAVELS_CLICKED, "flow", env.currentLoginSignup.getFlow()!!)
    }

    override fun updateSuccess() {
        // Uses the same event name as updateFail, with result "OK" here and "KO" there, so both
        // outcomes land under one event.
        env.analytics.track(Events.SIGNUP_V2_TRACK_TRAVELS_UPDATED,"flow", env.currentLoginSignup.getFlow()!!,  "result", "OK")
    }

    override fun updateFail(errorEnvelope: ErrorEnvelope) {
        // On failure, the server's error text from errorEnvelope is attached as the "error"
        // property alongside the flow.
        env.analytics.track(Events.SIGNUP_V2_TRACK_TRAVELS_UPDATED,"flow", env.currentLoginSignup.getFlow()!!,  "result", "KO", "error", errorEnvelope.error)
    }

    /**
     * Sends the whole current selection as the travels field of SignupUpdateBody. For example,
     * items ["t3", "t5"] produce travels = ["t3", "t5"] for the current signup id. getId()!!
     * throws if no signup id is set.
     */
    override fun updateObservable(items: List<String>): Observable<ConnectEnvelope>  =
        env.apiOnce.updateSignup(
            env.currentLoginSignup.getId()!!, SignupUpdateBody(travels = items))
}
