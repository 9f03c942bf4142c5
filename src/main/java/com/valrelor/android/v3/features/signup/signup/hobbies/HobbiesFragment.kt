/*
 * Hilt-injected fragment for the hobbies signup step that supplies HobbiesViewModel, the screen
 * title and subtitle, item icons and category titles through the hooks of its base class.
 */
package com.valrelor.android.v3.features.signup.signup.hobbies

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.valrelor.android.R
import com.valrelor.android.v3.features.signup.signup.common.SelectionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HobbiesFragment : Hilt_HobbiesFragment() {
    private val vm: HobbiesViewModel by viewModels()

    override fun providesViewModel(): SelectionViewModel {
        return vm
    }

    override fun provideTitle(): String {
        return getString(R.string.com_valrelor_strings_signup_hobbies_title)
    }

    override fun provideSubtitle(): String {
        return getString(R.string.com_valrelor_strings_signup_hobbies_new_subtitle)
    }

    override fun getIcon(id: String): Drawable? {
        // Item ids are looked up by name as drawable resources in this app's package, so an id
        // only gets an icon if a drawable of the same name exists.
        val identifier: Int = requireContext().resources.getIdentifier(id, "drawable", requireContext().packageName)
        return try {
            // Ids without a matching drawable resolve to 0, which makes getDrawable throw
            ContextCompat.getDrawable(requireContext(), identifier)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The keys are already category display names, because HobbiesViewModel.initialItems keys its
     * categorized map by category value, so they are shown unchanged.
     */
    override fun getCategoryTitle(key: String): String {
        return key
    }
}
