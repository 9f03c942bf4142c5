package com.valrelor.android.v3.features.profile.edit

import com.valrelor.android.R

/**
 * Single choice among the kids options from app config.
 */
class EditUserKidsFragment : EditSingleSelectionFragment() {

    override fun getTitle() = R.string.com_valrelor_strings_new_profile_kids_title

    override fun getIcon() = R.drawable.ic_train

    override fun init() {
        selectInitial(env.currentUser.user.kids)
    }

    override fun getItems(): Map<String, String> = env.currentAppConfig.kids()

    override fun selectMethod(id: String) {
       viewModel.selectKids(id)
    }

    override fun validate() {
        viewModel.updateKids()
    }
}
