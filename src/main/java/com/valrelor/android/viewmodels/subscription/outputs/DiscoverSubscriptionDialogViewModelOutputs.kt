/*
 * Declares the streams a view reads from the dialog view model: one stream of Irrelevant values
 * and three streams carrying a UserMe or a ChatRequest for filling views.
 */
package com.valrelor.android.viewmodels.subscription.outputs

import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.premium.ChatRequest
import io.reactivex.rxjava3.core.Observable

/**
 * An interface for outputs of the [com.valrelor.android.viewmodels.subscription.DiscoverSubscriptionDialogViewModel].
 */
interface DiscoverSubscriptionDialogViewModelOutputs {
    fun showSubscription(): Observable<Irrelevant>
    /**
     * Two streams share the UserMe type, so each is told apart only by the method that returns it.
     */
    fun initMyTopRatingViews(): Observable<UserMe>
    fun initChatRequestViews(): Observable<ChatRequest>
    fun initFavoriteUserProfilesViews(): Observable<UserMe>
}
