/*
 * Multiple-choice languages screen that preselects the user's current languages. Each select or
 * unselect is forwarded to the view model, and validate commits them with updateLanguages.
 */
package com.valrelor.android.v3.features.profile.edit

import com.valrelor.android.R

class EditUserLanguagesFragment : EditMultipleSelectionFragment() {

    override val title get() = R.string.com_valrelor_strings_new_profile_languages_title

    override val icon get() = R.drawable.ic_languages

    override fun init() {
        selectInitial(env.currentUser.user.languages)
    }

    /**
     * Sorting the pairs by value orders the options by their display text rather than by key;
     * toMap keeps that order because it builds a LinkedHashMap.
     */
    override val items get() =
        env.currentAppConfig.languages().toList().sortedBy { it.second }.toMap()

    override fun selectMethod(id: String) {
        viewModel.selectLanguage(id)
    }

    override fun unselectMethod(id: String) {
        viewModel.unselectLanguage(id)
    }

    override fun validate() {
        viewModel.updateLanguages()
    }
}
