/*
 * Single-select of the user's political stance: options come straight from the app config, the
 * current value is preselected, picks go to selectPolitics and validate saves through
 * updatePolitics.
 */
package com.valrelor.android.v3.features.profile.edit

import com.valrelor.android.R

class EditUserPoliticsFragment : EditSingleSelectionFragment() {
    override val title: Int get() = R.string.com_valrelor_strings_new_profile_politics_title
    override val icon: Int? get() = R.drawable.ic_political_stence

    override fun init() {
        selectInitial(env.currentUser.user.politics)
    }

    override val items: Map<String, String> get() = env.currentAppConfig.politics()

    override fun selectMethod(id: String) {
        viewModel.selectPolitics(id)
    }

    override fun validate() {
        viewModel.updatePolitics()
    }
}
