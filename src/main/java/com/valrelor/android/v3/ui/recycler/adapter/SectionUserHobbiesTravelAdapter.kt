/*
 * Builds one profile section that shows two chip categories, hobbies and then travels, each filled
 * from the user's selected keys. For every key, onBind inflates a chip into the category's chips
 * container, labels it from the item's lookup table and adds an icon found by the key's name
 * through getIcon. Taps route back to the item's openHobbies or openTravels callbacks.
 */
package com.valrelor.android.v3.ui.recycler.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.utils.MDUtil
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ViewSectionUserHobbiesTravelsBinding
import com.valrelor.android.v3.ui.ChipCategory
import com.valrelor.android.v3.ui.recycler.item.SectionUserHobbiesTravel

class SectionUserHobbiesTravelAdapter : ViewBindingDelegateAdapter<SectionUserHobbiesTravel, ViewSectionUserHobbiesTravelsBinding>(
            ViewSectionUserHobbiesTravelsBinding::inflate
        ) {

    override fun isForViewType(item: Any): Boolean {
        return item is SectionUserHobbiesTravel
    }

    /**
     * The id is only the entry count of allHobies, so the user's chosen hobbies and travels don't
     * change it.
     */
    override fun SectionUserHobbiesTravel.getItemId(): Any {
        return allHobies.size
    }

    override fun ViewSectionUserHobbiesTravelsBinding.onBind(item: SectionUserHobbiesTravel) {
        val hobbies = ChipCategory(root.context, null).apply {
            this.setEmptyText(this@onBind.root.context.getString(R.string.com_valrelor_strings_new_profile_add_hobbies_placeholder))
            this.setTitle(this@onBind.root.context.getString(R.string.com_valrelor_strings_new_profile_category_hobbies))
            // The placeholder shows only when the user has no hobbies, and tapping it calls
            // openHobbies.
            this.emptyTextVisible(item.userMe.hobbies.isEmpty())
            this.setEmptyTextCick {
                item.openHobbies()
            }
        }

        // Each element of hobbies is a key used twice: to look up the chip label in allHobies and
        // as the drawable resource name for its icon.
        item.userMe.hobbies.forEachIndexed { index, idxH ->
            val chipView = MDUtil.run { hobbies.findViewById<ViewGroup>(R.id.chips)!!.inflate<ConstraintLayout>(root.context, R.layout.widget_select_chip) }
            val chip = chipView.findViewById<Chip>(R.id.chip)!!

            chip.isCheckable = false

            // Wrapping before indices 0, 3, 6 and so on starts a new flex line every third chip,
            // so five hobbies lay out as a row of three and a row of two. The cast relies on the
            // chip having been given FlexboxLayout params when it was inflated into the chips
            // parent.
            if(index % 3 == 0){
                val params = chipView.layoutParams as FlexboxLayout.LayoutParams
                params.isWrapBefore = true
                chipView.layoutParams = params
            }

            chip.text = item.allHobies[idxH]
            // When no drawable matches the key, the icon view keeps whatever the chip layout sets.
            getIcon(idxH, root.context)?.apply {
                chipView.findViewById<ImageView>(R.id.icon)!!.setImageDrawable(this)
            }

            chip.setOnClickListener {
                item.openHobbies()
            }

            hobbies.addChip(chipView)
        }

        // chipsContainer is cleared on every bind, so a rebound holder shows only the current pair
        // of categories.
        chipsContainer.removeAllViews()
        chipsContainer.addView(hobbies)

        val travels = ChipCategory(root.context, null).apply {
            this.setEmptyText(this@onBind.root.context.getString(R.string.com_valrelor_strings_new_profile_add_travels_placeholder))
            this.setTitle(this@onBind.root.context.getString(R.string.com_valrelor_strings_new_profile_category_travels))
            this.emptyTextVisible(item.userMe.travels.isEmpty())
            this.setEmptyTextCick {
                item.openTravels()
            }
        }

        // Same steps as the hobbies loop, but labels come from allTravels and taps call
        // openTravels.
        item.userMe.travels.forEachIndexed { index, idxT ->
            val chipView = MDUtil.run { travels.findViewById<ViewGroup>(R.id.chips)!!.inflate<ConstraintLayout>(root.context, R.layout.widget_select_chip) }
            val chip = chipView.findViewById<Chip>(R.id.chip)!!

            chip.isCheckable = false

            if(index % 3 == 0){
                val params = chipView.layoutParams as FlexboxLayout.LayoutParams
                params.isWrapBefore = true
                chipView.layoutParams = params
            }

            chip.text = item.allTravels[idxT]
            getIcon(idxT, root.context)?.apply {
                chipView.findViewById<ImageView>(R.id.icon)!!.setImageDrawable(this)
            }

            chip.setOnClickListener {
                item.openTravels()
            }

            travels.addChip(chipView)
        }

        // Only the travels category gets a listener on its whole view; the hobbies category reacts
        // only through its chips and its empty text.
        travels.setOnClickListener {
            item.openTravels()
        }

        chipsContainer.addView(travels)
    }

    // Looks up a drawable by its resource name; null when it can't be loaded
    private fun getIcon(id: String, context: Context): Drawable? {
        // getIdentifier returns 0 for an unknown name, loading resource 0 throws, and the catch
        // turns that into null.
        val identifier = context.resources.getIdentifier(id, "drawable", context.packageName)
        var drawable: Drawable?
        try {
            drawable = ContextCompat.getDrawable(context, identifier)
        }
        catch (exception: Exception) {
            drawable = null
        }
        return drawable
    }
}
