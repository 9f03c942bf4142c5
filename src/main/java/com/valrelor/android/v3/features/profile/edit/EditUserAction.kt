/*
 * One-shot events for the profile edit screens; only MaxSelected carries data, an option id.
 */
package com.valrelor.android.v3.features.profile.edit

sealed class EditUserAction {
    data class MaxSelected(val id: String) : EditUserAction()
    object MyLocation : EditUserAction()
    object LocationFromMap : EditUserAction()
    object ShowSubscribeDialog : EditUserAction()
}
