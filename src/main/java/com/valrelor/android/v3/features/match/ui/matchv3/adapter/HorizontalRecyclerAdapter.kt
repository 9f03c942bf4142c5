/*
 * Renders a HorizontalItems entry as a heading above a nested horizontal list of icon-label items.
 * Each bind builds a fresh layout manager and a CompositeDelegateAdapter around
 * IconLabelWrapAdapter, fills it with the entry's items, and shows or hides the heading.
 * onRecycled drops the nested adapter again.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.livermor.delegateadapter.delegate.CompositeDelegateAdapter
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.ItemHorizontalRecyclerBinding
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.ui.recycler.adapter.IconLabelWrapAdapter

class HorizontalRecyclerAdapter :
    ViewBindingDelegateAdapter<HorizontalItems, ItemHorizontalRecyclerBinding>(ItemHorizontalRecyclerBinding::inflate) {

    override fun isForViewType(item: Any) = item is HorizontalItems

    /**
     * The id joins the items' string form with the label, so entries with equal items and label
     * share an id; a null label adds the text "null".
     */
    override fun HorizontalItems.getItemId(): Any {
        return "${items}${label}"
    }

    override fun ItemHorizontalRecyclerBinding.onBind(item: HorizontalItems) {
        horizontalRecycler.layoutManager =
            LinearLayoutManager(root.context, LinearLayout.HORIZONTAL, false)
        // A new nested adapter on every bind means no items carry over from the entry the view
        // showed before.
        val adapter = CompositeDelegateAdapter(
            IconLabelWrapAdapter()
        )
        horizontalRecycler.adapter = adapter
        adapter.swapData(item.items)
        // A null label skips this block and hides the heading, so a recycled view does not
        // keep an earlier label.
        item.label?.let {
            labelHori.text = item.label
            labelHori.visible()
        }
        if (item.label == null) labelHori.visibility = View.GONE
    }

    override fun ItemHorizontalRecyclerBinding.onRecycled() {
        // Detaching the nested adapter when the row is recycled releases the old list until the
        // next onBind sets a new one.
        horizontalRecycler.adapter = null
    }

}
