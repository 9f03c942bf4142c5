/*
 * Drives a screen that lists users who rated the current user. Public methods push clicks and
 * fetch requests into RxJava subjects, and subscriptions built in init turn them into one-shot
 * screen actions or into the user list in mUsers. The initial fetch, refresh and next-page paths
 * share mOffset and fetchUsersWhoRateMe, which advances the offset by each page's size. isFetching
 * carries the loading flag, and every subscriber switches to the injected main-thread scheduler
 * before touching LiveData.
 */
package com.valrelor.android.v3.features.rating

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.ListUtils
import com.valrelor.android.models.UserRating
import com.valrelor.android.network.webservices.ApiOnceType
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * environment supplies the API, current user and analytics, plus a second scheduler that runs the
 * timed delays below.
 */
class WhoRateMeViewModel @Inject constructor(
    val environment: Environment,
    @param:MainThreadScheduler val scheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {

    /**
     * One-shot navigation and dialog events for the screen, always set on the main-thread
     * scheduler.
     */
    val actions = LiveEvent<WhoRateMeScreenAction>()

    /**
     * List currently shown; fetchUsers and refresh replace it, while fetchNext extends it.
     */
    val mUsers: MutableLiveData<List<UserRating>> = MutableLiveData()

    private val mBackClick = PublishSubject.create<Irrelevant>()
    private val mCloseClick = PublishSubject.create<Irrelevant>()
    private val mFetchUsers = PublishSubject.create<Irrelevant>()
    private val mRefresh = PublishSubject.create<Irrelevant>()
    private val mFetchNext = PublishSubject.create<Irrelevant>()
    private val mPickTomorrowClick = PublishSubject.create<UserRating>()
    private val mSendChatRequestClick = PublishSubject.create<UserRating>()
    private val mFetchUserRateMeListError = PublishSubject.create<ErrorEnvelope>()
    private val mCouldDisplaySubscriptionDialog = PublishSubject.create<Irrelevant>()
    private val mDialogDiscoverDisappear = PublishSubject.create<Irrelevant>()
    private val mClose = PublishSubject.create<Irrelevant>()
    private val mSubscriptionClick = PublishSubject.create<Irrelevant>()
    /**
     * Offset of the next page to request: fetch and refresh reset it to 0, and each received page
     * adds its size, e.g. pages of 20 and 15 leave it at 35.
     */
    private var mOffset: Int = 0
    /**
     * Read from the screen arguments and forwarded with ShowSubscription; stays false until
     * arguments emit.
     */
    private var mShowDiscount: Boolean = false

    /**
     * A BehaviorSubject, so a late subscriber still receives the latest loading state.
     */
    val isFetching = BehaviorSubject.create<Boolean>()

    private val mApiOnce: ApiOnceType = environment.apiOnce
    private val mCurrentUser: CurrentUserType = environment.currentUser
    private val mAnalytics: Analytics = environment.analytics

    init {
        mAnalytics.track(Events.VIP_SCREEN_WHO_RATED_ME)

        mBackClick
            .observeOn(scheduler)
            .subscribe {
                actions.value = WhoRateMeScreenAction.Back
            }

        mCloseClick
            .observeOn(scheduler)
            .subscribe {
                actions.value = WhoRateMeScreenAction.Close
            }

        // Picking for tomorrow opens the pick-tomorrow flow, not the chat-request one.
        mPickTomorrowClick
            .observeOn(scheduler)
            .subscribe {
                actions.value =
                    WhoRateMeScreenAction.ShowPickTomorrowFlow(it)
            }

        mSendChatRequestClick
            .observeOn(scheduler)
            .subscribe {
                actions.value =
                    WhoRateMeScreenAction.ShowSendChatRequestFlow(it)
            }

        // Fans the initial fetch result out to two subscribers, the list and the empty-state
        // action; refresh and fetchNext bypass it, so only the initial fetch toggles the empty
        // views.
        val usersWhoLikeMe = PublishSubject.create<List<UserRating>>()

        arguments()
            .observeOn(scheduler)
            .subscribe {
                // Defaults to false when the key is absent.
                mShowDiscount = it.getBoolean("KEY_DISCOUNT", false)
            }

        // switchMap drops an in-flight request when a newer fetch arrives, so only the latest
        // response reaches the list.
        mFetchUsers
            .doOnNext { isFetching.onNext(true) }
            .map { mOffset = 0; mOffset }
            .switchMap {
                fetchUsersWhoRateMe(it)
            }
            .observeOn(scheduler)
            .subscribe {
                // Emits a fresh ArrayList copy rather than the list from the response.
                usersWhoLikeMe.onNext(ArrayList(it))
            }

        usersWhoLikeMe.doOnNext { isFetching.onNext(false) }
            .observeOn(scheduler)
            .subscribe {
            mUsers.value = it
        }

        usersWhoLikeMe
            .map { ListUtils.isEmpty(it) }
            .observeOn(scheduler)
            .subscribe {
                actions.value = WhoRateMeScreenAction.ShowEmptyRatingsViews(it)
            }

        // Same reset to offset 0 as fetchUsers, but writes mUsers directly, so the empty-state
        // action is not re-sent.
        mRefresh
            .doOnNext {
            isFetching.onNext(true)
            mOffset = 0
        }
            .map { mOffset }
            .switchMap {
                fetchUsersWhoRateMe(it)
            }
            .doOnNext { isFetching.onNext(false) }
            .observeOn(scheduler)
            .subscribe {
                mUsers.value = it
            }

        // Ignored until a first list exists, so the merge step below has a current list to extend.
        mFetchNext
            .filter { mUsers.value != null }
            .doOnNext { isFetching.onNext(true) }
            .map { mOffset }
            .switchMap {
                // Requests from the offset that earlier pages advanced.
                fetchUsersWhoRateMe(it)
            }
            .map { users ->
                (mUsers.value ?: throw IllegalArgumentException("Required value was null."))
                    .union(users)
                    .toList()
            }
            .doOnNext { isFetching.onNext(false) }
            .observeOn(scheduler)
            .subscribe {
                // union keeps the existing order and appends only items not already present by
                // equals, e.g. [a,b] with [b,c] gives [a,b,c]; mOffset still grew by the full page
                // size.
                mUsers.value = it
            }

        mFetchUserRateMeListError
            .observeOn(scheduler)
            .subscribe {
                actions.value = WhoRateMeScreenAction.FetchUserRateMeListError(it)
            }

        // Combines the current-user stream with couldDisplaySubscriptionDialog signals through
        // Transformers.takeWhen, then waits 1.5 s before showing the dialog; the filter reads
        // isVIP at that moment rather than the emitted value.
        mCurrentUser.toObservable()
            .compose(Transformers.takeWhen(mCouldDisplaySubscriptionDialog))
            .filter { !mCurrentUser.isVIP }
            .delay(1500L, TimeUnit.MILLISECONDS, environment.scheduler)
            .observeOn(scheduler)
            .subscribe {
                actions.value = WhoRateMeScreenAction.ShowSubscriptionDialog
            }

        // Waits 300 ms on the environment scheduler, then emits into mClose.
        mDialogDiscoverDisappear
            .delay(300, TimeUnit.MILLISECONDS, environment.scheduler)
            .observeOn(scheduler)
            .subscribe {
                mClose.onNext(Irrelevant.INSTANCE)
            }

        mSubscriptionClick
            .observeOn(scheduler)
            .subscribe {
                // Passes the discount flag read from the screen arguments.
                actions.value = WhoRateMeScreenAction.ShowSubscription(mShowDiscount)
            }
    }

    fun onBackClicked() {
        mBackClick.onNext(Irrelevant.INSTANCE)
    }

    fun onClose() {
        mCloseClick.onNext(Irrelevant.INSTANCE)
    }

    fun fetchUsers() {
        mFetchUsers.onNext(Irrelevant.INSTANCE)
    }

    fun refresh() {
        mRefresh.onNext(Irrelevant.INSTANCE)
    }

    fun fetchNext() {
        mFetchNext.onNext(Irrelevant.INSTANCE)
    }

    fun couldDisplaySubscriptionDialog() {
        mCouldDisplaySubscriptionDialog.onNext(Irrelevant.INSTANCE)
    }

    fun sendChatRequestClick(userRating: UserRating) {
        mSendChatRequestClick.onNext(userRating)
    }

    fun pickTomorrowClick(userRating: UserRating) {
        mPickTomorrowClick.onNext(userRating)
    }

    fun onDialogDisappear() {
        mDialogDiscoverDisappear.onNext(Irrelevant.INSTANCE)
    }

    fun onClickShowSubscription() {
        mSubscriptionClick.onNext(Irrelevant.INSTANCE)
    }

    /**
     * Returns the same subject exposed by isFetching.
     */
    fun isFetchingObservable(): Observable<Boolean> {
        return isFetching
    }

    /**
     * Clears isFetching on error, then hands API errors to mFetchUserRateMeListError, which
     * becomes a FetchUserRateMeListError action, and composes neverError on top. Each emitted page
     * advances mOffset by its size before the caller sees it.
     */
    private fun fetchUsersWhoRateMe(offset: Int): Observable<List<UserRating>> {
        return mApiOnce.fetchUsersWhoRateMe(offset)
            .doOnError { isFetching.onNext(false) }
            .compose(Transformers.pipeApiErrorsTo(mFetchUserRateMeListError))
            .compose(Transformers.neverError<List<UserRating>>())
            .doOnNext { mOffset += it.size }
    }
}
