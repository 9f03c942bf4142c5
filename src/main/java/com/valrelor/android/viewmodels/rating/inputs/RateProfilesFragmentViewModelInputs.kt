/*
 * Joins the swipe deck's BrowserAdapter and KolodaListener callbacks with rating, reporting,
 * more-rating, app-rating and tutorial triggers, so one implementer receives every user action
 * from the rating screen.
 */
package com.valrelor.android.viewmodels.rating.inputs

import com.valrelor.android.models.UserRating
import com.valrelor.android.ui.customview.swipe.BrowserAdapter
import com.valrelor.android.ui.customview.swipe.KolodaListener

/**
 * An interface for inputs of the [RateProfilesFragmentViewModelType].
 */
interface RateProfilesFragmentViewModelInputs : BrowserAdapter.Listener, KolodaListener {
    fun onRateClicked(rate: Int, userRating: UserRating)
    fun initialFetch()
    /**
     * Takes the same Pair<Int, UserRating> shape that showReportUserDialog emits, so the dialog's
     * value can be passed back unchanged with the chosen reason.
     */
    fun submitReportUser(positionUser: Pair<Int, UserRating>, reason: String)
    fun onMoreRatingClicked()
    fun rateOurAppClicked()
    fun shouldDisplayTutoDialog()
}
