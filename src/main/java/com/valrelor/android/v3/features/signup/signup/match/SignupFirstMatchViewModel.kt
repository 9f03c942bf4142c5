/*
 * Runs the signup step that fetches the user's first matches, saves them locally and tells the
 * view what to show next. In init, the fetch result passes through createMatchesInDB and an
 * analytics event, then goes into matchesEnvelope. Three subscribers read from matchesEnvelope: an
 * empty list routes on after one second, a non-empty list starts the title animation after one
 * second, and a non-empty list is displayed once endCountdownAnimation() has fired. Failures go to
 * fetchFirstMatchError and leave the step through next(). init must run before the view calls
 * endCountdownAnimation() or matchDone(), since PublishSubjects replay nothing.
 */
package com.valrelor.android.v3.features.signup.signup.match

import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.models.match.Match
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.network.webservices.jsonmodels.MatchesEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SignupFirstMatchViewModel @Inject constructor(
    private val env: Environment,
    private val router: AuthRouter,
    @MainThreadScheduler private val mainThreadSchedulers: Scheduler,
    logger: OnceLogger
) : BaseViewModel(logger) {

    /**
     * Holds API error envelopes, plus a blank ErrorEnvelope for any other failure; each one
     * triggers next().
     */
    private val fetchFirstMatchError = PublishSubject.create<ErrorEnvelope>()
    /**
     * A PublishSubject, so an envelope emitted before a subscriber attaches is not delivered to
     * that subscriber.
     */
    private val matchesEnvelope = PublishSubject.create<MatchesEnvelope>()
    /**
     * Only endCountdownAnimation() pushes into this subject.
     */
    private val endCountdownAnimation = PublishSubject.create<Boolean>()

    /**
     * LiveData value setters must run on the main thread, which is why every subscription that
     * sets this observes on mainThreadSchedulers.
     */
    val actions = LiveEvent<FirstMatchActions>()

    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_GET_FIRST_MATCH)
        // A failed fetch leaves the screen the same way as an empty result.
        disp(fetchFirstMatchError
            .observeOn(mainThreadSchedulers)
            .subscribe { next() }
        )

        // The fetch subscription is started before the envelope subscriptions, which only works
        // while the request completes asynchronously.
        disp(firstMatch())

        // Handles an empty result with the same tracking and routing as next(), after a one-second
        // delay.
        disp(matchesEnvelope
            .filter { it.matches.isEmpty() }
            .delay(1, TimeUnit.SECONDS, mainThreadSchedulers)
            .subscribe {
                // getFlow()!! throws if no signup flow is set.
                env.analytics.track(Events.SIGNUP_V2_TRACK_GO_TO_MAIN_SCREEN, "flow", env.currentLoginSignup.getFlow()!!)
                router.updateCurrentState(AuthState.FIRST_MATCH)
            }
        )

        // Both branches use the same one-second delay, so the screen waits equally long for empty
        // and non-empty results.
        disp(matchesEnvelope
            .filter { !it.matches.isEmpty() }
            .delay(1, TimeUnit.SECONDS, mainThreadSchedulers)
            .subscribe {
                actions.value = FirstMatchActions.LauchTitleAnimationChangeAlpha
            }
        )

        // Matches are shown once the countdown animation has finished
        disp(matchesEnvelope.compose(Transformers.takeWhen(endCountdownAnimation))
                .filter { !it.matches.isEmpty() }
                .observeOn(mainThreadSchedulers)
                .subscribe { envelope ->
                    env.analytics.track(Events.SIGNUP_V2_SCREEN_FIRST_MATCH)

                    // True only when both flags hold; for example, paywall enabled for the gender
                    // but paywallBeforeMatch() false gives DisplayMatch(matches, false).
                    val paywallBeforeMatch =
                        env.currentAppConfig.features().featureRefreshedSignup.paywallEnabledForUser(env.currentUser.user.gender)
                            && env.currentAppConfig.features().featureRefreshedSignup.paywallBeforeMatch()

                    actions.value = FirstMatchActions.DisplayMatch(envelope.matches, paywallBeforeMatch)
                }
        )
    }

    fun endCountdownAnimation() {
        endCountdownAnimation.onNext(true)
    }

    /**
     * The analytics doOnNext runs before observeOn, so it runs on whatever thread the fetch emits
     * on; the result attribute is the match count as text, for example "3".
     */
    private fun firstMatch(): Disposable {
        return fetchFirstMatch()
            .doOnNext { envelope ->
                env.analytics.track(
                    Events.SIGNUP_V2_TRACK_GET_FIRST_MATCH_RESULT,
                    "flow",
                    env.currentLoginSignup.getFlow()!!,
                    "result",
                    envelope.matches.size.toString()
                )
            }
            .observeOn(mainThreadSchedulers)
            .subscribe { matchesEnvelope.onNext(it) }
    }

    /**
     * API errors are diverted to fetchFirstMatchError, and other errors (e.g. no network) are sent
     * there too before neverError drops them, so a failure leaves the screen through init.
     */
    private fun fetchFirstMatch(): Observable<MatchesEnvelope> {
        return env.apiOnce.fetchMatches()
            .compose(Transformers.pipeApiErrorsTo(fetchFirstMatchError))
            .doOnError { fetchFirstMatchError.onNext(ErrorEnvelope()) }
            .compose(Transformers.neverError())
            .doOnNext { envelope -> createMatchesInDB(envelope) }
    }

    /**
     * Runs for every fetched envelope before its analytics event; an empty match list still
     * updates the next-match timestamp.
     */
    private fun createMatchesInDB(envelope: MatchesEnvelope) {
        env.currentUser.updateNextMatchTimestamp(envelope.nextMatchTime)
        for (match in envelope.matches) {
            // The match's user is written before the match itself.
            env.onceDB.createOrUpdateUser(match.user)
            env.onceDB.createOrUpdateMatch(match)
        }
    }

    /**
     * Shows the paywall only when both paywallAfterMatch() and the gender check pass; otherwise it
     * leaves the step.
     */
    fun matchDone() {
        if (env.currentAppConfig.features().featureRefreshedSignup.paywallAfterMatch()
            && env.currentAppConfig.features().featureRefreshedSignup.paywallEnabledForUser(env.currentUser.user.gender)) {

            actions.value = FirstMatchActions.DisplayPaywall
        } else {
            next()
        }
    }

    /**
     * Also reached from fetch errors and from matchDone().
     */
    fun next() {
        env.analytics.track(Events.SIGNUP_V2_TRACK_GO_TO_MAIN_SCREEN, "flow", env.currentLoginSignup.getFlow()!!)
        router.updateCurrentState(AuthState.FIRST_MATCH)
    }

    /**
     * The actions the view receives through actions.
     */
    sealed class FirstMatchActions {
        object LauchTitleAnimationChangeAlpha: FirstMatchActions()
        object DisplayPaywall: FirstMatchActions()
        data class DisplayMatch(val matches: List<Match>, val showPaywallBefore: Boolean): FirstMatchActions()
    }
}
