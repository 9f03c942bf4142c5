/*
 * Declares no members; an empty error side for a view model.
 */
package com.valrelor.android.viewmodels.subscription.errors;

public interface SubscriptionDescriptionViewModelErrors {
}
