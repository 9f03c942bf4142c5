/*
 * Drinking-habit picker built on EditSingleSelectionFragment: its options come from the app
 * config, the user's current value is preselected in init, each pick goes to selectDrink, and
 * validate commits it through updateDrink.
 */
package com.valrelor.android.v3.features.profile.edit

import com.valrelor.android.R

class EditUserDrinkFragment : EditSingleSelectionFragment() {

    override val title = R.string.com_valrelor_strings_new_profile_drinking_title
    override val icon: Int? = R.drawable.ic_beer

    override fun init() {
        selectInitial(env.currentUser.user.drinking)
    }

    /**
     * A getter, so the config is read each time items is accessed.
     */
    override val items: Map<String, String> get() = env.currentAppConfig.drinking()

    override fun selectMethod(id: String) {
        viewModel.selectDrink(id)
    }

    override fun validate() {
        viewModel.updateDrink()
    }
}
