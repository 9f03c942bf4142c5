/*
 * Gathers the back, rated-profile adapter and subscription-dialog delegate callbacks with three
 * no-argument triggers into one input contract, so a single implementer receives every event from
 * the favorites screen.
 */
package com.valrelor.android.viewmodels.rating.inputs

import com.valrelor.android.libs.ui.toolbar.ToolbarView
import com.valrelor.android.ui.adapters.RatedProfileAdapter
import com.valrelor.android.ui.fragments.dialogs.DiscoverSubscriptionDialogFragment

/**
 * An interface for inputs of the [FavoriteUserProfileViewModel].
 */
interface FavoriteUserProfileViewModelInputs : ToolbarView.BackDelegate,
        RatedProfileAdapter.Delegate,
        DiscoverSubscriptionDialogFragment.Delegate
{
    fun fetchFavoriteProfiles()
    // No page argument is passed, so the implementer must track how far paging has reached.
    fun fetchNext()
    fun shouldDisplaySubscriptionDialog()
}
