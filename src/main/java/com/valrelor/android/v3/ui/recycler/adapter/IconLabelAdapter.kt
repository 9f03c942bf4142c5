/*
 * A delegate adapter for a single icon-and-label row whose container forwards taps to the item. In
 * lightMode the label takes the SmallPara text appearance in grey.
 */
package com.valrelor.android.v3.ui.recycler.adapter

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ViewIconLabelBinding
import com.valrelor.android.v3.ui.recycler.item.IconLabelItem

class IconLabelAdapter : ViewBindingDelegateAdapter<IconLabelItem, ViewIconLabelBinding>(
    ViewIconLabelBinding::inflate
) {

    override fun isForViewType(item: Any): Boolean {
        return item is IconLabelItem
    }

    /**
     * The id combines the icon resource id and label text.
     */
    override fun IconLabelItem.getItemId(): Any {
        return "${icon}${label}"
    }

    override fun ViewIconLabelBinding.onBind(
        item: IconLabelItem
    ) {
        if (item.lightMode) {
            // The text appearance is applied first, because it can set its own text colour.
            // Setting grey afterwards makes grey the colour that stays.
            TextViewCompat.setTextAppearance(labelValue, R.style.SmallPara)
            labelValue.setTextColor(ContextCompat.getColor(root.context, R.color.grey))
        }
        // The listener sits on container rather than root, so only taps inside container reach
        // onClick.
        container.setOnClickListener { item.onClick() }
        labelIcon.setImageDrawable(
            ContextCompat.getDrawable(
                root.context, item.icon
            )
        )
        labelValue.text = item.label
    }
}
