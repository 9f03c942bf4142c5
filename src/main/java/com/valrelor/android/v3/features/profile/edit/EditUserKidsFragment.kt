/*
 * Single-choice kids screen with options taken from the app config's kids map. The user's current
 * value is preselected in init, each pick goes to selectKids, and validate commits it with
 * updateKids.
 */
package com.valrelor.android.v3.features.profile.edit

import com.valrelor.android.R

class EditUserKidsFragment : EditSingleSelectionFragment() {

    override val title get() = R.string.com_valrelor_strings_new_profile_kids_title

    override val icon get() = R.drawable.ic_train

    override fun init() {
        selectInitial(env.currentUser.user.kids)
    }

    override val items: Map<String, String> get() = env.currentAppConfig.kids()

    override fun selectMethod(id: String) {
       viewModel.selectKids(id)
    }

    override fun validate() {
        viewModel.updateKids()
    }
}
