/*
 * Smoking edit screen. It preselects the user's current value and forwards each pick and the
 * confirmation to the view model.
 */
package com.valrelor.android.v3.features.profile.edit

import com.valrelor.android.R

class EditUserSmokeFragment :  EditSingleSelectionFragment() {
    override val title: Int
        get() = R.string.com_valrelor_strings_new_profile_smoking_title
    override val icon: Int
        get() = R.drawable.ic_lighter

    override fun init() {
        selectInitial(env.currentUser.user.smoking)
    }

    override val items: Map<String, String> get() {
        // Returned as is, so the options appear in the order the config gives them, unlike the
        // sorted religion list.
        return env.currentAppConfig.smoking()
    }

    override fun selectMethod(id: String) {
        viewModel.selectSmoke(id)
    }

    override fun validate() {
        viewModel.updateSmoke()
    }
}
