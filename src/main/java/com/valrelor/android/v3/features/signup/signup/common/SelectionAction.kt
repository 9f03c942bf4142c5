/*
 * Events that a selection view model sends to its fragment: either the initial items with the
 * current picks, or a skip-button signal.
 */
package com.valrelor.android.v3.features.signup.signup.common

import com.valrelor.android.v3.features.signup.signup.hobbies.CategorizedData

sealed class SelectionAction {
    data class ShowInitialData(val items: CategorizedData, val selected: List<String>) : SelectionAction()
    object ShowSkipButton : SelectionAction()
}
