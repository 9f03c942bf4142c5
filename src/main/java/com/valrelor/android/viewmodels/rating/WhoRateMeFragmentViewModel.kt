/*
 * Drives a screen listing the users who rated the current user. It pages through results from the
 * API, tracks a loading flag and shows a subscription upsell dialog. Each public input method
 * pushes into its own PublishSubject, and the init block wires those subjects into chains that
 * call fetchUsersWhoRateMe and publish to the output subjects. The shared mOffset is read when a
 * fetch starts and advanced when a page arrives, so the first-load, refresh and next-page paths
 * all page from one counter. Every chain is bound to the given lifecycle scope provider, which
 * disposes it.
 */
package com.valrelor.android.viewmodels.rating

import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.FragmentViewModel
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.ListUtils
import com.valrelor.android.models.UserRating
import com.valrelor.android.network.webservices.ApiOnceType
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.viewmodels.rating.errors.WhoRateMeFragmentViewModelErrors
import com.valrelor.android.viewmodels.rating.inputs.WhoRateMeFragmentViewModelInputs
import com.valrelor.android.viewmodels.rating.outputs.WhoRateMeFragmentViewModelOutputs

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class WhoRateMeFragmentViewModel(val environment: Environment, val scopeProvider: AndroidLifecycleScopeProvider)
    : FragmentViewModel(), WhoRateMeFragmentViewModelInputs, WhoRateMeFragmentViewModelOutputs, WhoRateMeFragmentViewModelErrors {

    // Services
    private val mApiOnce: ApiOnceType = environment.apiOnce
    private val mCurrentUser: CurrentUserType = environment.currentUser
    private val mAnalytics: Analytics = environment.analytics

    // Mediators
    private var mOffset = 0
    /**
     * Read from the fragment arguments under KEY_DISCOUNT, defaulting to false, and forwarded by
     * showSubscription() on each subscription click.
     */
    private var mShowDiscount = false

    // Inputs
    private val mFetchUsers = PublishSubject.create<Irrelevant>()
    private val mRefresh = PublishSubject.create<Irrelevant>()
    private val mFetchNext = PublishSubject.create<Irrelevant>()
    private val mPickTomorrowClick = PublishSubject.create<UserRating>()
    private val mSendChatRequestClick = PublishSubject.create<UserRating>()
    /**
     * Emits only from the first-load path, true when that page is empty; refresh and next-page
     * results never feed it.
     */
    private val mShowEmptyRatingsViews = PublishSubject.create<Boolean>()
    private val mFetchUserRateMeListError = PublishSubject.create<ErrorEnvelope>()
    private val mCouldDisplaySubscriptionDialog = PublishSubject.create<Irrelevant>()
    private val mShowSubscriptionDialog = PublishSubject.create<Irrelevant>()
    private val mDialogDiscoverDisappear = PublishSubject.create<Irrelevant>()
    private val mClose = PublishSubject.create<Irrelevant>()
    private val mSubscriptionClick = PublishSubject.create<Irrelevant>()
    private val mShowSubscription = PublishSubject.create<Boolean>()

    // Outputs
    private val isFetching = BehaviorSubject.create<Boolean>()
    /**
     * As a BehaviorSubject it replays the latest list to a view that subscribes late, and
     * fetchNext reads its current value to merge pages.
     */
    private val mUsers = BehaviorSubject.create<List<UserRating>>()
    /**
     * Both pass the click subjects straight through; because they are publish subjects, a click
     * made while nothing is subscribed is lost.
     */
    private val mShowPickTomorrowFlow: Observable<UserRating>
    private val mShowSendChatRequestFlow: Observable<UserRating>

    val inputs: WhoRateMeFragmentViewModelInputs = this
    val outputs: WhoRateMeFragmentViewModelOutputs = this
    val errors: WhoRateMeFragmentViewModelErrors = this

    init {
        mAnalytics.track(Events.VIP_SCREEN_WHO_RATED_ME)

        // Initial page of ratings, shared by the users and empty-state outputs
        val userRateMeResultInit = PublishSubject.create<List<UserRating>>()

        // Mediators
        arguments()
                .to(autoDisposable(scopeProvider))
                .subscribe { b -> mShowDiscount = b.getBoolean("KEY_DISCOUNT", false) }

        // switchMap drops an in-flight request when a new trigger arrives, so only the newest
        // response is used. This path starts from the current mOffset, not zero, and copies each
        // page into a new ArrayList.
        mFetchUsers
                .doOnNext { isFetching.onNext(true) }
                .map { mOffset }
                .switchMap(this::fetchUsersWhoRateMe)
                .to(autoDisposable(scopeProvider))
                .subscribe { userRateMeResultInit.onNext(ArrayList(it)) }

        userRateMeResultInit
                .doOnNext { isFetching.onNext(false) }
                .to(autoDisposable(scopeProvider))
                .subscribe { mUsers.onNext(it) }

        userRateMeResultInit
                .map(ListUtils::isEmpty)
                .to(autoDisposable(scopeProvider))
                .subscribe { mShowEmptyRatingsViews.onNext(it) }

        mRefresh
                .doOnNext {
                    isFetching.onNext(true)
                    // The offset is reset inside doOnNext, before map reads it, so a refresh
                    // always requests offset 0 and its page replaces the whole list.
                    mOffset = 0
                }
                .map { mOffset }
                .switchMap { this.fetchUsersWhoRateMe(it) }
                .doOnNext { isFetching.onNext(false) }
                .to(autoDisposable(scopeProvider))
                .subscribe { mUsers.onNext(it) }

        // Triggers are ignored until a first list exists, because the new page is merged into
        // mUsers.value.
        mFetchNext
                .filter { mUsers.value != null }
                .doOnNext { isFetching.onNext(true) }
                .map { mOffset }
                .switchMap { this.fetchUsersWhoRateMe(it) }
                .map {
                    val users = mUsers.value
                            ?: throw IllegalArgumentException("Required value was null.")
                    // union keeps the loaded order, appends the new entries and drops any equal to
                    // one already loaded; for example [a, b] merged with the page [b, c] gives [a,
                    // b, c].
                    users.union(it).toList()
                }
                .doOnNext { isFetching.onNext(false) }
                .to(autoDisposable(scopeProvider))
                .subscribe { mUsers.onNext(it) }

        // On each couldDisplaySubscriptionDialog call, the latest current-user value is taken. For
        // a non-VIP user the dialog is requested 1.5 seconds later on the environment scheduler.
        mCurrentUser.toObservable()
                .compose(Transformers.takeWhen(mCouldDisplaySubscriptionDialog))
                .filter { !mCurrentUser.isVIP }
                .delay(1500L, TimeUnit.MILLISECONDS, environment.scheduler)
                .to(autoDisposable(scopeProvider))
                .subscribe { mShowSubscriptionDialog.onNext(Irrelevant.INSTANCE) }

        // Close is emitted 300 ms after the dialog goes away.
        mDialogDiscoverDisappear
                .delay(300L, TimeUnit.MILLISECONDS, environment.scheduler)
                .to(autoDisposable(scopeProvider))
                .subscribe { mClose.onNext(Irrelevant.INSTANCE) }

        mSubscriptionClick
                .to(autoDisposable(scopeProvider))
                .subscribe { mShowSubscription.onNext(mShowDiscount) }

        // Outputs
        mShowPickTomorrowFlow = mPickTomorrowClick
        mShowSendChatRequestFlow = mSendChatRequestClick
    }

    /**
     * Starts the first load; call it before fetchNext, whose triggers are dropped while no list
     * exists.
     */
    override fun fetchUsers() {
        mFetchUsers.onNext(Irrelevant.INSTANCE)
    }

    override fun refresh() {
        mRefresh.onNext(Irrelevant.INSTANCE)
    }

    override fun fetchNext() {
        mFetchNext.onNext(Irrelevant.INSTANCE)
    }

    override fun couldDisplaySubscriptionDialog() {
        mCouldDisplaySubscriptionDialog.onNext(Irrelevant.INSTANCE)
    }

    override fun sendChatRequestClick(userRating: UserRating) {
        mSendChatRequestClick.onNext(userRating)
    }

    override fun pickTomorrowClick(userRating: UserRating) {
        mPickTomorrowClick.onNext(userRating)
    }

    override fun onDialogDisappear() {
        mDialogDiscoverDisappear.onNext(Irrelevant.INSTANCE)
    }

    override fun onClickShowSubscription() {
        mSubscriptionClick.onNext(Irrelevant.INSTANCE)
    }

    override fun users(): Observable<List<UserRating>> {
        return mUsers
    }

    override fun showPickTomorrowFlow(): Observable<UserRating> {
        return mShowPickTomorrowFlow
    }

    override fun showSendChatRequestFlow(): Observable<UserRating> {
        return mShowSendChatRequestFlow
    }

    /**
     * The flag is a BehaviorSubject, so a view that subscribes late still gets the current loading
     * state.
     */
    override fun isFetching(): Observable<Boolean> {
        return isFetching
    }

    override fun showEmptyRatingsViews(): Observable<Boolean> {
        return mShowEmptyRatingsViews
    }

    override fun showSubscriptionDialog(): Observable<Irrelevant> {
        return mShowSubscriptionDialog
    }

    override fun close(): Observable<Irrelevant> {
        return mClose
    }

    override fun showSubscription(): Observable<Boolean> {
        return mShowSubscription
    }

    override fun fetchUserRateMeListError(): Observable<ErrorEnvelope> {
        return mFetchUserRateMeListError
    }

    /**
     * doOnError clears the loading flag, because a failed call yields no page for the callers'
     * later steps to clear it. Failures go through pipeApiErrorsTo with mFetchUserRateMeListError
     * and then neverError. mOffset is written only when a page arrives.
     */
    private fun fetchUsersWhoRateMe(offset: Int): Observable<List<UserRating>> {
        // Next page offset is the running total of entries loaded; a first page of 20 sets it to
        // 20, and a second page of 5 sets it to 25.
        return mApiOnce.fetchUsersWhoRateMe(offset)
                .doOnError { isFetching.onNext(false) }
                .compose(Transformers.pipeApiErrorsTo(mFetchUserRateMeListError))
                .compose(Transformers.neverError())
                .doOnNext { mOffset = offset + it.size }
    }
}
