/*
 * Binds description rows by copying an item's label and description strings into two text views.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.ItemMatchDescriptionBinding

class MatchDescriptionAdapter : ViewBindingDelegateAdapter<MatchDescriptionItem, ItemMatchDescriptionBinding>(
    ItemMatchDescriptionBinding::inflate
) {
    override fun isForViewType(
        item: Any
    ): Boolean = item is MatchDescriptionItem

    /**
     * The description text serves as the id, so two rows with equal descriptions but different
     * labels count as the same item.
     */
    override fun MatchDescriptionItem.getItemId(): Any = description

    override fun ItemMatchDescriptionBinding.onBind(
        item: MatchDescriptionItem
    ) {
        descriptionValue.setText(item.description)
        descriptionLabel.setText(item.label)
    }
}
