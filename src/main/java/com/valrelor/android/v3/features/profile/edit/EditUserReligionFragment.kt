/*
 * Religion edit screen on the single-selection base. It preselects the user's current religion,
 * lists the configured religions sorted by their label, and forwards each pick and the
 * confirmation to the view model.
 */
package com.valrelor.android.v3.features.profile.edit

import com.valrelor.android.R

class EditUserReligionFragment : EditSingleSelectionFragment() {
    override val title: Int
        get() = R.string.com_valrelor_strings_religion_job_title
    override val icon: Int
        get() = R.drawable.ic_religion

    override fun init() {
        selectInitial(env.currentUser.user.religion)
    }

    // Religions ordered by their display label
    override val items: Map<String, String> get() {
        // toMap keeps the sorted order, so the labels show alphabetically. For example,
        // {"a"→"Zen","b"→"Amish"} lists b first.
        return env.currentAppConfig.religions().toList().sortedBy { (_, value) -> value }.toMap()
    }

    override fun selectMethod(id: String) {
        viewModel.selectReligion(id)
    }

    override fun validate() {
        viewModel.updateReligion()
    }
}
