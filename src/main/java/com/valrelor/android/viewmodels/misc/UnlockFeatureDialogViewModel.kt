/*
 * Runs a dialog that tells the user whether a feature is locked or unlocked, based on their own
 * profile, and turns its button clicks and dismissal into analytics events and navigation outputs.
 * Calling couldInitViews releases the integer stored under "KEY_EXTRAS" in the fragment arguments
 * into mDialogType. Four branches then split on that type and on the current user: type 1 tests
 * the description, and type 0 counts filled non-mandatory profile items. Each branch tracks an
 * event, sets mIsUnlocked and fires one init output. Every subscription is bound to scopeProvider
 * through AutoDispose.
 */
package com.valrelor.android.viewmodels.misc

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.valrelor.android.libs.CurrentAppConfigType
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.EventStoreType
import com.valrelor.android.libs.FragmentViewModel
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.DetailsItemsHelper
import com.valrelor.android.libs.utils.StringUtils
import com.valrelor.android.models.UserMe
import com.valrelor.android.viewmodels.misc.intputs.UnlockFeatureDialogViewModelInputs
import com.valrelor.android.viewmodels.misc.outputs.UnlockFeatureDialogViewModelOutputs
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class UnlockFeatureDialogViewModel(val environment: Environment,
                 val scopeProvider: AndroidLifecycleScopeProvider):
    FragmentViewModel(), UnlockFeatureDialogViewModelInputs, UnlockFeatureDialogViewModelOutputs {

    /**
     * All of these are PublishSubjects, which replay nothing to late subscribers, so the view must
     * subscribe to the outputs before calling couldInitViews or the init signals are lost.
     */
    private val mCouldInitViews: PublishSubject<Boolean> = PublishSubject.create()
    private val mDialogType: PublishSubject<Int> = PublishSubject.create()
    private val mInitPickTomorrowToUnlockViews: PublishSubject<Boolean> = PublishSubject.create()
    private val mInitGetAnotherMatchToUnlockViews: PublishSubject<Boolean> = PublishSubject.create()
    private val mInitPickTomorrowUnlockCongratzViews: PublishSubject<Boolean> = PublishSubject.create()
    private val mInitGetAnotherMatchUnlockCongratzViews: PublishSubject<Boolean> = PublishSubject.create()
    private val mUpdateProfileDescriptionClick: PublishSubject<Boolean> = PublishSubject.create()
    private val mUpdateProfileDetailsClick: PublishSubject<Boolean> = PublishSubject.create()
    private val mShowUserProfile: PublishSubject<Boolean> = PublishSubject.create()
    private val mOkPickTomorrowUnlockClick: PublishSubject<Boolean> = PublishSubject.create()
    private val mOkGetAnotherMatchUnlockClick: PublishSubject<Boolean> = PublishSubject.create()
    private val mDialogDisappearStart: PublishSubject<Boolean> = PublishSubject.create()
    private val mDialogDisappear: PublishSubject<Boolean> = PublishSubject.create()
    private val mShowPickTomorrow: PublishSubject<Boolean> = PublishSubject.create()
    private val mShowGetAnotherMatch: PublishSubject<Boolean> = PublishSubject.create()

    private val mCurrentUser: CurrentUserType
    private val mAnalytics: Analytics
    private val mCurrentAppConfig: CurrentAppConfigType
    private val mEventStore: EventStoreType
    /**
     * This is state shared between the init branches, which write it, and the dismissal pipeline,
     * which reads it. For example, a type-1 dialog for a user with a non-empty description sets it
     * to true, so a later dismissal tracks PREMIUMS_TRACK_DISMISS_PICK_UNLOCKED and emits true. It
     * stays false if no branch has run.
     */
    private var mIsUnlocked: Boolean = false

    /**
     * Both accessors return the same instance, typed so that a caller sees only one side of the
     * contract.
     */
    val inputs: UnlockFeatureDialogViewModelInputs
        get() = this
    val outputs: UnlockFeatureDialogViewModelOutputs
        get() = this

    init {
        mCurrentUser = environment.currentUser
        mAnalytics = environment.analytics
        mCurrentAppConfig = environment.currentAppConfig
        mEventStore = environment.eventStore

        // The description and details clicks both end in the same showUserProfile output and
        // differ only in the analytics event they track.
        mUpdateProfileDescriptionClick
            .doOnNext { mAnalytics.track(Events.PREMIUMS_TRACK_CLICKED_PICK_LOCKED_ACTION) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mShowUserProfile.onNext(true) }

        mUpdateProfileDetailsClick
            .doOnNext { mAnalytics.track(Events.PREMIUMS_TRACK_CLICKED_ANOTHER_LOCKED_ACTION) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mShowUserProfile.onNext(true) }

        // The confirm clicks on the unlocked dialogs route to their own feature screens rather
        // than to the profile.
        mOkPickTomorrowUnlockClick
            .doOnNext { mAnalytics.track(Events.PREMIUMS_TRACK_CLICKED_PICK_UNLOCKED_ACTION) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mShowPickTomorrow.onNext(true) }

        mOkGetAnotherMatchUnlockClick
            .doOnNext { mAnalytics.track(Events.PREMIUMS_TRACK_CLICKED_ANOTHER_UNLOCKED_ACTION) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mShowGetAnotherMatch.onNext(true) }

        // Reading the arguments is gated on couldInitViews through Transformers.takeWhen, so the
        // dialog type reaches the branches only once the view says it can be initialised.
        arguments()
            .compose(Transformers.takeWhen(mCouldInitViews))
            .map { it.getInt("KEY_EXTRAS") }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mDialogType.onNext(it) }

        // flatMap subscribes to the current user for each dialog type value, so every later user
        // emission runs this branch again and can re-track the screen event and re-fire the init
        // output.
        mDialogType
            .filter { it == 1 }
            .flatMap { mCurrentUser.toObservable() }
            .filter { StringUtils.isEmpty(it.description) }
            .doOnNext {
                mAnalytics.track(Events.PREMIUMS_SCREEN_PICK_LOCKED)
                mIsUnlocked = false
            }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mInitPickTomorrowToUnlockViews.onNext(true) }

        // This is the counterpart of the branch above, keyed on a description that is not empty.
        // It also records the unlock in the event store and never clears it.
        mDialogType
            .filter { it == 1 }
            .flatMap { mCurrentUser.toObservable() }
            .filter { StringUtils.isNotEmpty(it.description) }
            .doOnNext {
                mAnalytics.track(Events.PREMIUMS_SCREEN_PICK_UNLOCKED)
                mEventStore.setFeaturePickTomorrowUnlock(true)
                mIsUnlocked = true
            }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mInitPickTomorrowUnlockCongratzViews.onNext(true) }

        // For type 0 the user is reduced to the count from getFillProfilesItemsCount, and the two
        // branches then split on the FeaturesPredicate checks against the app config features.
        mDialogType
            .filter { it == 0 }
            .flatMap { mCurrentUser.toObservable() }
            .map { getFillProfilesItemsCount(it) }
            .filter { FeaturesPredicate.isNotEnoughItemsToUnlockFeatureGetAnotherMatch(mCurrentAppConfig.features(), it) }
            .doOnNext {
                mAnalytics.track(Events.PREMIUMS_SCREEN_ANOTHER_LOCKED)
                mIsUnlocked = false
            }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mInitGetAnotherMatchToUnlockViews.onNext(true) }

        mDialogType
            .filter { it == 0 }
            .flatMap { mCurrentUser.toObservable() }
            .map { getFillProfilesItemsCount(it) }
            .filter { FeaturesPredicate.isEnoughItemsToUnlockFeatureGetAnotherMatch(mCurrentAppConfig.features(), it) }
            .doOnNext {
                mAnalytics.track(Events.PREMIUMS_SCREEN_ANOTHER_UNLOCKED)
                // Only the unlocked branch writes to the event store, so a locked result leaves
                // any earlier stored unlock untouched.
                mEventStore.setFeatureGetAnotherMatchUnlock(true)
                mIsUnlocked = true
            }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mInitGetAnotherMatchUnlockCongratzViews.onNext(true) }

        // Dismissal is tied to the dialog type so that the dismiss event matches the dialog shown.
        // It emits the value of mIsUnlocked at that moment, so the caller learns whether the user
        // left an unlocked dialog.
        mDialogType
            .compose(Transformers.takeWhen(mDialogDisappearStart))
            .doOnNext { trackDismissDialogByType(it) }
            .to(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { mDialogDisappear.onNext(mIsUnlocked) }
    }

    /**
     * This should be called after the view has subscribed to the outputs, because it starts the
     * chain that emits them.
     */
    override fun couldInitViews() {
        mCouldInitViews.onNext(true)
    }

    override fun onClickUpdateProfileDetails() {
        mUpdateProfileDetailsClick.onNext(true)
    }

    override fun onClickUpdateProfileDescription() {
        mUpdateProfileDescriptionClick.onNext(true)
    }

    override fun onClickOkPickTomorrowUnlock() {
        mOkPickTomorrowUnlockClick.onNext(true)
    }

    override fun onClickOkGetAnotherMatchUnlock() {
        mOkGetAnotherMatchUnlockClick.onNext(true)
    }

    /**
     * This triggers the dismiss tracking and the dialogDisappear output. It does not close
     * anything itself.
     */
    override fun onDialogDisappear() {
        mDialogDisappearStart.onNext(true)
    }

    override fun initPickTomorrowToUnlockViews(): Observable<Boolean> {
        return mInitPickTomorrowToUnlockViews
    }

    override fun initPickTomorrowUnlockCongratzViews(): Observable<Boolean> {
        return mInitPickTomorrowUnlockCongratzViews
    }

    override fun initGetAnotherMatchToUnlockViews(): Observable<Boolean> {
        return mInitGetAnotherMatchToUnlockViews
    }

    override fun initGetAnotherMatchUnlockCongratzViews(): Observable<Boolean> {
        return mInitGetAnotherMatchUnlockCongratzViews
    }

    override fun showUserProfile(): Observable<Boolean> {
        return mShowUserProfile
    }

    override fun showPickTomorrow(): Observable<Boolean> {
        return mShowPickTomorrow
    }

    override fun showGetAnotherMatch(): Observable<Boolean> {
        return mShowGetAnotherMatch
    }

    override fun dialogDisappear(): Observable<Boolean> {
        return mDialogDisappear
    }

    /**
     * The count comes wholly from DetailsItemsHelper and is compared with feature thresholds only
     * by the type-0 predicates.
     */
    private fun getFillProfilesItemsCount(user: UserMe): Int {
        return DetailsItemsHelper.countItemsNotMandatoryFilled(user)
    }

    private fun trackDismissDialogByType(type: Int) {
        // 1 is the pick-tomorrow dialog, 0 the get-another-match dialog
        when (type) {
            1 -> trackDismissDialogPickTomorrow(mIsUnlocked)
            0 -> trackDismissDialogGetAnotherMatch(mIsUnlocked)
        }
    }

    /**
     * The isUnLocked flag only chooses between the locked and unlocked dismiss events for the
     * pick-tomorrow dialog.
     */
    private fun trackDismissDialogPickTomorrow(isUnLocked: Boolean) {
        if (isUnLocked) {
            mAnalytics.track(Events.PREMIUMS_TRACK_DISMISS_PICK_UNLOCKED)
        } else {
            mAnalytics.track(Events.PREMIUMS_TRACK_DISMISS_PICK_LOCKED)
        }
    }

    /**
     * This mirrors the pick-tomorrow version with the get-another-match events.
     */
    private fun trackDismissDialogGetAnotherMatch(isUnLocked: Boolean) {
        if (isUnLocked) {
            mAnalytics.track(Events.PREMIUMS_TRACK_DISMISS_ANOTHER_UNLOCKED)
        } else {
            mAnalytics.track(Events.PREMIUMS_TRACK_DISMISS_ANOTHER_LOCKED)
        }
    }
}
