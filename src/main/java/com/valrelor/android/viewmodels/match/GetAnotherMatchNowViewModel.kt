/*
 * Turns the screen's UI calls into RxJava subjects and exposes the results as output streams, with
 * every subscription tied to the screen lifecycle through AutoDispose. fetchUsers loads one page
 * of users, fetchNext appends further pages, and both pass through fetchMatchNowUsers, which moves
 * the shared mOffset on by each page's size. A pick stores the row position; a later in-app
 * payment success event on the UI bus uses that position to remove the row and then show the
 * match. couldDisplayExplainDialog chooses between a one-time explain dialog and an unlock dialog,
 * depending on the feature config.
 */
package com.valrelor.android.viewmodels.match

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.valrelor.android.libs.ActivityViewModel
import com.valrelor.android.libs.CurrentAppConfigType
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.EventStoreType
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.predicates.EventUIPredicate
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.rx.bus.RxEventUIBus
import com.valrelor.android.libs.rx.bus.events.GetAnotherMatchNowSuccessUIEvent
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.BooleanUtils
import com.valrelor.android.libs.utils.ObjectUtils
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.User
import com.valrelor.android.network.PassOrLikeHandlingHelper
import com.valrelor.android.network.webservices.ApiOnceType
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.network.webservices.jsonmodels.UsersEnvelope
import com.valrelor.android.viewmodels.match.errors.GetAnotherMatchNowViewModelErrors
import com.valrelor.android.viewmodels.match.inputs.GetAnotherMatchNowViewModelInputs
import com.valrelor.android.viewmodels.match.outputs.GetAnotherMatchNowViewModelOutputs

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class GetAnotherMatchNowViewModel(val environment: Environment,
        val scopeProvider: AndroidLifecycleScopeProvider) : ActivityViewModel(), GetAnotherMatchNowViewModelInputs, GetAnotherMatchNowViewModelOutputs,
        GetAnotherMatchNowViewModelErrors {

    /**
     * Starts at 0 and grows by the size of every page received, so each request asks for the users
     * after those already fetched; e.g. pages of 10 and 10 make the third request use offset 20.
     */
    private var mOffset: Int = 0

    private val mBackClick = PublishSubject.create<Boolean>()
    private val mFetchUsers = PublishSubject.create<Boolean>()
    private val mFetchNext = PublishSubject.create<Boolean>()
    private val mFetchMatchNowUsersError = PublishSubject.create<ErrorEnvelope>()

    private val mDeleteUserAtPosition = PublishSubject.create<Int>()
    private val mPickMatchClick = PublishSubject.create<User>()
    private val mShowEmptyListViews = PublishSubject.create<Boolean>()

    private val mShowMatchDialog = PublishSubject.create<Match>()
    private val mLikeMessageMatchClick = PublishSubject.create<Match>()
    private val mLikeMatchClick = PublishSubject.create<Match>()
    private val mPassedMatchClick = PublishSubject.create<Match>()

    private val mCouldDisplayExplainDialog = PublishSubject.create<Boolean>()
    private val mShowExplainDialog = PublishSubject.create<Boolean>()
    private val mIsFeatureUnlock = PublishSubject.create<Boolean>()
    private val mCloseDueToFeatureNotUnlock = PublishSubject.create<Boolean>()

    private val mShowUserProfileDetailsClick = PublishSubject.create<Boolean>()

    private val mShowUnlockFeatureDialog = PublishSubject.create<Boolean>()

    /**
     * A BehaviorSubject, so a view that subscribes late still gets the current list, and fetchNext
     * can read its value to merge the next page into it.
     */
    private val mPickUsers = BehaviorSubject.create<List<User>>()
    /**
     * Set true before each request and false after a page or an error; fetchNext reads its current
     * value, so it expects fetchUsers to have run first and set it.
     */
    private val isFetching = BehaviorSubject.create<Boolean>()
    /**
     * Holds the position from the latest onClickPickMatch; it is not cleared after use, so every
     * later payment success event reuses it.
     */
    private val mPositionUserToDelete = BehaviorSubject.create<Int>()

    private val mApiOnce: ApiOnceType
    private val mCurrentUser: CurrentUserType
    private val mAnalytics: Analytics
    private val mRxEventUIBus: RxEventUIBus
    private val mPassOrLikeHandlingHelper: PassOrLikeHandlingHelper
    private val mSharedPrefsUtils: SharedPrefsUtils
    private val mCurrentAppConfig: CurrentAppConfigType
    private val mEventStore: EventStoreType

    val inputs: GetAnotherMatchNowViewModelInputs
    val outputs: GetAnotherMatchNowViewModelOutputs
    val errors: GetAnotherMatchNowViewModelErrors

    private val mBack: Observable<Boolean>
    private val mStartGetAnotherMatchNowFlow: Observable<User>
    private val mShowUserProfileDetails: Observable<Boolean>
    private val mStartLikeMessageFlow: Observable<Match>

    init {

        mApiOnce = environment.apiOnce
        mCurrentUser = environment.currentUser
        mAnalytics = environment.analytics
        mRxEventUIBus = environment.rxEventUIBus
        mPassOrLikeHandlingHelper = environment.passOrLikeHandlingHelper
        mSharedPrefsUtils = environment.sharedPrefsUtils
        mCurrentAppConfig = environment.currentAppConfig
        mEventStore = environment.eventStore

        inputs = this
        outputs = this
        errors = this

        mBack = mBackClick

        // doOnNext runs once per subscription, so the start event is tracked once for each
        // subscriber of this output on every pick.
        mStartGetAnotherMatchNowFlow = mPickMatchClick
                .doOnNext { ignore ->
                    mAnalytics.track(Events.PREMIUMS_TRACK_NEW_GET_ANOTHER_STARTED)
                }

        mStartLikeMessageFlow = mLikeMessageMatchClick

        mShowUserProfileDetails = mShowUserProfileDetailsClick

        /**
         * GET ANOTHER MATCH LAUNCH
         */
        mAnalytics.track(Events.PREMIUMS_SCREEN_NEW_GET_ANOTHER_MATCH)

        /**
         *inputs.fetchUsers()
         */
        mFetchUsers
                .doOnNext { s -> isFetching.onNext(true) }
                .switchMap { a -> fetchMatchNowUsers(mOffset) }
                .doOnNext { list -> mShowEmptyListViews.onNext(list.isEmpty()) }
                .doOnNext { b -> isFetching.onNext(false) }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { list -> mPickUsers.onNext(list) }

        /**
         *inputs.fetchNext()
         */
        mFetchNext
                .filter { s -> isFetching.value!!.not() }
                .doOnNext { s -> isFetching.onNext(true) }
                .switchMap { a -> fetchMatchNowUsers(mOffset) }
                .map { list -> requireNotNull(mPickUsers.value).union(list).toList() }
                .doOnNext { s -> isFetching.onNext(false) }
                .doOnNext { list -> mAnalytics.track(Events.PREMIUMS_TRACK_NEW_GET_ANOTHER_MATCH_LOAD_MORE) }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { list -> mPickUsers.onNext(list) }

        // A failed request emits no list, so the fetch chains never reach their own isFetching
        // reset; this subscription clears the flag instead, which lets fetchNext run again.
        mFetchMatchNowUsersError
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { show -> isFetching.onNext(false) }

        // Acts only when a pick position was recorded. It emits deleteUserAtPosition before
        // showMatchDialog, so the view removes the bought row before it shows the match.
        mRxEventUIBus
                .inAppPayment().toObservable()
                .filter(EventUIPredicate::isGetAnotherMatchNowSuccess)
                .filter { event -> ObjectUtils.isNotNull(mPositionUserToDelete.value) }
                .doOnNext { event -> mDeleteUserAtPosition.onNext(mPositionUserToDelete.value!!) }
                .map { event -> event as GetAnotherMatchNowSuccessUIEvent }
                .map { event -> event.match }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { match -> mShowMatchDialog.onNext(match) }

        // The explain tutorial appears only when the unlock feature is off and the stored count is
        // 0. The count is raised before the 400 ms delay on environment.scheduler, so the dialog
        // shows at most once across launches.
        mCouldDisplayExplainDialog
                .filter { displayExplainDialog -> FeaturesPredicate.isUnlockFeatureEnable(mCurrentAppConfig.features()).not() }
                .filter { displayExplainDialog -> mSharedPrefsUtils.getTutoGetAnotherMatchNowDisplayCount() == 0 }
                .doOnNext { show -> mSharedPrefsUtils.increaseTutoGetAnotherMatchNowDisplayCount() }
                .delay(400, TimeUnit.MILLISECONDS, environment.scheduler)
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { show -> mShowExplainDialog.onNext(true) }


        // With the unlock feature on, flatMap re-runs the lock check for each user that the
        // current-user stream emits. It shows the unlock dialog, after the same 400 ms delay, only
        // while the feature is locked for that user.
        mCouldDisplayExplainDialog
                .filter { displayExplainDialog -> FeaturesPredicate.isUnlockFeatureEnable(mCurrentAppConfig.features()) }
                .flatMap { aVoid -> mCurrentUser.toObservable() }
                .filter { user -> FeaturesPredicate.isFeatureGetAnotherMatchLock(mCurrentAppConfig.features(), mEventStore, user) }
                .delay(400, TimeUnit.MILLISECONDS, environment.scheduler)
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { a -> mShowUnlockFeatureDialog.onNext(true) }

        // Closing the unlock dialog without unlocking asks the view to close the screen; a true
        // value is ignored.
        mIsFeatureUnlock.filter(BooleanUtils::isFalse)
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { b -> mCloseDueToFeatureNotUnlock.onNext(true) }
    }

    override fun openGetAnotherMatchClicked() {}

    override fun onBackClicked() {
        mBackClick.onNext(true)
    }

    /**
     * switchMap drops a request still in flight if this is called again. The page replaces the
     * whole list, and showEmptyListViews gets true when the page is empty.
     */
    override fun fetchUsers() {
        mFetchUsers.onNext(true)
    }

    /**
     * Ignored while a fetch is running. Otherwise the new page is merged with Kotlin's union,
     * which keeps the existing users first and drops any that are equal to ones already present;
     * e.g. [a, b] with [b, c] gives [a, b, c], while mOffset still grows by 2.
     */
    override fun fetchNext() {
        mFetchNext.onNext(true)
    }

    override fun openPickTomorrowClicked() {}

    /**
     * The position is stored before the pick is emitted, so it is already set when the payment
     * success event arrives later.
     */
    override fun onClickPickMatch(position: Int, user: User) {
        mPositionUserToDelete.onNext(position)
        mPickMatchClick.onNext(user)
    }

    override fun couldDisplayExplainDialog() {
        mCouldDisplayExplainDialog.onNext(true)
    }

    /**
     * isUnlock false leads to closeDueToFeatureNotUnlock through the filter set up in the init
     * block.
     */
    override fun onDialogDisappear(isUnlock: Boolean) {
        mIsFeatureUnlock.onNext(isUnlock)
    }

    override fun openProfileClicked() {
        mShowUserProfileDetailsClick.onNext(true)
    }

    override fun back(): Observable<Boolean> {
        return mBack
    }

    /**
     * A new subscriber first receives the last emitted list, if any.
     */
    override fun pickUsers(): Observable<List<User>> {
        return mPickUsers
    }

    override fun startGetAnotherMatchNowFlow(): Observable<User> {
        return mStartGetAnotherMatchNowFlow
    }

    override fun deleteUserAtPosition(): Observable<Int> {
        return mDeleteUserAtPosition
    }

    override fun showEmptyListViews(): Observable<Boolean> {
        return mShowEmptyListViews
    }

    override fun showMatchDialog(): Observable<Match> {
        return mShowMatchDialog
    }

    override fun startLikeMessageFlow(): Observable<Match> {
        return mStartLikeMessageFlow
    }

    override fun showExplainDialog(): Observable<Boolean> {
        return mShowExplainDialog
    }

    override fun showUnlockFeatureDialog(): Observable<Boolean> {
        return mShowUnlockFeatureDialog
    }

    override fun showUserProfileDetails(): Observable<Boolean> {
        return mShowUserProfileDetails
    }

    override fun closeDueToFeatureNotUnlock(): Observable<Boolean> {
        return mCloseDueToFeatureNotUnlock
    }

    /**
     * Emits each API error envelope from fetchMatchNowUsers, because that method never lets errors
     * end the stream.
     */
    override fun fetchMatchNowUsersError(): Observable<ErrorEnvelope> {
        return mFetchMatchNowUsersError
    }

    /**
     * API errors are sent to mFetchMatchNowUsersError and then swallowed, so the switchMap chains
     * in the init block keep running after a failure. Only successful pages reach the users
     * mapping and add their size to mOffset.
     */
    private fun fetchMatchNowUsers(offset: Int): Observable<List<User>> {
        return mApiOnce.fetchMatchNowUsers(offset)
                .compose(Transformers.pipeApiErrorsTo(mFetchMatchNowUsersError))
                .compose(Transformers.neverError())
                .map(UsersEnvelope::users)
                .doOnNext { list -> mOffset += list.size }
    }
}
