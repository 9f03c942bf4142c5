/*
 * Binds an IconLabelItem into an icon-and-label row. Items are matched by type and keyed by icon
 * plus label, and onBind fills the views and wires the click.
 */
package com.valrelor.android.v3.ui.recycler.adapter

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ViewIconLabelWrapBinding
import com.valrelor.android.v3.ui.recycler.item.IconLabelItem

class IconLabelWrapAdapter :
    ViewBindingDelegateAdapter<IconLabelItem, ViewIconLabelWrapBinding>(ViewIconLabelWrapBinding::inflate) {
    override fun isForViewType(item: Any): Boolean = item is IconLabelItem

    /**
     * Joins the icon resource value with the label text, so two items with the same icon and label
     * get the same id.
     */
    override fun IconLabelItem.getItemId(): Any = icon.toString() + label

    override fun ViewIconLabelWrapBinding.onBind(item: IconLabelItem) {
        // Sets the text colour after the appearance, so grey wins over any colour the SmallPara
        // style carries.
        if (item.lightMode) {
            TextViewCompat.setTextAppearance(labelValue, R.style.SmallPara)
            labelValue.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.grey
                )
            )
        }
        container.setOnClickListener {
            item.onClick.invoke()
        }
        labelIcon.setImageDrawable(
            ContextCompat.getDrawable(
                root.context,
                item.icon
            )
        )
        labelValue.text = item.label
    }
}
