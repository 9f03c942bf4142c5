/*
 * A delegate adapter for a row with a left icon, a title and a description. It has an optional
 * right icon with its own click, and the whole row calls the item's onClick. lightMode switches
 * the text to darker title and grey description colours.
 */
package com.valrelor.android.v3.ui.recycler.adapter

import androidx.core.content.ContextCompat
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ViewHIcon2VLabelBinding
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.ui.recycler.item.HIcon2VLabelItem

class HIcon2VLabelAdapter : ViewBindingDelegateAdapter<HIcon2VLabelItem, ViewHIcon2VLabelBinding>(
    ViewHIcon2VLabelBinding::inflate
) {
    override fun isForViewType(item: Any): Boolean {
        return item is HIcon2VLabelItem
    }

    /**
     * The id joins title and desc with no separator.
     */
    override fun HIcon2VLabelItem.getItemId(): Any {
        return "${title}${desc}"
    }

    override fun ViewHIcon2VLabelBinding.onBind(
        item: HIcon2VLabelItem
    ) {
        root.setOnClickListener { item.onClick() }
        if (item.lightMode) {
            labelTitle.setTextColor(ContextCompat.getColor(root.context, R.color.off_black))
            labelDesc.setTextColor(ContextCompat.getColor(root.context, R.color.grey))
        }
        // With a right icon the row shows it and attaches its click if one is given. Without one
        // the right icon is hidden.
        item.rightIcon?.let {
            rightIcon.setImageDrawable(ContextCompat.getDrawable(root.context, it))
            rightIcon.visible()
            item.rightIconClic?.let { click ->
                rightIcon.setOnClickListener { click() }
            }
            // Unit makes the let block non-null. Otherwise, when rightIconClic is null, the inner
            // let returns null and the elvis run would hide the icon just shown.
            Unit
        } ?: run {
            rightIcon.gone()
        }
        // icon is a drawable resource id, and unlike rightIcon it is always set.
        leftIcon.setImageDrawable(ContextCompat.getDrawable(root.context, item.icon))
        labelTitle.text = item.title
        labelDesc.text = item.desc
    }
}
