/*
 * Declares two argument-free event calls into the view model; neither carries data or returns a
 * result.
 */
package com.valrelor.android.viewmodels.subscription.inputs

/**
 * An interface for inputs of the [com.valrelor.android.viewmodels.subscription.DiscoverSubscriptionDialogViewModel].
 */
interface DiscoverSubscriptionDialogViewModelInputs {
    fun couldInitViews()
    fun subscriptionClick()
}
