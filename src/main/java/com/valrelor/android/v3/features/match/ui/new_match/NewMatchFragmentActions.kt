/*
 * Closed set of events the new-match view model posts to its fragment for refresh, match loading
 * and discover deletion.
 */
package com.valrelor.android.v3.features.match.ui.new_match

import com.valrelor.android.network.webservices.jsonmodels.MatchesEnvelope

/**
 * Events
 */
sealed class NewMatchFragmentActions {
    object RefreshMatchFragmentContent : NewMatchFragmentActions()
    data class UpdateMatchSuccess(val matchEnvelope: MatchesEnvelope) : NewMatchFragmentActions()
    /**
     * Message may be null.
     */
    data class UpdateMatchFailed(val errorMessage: String?) : NewMatchFragmentActions()
    object DeleteDiscoverSuccess : NewMatchFragmentActions()
}
