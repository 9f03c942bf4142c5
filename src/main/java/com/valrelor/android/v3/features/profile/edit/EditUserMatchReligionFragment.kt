/*
 * Multi-select of religions to match with, preselected from the current match settings; select,
 * unselect and validate each forward to the view model.
 */
package com.valrelor.android.v3.features.profile.edit

import com.valrelor.android.R

class EditUserMatchReligionFragment : EditMultipleSelectionFragment() {
    override val title: Int get() = R.string.com_valrelor_strings_new_profile_match_religion_title
    override val icon: Int? get() = R.drawable.ic_religion

    override fun init() {
        selectInitial(env.currentUser.user.matchSettings.religions)
    }

    /**
     * toMap keeps insertion order, so options appear sorted by label, not by key.
     */
    override val items: Map<String, String> get() = env.currentAppConfig.religions().toList().sortedBy { it.second }.toMap()
    override fun selectMethod(id: String) {
        viewModel.selectMatchReligion(id)
    }
    override fun unselectMethod(id: String) {
        viewModel.unselectMatchReligion(id)
    }
    override fun validate() {
        viewModel.updateMatchReligion()
    }
}
