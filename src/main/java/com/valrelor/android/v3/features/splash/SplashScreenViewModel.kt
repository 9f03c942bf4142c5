/*
 * Decides at app start whether to send the user to the main flow, the login/signup flow or a
 * banner flow, and publishes that choice through the actions event. Callers start it with
 * checkBannerFlow, fetchNeededDatas or handleDynamicLink. Each of these pushes a value into a
 * PublishSubject whose chains, all wired once in init, branch on login state, fire the user,
 * app-config and prices requests, and refresh shared state from the results. The three request
 * methods hand API errors and other throwables to separate error subjects, whose chains either log
 * the user out or fall back to the main flow. A PublishSubject drops values emitted before anyone
 * subscribes, so every chain is built in init before any public method can run.
 */
package com.valrelor.android.v3.features.splash

import android.net.Uri

import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.crashreports.CrashReporterType
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.payment.BillingType
import com.valrelor.android.libs.payment.CurrentPricesType
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.BooleanUtils
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.libs.utils.StringUtils
import com.valrelor.android.models.Prices
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.appconfig.AppConfig
import com.valrelor.android.models.enums.SignInType
import com.valrelor.android.network.ApiEndpoint
import com.valrelor.android.network.webservices.ApiOnceType
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SplashScreenViewModel @Inject constructor(
    val environment: Environment,
    @MainThreadScheduler private val scheduler: Scheduler,
    val l: OnceLogger
) : BaseViewModel(l) {

    /**
     * One-shot event that holds the last navigation choice; launchMainActivity and
     * launchLoginSignupFlow read its current value rather than observing it.
     */
    val actions: LiveEvent<SplashScreenAction> = LiveEvent()
    // DI
    val mApiOnce: ApiOnceType
    val mSharedPrefsUtils: SharedPrefsUtils
    var mCurrentPrices: CurrentPricesType
    var mCurrentUser: CurrentUserType
    var mCrashReporter: CrashReporterType
    var mBilling: BillingType
    // PUBLISH SUBJECT
    private var mFetchNeededData: PublishSubject<Boolean>
    private val mFetchLogoutData: PublishSubject<Boolean>
    private val mFetchLogoutDataSuccessfully: PublishSubject<Boolean>
    /**
     * Emits only after all three logged-in requests have each produced a result, as paired by the
     * zip below.
     */
    private val mFetchLoggedInDataSuccessfully: PublishSubject<Boolean>
    /**
     * Fed by both the logged-in branch and the dynamic-link chain; three switchMap chains
     * subscribe to it, so one emission fires the user, data and prices requests together.
     */
    private val mFetchLoggedInData: PublishSubject<Boolean>
    private val dynamicLink : PublishSubject<Uri>
    // Error
    private val mFetchUserMeError: PublishSubject<ErrorEnvelope>
    private val mDataError: PublishSubject<ErrorEnvelope>
    private val mPricesError: PublishSubject<ErrorEnvelope>
    /**
     * Shared by all three request methods for non-API failures; it leads to the main flow only
     * when prices are already cached.
     */
    private val mNetworkError: PublishSubject<Throwable>

    init {
        // DI
        mApiOnce = this.environment.apiOnce
        mSharedPrefsUtils = this.environment.sharedPrefsUtils
        mCurrentPrices = this.environment.currentPrices
        mCurrentUser = this.environment.currentUser
        mCrashReporter = this.environment.crashReporter
        mBilling = this.environment.billing
        // PUBLISH SUBJECT
        mFetchNeededData = PublishSubject.create()
        mFetchLogoutData = PublishSubject.create()
        mFetchLogoutDataSuccessfully = PublishSubject.create()
        mFetchLoggedInDataSuccessfully = PublishSubject.create()
        mFetchLoggedInData = PublishSubject.create()
        dynamicLink = PublishSubject.create()
        // Error
        mFetchUserMeError = PublishSubject.create()
        mDataError = PublishSubject.create()
        mPricesError = PublishSubject.create()
        mNetworkError = PublishSubject.create()

        // The map runs per emission, so login state is read when fetchNeededDatas is called, not
        // when the view model is built; both chains below subscribe separately, so isUserLoggedIn
        // runs twice per trigger.
        val isUserLoggedIn = mFetchNeededData
                .map { isUserLoggedIn() }

        // Case : User is logged in
        isUserLoggedIn
                .filter { BooleanUtils.isTrue(it) }
                .observeOn(scheduler)
                .subscribe { mFetchLoggedInData.onNext(true) }

        // Case : User is logged out
        isUserLoggedIn
                .filter { BooleanUtils.isFalse(it) }
                .observeOn(scheduler)
                .subscribe({
                    mFetchLogoutData.onNext(true)
                }, {
                    OLog.e("SplashScreen", "isUserLoggedIn $it")
                })

        // switchMap drops an in-flight request when mFetchLoggedInData fires again, so only the
        // latest response is applied.
        val fetchDataLoggedIn = mFetchLoggedInData
                .switchMap({ fetchUserMe() })
                .doOnNext {
                    // Read before refreshUserInfo replaces the user, so an empty id means no
                    // profile was stored yet; sign-in is tracked only in that case.
                    val isNewUser = environment.currentUser.user.id.isEmpty()
                    refreshUserInfo(it)
                    if (isNewUser) {
                        environment.analytics.trackSignIn(environment.currentUser.tokenProvider)
                    }
                }
                .doOnError {
                    OLog.e("SplashScreen", "userMe $it")
                }

        val fetchData = mFetchLoggedInData
                .switchMap({ fetchData() })
                .doOnNext { environment.currentAppConfig.refresh(it) }
                .doOnError {
                    OLog.e("SplashScreen", "data $it")
                }

        val fetchPrices = mFetchLoggedInData
                .switchMap({ fetchPrices() })
                .doOnNext({
                    refreshPrices(it)
                })
                .doOnError {
                    OLog.e("SplashScreen", "prices $it")
                }

        // zip pairs results by position, so navigation waits until user, app config and prices
        // have each emitted once; a failure in one request means this chain does not emit for that
        // round, and the error chains below choose the route.
        Observable.zip(
            fetchDataLoggedIn,
            fetchData,
            fetchPrices
        ) { _, _, _ -> true }
                .observeOn(scheduler)
                .subscribe({
                    mFetchLoggedInDataSuccessfully.onNext(true)
                }, {
                    OLog.e("SplashScreen", "zip $it")
                })

        mFetchLoggedInDataSuccessfully
                .observeOn(scheduler)
                .subscribe({
                    actions.value =
                        SplashScreenAction.launchMainFlow
                }, {
                    OLog.e("SplashScreen", "mFetchLoggedInDataSuccessfully $it")
                })

        // The logged-out path needs only the app config; once it is stored, the login/signup flow
        // is chosen.
        mFetchLogoutData
                .switchMap({ fetchData() })
                .doOnNext { environment.currentAppConfig.refresh(it) }
                .observeOn(scheduler)
                .subscribe({
                    mFetchLogoutDataSuccessfully.onNext(true)
                }, {
                    OLog.e("SplashScreen", "mFetchLogoutData $it")
                })

        mFetchLogoutDataSuccessfully
                .observeOn(scheduler)
                .subscribe({
                    actions.value =
                        SplashScreenAction.launchLoginSignupFlow
                }, {
                    OLog.e("SplashScreen", "mFetchLogoutDataSuccessfully $it")
                })

        // Local relay that every recoverable error feeds; it sends the user to the main flow with
        // whatever data is already cached.
        val canSkipFetchDatas = PublishSubject.create<Boolean>()

        mFetchUserMeError
                .filter { it.isNotUnauthorized }
                .observeOn(scheduler)
                .subscribe({
                    canSkipFetchDatas.onNext(true)
                }, {
                    OLog.e("SplashScreen", "mFetchUserMeError: $it")
                })

        // Case : User is unauthorized, we reset to login/signup flow
        mFetchUserMeError
                .filter { it.isUnauthorized }
                .doOnNext { mCurrentUser.logout() }
                .doOnNext { mSharedPrefsUtils.clearSharedPrefs() }
                .doOnNext { environment.onceDB.clearDb() }
                .observeOn(scheduler)
                .subscribe({
                    // Reached only after logout, shared-prefs clearing and database clearing have
                    // run in doOnNext order, so the login screen starts from empty local state.
                    actions.value =
                        SplashScreenAction.launchLoginSignupFlow
                }, {
                    OLog.e("SplashScreen", "mFetchUserMeError $it")
                })

        mDataError
                .filter { it.isNotUnauthorized }
                .observeOn(scheduler)
                .subscribe({
                    canSkipFetchDatas.onNext(true)
                }, {
                    OLog.e("SplashScreen", "mDataError $it")
                })

        // A prices error falls back to the main flow only when earlier prices exist; billing is
        // still signalled as ready, just as refreshPrices does after a success.
        mPricesError
                .filter { it.isNotUnauthorized }
                .filter { mCurrentPrices.prices() != null }
                .doOnNext { mBilling.backendPricesReady() }
                .observeOn(scheduler)
                .subscribe({
                    canSkipFetchDatas.onNext(true)
                }, {
                    OLog.e("SplashScreen", "mPricesError $it")
                })

        // Same cached-prices guard as for prices errors, applied to network failures from any of
        // the three requests.
        mNetworkError
                .filter { mCurrentPrices.prices() != null }
                .doOnNext { mBilling.backendPricesReady() }
                .observeOn(scheduler)
                .subscribe({
                    canSkipFetchDatas.onNext(true)
                }, {
                    OLog.e("SplashScreen", "mNetworkError $it")
                })

        // throttleFirst keeps only the first skip in each 500 ms window. For example, if user,
        // data and prices errors arrive within that window, launchMainFlow is set once rather than
        // three times.
        canSkipFetchDatas
                .throttleFirst(500L, TimeUnit.MILLISECONDS, scheduler)
                .observeOn(scheduler)
                .subscribe({
                    actions.value =
                        SplashScreenAction.launchMainFlow
                }, {
                    OLog.e("SplashScreen", "skipFetchDatas $it")
                })


        // Only links with a non-empty token parameter pass. The token is stored only when no
        // access token is held, but the logged-in requests fire either way.
        disp(dynamicLink
                .filter { StringUtils.isNotEmpty(it.getQueryParameter(QUERY_PARAM_TOKEN)) }
                .doOnNext {
                    if (mCurrentUser.accessToken == null) {
                        it.getQueryParameter(QUERY_PARAM_TOKEN)?.let { setMagicToken(it) }
                    }
                }
                .observeOn(scheduler)
                .subscribe({
                    mFetchLoggedInData.onNext(true)
                }, {
                    OLog.e("SplashScreen", "dynamicLink $it")
                }))
    }

    fun handleDynamicLink(uri : Uri){
        dynamicLink.onNext(uri)
    }

    /**
     * Sets both the access token and the SIGN_IN_FIREBASE provider; fetchDataLoggedIn later passes
     * that provider to trackSignIn when the user is new.
     */
    private fun setMagicToken(it: String) {
        mCurrentUser.setAccessToken(it)
        mCurrentUser.setTokenProvider(SignInType.SIGN_IN_FIREBASE.provider)
    }

    fun fetchNeededDatas() {
        mFetchNeededData.onNext(true)
    }

    /**
     * observeOn comes before the error transformers, so error-subject emissions and the doOnNext
     * side effects in init run on the main-thread scheduler.
     */
    fun fetchUserMe(): Observable<UserMe> {
        return mApiOnce.fetchUserMe()
                .observeOn(scheduler)
                .compose(Transformers.pipeApiErrorsTo(mFetchUserMeError))
                .compose(Transformers.pipeErrorsTo(mNetworkError))
    }

    fun fetchData(): Observable<AppConfig> {
        return mApiOnce.fetchData()
                .observeOn(scheduler)
                .compose(Transformers.pipeApiErrorsTo(mDataError))
                .compose(Transformers.pipeErrorsTo(mNetworkError))
    }

    fun fetchPrices(): Observable<Prices> {
        return mApiOnce.fetchPrices()
                .observeOn(scheduler)
                .compose(Transformers.pipeApiErrorsTo(mPricesError))
                .compose(Transformers.pipeErrorsTo(mNetworkError))
    }

    private fun isUserLoggedIn(): Boolean {
        return mCurrentUser.isLoggedIn()
    }

    /**
     * The crash reporter is given the user held before refresh applies the response, and the VIP
     * flag comes from the response itself.
     */
    private fun refreshUserInfo(it: UserMe) {
        mCrashReporter.initUser(mCurrentUser.user)
        mCurrentUser.refresh(it)
        mCurrentUser.setVIP(it.isVipSubscriber)
    }

    /**
     * Backend prices are stored before billing is signalled, so the signal never precedes the
     * stored prices.
     */
    private fun refreshPrices(it: Prices) {
        mCurrentPrices.setBackendPrices(it)
        mBilling.backendPricesReady()
    }

    /**
     * Emits once, synchronously on subscribe, whether the last published action is launchMainFlow;
     * the emitter is never completed.
     */
    fun launchMainActivity(): Observable<Boolean> {
        return Observable.create { subscriber ->
            subscriber.onNext(actions.value is SplashScreenAction.launchMainFlow)
        }
    }

    fun launchLoginSignupFlow(): Observable<Boolean> {
        return Observable.create { subscriber ->
            subscriber.onNext(actions.value is SplashScreenAction.launchLoginSignupFlow)
        }
    }

    /**
     * The banner config is fetched before anything else. If the body, after trimming and
     * lowercasing, starts with "http", the banner flow receives the untrimmed body; for example "
     * HTTP:abc " passes and is sent with its spaces. Any other body, or a failed request, falls
     * back to lunchStandardFlow.
     */
    fun checkBannerFlow(deepLink: Uri? = null) {
        disp(mApiOnce.fetchBannerUrl(ApiEndpoint.server("https://banner-config.example/config.txt"))
            .observeOn(scheduler)
            .subscribe({
                val banner = it.string()
                if (banner.trim().lowercase(Locale.getDefault()).startsWith("http")) {
                    actions.value =
                        SplashScreenAction.launchBannerFlow(banner)
                } else {
                    lunchStandardFlow(deepLink)
                }
            }, {
                lunchStandardFlow(deepLink)
            }))
    }

    /**
     * A link carrying a token skips the login check and goes straight to the logged-in requests; a
     * null link, or one with no token, runs the normal check instead.
     */
    private fun lunchStandardFlow(deepLink: Uri?) {
        if (deepLink != null && StringUtils.isNotEmpty(deepLink.getQueryParameter(QUERY_PARAM_TOKEN))) {
            handleDynamicLink(deepLink)
        } else {
            fetchNeededDatas()
        }
    }

    companion object {
        /**
         * Read from deep links both by the dynamicLink filter and by lunchStandardFlow.
         */
        const val QUERY_PARAM_TOKEN = "token"
    }
}
