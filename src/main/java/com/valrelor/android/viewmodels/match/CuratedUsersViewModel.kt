/*
 * Backs a paginated list of curated users: view calls push values into subjects, and pipelines
 * built in the init block turn them into API calls, analytics events and output streams. Shared
 * state ties the pipelines together: mType and mFrom come from the launching intent, mOffset is
 * the paging cursor, isFetching blocks overlapping page loads, and mPickUsers holds the current
 * list. The launching intent carrying "KEY_TYPE" must be handled before any fetch, like, report or
 * tracked click, because those read mType with a non-null assertion. fetchUsers must produce a
 * first page before fetchNext can append to it.
 */
package com.valrelor.android.viewmodels.match

import android.content.Intent
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.valrelor.android.libs.ActivityRequestCodes
import com.valrelor.android.libs.ActivityResult
import com.valrelor.android.libs.ActivityViewModel
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.predicates.EventUIPredicate
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.libs.rx.bus.RxEventUIBus
import com.valrelor.android.libs.rx.bus.events.SendChatRequestSuccessUIEvent
import com.valrelor.android.libs.rx.transformers.Transformers.neverError
import com.valrelor.android.libs.rx.transformers.Transformers.pipeApiErrorsTo
import com.valrelor.android.libs.utils.ObjectUtils
import com.valrelor.android.models.Empty
import com.valrelor.android.models.user.CuratedUser
import com.valrelor.android.network.webservices.ApiOnceType
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.viewmodels.match.errors.CuratedUsersViewModelErrors
import com.valrelor.android.viewmodels.match.inputs.CuratedUsersViewModelInputs
import com.valrelor.android.viewmodels.match.outputs.CuratedUsersViewModelOutputs
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * This ViewModel controls the curated users list screen
 */
class CuratedUsersViewModel(val environment: Environment, val scopeProvider: AndroidLifecycleScopeProvider) :
        ActivityViewModel(),
        CuratedUsersViewModelInputs,
        CuratedUsersViewModelOutputs,
        CuratedUsersViewModelErrors {

    // /////////////////////////////////////////////////////////////////////////
    // ////
    // //// Private subjects
    // ////
    // /////////////////////////////////////////////////////////////////////////
    private val mBackClick: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Each emission starts a fresh load from offset 0 and replaces the whole list rather than
     * appending to it.
     */
    private val mFetchUsers: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Ignored while isFetching is true, so repeated scroll-end signals during a load start only
     * one request.
     */
    private val mFetchNext: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Besides fetch failures, like and report errors are forwarded here too; every emission also
     * clears isFetching.
     */
    private val mFetchCuratedUsersError: PublishSubject<ErrorEnvelope> = PublishSubject.create()
    private val mLikeCuratedUsersError: PublishSubject<ErrorEnvelope> = PublishSubject.create()
    private val mReportCuratedUserError: PublishSubject<ErrorEnvelope> = PublishSubject.create()
    /**
     * Four sources feed this stream: report submission, a successful like, a chat request success
     * event on the UI bus, and a user id returned from the details screen.
     */
    private val mDeleteUserById: PublishSubject<String> = PublishSubject.create()
    private val mPickCuratedUserClick: PublishSubject<CuratedUser> = PublishSubject.create()
    /**
     * Emitted only after a full reload, never after a next-page append, so appending an empty page
     * does not show the empty views.
     */
    private val mShowEmptyListViews: PublishSubject<Boolean> = PublishSubject.create()
    private val mReportUserClicked: PublishSubject<Pair<Int, CuratedUser>> = PublishSubject.create()
    private val mSubmitReportUser: PublishSubject<Pair<CuratedUser, String>> = PublishSubject.create()
    private val mCuratedUserLiked: PublishSubject<CuratedUser> = PublishSubject.create()
    private val mUserLikedSuccessFully: PublishSubject<CuratedUser> = PublishSubject.create()
    private val mSubmitReportUserSuccessfully: PublishSubject<Irrelevant> = PublishSubject.create()
    private val mSendMultipriceChatRequest: PublishSubject<CuratedUser> = PublishSubject.create()
    /**
     * A BehaviorSubject, so a view that subscribes again still receives the latest list; the
     * next-page pipeline also reads its current value to build the merged list.
     */
    private val mPickUsers: BehaviorSubject<List<CuratedUser>> = BehaviorSubject.create()
    /**
     * Created without an initial value; the next-page filter reads its value with a non-null
     * assertion, so a full fetch has to set it first.
     */
    private val isFetching: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // /////////////////////////////////////////////////////////////////////////
    // ////
    // //// Private variables
    // ////
    // /////////////////////////////////////////////////////////////////////////
    private val mApiOnce: ApiOnceType = environment.apiOnce
    /**
     * Assigned in the init block instead of at the declaration.
     */
    private val mAnalytics: Analytics
    private val mRxEventUIBus: RxEventUIBus = environment.rxEventUIBus
    /**
     * Filled from the launching intent and sent with every API call and analytics event.
     */
    private var mType: String? = null
    private var mFrom: String? = null
    /**
     * Number of users received so far and the offset for the next page; reset to 0 on each full
     * fetch.
     */
    private var mOffset = 0

    // /////////////////////////////////////////////////////////////////////////
    // ////
    // //// Inputs/Outputs/Errors
    // ////
    // /////////////////////////////////////////////////////////////////////////
    val inputs: CuratedUsersViewModelInputs = this
    /**
     * All three properties are this same instance, narrowed to the inputs, outputs or errors
     * interface.
     */
    val outputs: CuratedUsersViewModelOutputs = this
    val errors: CuratedUsersViewModelErrors = this

    /**
     * Event producer when view was back clicked
     */
    private val mBack: Observable<Boolean> = mBackClick

    /**
     * Event producer when view was report user clicked
     */
    private val mShowReportUserDialog: Observable<Pair<Int, CuratedUser>> = mReportUserClicked

    /**
     * Event producer when the user wants to know details about another users
     */
    private val mShowUserProfileDetails: Observable<CuratedUser>

    /**
     * Event producer when the user wants to start a multiprice chat request
     */
    private val mStartChatRequestFlow: Observable<CuratedUser>

    /**
     * Sends the same event as onCloseCuratedUsersListClicked, so both end up on back().
     */
    override fun onBackClicked() {
        mBackClick.onNext(true)
    }

    override fun onReportUserClicked(position: Int, curatedUser: CuratedUser) {
        mReportUserClicked.onNext(Pair(position, curatedUser))
    }

    /**
     * The position is dropped; only the user reaches showUserDetails().
     */
    override fun onCuratedUserClicked(position: Int, curatedUser: CuratedUser) {
        mPickCuratedUserClick.onNext(curatedUser)
    }

    override fun onSendMultiPriceChatRequestClicked(position: Int, curatedUser: CuratedUser) {
        mSendMultipriceChatRequest.onNext(curatedUser)
    }

    /**
     * The like request starts at once; on success the user is also removed from the list through
     * deleteUserById.
     */
    override fun onCuratedUserLiked(position: Int, curatedUser: CuratedUser) {
        mCuratedUserLiked.onNext(curatedUser)
    }

    override fun onCloseCuratedUsersListClicked() {
        mBackClick.onNext(true)
    }

    /**
     * Does not check isFetching, and the switchMap downstream drops any earlier load still in
     * flight.
     */
    override fun fetchUsers() {
        mFetchUsers.onNext(true)
    }

    override fun fetchNext() {
        mFetchNext.onNext(true)
    }

    /**
     * The user's id is emitted for removal before the reason is checked, so the user leaves the
     * list even when reason is null. The report itself is sent only when a reason is given.
     */
    override fun submitReportUser(positionUser: Pair<Int, CuratedUser>, reason: String?) {
        mDeleteUserById.onNext(positionUser.second.user.id)
        if (reason != null) {
            mSubmitReportUser.onNext(Pair(positionUser.second, reason))
        }
    }

    override fun back(): Observable<Boolean> {
        return mBack
    }

    /**
     * Emits the whole merged list each time, not just the newest page.
     */
    override fun pickUsers(): Observable<List<CuratedUser>> {
        return mPickUsers
    }

    override fun deleteUserById(): Observable<String> {
        return mDeleteUserById
    }

    /**
     * true when the first page is empty and false when it is not.
     */
    override fun showEmptyListViews(): Observable<Boolean> {
        return mShowEmptyListViews
    }

    /**
     * Tracking happens in doOnNext on each subscription, so clicks made while nothing is
     * subscribed are neither delivered nor tracked.
     */
    override fun showUserDetails(): Observable<CuratedUser> {
        return mShowUserProfileDetails
    }

    override fun showReportUserDialog(): Observable<Pair<Int, CuratedUser>> {
        return mShowReportUserDialog
    }

    /**
     * Emits only after the report request succeeds; a failed report sends its error to
     * fetchCuratedUsersError instead.
     */
    override fun submitReportUserSuccessfully(): Observable<Irrelevant> {
        return mSubmitReportUserSuccessfully
    }

    /**
     * Each click is tracked as it passes through, before the view starts the chat request.
     */
    override fun startChatRequestFlow(): Observable<CuratedUser> {
        return mStartChatRequestFlow
    }

    /**
     * A liked user is delivered here before the same user's id is sent to deleteUserById.
     */
    override fun userLikedSuccessfully(): Observable<CuratedUser> {
        return mUserLikedSuccessFully
    }

    /**
     * Shared by fetch, like and report failures, because both the like and report error subjects
     * are forwarded into it.
     */
    override fun fetchCuratedUsersError(): Observable<ErrorEnvelope> {
        return mFetchCuratedUsersError
    }

    /**
     * Method to execute a like for a curated user
     *
     * @param curatedUser The curated user liked
     * @return The [CuratedUser] liked
     */
    private fun likeCuratedUser(curatedUser: CuratedUser): Observable<CuratedUser> {
        // Errors are routed to mLikeCuratedUsersError and then swallowed, so a failed like emits
        // nothing here and the flatMap stream downstream stays alive for later likes.
        return mApiOnce.likeCuratedUser(mType!!, curatedUser.user.id)
                .compose(pipeApiErrorsTo(mLikeCuratedUsersError))
                .compose(neverError())
                .map { curatedUser }
    }

    /**
     * Method to fetch curated users list
     *
     * @param offset index to resume the fetch
     * @return the list of the curated users
     */
    private fun fetchCuratedUsers(offset: Int): Observable<List<CuratedUser>> {
        // The offset grows by the size of each page received, not by how many users remain after
        // merging. For example, a first page of 20 sets mOffset to 20, and the next fetchNext asks
        // for offset 20. Errors go to the error subject and are swallowed, so a failed call emits
        // nothing and the outer stream stays subscribed.
        return mApiOnce.fetchCuratedUsers(mType!!, offset)
                .compose(pipeApiErrorsTo(mFetchCuratedUsersError))
                .compose(neverError())
                .map { it.users }
                .doOnNext { mOffset += it.size }
    }

    /**
     * Method to request to server to report the curated user
     *
     * @param userReason Pair with the user and the reason to report
     * @return [Observable] of type [Empty]
     */
    private fun reportCuratedUser(userReason: Pair<CuratedUser, String>): Observable<Empty> {
        // A failed report emits nothing here; the error subject tracks a "KO" result and forwards
        // the error to fetchCuratedUsersError.
        return mApiOnce.reportCuratedUser(mType!!, userReason.first.user.id, userReason.second)
                .compose(pipeApiErrorsTo(mReportCuratedUserError))
                .compose(neverError())
    }

    // /////////////////////////////////////////////////////////////////////////
    // ////
    // //// Constructor
    // ////
    // /////////////////////////////////////////////////////////////////////////
    init {
        // Assigned before the click streams below are built, because their doOnNext blocks call
        // mAnalytics.
        this.mAnalytics = environment.analytics
        // Built lazily: the analytics call runs once per subscriber for each click.
        this.mShowUserProfileDetails = mPickCuratedUserClick
                .doOnNext { curatedUser -> mAnalytics.track(Events.CURATED_TRACK_USER_DETAILS_CLICKED, "type", mType!!) }

        // Tracks chat-button clicks; the list entry is removed later, only when the bus reports a
        // successful chat request.
        this.mStartChatRequestFlow = mSendMultipriceChatRequest
                .doOnNext { curatedUser -> mAnalytics.track(Events.CURATED_TRACK_CHAT_USER_CLICKED, "type", mType!!) }

        /**
         * Map from [Intent] to type notification available
         */
        val type = intent()
                .filter { i -> i.extras != null }
                .filter { i -> i.extras!!.containsKey("KEY_TYPE") }
                .doOnNext { i ->
                    mType = i.extras!!.getString("KEY_TYPE")!!
                    // Both extras are read together, and only when "KEY_TYPE" is present; the
                    // screen-open event sends both values.
                    mFrom = i.extras!!.getString("KEY_FROM")!!
                }

        // Report open screen succeed
        type.to(autoDisposable(scopeProvider))
                .subscribe { x -> mAnalytics.track(Events.CURATED_SCREEN_USERS_LIST, "type", mType!!, "from", mFrom!!) }


        // Track when the empty view is shown
        mShowEmptyListViews
                .filter { it }
                .doOnNext { x -> mAnalytics.track(Events.CURATED_TRACK_CURATED_LIST_EMPTY, "type", mType!!) }
                .to(autoDisposable(scopeProvider))
                .subscribe()

        // Get the list of curated users
        this.mFetchUsers
                .doOnNext { x -> isFetching.onNext(true) }
                .doOnNext { x -> mOffset = 0 }
                .switchMap { x -> fetchCuratedUsers(mOffset) }
                .doOnNext { curatedUsers -> mShowEmptyListViews.onNext(curatedUsers.isEmpty()) }
                .doOnNext { curatedUsers -> isFetching.onNext(false) }
                .to(autoDisposable(scopeProvider))
                .subscribe { curatedUsers -> mPickUsers.onNext(curatedUsers) }

        // Get the next page of curated users and append it to the current list
        this.mFetchNext
                .filter { aBoolean -> !isFetching.value!! }
                .doOnNext { x -> isFetching.onNext(true) }
                .switchMap { x -> fetchCuratedUsers(mOffset) }
                .map {
                    // Kotlin's union keeps order and drops duplicates by equality. For example, a
                    // current list [A, B] and a page [B, C] give [A, B, C]. requireNotNull needs
                    // an earlier full fetch to have filled mPickUsers.
                    requireNotNull(mPickUsers.value).union(it).toList()
                }
                .doOnNext { curatedUsers -> isFetching.onNext(false) }
                .doOnNext { x -> mAnalytics.track(Events.CURATED_TRACK_FETCH_MORE_USERS, "type", mType!!) }
                .to(autoDisposable(scopeProvider))
                .subscribe { curatedUsers -> mPickUsers.onNext(curatedUsers) }

        // Stop loading when an error was received
        mFetchCuratedUsersError
                .to(autoDisposable(scopeProvider))
                .subscribe { aBoolean -> isFetching.onNext(false) }

        // Report user to server and track the result
        mSubmitReportUser
                .flatMap(this::reportCuratedUser)
                .doOnNext { x ->
                    mAnalytics.track(Events.CURATED_TRACK_REPORT_USER_CLICKED,
                            "type",
                            mType!!,
                            "result",
                            "OK",
                            "from",
                            "list")
                }
                .to(autoDisposable(scopeProvider))
                .subscribe { x -> mSubmitReportUserSuccessfully.onNext(Irrelevant.INSTANCE) }

        // Track when an error in report curated user
        mReportCuratedUserError
                .doOnNext { x ->
                    mAnalytics.track(Events.CURATED_TRACK_REPORT_USER_CLICKED,
                            "type",
                            mType!!,
                            "result",
                            "KO",
                            "from",
                            "list")
                }
                .to(autoDisposable(scopeProvider))
                .subscribe { errorEnvelope -> mFetchCuratedUsersError.onNext(errorEnvelope) }

        // Remove the user from the list when a chat request was sent successfully
        mRxEventUIBus.inAppPayment()
                .toObservable()
                .filter { EventUIPredicate.isSendChatRequestSuccess(it) }
                .doOnNext { x ->
                    mAnalytics.track(Events.CURATED_TRACK_CHAT_REQUEST_CURATED_SENT,
                            "type",
                            mType!!,
                            "from",
                            "list")
                }
                .to(autoDisposable(scopeProvider))
                .subscribe { inAppPaymentUIEvent -> mDeleteUserById.onNext((inAppPaymentUIEvent as SendChatRequestSuccessUIEvent).userRating.id) }

        // Send like to server for a user
        mCuratedUserLiked.flatMap(this::likeCuratedUser)
                .doOnNext { x ->
                    mAnalytics.track(Events.CURATED_TRACK_LIKED_USER_CLICKED,
                            "type",
                            mType!!,
                            "result",
                            "OK",
                            "from",
                            "list")
                }
                .to(autoDisposable(scopeProvider))
                .subscribe { curatedUser ->
                    mUserLikedSuccessFully.onNext(curatedUser)
                    // Removing the liked user after reporting the success lets the view react to
                    // the like before the row disappears.
                    mDeleteUserById.onNext(curatedUser.user.id)
                }

        // Track like error for a user
        mLikeCuratedUsersError
                .doOnNext { x ->
                    mAnalytics.track(Events.CURATED_TRACK_LIKED_USER_CLICKED,
                            "type",
                            mType!!,
                            "result",
                            "KO",
                            "from",
                            "list")
                }
                .to(autoDisposable(scopeProvider))
                .subscribe { errorEnvelope -> mFetchCuratedUsersError.onNext(errorEnvelope) }

        // Remove from list the user id returned by the activity started with request code 52
        activityResult()
                .filter(ActivityResult::isOk)
                .filter { o -> o.requestCode == ActivityRequestCodes.REQUEST_CODE_CURATED_USER_DETAILS }
                .filter { activityResult -> ObjectUtils.isNotNull(activityResult.intent) }
                .map { it.intent!! }
                .filter { intent -> ObjectUtils.isNotNull(intent?.getStringExtra("KEY_USER_ID")) }
                .map { intent -> intent?.getStringExtra("KEY_USER_ID")!! }
                .to(autoDisposable(scopeProvider))
                .subscribe { userId -> mDeleteUserById.onNext(userId) }
    }
}
