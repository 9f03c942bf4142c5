/*
 * Runs the profile-rating deck. It loads batches of not-yet-rated profiles, saves each rating, and
 * decides when to show tutorials, the empty state, a paid more-rating card, a rate-the-app prompt
 * and the chat request flow. Input methods push onto publish subjects, and the init block chains
 * each subject through API calls, feature-config checks and shared-preference counters to output
 * subjects the fragment observes. Each fetch returns a state string along with its list. That
 * string is stored in mFetchNextState and later chooses between the "rate" path (empty views,
 * further fetches) and the "more_rating" path (paid card). mIsFetching guards onFetchNext and is
 * cleared by both the success and the error chains.
 */
package com.valrelor.android.viewmodels.rating

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.valrelor.android.libs.CurrentAppConfigType
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.EventStoreType
import com.valrelor.android.libs.FragmentViewModel
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.predicates.EventUIPredicate
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.libs.rx.bus.RxEventUIBus
import com.valrelor.android.libs.rx.bus.events.SendChatRequestSuccessUIEvent
import com.valrelor.android.libs.rx.bus.events.UpdateRatingNotificationUIEvent
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.models.Empty
import com.valrelor.android.models.UserRating
import com.valrelor.android.network.webservices.ApiOnceType
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.viewmodels.rating.errors.RateProfilesFragmentViewModelErrors
import com.valrelor.android.viewmodels.rating.inputs.RateProfilesFragmentViewModelInputs
import com.valrelor.android.viewmodels.rating.outputs.RateProfilesFragmentViewModelOutputs
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

private val FETCH_NEXT_STATE_RATE: String = "rate"
private val FETCH_NEXT_STATE_MORE: String = "more_rating"

class RateProfilesFragmentViewModel(val environment: Environment, val scopeProvider: AndroidLifecycleScopeProvider)
    : FragmentViewModel(), RateProfilesFragmentViewModelInputs, RateProfilesFragmentViewModelOutputs, RateProfilesFragmentViewModelErrors {
    // - Identifier to check potential duplicates
    private val mUserRatingIdsFromBackOffice: MutableList<String> = mutableListOf()
    /**
     * Ids of profiles rated in this session, in order, with repeats kept. It is only read to log
     * repeats.
     */
    private val mUserRatingIdsRate: MutableList<String> = mutableListOf()
    // - Identifier states
    private var mFetchNextState: String = "rate"
    /**
     * Set when the user starts the multi-price chat request and cleared when a rating opens the
     * chat flow itself. A chat-request payment success saves a 5-star rating only while this is
     * true.
     */
    private var mIsMultiPriceChatRequest: Boolean = false
    /**
     * Size of the most recent batch, overwritten by each fetch rather than summed. onDestroy
     * reports it next to mNbRating.
     */
    private var mNbUsersLoaded: Int = 0
    /**
     * Incremented each time a save emits a result, in both rating chains. The rate-the-app
     * predicate also receives it.
     */
    private var mNbRating: Int = 0

    // - Subjects
    private val mShouldDisplayTutoDialog = PublishSubject.create<Irrelevant>()
    private val mFetchNeeded = PublishSubject.create<Irrelevant>()
    private val mDeckIsEmpty = PublishSubject.create<Irrelevant>()
    private val mFetchProfiles = PublishSubject.create<Irrelevant>()
    private val mFetchProfilesNext = PublishSubject.create<Irrelevant>()
    private val mFetchNotYetRatedProfilesError = PublishSubject.create<ErrorEnvelope>()
    private val mDisplayApiErrorMessage = PublishSubject.create<ErrorEnvelope>()
    private val mRateClicked = PublishSubject.create<Pair<UserRating, Int>>()
    private val mSaveUserRatingError = PublishSubject.create<ErrorEnvelope>()
    private val mUpdateQualityRatio = PublishSubject.create<Float>()
    private val mShowMoreRatingCard = PublishSubject.create<String>()
    private val mMoreRatingClicked = PublishSubject.create<Irrelevant>()
    private val mFetchNotYetRatedProfiles = PublishSubject.create<List<UserRating>>()
    private val mFetchNotYetRatedProfilesNext = PublishSubject.create<List<UserRating>>()
    private val mStartChatRequestFlow = PublishSubject.create<UserRating>()
    private val mShowEmptyListViews = PublishSubject.create<Irrelevant>()
    private val mShowRateOurApp = PublishSubject.create<String>()
    private val mHideMoreRatingCard = PublishSubject.create<Irrelevant>()
    private val mRateOurAppClicked = PublishSubject.create<Irrelevant>()
    private val mShowRatingTutorial = PublishSubject.create<List<UserRating>>()
    private val mShowNewRatingTutorial = PublishSubject.create<Irrelevant>()
    private val mHideNewRatingTutorial = PublishSubject.create<Pair<Boolean, String>>()
    private val mShowWhoRatedMeTutorial = PublishSubject.create<Irrelevant>()
    private val mDisplayLoading = PublishSubject.create<Boolean>()
    private val mReportUserClicked = PublishSubject.create<Pair<Int, UserRating>>()
    private val mSubmitReportUser = PublishSubject.create<Pair<UserRating, String>>()
    private val mSubmitReportUserSuccessfully = PublishSubject.create<Irrelevant>()
    private val mRemoveUserWhichHadChatRequest = PublishSubject.create<UserRating>()
    private val mIsFetching = BehaviorSubject.create<Boolean>()

    // - Services
    private val mApiOnce: ApiOnceType = environment.apiOnce
    private val mAnalytics: Analytics = environment.analytics
    private val mSharedPrefsUtils: SharedPrefsUtils = environment.sharedPrefsUtils
    private val mRxEventUIBus: RxEventUIBus = environment.rxEventUIBus
    private val mScheduler: Scheduler = environment.scheduler
    private val mCurrentAppConfig: CurrentAppConfigType = environment.currentAppConfig
    private val mEventStore: EventStoreType = environment.eventStore
    private val mCurrentUser: CurrentUserType = environment.currentUser

    // - Inputs/Outputs
    val inputs: RateProfilesFragmentViewModelInputs = this
    val outputs: RateProfilesFragmentViewModelOutputs = this
    val errors: RateProfilesFragmentViewModelErrors = this

    // - Hack of outputs
    private val mStartPremiumMoreRatingFlow = mMoreRatingClicked
    /**
     * These outputs are the click subjects themselves, so each click passes straight to the
     * fragment.
     */
    private val mLaunchGooglePlay = mRateOurAppClicked
    private val mShowReportUserDialog = mReportUserClicked

    // region Inputs
    init {
        mShouldDisplayTutoDialog.subscribe()

        // Seeds the flag. The next-page filter calls requireNotNull on its value and would throw
        // on an empty subject.
        mIsFetching.onNext(false)

        // Fetch profiles
        val avoidModifyingIsFetching = mFetchProfiles
            .doOnNext {
                // The initial fetch is not guarded by mIsFetching, so it always starts. switchMap
                // drops the result of any earlier fetch still in flight.
                mIsFetching.onNext(true)
                mDisplayLoading.onNext(true)
            }.switchMap { fetchNotYetRatedProfiles() }
            .doOnNext { mFetchNextState = it.first }
            .map { it.second }
            .doOnNext {
                mNbUsersLoaded = it.size
                mDisplayLoading.onNext(false)
                mIsFetching.onNext(false)
                checkBackOfficeUserRatingDuplicate(it)
            }
        // The list reaches mFetchNotYetRatedProfiles only after mFetchNextState and the counters
        // are updated. The empty-list subscribers below read that state, so this order matters.
        avoidModifyingIsFetching.to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mFetchNotYetRatedProfiles.onNext(it) }

        // Old tutorial: only the first batch counts, because of take(1), and it is passed on when
        // the tuto trigger fires. It also requires the new onboarding feature to be off and the
        // tutorial never displayed. Raising the stored count before showing keeps later
        // tutoRateProfileDisplayCount < 1 checks from passing.
        mFetchNotYetRatedProfiles
            .take(1)
            .compose(Transformers.takeWhen(mShouldDisplayTutoDialog))
            .filter { !environment.currentAppConfig.features().featureNewOnboarding.isEnable }
            .filter { mSharedPrefsUtils.tutoRateProfileDisplayCount < 1 }
            .delay(500, TimeUnit.MILLISECONDS, mScheduler)
            .doOnNext { mSharedPrefsUtils.increaseTutoRateProfileDisplayCount() }
            .subscribe { mShowRatingTutorial.onNext(it) }

        // New tutorial: there is no take(1), so any batch can trigger it while the count is below
        // 1. The configured gender must equal the user's gender tag, or be "b" to match everyone.
        // The count is not raised here; the 5-star chain below raises it.
        mFetchNotYetRatedProfiles
            .compose(Transformers.takeWhen(mShouldDisplayTutoDialog))
            .filter { environment.currentAppConfig.features().featureNewOnboarding.isEnable }
            .filter {
                mCurrentUser.user.gender.tag == environment.currentAppConfig.features().featureNewOnboarding.gender
                        || environment.currentAppConfig.features().featureNewOnboarding.gender == "b"
            }
            .filter { mSharedPrefsUtils.tutoRateProfileDisplayCount < 1 }
            .doOnNext { mAnalytics.track(Events.RATING_SCREEN_RATING_TUTO_CAPTION) }
            .delay(500, TimeUnit.MILLISECONDS, mScheduler)
            .subscribe { mShowNewRatingTutorial.onNext(Irrelevant.INSTANCE) }

        // Fetch next profiles
        mFetchProfilesNext
            .filter { !requireNotNull(mIsFetching.value) }
            .doOnNext { mIsFetching.onNext(true) }
            .switchMap { fetchNotYetRatedProfiles() }
            .doOnNext { mFetchNextState = it.first }
            .map { it.second }
            .doOnNext {
                // Overwrites the batch size and tracks a load-more event for every next batch,
                // including empty ones.
                mNbUsersLoaded = it.size
                mAnalytics.track(Events.RATING_TRACK_LOAD_MORE_USERS)
                // Clearing the flag here and in the error chain reopens the filter at the top of
                // this chain. While the flag is true, onFetchNext calls are dropped, not queued.
                mIsFetching.onNext(false)
                checkBackOfficeUserRatingDuplicate(it)
            }.to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mFetchNotYetRatedProfilesNext.onNext(it) }

        // Fetch not yet rated profiles error
        mFetchNotYetRatedProfilesError
            .doOnNext {
                // mFetchNotYetRatedProfilesError is the subject both fetch chains hand to
                // pipeApiErrorsTo, so this clears both the loading indicator and the fetching
                // flag. A fetch that ends here instead of in its success step would otherwise
                // leave mIsFetching true and block later onFetchNext calls.
                mAnalytics.track(Events.RATING_TRACK_LOAD_MORE_USERS_RESULT, "result", "KO")
                mIsFetching.onNext(false)
                mDisplayLoading.onNext(false)
            }.to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mDisplayApiErrorMessage.onNext(it) }

        // Who rated me tutorial
        mRateClicked
            .filter { environment.currentAppConfig.features().featureNewOnboarding.isEnable }
            .filter { mSharedPrefsUtils.tutoRateProfileDisplayCount == 1 }
            .doOnNext { mSharedPrefsUtils.increaseRatingCountSinceFirstTutorial() }
            .filter {
                // The check is equality, not >=, so the tutorial fires once, at the configured
                // count. Example: with a count of 5, the fifth rating after the first tutorial
                // shows it and the sixth does not. Counting starts only once the display count is
                // exactly 1, and every click is counted, including ones the save chain throttles
                // out.
                mSharedPrefsUtils.ratingCountSinceFirstTutorial ==
                        environment.currentAppConfig.features().featureNewOnboarding.whoRatedMeTutorialCount
            }
            .doOnNext { mAnalytics.track(Events.RATING_SCREEN_WHO_RATED_5_CAPTION) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mShowWhoRatedMeTutorial.onNext(Irrelevant.INSTANCE) }

        // Hide new rating tutorial
        mRateClicked
            .filter { environment.currentAppConfig.features().featureNewOnboarding.isEnable }
            .filter { it.second == 5 }
            .filter { mSharedPrefsUtils.tutoRateProfileDisplayCount < 1 }
            .filter {
                // Only a 5-star rating hides the new tutorial, and only before it has been counted
                // as displayed and for a matching gender (or "b"). Raising the count to 1 here is
                // what starts the who-rated-me counting above.
                mCurrentUser.user.gender.tag == environment.currentAppConfig.features().featureNewOnboarding.gender
                        || environment.currentAppConfig.features().featureNewOnboarding.gender == "b"
            }
            .doOnNext { mSharedPrefsUtils.increaseTutoRateProfileDisplayCount() }
            .map {
                // The first element is true when the user's interestedIn tag is "m"; the second is
                // the configured tutorial message.
                Pair(
                    mCurrentUser.user.interestedIn.tag == "m",
                    environment.currentAppConfig.features().featureNewOnboarding.message
                )
            }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mHideNewRatingTutorial.onNext(it) }

        // Rate profile
        mRateClicked
            .throttleFirst(500, TimeUnit.MILLISECONDS, mScheduler)
            .doOnNext { startChatRequestFlowIfAvailable(it) }
            .flatMap { saveUserRating(it) }
            .doOnNext {
                // Taps within 500 ms of an accepted one are dropped before they reach the chat
                // check or the API. flatMap keeps every save in flight, so results may come back
                // out of click order.
                mNbRating++
                mAnalytics.track(
                    Events.RATING_TRACK_RATED_USER,
                    "note", it.second.toString(),
                    "result", "OK"
                )
                // Marks the user as having rated and asks the UI bus to refresh the notification
                // badge.
                mCurrentUser.updateRatingStatus(true)
                mRxEventUIBus.updateNotificationBadge().send(UpdateRatingNotificationUIEvent())
            }
            .map { it.first }
            .doOnNext { mCurrentUser.updateQualityRatio(it) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mUpdateQualityRatio.onNext(it) }

        // Rate our app dialog
        mUpdateQualityRatio
            .filter {
                // Runs after every quality-ratio update from either rating chain, using the
                // running mNbRating. The value passed on is the configured dialog type string.
                FeaturesPredicate.isGooglePlayRateYourAppEnable(
                    mCurrentAppConfig.features(),
                    mEventStore, mNbRating
                )
            }.map { mCurrentAppConfig.features().featureRateTheApp.dialogType }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mShowRateOurApp.onNext(it) }

        // Rate profile error
        mSaveUserRatingError
            .doOnNext { mAnalytics.track(Events.RATING_TRACK_RATED_USER, "result", "KO") }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mDisplayApiErrorMessage.onNext(it) }

        // Fetch next profiles
        mFetchNeeded
            .filter { mFetchNextState.equals("rate", true) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mFetchProfilesNext.onNext(Irrelevant.INSTANCE) }

        // Empty deck
        mDeckIsEmpty
            .filter { mFetchNextState.equals("more_rating", true) }
            .delay(300, TimeUnit.MILLISECONDS, mScheduler)
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mShowMoreRatingCard.onNext(getMoreRatingCardTitle()) }

        // more rating profile after fetch initial
        mFetchNotYetRatedProfiles
            .filter { it.isEmpty() }
            .filter { mFetchNextState.equals("more_rating", true) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mShowMoreRatingCard.onNext(getMoreRatingCardTitle()) }

        // empty state profile after fetch initial
        mFetchNotYetRatedProfiles
            .filter { it.isEmpty() }
            .filter { mFetchNextState.equals("rate", true) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mShowEmptyListViews.onNext(Irrelevant.INSTANCE) }

        // more rating profile after fetch next
        mFetchNotYetRatedProfilesNext
            .filter { it.isEmpty() }
            .compose(Transformers.takeWhen(mDeckIsEmpty))
            .filter { mFetchNextState.equals("more_rating", true) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mShowMoreRatingCard.onNext(getMoreRatingCardTitle()) }

        // empty state profile card after fetch next
        mFetchNotYetRatedProfilesNext
            .filter { it.isEmpty() }
            .filter { mFetchNextState.equals("rate", true) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mShowEmptyListViews.onNext(Irrelevant.INSTANCE) }

        // Report user profile
        mSubmitReportUser
            .flatMap { reportUser(it) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mSubmitReportUserSuccessfully.onNext(Irrelevant.INSTANCE) }

        // More rating success payment
        mRxEventUIBus.inAppPayment().toObservable()
            .filter(EventUIPredicate::isMoreRatingSuccess)
            .doOnNext { mHideMoreRatingCard.onNext(Irrelevant.INSTANCE) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mFetchProfiles.onNext(Irrelevant.INSTANCE) }

        // Send multi price chat request success
        mRxEventUIBus.inAppPayment().toObservable()
            .filter(EventUIPredicate::isSendChatRequestSuccess)
            .filter { mIsMultiPriceChatRequest }
            .doOnNext { mRemoveUserWhichHadChatRequest.onNext((it as SendChatRequestSuccessUIEvent).userRating) }
            .switchMap { saveUserRating(Pair((it as SendChatRequestSuccessUIEvent).userRating, 5)) }
            .doOnNext {
                // Mirrors the rating chain for a paid chat request. The cast relies on
                // isSendChatRequestSuccess having passed. The profile is removed from the deck
                // first and then saved with a fixed rate of 5, and switchMap drops a pending save
                // if another success event arrives.
                mNbRating++
                mAnalytics.track(
                    Events.RATING_TRACK_RATED_USER,
                    "note", it.second.toString(),
                    "result", "OK"
                )
                mCurrentUser.updateRatingStatus(true)
                mRxEventUIBus.updateNotificationBadge().send(UpdateRatingNotificationUIEvent())
            }
            .map { it.first }
            .doOnNext { mCurrentUser.updateQualityRatio(it) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mUpdateQualityRatio.onNext(it) }
    }

    override fun shouldDisplayTutoDialog() = mShouldDisplayTutoDialog.onNext(Irrelevant.INSTANCE)
    // endregion

    override fun onDestroy() {
        // Example: 3 ratings with a last batch of 20 profiles reports "3 / 20".
        mAnalytics.track(Events.RATING_TRACK_FINISHED_RATING_SESSION, "outcome", "$mNbRating / $mNbUsersLoaded")
        super.onDestroy()
    }

    // region Setters
    override fun onReportUserClicked(position: Int, userRating: UserRating) {
        mReportUserClicked.onNext(Pair(position, userRating))
    }

    override fun onRateClicked(rate: Int, userRating: UserRating) {
        // The pair order is swapped here, profile first and rate second, to match saveUserRating
        // and the tutorial filters.
        mRateClicked.onNext(Pair(userRating, rate))
    }

    override fun initialFetch() {
        // Also fired after a more-rating payment succeeds, right after the card is hidden, so the
        // deck reloads from scratch.
        mFetchProfiles.onNext(Irrelevant.INSTANCE)
    }

    override fun onFetchNext() {
        // Ignored while a fetch is running; see the mIsFetching filter.
        mFetchProfilesNext.onNext(Irrelevant.INSTANCE)
    }

    override fun onEmptyDeck() {
        // Also exposed as deckEmpty(). In the "more_rating" state it shows the more-rating card
        // after 300 ms, and it is the takeWhen trigger for empty next batches.
        mDeckIsEmpty.onNext(Irrelevant.INSTANCE)
    }

    override fun onMoreRatingClicked() {
        mMoreRatingClicked.onNext(Irrelevant.INSTANCE)
    }

    override fun rateOurAppClicked() {
        mRateOurAppClicked.onNext(Irrelevant.INSTANCE)
    }

    override fun submitReportUser(positionUser: Pair<Int, UserRating>, reason: String) {
        reason?.let {
            // Only the profile and the reason are sent; the position is dropped. Each submission
            // starts its own report call, and success is signalled once per response.
            mSubmitReportUser.onNext(Pair(positionUser.second, it))
        }
    }

    override fun onSendMultiPriceChatRequestClicked(position: Int, userRating: UserRating) {
        // The flag is set before the flow starts, so the later payment-success event saves a
        // 5-star rating for this profile.
        mIsMultiPriceChatRequest = true
        mStartChatRequestFlow.onNext(userRating)
    }

    // endregion

    // region Getters
    override fun profileNotYetRated(): Observable<List<UserRating>> = mFetchNotYetRatedProfiles
    override fun profileNotYetRatedNext(): Observable<List<UserRating>> = mFetchNotYetRatedProfilesNext
    override fun updateQualityRatio(): Observable<Float> = mUpdateQualityRatio
    override fun showMoreRatingCard(): Observable<String> = mShowMoreRatingCard
    override fun startPremiumMoreRatingFlow(): Observable<Irrelevant> = mStartPremiumMoreRatingFlow
    override fun startChatRequestFlow(): Observable<UserRating> = mStartChatRequestFlow
    override fun showEmptyListViews(): Observable<Irrelevant> = mShowEmptyListViews
    override fun showRateOurApp(): Observable<String> = mShowRateOurApp
    override fun hideMoreRatingCard(): Observable<Irrelevant> = mHideMoreRatingCard
    override fun launchGooglePlay(): Observable<Irrelevant> = mLaunchGooglePlay
    override fun showRatingTutorial(): Observable<List<UserRating>> = mShowRatingTutorial
    override fun showNewRatingTutorial(): Observable<Irrelevant> = mShowNewRatingTutorial
    override fun hideNewRatingTutorial(): Observable<Pair<Boolean, String>> = mHideNewRatingTutorial
    override fun showWhoRatedMeTutorial(): Observable<Irrelevant> = mShowWhoRatedMeTutorial
    override fun displayLoading(): Observable<Boolean> = mDisplayLoading
    override fun showReportUserDialog(): Observable<Pair<Int, UserRating>> = mShowReportUserDialog
    override fun submitReportUserSuccessfully(): Observable<Irrelevant> = mSubmitReportUserSuccessfully
    override fun removeUserWhichHadChatRequest(): Observable<UserRating> = mRemoveUserWhichHadChatRequest
    // endregion

    // region Errors
    override fun deckEmpty(): Observable<Irrelevant> = mDeckIsEmpty
    /**
     * Carries errors from both the fetch error chain and the save error chain.
     */
    override fun displayApiErrorMessage(): Observable<ErrorEnvelope> = mDisplayApiErrorMessage
    // endregion

    // region Services
    private fun fetchNotYetRatedProfiles(): Observable<Pair<String, List<UserRating>>> =
        mApiOnce.fetchNotYetRatedProfiles()
            .compose(Transformers.pipeApiErrorsTo(mFetchNotYetRatedProfilesError))
            .compose(Transformers.neverError())

    /**
     * Pairs the API's float result, which later steps pass to updateQualityRatio, with the rate
     * that was sent, so the rate can be logged.
     */
    private fun saveUserRating(userRating: Pair<UserRating, Int>): Observable<Pair<Float, Int>> =
        mApiOnce.saveUserRating(userRating.first.id, userRating.second)
            .compose(Transformers.pipeApiErrorsTo(mSaveUserRatingError))
            .compose(Transformers.neverError())
            .map { Pair(it, userRating.second) }

    /**
     * Unlike the other calls, errors are not piped to an error subject before neverError.
     */
    private fun reportUser(userReason: Pair<UserRating, String>): Observable<Empty> =
        mApiOnce.reportUser(userReason.first.id, userReason.second)
            .compose(Transformers.neverError())
    // endregion

    // region Private
    private fun getMoreRatingCardTitle(): String {
        // Formats the ratio as a percentage with two decimals in the environment locale. Example:
        // 0.4567 gives "45.67%", or "45,67%" in a locale that uses a decimal comma.
        return String.format(environment.locale, "%.02f", mCurrentUser.user.qualityRatio * 100) + "%"
    }

    /**
     * Records the profile for duplicate logging on every accepted rating. It opens the chat
     * request flow only if the profile allows a match and the feature config allows it for this
     * rate. Clearing mIsMultiPriceChatRequest here keeps a later payment success from being
     * treated as a multi-price request.
     */
    private fun startChatRequestFlowIfAvailable(userRating: Pair<UserRating, Int>) {
        val rate = userRating.second
        val user = userRating.first
        checkAppUserRatingDuplicate(user)
        if (user.chatRequest.isMatchAllowed
            && FeaturesPredicate.isChatRequestAvailable(mCurrentAppConfig.features(), rate)
        ) {
            mIsMultiPriceChatRequest = false
            mStartChatRequestFlow.onNext(user)
        }
    }

    /**
     * Logs each stored id that appears again in the new batch, then appends the whole batch.
     * Repeats inside one batch are not caught, since the check runs before the append. Example:
     * [a,b] then [b,c] logs b once and stores [a,b,b,c]; a later [b] would then log b twice.
     */
    private fun checkBackOfficeUserRatingDuplicate(userRating: List<UserRating>) {
        val newRatingsId = userRating.map { it.id }
        mUserRatingIdsFromBackOffice.forEach {
            if (newRatingsId.contains(it)) {
                OLog.w(this.toString(), "Duplicate in rating found : BO side -> $it")
                OLog.reportText("Duplicate in rating found : BO side -> $it", Thread.currentThread().stackTrace)
            }
        }
        mUserRatingIdsFromBackOffice.addAll(newRatingsId)
    }

    /**
     * Each earlier entry equal to this id logs once, and the id is appended every time, so a
     * profile rated a third time logs two warnings.
     */
    private fun checkAppUserRatingDuplicate(user: UserRating) {
        val userId = user.id
        mUserRatingIdsRate.forEach {
            if (it == userId) {
                OLog.w(this.toString(), "Duplicate in rating found : App side -> $it")
                OLog.reportText("Duplicate in rating found : App side -> $it", Thread.currentThread().stackTrace)
            }
        }
        mUserRatingIdsRate.add(userId)
    }
    // endregion
}
