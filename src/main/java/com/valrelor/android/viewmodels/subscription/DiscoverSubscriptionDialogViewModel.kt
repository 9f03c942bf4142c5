/*
 * Turns the dialog's fragment arguments into one of three view-setup events once the view signals
 * readiness, and forwards subscription taps to an output. The arguments stream is composed with
 * the couldInitViews trigger through Transformers.takeWhen, and the KEY_EXTRAS integer then
 * selects a branch. Each branch subscription is bound to the supplied lifecycle scope through
 * AutoDispose. Inputs and outputs both refer to this same instance.
 */
package com.valrelor.android.viewmodels.subscription

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import android.os.Parcelable
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.FragmentViewModel
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.premium.ChatRequest
import com.valrelor.android.viewmodels.subscription.inputs.DiscoverSubscriptionDialogViewModelInputs
import com.valrelor.android.viewmodels.subscription.outputs.DiscoverSubscriptionDialogViewModelOutputs
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * ViewModel for the discover subscription dialog.
 */
class DiscoverSubscriptionDialogViewModel(environment: Environment, scopeProvider: AndroidLifecycleScopeProvider) : FragmentViewModel(),
        DiscoverSubscriptionDialogViewModelInputs,
        DiscoverSubscriptionDialogViewModelOutputs {

    private val mCouldInitViews = PublishSubject.create<Irrelevant>()
    private val mSubscriptionClick = PublishSubject.create<Irrelevant>()
    /**
     * The init subjects are PublishSubjects and keep no value, so the view must subscribe to the
     * init outputs before calling couldInitViews or the emission is lost.
     */
    private val mInitMyTopRatingViews = PublishSubject.create<UserMe>()
    private val mInitChatRequestViews = PublishSubject.create<ChatRequest>()
    private val mInitFavoriteUserProfilesViews = PublishSubject.create<UserMe>()

    private val mCurrentUser: CurrentUserType

    val inputs: DiscoverSubscriptionDialogViewModelInputs
    val outputs: DiscoverSubscriptionDialogViewModelOutputs

    private val mShowSubscription: Observable<Irrelevant>

    override fun couldInitViews() {
        mCouldInitViews.onNext(Irrelevant.INSTANCE)
    }

    override fun subscriptionClick() {
        mSubscriptionClick.onNext(Irrelevant.INSTANCE)
    }

    override fun showSubscription(): Observable<Irrelevant> = mShowSubscription

    override fun initMyTopRatingViews(): Observable<UserMe> = mInitMyTopRatingViews

    override fun initChatRequestViews(): Observable<ChatRequest> = mInitChatRequestViews

    override fun initFavoriteUserProfilesViews(): Observable<UserMe> = mInitFavoriteUserProfilesViews

    init {
        // Read once here; each matching argument later subscribes to its observable through
        // switchMap.
        mCurrentUser = environment.currentUser
        inputs = this
        outputs = this

        // Exposing the subject only as an Observable lets views receive clicks without being able
        // to emit them; each subscriptionClick call produces one emission, unfiltered.
        mShowSubscription = mSubscriptionClick

        // KEY_EXTRAS 0 sends the current user to initMyTopRatingViews, 1 sends a ChatRequest built
        // from KEY_CHAT_REQUEST_INFO to initChatRequestViews, 3 sends the current user to
        // initFavoriteUserProfilesViews; a missing key or any other value emits nothing. Each
        // branch subscribes to this chain separately.
        val CDSDF_Flavor_Payment = arguments().compose(Transformers.takeWhen(mCouldInitViews))

        // Dialog type 0: top rating
        CDSDF_Flavor_Payment
                .filter { it.containsKey("KEY_EXTRAS") }
                .filter { it.get("KEY_EXTRAS") as Int == 0 }
                .switchMap { mCurrentUser.toObservable() }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { mInitMyTopRatingViews.onNext(it) }

        // Dialog type 1: chat request
        CDSDF_Flavor_Payment
                .filter { it.containsKey("KEY_EXTRAS") }
                .filter { it.get("KEY_EXTRAS") as Int == 1 }
                .map { ChatRequest.fromParcel(it.get("KEY_CHAT_REQUEST_INFO") as Parcelable) }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { mInitChatRequestViews.onNext(it) }

        // Dialog type 3: favorite user profiles
        CDSDF_Flavor_Payment
                .filter { it.containsKey("KEY_EXTRAS") }
                .filter { it.get("KEY_EXTRAS") as Int == 3 }
                .switchMap { mCurrentUser.toObservable() }
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { mInitFavoriteUserProfilesViews.onNext(it) }
    }
}
