/*
 * Chip selection screen for hobbies, which builds categorized hobby data from the app config and
 * preselects the current user's hobbies in init. Each chip select or unselect goes straight to the
 * view model, and validate commits the result with updateHobbies.
 */
package com.valrelor.android.v3.features.profile.edit

import com.valrelor.android.R
import com.valrelor.android.v3.features.signup.signup.hobbies.CategorizedData

class EditUserHobbiesFragment : EditUserChipSelectionFragment() {

    override val title get() = R.string.com_valrelor_strings_new_profile_hobbies_title

    override val subtitle get() = R.string.com_valrelor_strings_new_profile_hobbies_subtitle

    override val icon: Int? get() = null

    override fun init() {
        selectInitial(items, env.currentUser.user.hobbies)
    }

    override val items: CategorizedData get() {
        val hobbies = env.currentAppConfig.hobbies()
        val categories = env.currentAppConfig.hobbiesGroups().categories
        val groups = env.currentAppConfig.hobbiesGroups().groups
        // Maps each category's value to the group list stored under that category's key; the !!
        // throws if a category key has no entry in groups.
        val categorizedHobbies = categories
            .map { category ->
                Pair(category.value, groups[category.key]!!)
            }.toMap()
        return CategorizedData(hobbies, categorizedHobbies)
    }

    override fun selectMethod(id: String) {
        viewModel.selectHobbies(id)
    }

    override fun unselectMethod(id: String) {
        viewModel.unselectHobbies(id)
    }

    override fun validate() {
        viewModel.updateHobbies()
    }
}
