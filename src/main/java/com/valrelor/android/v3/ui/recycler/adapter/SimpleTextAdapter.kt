/*
 * Binds a SimpleTextItem into a single text row. The delegate claims only SimpleTextItem instances
 * and uses the text as the row id. On bind it wires the container's click to the item's callback,
 * applies the small grey style when lightMode is set, and then sets the text.
 */
package com.valrelor.android.v3.ui.recycler.adapter

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ViewSimpleTextBinding
import com.valrelor.android.v3.ui.recycler.item.SimpleTextItem

class SimpleTextAdapter :
    ViewBindingDelegateAdapter<SimpleTextItem, ViewSimpleTextBinding>(ViewSimpleTextBinding::inflate) {

    override fun isForViewType(item: Any): Boolean {
        if (item is SimpleTextItem) {
            return true
        }
        return false
    }

    /**
     * Two items with equal text get the same id.
     */
    override fun SimpleTextItem.getItemId(): Any = text

    override fun ViewSimpleTextBinding.onBind(item: SimpleTextItem) {
        containerSimpleText.setOnClickListener { item.onClick.invoke() }
        // Style and colour change only when lightMode is true; there is no branch that sets them
        // back.
        if (item.lightMode) {
            TextViewCompat.setTextAppearance(simpleText, R.style.SmallPara)
            simpleText.setTextColor(
                ContextCompat.getColor(
                    root.context, R.color.grey
                )
            )
        }
        simpleText.text = item.text
    }
}
