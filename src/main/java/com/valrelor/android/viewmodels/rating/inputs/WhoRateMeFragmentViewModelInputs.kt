/*
 * Merges adapter and subscription-dialog delegate callbacks with fetch, paging, refresh and dialog
 * triggers into one contract for the who-rated-me list.
 */
package com.valrelor.android.viewmodels.rating.inputs

import com.valrelor.android.ui.adapters.RatedProfileAdapter
import com.valrelor.android.ui.fragments.dialogs.DiscoverSubscriptionDialogFragment

/**
 * An interface for inputs of the [WhoRateMeFragmentViewModelType].
 */
interface WhoRateMeFragmentViewModelInputs :
        RatedProfileAdapter.Delegate,
        DiscoverSubscriptionDialogFragment.Delegate
{
    fun fetchUsers()
    fun fetchNext()
    // Separate from fetchNext, so a reload can be told apart from loading the next page.
    fun refresh()
    fun couldDisplaySubscriptionDialog()
}
