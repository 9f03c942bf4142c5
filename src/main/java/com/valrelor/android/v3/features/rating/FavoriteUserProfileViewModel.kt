/*
 * Turns screen callbacks into Rx subjects and, in init, wires each subject to a pipeline that ends
 * on the main-thread scheduler by posting either a one-shot screen action or the favorite-user
 * list. Paging shares the mutable mOffset: a first load resets it to zero, every page that arrives
 * adds its size, and a next-page request reuses the current value. Next pages are merged into the
 * posted list without duplicates. A subscription dialog is requested only for non-VIP users, after
 * a delay, and the dialog going away leads to a delayed Close action.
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

class FavoriteUserProfileViewModel @Inject constructor(
    val environment: Environment,
    @MainThreadScheduler val scheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {

    /**
     * LiveEvent delivers each action once, so a navigation command is not replayed to an observer
     * that subscribes again.
     */
    val actions = LiveEvent<FavoriteUserProfileScreenAction>()
    /**
     * Stays null until the first page is posted; the next-page pipeline checks this to decide
     * whether paging may start.
     */
    val mFavoriteUsers = MutableLiveData<List<UserRating>>()

    /**
     * Every trigger method below only emits into one of these subjects; the subscriptions in init
     * turn the emissions into actions or list updates.
     */
    private val mBackClick: PublishSubject<Irrelevant> = PublishSubject.create()
    private val mFetchFavoriteProfiles: PublishSubject<Irrelevant> = PublishSubject.create()
    private val mFetchNext: PublishSubject<Irrelevant> = PublishSubject.create()
    private val mFetchFavoriteUserProfilesError: PublishSubject<ErrorEnvelope> = PublishSubject.create()
    private val mPickTomorrowClick: PublishSubject<UserRating> = PublishSubject.create()
    private val mSendChatRequestClick: PublishSubject<UserRating> = PublishSubject.create()
    private val mShouldDisplaySubscriptionDialog: PublishSubject<Irrelevant> = PublishSubject.create()
    private val mShowSubscriptionDialog: PublishSubject<Irrelevant> = PublishSubject.create()
    private val mShowSubscriptionClick: PublishSubject<Irrelevant> = PublishSubject.create()
    private val mDialogDisappear: PublishSubject<Irrelevant> = PublishSubject.create()
    private val isFetching: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Count of items received so far, used as the offset of the next request. Example: a first
     * load of 20 leaves 20, and a next page of 15 then makes it 35.
     */
    private var mOffset = 0

    private val mApiOnce: ApiOnceType = environment.apiOnce
    private val mCurrentUser: CurrentUserType = environment.currentUser
    private val mAnalytics: Analytics = environment.analytics

    // Trigger

    fun onBackClicked() {
        mBackClick.onNext(Irrelevant.INSTANCE)
    }

    fun fetchFavoriteProfiles() {
        mFetchFavoriteProfiles.onNext(Irrelevant.INSTANCE)
    }

    fun fetchNext() {
        mFetchNext.onNext(Irrelevant.INSTANCE)
    }

    fun pickTomorrowClick(userRating: UserRating) {
        mPickTomorrowClick.onNext(userRating)
    }

    fun sendChatRequestClick(userRating: UserRating) {
        mSendChatRequestClick.onNext(userRating)
    }

    fun shouldDisplaySubscriptionDialog() {
        mShouldDisplaySubscriptionDialog.onNext(Irrelevant.INSTANCE)
    }

    fun onDialogDisappear() {
        mDialogDisappear.onNext(Irrelevant.INSTANCE)
    }

    fun onClickShowSubscription() {
        mShowSubscriptionClick.onNext(Irrelevant.INSTANCE)
    }

    init {
        mBackClick
            .observeOn(scheduler)
            .subscribe {
                actions.value = FavoriteUserProfileScreenAction.Back
            }

        mPickTomorrowClick
            .observeOn(scheduler)
            .subscribe { userRating ->
                actions.value = FavoriteUserProfileScreenAction.ShowPickTomorrowFlow(userRating)
            }

        mSendChatRequestClick
            .observeOn(scheduler)
            .subscribe { userRating ->
                actions.value = FavoriteUserProfileScreenAction.ShowSendChatRequest(userRating)
            }

        mShowSubscriptionClick
            .observeOn(scheduler)
            .subscribe {
                actions.value = FavoriteUserProfileScreenAction.ShowSubscription
            }

        // Runs once per view model instance, because it sits in the constructor rather than behind
        // a trigger.
        mAnalytics.track(Events.VIP_SCREEN_WHO_I_RATED)

        // Requests the first page, restarting the offset. switchMap drops a response still in flight when
        // a newer trigger arrives, and the received page replaces the whole list.
        mFetchFavoriteProfiles
            .map { mOffset = 0; mOffset }
            .doOnNext { isFetching.onNext(true) }
            .switchMap { fetchFavoriteProfiles(it) }
            .doOnNext { isFetching.onNext(false) }
            .observeOn(scheduler)
            .subscribe {
                mFavoriteUsers.value = it
            }

        // Proceeds only once a list has been posted, which first happens when the first fetch has
        // returned, so paging never runs ahead of the first load.
        mFetchNext
            .filter { mFavoriteUsers.value != null }
            .map { mOffset }
            .doOnNext { isFetching.onNext(true) }
            .switchMap { fetchFavoriteProfiles(it) }
            .map {
                // Throws if no list has been posted yet. The filter above lets a page through only
                // once a list has been posted.
                val currentList = requireNotNull(mFavoriteUsers.value)
                // union keeps the current order and appends only page items not equal to one
                // already present, so with 20 shown and a page of 20 of which 2 are already shown,
                // the new list has 38 items.
                currentList.union(it).toList()
            }
            .doOnNext { isFetching.onNext(false) }
            .observeOn(scheduler)
            .subscribe {
                mFavoriteUsers.value = it
            }

        // takeWhen ties the user stream to the trigger, and the VIP check reads mCurrentUser
        // directly, so a VIP user gets no dialog. The 1.5 second wait runs on the environment
        // scheduler and the action is posted on the main thread.
        mCurrentUser
            .toObservable()
            .compose(Transformers.takeWhen(mShouldDisplaySubscriptionDialog))
            .filter { !mCurrentUser.isVIP }
            .delay(1500, TimeUnit.MILLISECONDS, environment.scheduler)
            .observeOn(scheduler)
            .subscribe {
                actions.value = FavoriteUserProfileScreenAction.ShowSubscriptionDialog
            }

        // The 300 ms delay means Close is posted a moment after the dialog reports it has gone,
        // not immediately.
        mDialogDisappear
            .delay(300, TimeUnit.MILLISECONDS, environment.scheduler)
            .observeOn(scheduler)
            .subscribe {
                actions.value = FavoriteUserProfileScreenAction.Close
            }
    }

    /**
     * Shared by the first-load and next-page pipelines. The offset update sits after both error
     * transformers, so mOffset grows only by the size of a list that actually reaches doOnNext.
     */
    private fun fetchFavoriteProfiles(offset: Int): Observable<List<UserRating>> {
        return mApiOnce.fetchFavoriteUserProfiles(offset)
            .compose(Transformers.pipeApiErrorsTo(mFetchFavoriteUserProfilesError))
            .compose(Transformers.neverError())
            .doOnNext { mOffset += it.size }
    }
}
