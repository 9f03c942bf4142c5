/*
 * A delegate adapter for a row showing an icon, a label and a value string. The row's root
 * forwards taps to the item's onClick.
 */
package com.valrelor.android.v3.ui.recycler.adapter

import androidx.core.content.ContextCompat
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.ViewHIconLabelValueBinding
import com.valrelor.android.v3.ui.recycler.item.HIconLabelValueItem

class HIconLabelValueAdapter : ViewBindingDelegateAdapter<HIconLabelValueItem, ViewHIconLabelValueBinding>(
    ViewHIconLabelValueBinding::inflate
) {
    override fun isForViewType(item: Any): Boolean {
        return item is HIconLabelValueItem
    }

    /**
     * The id is the value text followed by the label, with no separator.
     */
    override fun HIconLabelValueItem.getItemId(): Any {
        return "${data}${label}"
    }

    override fun ViewHIconLabelValueBinding.onBind(
        item: HIconLabelValueItem
    ) {
        // Every bind resets the click listener, so a recycled row calls the current item.
        root.setOnClickListener { item.onClick() }
        viewIcon.setImageDrawable(ContextCompat.getDrawable(root.context, item.icon))
        label.text = item.label
        value.text = item.data
    }
}
