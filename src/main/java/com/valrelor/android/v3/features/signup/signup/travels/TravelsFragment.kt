/*
 * Supplies the travels step of signup with its view model, title, subtitle, icons looked up by
 * drawable name and localized continent headings. The inherited selection screen calls these
 * overrides. The category keys it translates must match the map keys that TravelsViewModel builds.
 */
package com.valrelor.android.v3.features.signup.signup.travels

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.valrelor.android.R
import com.valrelor.android.v3.features.signup.signup.common.SelectionViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TravelsFragment : Hilt_TravelsFragment(){

  /**
   * Created lazily on first access, scoped to this fragment, and handed to the shared screen
   * through providesViewModel.
   */
  private  val vm by viewModels<TravelsViewModel>()

    override fun providesViewModel(): SelectionViewModel = vm

    override fun provideTitle(): String {
        return getString(R.string.com_valrelor_strings_signup_travels_title)
    }
    override fun getIcon(id: String): Drawable? {
        // getIdentifier returns 0 when no drawable has this name, so getDrawable then throws and
        // the catch turns that into a null icon.
        val resourceId: Int = requireContext().resources.getIdentifier(id, "drawable", requireContext().packageName)
        return try {
            ContextCompat.getDrawable(requireContext(), resourceId)
        } catch (e: Exception) {
            null
        }
    }

    override fun getCategoryTitle(key: String): String {
        // The keys mirror the six continent keys in TravelsViewModel.initialItems; any other key,
        // such as "Antarctica", gets an empty title.
        return when (key) {
            "Europe" -> getString(R.string.com_valrelor_strings_continents_europe)
            "North America" -> getString(R.string.com_valrelor_strings_continents_north_america)
            "South America" -> getString(R.string.com_valrelor_strings_continents_south_america)
            "Asia" -> getString(R.string.com_valrelor_strings_continents_asia)
            "Africa" -> getString(R.string.com_valrelor_strings_continents_africa)
            "Oceania" -> getString(R.string.com_valrelor_strings_continents_oceania)
            else -> ""
        }
    }

    override fun provideSubtitle(): String {
            return getString(R.string.com_valrelor_strings_signup_travels_new_subtitle)
    }
}
