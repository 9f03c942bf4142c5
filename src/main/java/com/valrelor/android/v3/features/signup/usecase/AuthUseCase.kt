/*
 * Runs Facebook sign-up and login, then loads the signed-in user's data, config and prices, using
 * RxJava chains over an Environment and a FacebookApi. Sign-up reads the Facebook graph, stores
 * which permissions were granted, calls the signup API and records the returned id. Login calls
 * the Facebook login API, stores the access token and provider, then loads initial data unless the
 * account was disabled before. API errors from each call are piped into PublishSubjects; because
 * these don't replay, observers of them must subscribe before the chains run.
 */
package com.valrelor.android.v3.features.signup.usecase

import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.models.Prices
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.appconfig.AppConfig
import com.valrelor.android.models.enums.SignInType
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.v3.features.signup.state.FacebookInfos
import com.valrelor.android.v3.libs.FacebookApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class AuthUseCase(
        private val env: Environment,
        private val facebookApi: FacebookApi) {

    /**
     * Gets signupFacebook's API errors; only conflict errors are exposed, through
     * observeSignupConflictError.
     */
    private val signupFacebookError: PublishSubject<ErrorEnvelope> = PublishSubject.create<ErrorEnvelope>()
    private val loginFacebookError: PublishSubject<ErrorEnvelope> = PublishSubject.create<ErrorEnvelope>()
    /**
     * Shared by all three initial-data calls, so an error from any of user, config or price
     * loading lands here.
     */
    private val initialDataError: PublishSubject<ErrorEnvelope> = PublishSubject.create<ErrorEnvelope>()

    /**
     * Only ever receives true, from handlePreviouslyDisableAccount.
     */
    private val previouslyDisabledAccount: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * Each new Facebook login result switches to a fresh sign-up chain, dropping one still in
     * flight.
     */
    fun observeFbSignupResult(): Observable<ConnectEnvelope> =
            facebookApi.loginResultObservable()
                    .switchMap { signupObservable() }

    // case token already present in the sdk on FB, we fetch immediately
    fun observeFbSignupResultTokenPResent(): Observable<ConnectEnvelope> = signupObservable()

    /**
     * Order matters: permission flags are stored before the signup call, and the id is stored and
     * facebookApi stopped only after signup emits a ConnectEnvelope.
     */
    private fun signupObservable(): Observable<ConnectEnvelope> =
            facebookApi
                    .fetchFacebookGraph()
                    .map {
                        facebookApi.parseFacebookJson(it)
                    }.doOnNext {
                        updateSignupInfos(it)
                    }
                    .switchMap {
                        signupFacebook()
                    }
                    .doOnNext {
                        // The "phone" value falls back to an empty string when no token user id is
                        // known.
                        env.analytics.track(Events.SIGNUP_V2_TRACK_START_FACEBOOK_SIGNUP, "flow", "fb", "KEY_USER_ID",
                                it.id, "phone", facebookApi.getLastTokenUserId() ?: "")
                    }
                    .doOnNext {
                        env.analytics.track(Events.SIGNUP_V2_TRACK_FACEBOOK_SIGNUP_RESULT, "result", "OK")
                    }
                    .doOnNext {
                        env.currentLoginSignup.id(it.id)
                    }
                    .doOnNext { facebookApi.stop() }

    /**
     * Each subscriber runs its own doOnNext, so two observers would track every conflict twice.
     */
    fun observeSignupConflictError(): Observable<ErrorEnvelope> =
            signupFacebookError
                    .filter { it.isConflictError() }
                    .doOnNext {
                        env.analytics.track(Events.SIGNUP_V2_TRACK_FACEBOOK_SIGNUP_RESULT, "result", "KO", "error", it.error)
                    }

    /**
     * Copies only the age, photo and email flags into the current login/signup state.
     */
    private fun updateSignupInfos(fbPermissionsInfos: FacebookApi.FbPermissionsInfos) {
        val signupInfos = FacebookInfos(fbPermissionsInfos.hasAge, fbPermissionsInfos.hasPhoto, fbPermissionsInfos.hasEmail)
        env.currentLoginSignup.facebookInfos(signupInfos)
    }

    private fun signupFacebook(): Observable<ConnectEnvelope> =
            // signs up with the last known Facebook token
            env.apiOnce
                    .signup(null, facebookApi.getLastToken())
                    .compose(Transformers.pipeApiErrorsTo(signupFacebookError))
                    .compose(Transformers.neverError())

   fun observeFbLoginResults(): Observable<Prices> =
           facebookApi
                .loginResultObservable()
                .switchMap { loginObservable() }

    // case token already present in the sdk on FB, we fetch immediately
    fun observeFbLoginTokenPresent(): Observable<Prices> =
            loginObservable()

    private fun loginObservable(): Observable<Prices> {
        // Requires a stored Facebook token: the !! runs when loginObservable is called, before any
        // subscription, and throws if the token is null.
        return Observable.just(facebookApi.getLastToken()!!)
                .doOnNext { env.analytics.track(Events.SIGNUP_V2_TRACK_FACEBOOK_LOGIN_DONE) }
                .doOnNext {
                    env.currentLoginSignup.flow("fb")
                }
                .switchMap { loginFacebook(it ?: "") }
                .doOnNext {
                    // The disabled flag is published before the token is saved, so observers react
                    // before the filter below drops the envelope.
                    handlePreviouslyDisableAccount(it)
                }
                .doOnNext {
                    // The token and its provider are stored together; initialDataObservable later
                    // reads tokenProvider for sign-in tracking.
                    env.currentUser.setAccessToken(it.token)
                    env.currentUser.setTokenProvider(SignInType.SIGN_IN_FACEBOOK.provider)
                }
                .doOnNext { env.analytics.trackLogin(it, 1) }
                .doOnNext { env.analytics.track(Events.LOGIN_V2_TRACK_FACEBOOK_LOGIN_RESULT, "result", "OK") }
                .filter { !it.wasDisabled } // previously disabled accounts don't load the initial data
                .switchMap { initialDataObservable() }
    }

    fun observeFbLoginError(): Observable<ErrorEnvelope> =
            loginFacebookError

    fun observePreviouslyDisabledAccount(): Observable<Boolean> =
            previouslyDisabledAccount

    private fun loginFacebook(facebookToken: String): Observable<ConnectEnvelope> =
            env
                    .apiOnce
                    .loginFacebook(facebookToken)
                    .compose(Transformers.pipeApiErrorsTo(loginFacebookError))
                    .compose(Transformers.neverError())

    private fun handlePreviouslyDisableAccount(connectEnvelope: ConnectEnvelope) {
        if (connectEnvelope.isWasDisabled) previouslyDisabledAccount.onNext(true)
    }

    /**
     * Loads user, then app config, then prices; each step switches to the next, so prices are
     * fetched only after the user and config have emitted.
     */
    fun initialDataObservable(): Observable<Prices> {
        return fetchUserMe().doOnNext {
            // Checked before refreshUser overwrites the current user: an empty id beforehand means
            // this is the first sign-in, so trackSignIn fires once after the refresh.
            val firstSignIn = env.currentUser.user.id.isEmpty()
            refreshUser(it)
            if (firstSignIn) {
                env.analytics.trackSignIn(env.currentUser.tokenProvider)
            }
        }
                .switchMap { fetchData() }
                .doOnNext { env.currentAppConfig.refresh(it) }
                .switchMap { fetchPrices() }
                .doOnNext { refreshPrices(it) }
    }

    private fun refreshUser(userMe: UserMe) {
        env.currentUser.refresh(userMe)
        env.currentUser.setVIP(userMe.isVipSubscriber)
        env.crashReporter.initUser(userMe)
    }

    private fun refreshPrices(prices: Prices) {
        // Prices are stored before billing is told they are ready, so billing reads the new
        // values.
        env.currentPrices.setBackendPrices(prices)
        env.billing.backendPricesReady()
    }

    private fun fetchUserMe(): Observable<UserMe> {
        return env.apiOnce
                .fetchUserMe()
                .compose(Transformers.pipeApiErrorsTo(initialDataError))
                .compose(Transformers.neverError<UserMe>())
    }

    private fun fetchData(): Observable<AppConfig> {
        return env.apiOnce
                .fetchData()
                .compose(Transformers.pipeApiErrorsTo(initialDataError))
                .compose(Transformers.neverError<AppConfig>())
    }

    private fun fetchPrices(): Observable<Prices> {
        return env.apiOnce
                .fetchPrices()
                .compose(Transformers.pipeApiErrorsTo(initialDataError))
                .compose(Transformers.neverError<Prices>())
    }
}
