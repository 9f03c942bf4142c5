/*
 * Lets the user pick exactly one gender to match with from three choices keyed m, w and b, each
 * labelled from string resources. Picks go to the view model through selectGender, and validate
 * saves them with updateMatchGender; the initial choice comes from the current user's interestedIn
 * tag.
 */
package com.valrelor.android.v3.features.profile.edit

import com.valrelor.android.R
import com.valrelor.android.models.enums.InterestedIn

class EditUserMatchGenderFragment : EditSingleSelectionFragment() {
    override val title: Int get() = R.string.com_valrelor_strings_new_profile_sexuality_title
    override val icon: Int? get() = R.drawable.ic_signup_sexuality
    override val smallSub: Int? get() = R.string.com_valrelor_strings_new_profile_sexuality_subtitle
    override fun forceSingleSelection(): Boolean = true

    override fun init() {
        selectInitial(env.currentUser.user.interestedIn.tag)
    }

    /**
     * The getter rebuilds the map and resolves the labels on every access.
     */
    override val items: Map<String, String> get() = mapOf(
        "m" to getGenderString(InterestedIn.MAN),
        "w" to getGenderString(InterestedIn.WOMAN),
        "b" to getGenderString(InterestedIn.BOTH)
    )

    override fun selectMethod(id: String) {
        viewModel.selectGender(id)
    }

    override fun validate() {
        viewModel.updateMatchGender()
    }

    private fun getGenderString(tag: InterestedIn): String = when (tag) {
        InterestedIn.WOMAN -> getString(R.string.com_valrelor_strings_signup_sexuality_women)
        InterestedIn.MAN -> getString(R.string.com_valrelor_strings_signup_sexuality_men)
        InterestedIn.BOTH -> getString(R.string.com_valrelor_strings_signup_sexuality_both)
    }
}
