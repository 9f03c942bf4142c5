/*
 * Pages through the profiles the current user has rated, keeps the merged list in a behavior
 * subject for the screen, and drives a subscription upsell dialog and a delayed close. Input
 * methods push onto publish subjects, and the init block wires each subject into a chain that
 * calls the API, updates state and emits on an output subject. mOffset is shared by both fetch
 * chains and by the private fetch helper, which advances it by each page size, so
 * fetchFavoriteProfiles must run before fetchNext has any effect. Every chain is bound to the
 * lifecycle scope through AutoDispose.
 */
package com.valrelor.android.viewmodels.rating

import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.valrelor.android.libs.ActivityViewModel
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.models.UserRating
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.viewmodels.rating.errors.FavoriteUserProfileViewModelErrors
import com.valrelor.android.viewmodels.rating.inputs.FavoriteUserProfileViewModelInputs
import com.valrelor.android.viewmodels.rating.outputs.FavoriteUserProfileViewModelOutputs

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class FavoriteUserProfileViewModel(
    val environment: Environment,
    val scopeProvider: AndroidLifecycleScopeProvider
) : ActivityViewModel(),
    FavoriteUserProfileViewModelInputs,
    FavoriteUserProfileViewModelOutputs,
    FavoriteUserProfileViewModelErrors {
    private val mApiOnce = environment.apiOnce
    private val mCurrentUser = environment.currentUser
    private val mAnalytics = environment.analytics

    /**
     * Count of items received so far across all pages. It is used as the offset of the next
     * page and is reset by fetchFavoriteProfiles, which asks for the first page again.
     */
    private var mOffset: Int = 0

    private val mBackClick = PublishSubject.create<Irrelevant>()
    private val mFetchFavoriteProfiles = PublishSubject.create<Irrelevant>()
    private val mFetchNext = PublishSubject.create<Irrelevant>()
    private val mFetchFavoriteUserProfilesError = PublishSubject.create<ErrorEnvelope>()
    private val mPickTomorrowClick = PublishSubject.create<UserRating>()
    private val mSendChatRequestClick = PublishSubject.create<UserRating>()
    private val mShouldDisplaySubscriptionDialog = PublishSubject.create<Irrelevant>()
    private val mShowSubscriptionDialog = PublishSubject.create<Irrelevant>()
    private val mShowSubscriptionClick = PublishSubject.create<Irrelevant>()
    private val mDialogDisappear = PublishSubject.create<Irrelevant>()
    private val mClose = PublishSubject.create<Irrelevant>()

    /**
     * Holds no value until the first fetch starts.
     */
    private val isFetching = BehaviorSubject.create<Boolean>()
    /**
     * Replays its last list to each new subscriber of favoriteProfiles. fetchNext reads its value
     * both as the guard and as the base list for merging.
     */
    private val mFavoriteUsers = BehaviorSubject.create<List<UserRating>>()

    val inputs: FavoriteUserProfileViewModelInputs = this
    val outputs: FavoriteUserProfileViewModelOutputs = this
    val errors: FavoriteUserProfileViewModelErrors = this

    /**
     * These outputs are the click subjects themselves, so a click reaches subscribers unchanged
     * and on the calling thread.
     */
    private val mBack: Observable<Irrelevant> = mBackClick
    private val mShowPickTomorrowFlow: Observable<UserRating> = mPickTomorrowClick
    private val mShowSendChatRequest: Observable<UserRating> = mSendChatRequestClick
    private val mShowSubscription: Observable<Irrelevant> = mShowSubscriptionClick

    override fun onBackClicked() = mBackClick.onNext(Irrelevant.INSTANCE)

    override fun fetchFavoriteProfiles() = mFetchFavoriteProfiles.onNext(Irrelevant.INSTANCE)

    override fun fetchNext() = mFetchNext.onNext(Irrelevant.INSTANCE)

    override fun pickTomorrowClick(userRating: UserRating) = mPickTomorrowClick.onNext(userRating)

    override fun sendChatRequestClick(userRating: UserRating) = mSendChatRequestClick.onNext(userRating)

    override fun shouldDisplaySubscriptionDialog() = mShouldDisplaySubscriptionDialog.onNext(Irrelevant.INSTANCE)

    override fun onDialogDisappear() = mDialogDisappear.onNext(Irrelevant.INSTANCE)

    override fun onClickShowSubscription() = mShowSubscriptionClick.onNext(Irrelevant.INSTANCE)

    override fun favoriteProfiles(): Observable<List<UserRating>> = mFavoriteUsers

    override fun back(): Observable<Irrelevant> = mBack

    override fun showPickTomorrowFlow(): Observable<UserRating> =mShowPickTomorrowFlow

    override fun showSendChatRequest(): Observable<UserRating> = mShowSendChatRequest

    override fun showSubscriptionDialog(): Observable<Irrelevant> = mShowSubscriptionDialog

    override fun showSubscription(): Observable<Irrelevant> = mShowSubscription

    override fun close(): Observable<Irrelevant> = mClose

    init {
        // Tracked once per view model instance, at construction.
        mAnalytics.track(Events.VIP_SCREEN_WHO_I_RATED)

        // A first-page request resets the offset to 0 before fetching. switchMap drops the result
        // of any request still in flight, so only the latest reload reaches mFavoriteUsers, and it
        // replaces the list outright.
        this.mFetchFavoriteProfiles
            .map { mOffset = 0; mOffset }
            .doOnNext { isFetching.onNext(true) }
            .switchMap { this.fetchFavoriteProfiles(it) }
            .doOnNext { isFetching.onNext(false) }
            .to(autoDisposable(scopeProvider))
            .subscribe { mFavoriteUsers.onNext(it) }

        // Next pages are only fetched once a first list has arrived.
        mFetchNext
            .filter { mFavoriteUsers.value != null }
            .map { mOffset }
            .doOnNext { isFetching.onNext(true) }
            .switchMap { this.fetchFavoriteProfiles(it) }
            .map { ratedUsers ->
                mFavoriteUsers.value.orEmpty()
                    .union(ratedUsers)
                    .toList()
            }
            .doOnNext { isFetching.onNext(false) }
            .to(autoDisposable(scopeProvider))
            .subscribe {
                // The emitted list is the old list followed by the new page, minus elements equal
                // to ones already present, because union builds an ordered set. The offset still
                // grows by the full page size. Example: 20 items, then a page of 15 with 2
                // repeats, shows 33 items and sets the offset to 35.
                mFavoriteUsers.onNext(it)
            }

        // Each shouldDisplaySubscriptionDialog trigger goes through takeWhen with the current user
        // stream. The VIP check reads mCurrentUser at that moment, not the emitted value, and
        // non-VIP users get the dialog 1500 ms later on the environment scheduler.
        mCurrentUser.toObservable()
            .compose(Transformers.takeWhen(mShouldDisplaySubscriptionDialog))
            .filter { !mCurrentUser.isVIP }
            .delay(1500, TimeUnit.MILLISECONDS, this.environment.scheduler)
            .to(autoDisposable(scopeProvider))
            .subscribe { mShowSubscriptionDialog.onNext(Irrelevant.INSTANCE) }

        // The close signal follows 300 ms after the dialog goes away, on the same environment
        // scheduler.
        mDialogDisappear.delay(300, TimeUnit.MILLISECONDS, this.environment.scheduler)
            .to(autoDisposable(scopeProvider))
            .subscribe { mClose.onNext(Irrelevant.INSTANCE) }
    }

    /**
     * Emits one page starting at offset and, as a side effect, advances mOffset by that page's
     * size. The next page's offset is therefore only correct once this has emitted. The call is
     * composed with pipeApiErrorsTo, which is given mFetchFavoriteUserProfilesError, and then with
     * neverError.
     */
    private fun fetchFavoriteProfiles(offset: Int): Observable<List<UserRating>> {
        return mApiOnce.fetchFavoriteUserProfiles(offset)
            .compose(Transformers.pipeApiErrorsTo(mFetchFavoriteUserProfilesError))
            .compose(Transformers.neverError())
            .doOnNext { mOffset += it.size }
    }
}
