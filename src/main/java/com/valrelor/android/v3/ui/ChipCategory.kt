/*
 * A ConstraintLayout widget that shows a category title above a container of chips that callers
 * add. It also has an optional empty-state text that callers show, hide, label and make clickable.
 * All access goes through the inflated binding.
 */
package com.valrelor.android.v3.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrelor.android.databinding.WidgetChipCategoryBinding
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible

class ChipCategory(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The binding is inflated with this view as its parent and attached at once, so its views
     * exist before any setter is called.
     */
    val binding = WidgetChipCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.category.text = title
    }

    fun setEmptyText(text: String) {
        binding.emptyText.text = text
    }

    fun emptyTextVisible(visible: Boolean) {
        if (visible)
            binding.emptyText.visible()
        else binding.emptyText.gone()
    }

    /**
     * Each call replaces the previous listener on the empty text.
     */
    fun setEmptyTextCick(onclick: () -> Unit) {
        binding.emptyText.setOnClickListener {
            onclick()
        }
    }

    /**
     * Chips are appended in call order, and none are ever removed here.
     */
    fun addChip(chip: View) {
        binding.chips.addView(chip)
    }
}
