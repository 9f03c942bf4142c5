/*
 * Renders a RecyclerCardItem as a titled card that holds a nested list. onBind sets the title and
 * an optional action icon. It then picks a two-column grid or a vertical list and attaches a new
 * composite adapter fed with item.items. onRecycled detaches that adapter.
 */
package com.valrelor.android.v3.ui.recycler.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.livermor.delegateadapter.delegate.CompositeDelegateAdapter
import com.livermor.delegateadapter.delegate.DelegateAdapter
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.ViewRecyclerCardBinding
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.ui.recycler.item.RecyclerCardItem

/**
 * extraAdapters are the delegates for the nested rows, and every card this instance binds shares
 * them. SeparatorAdapter is placed before them.
 */
class RecyclerCardDelegateAdapter(val extraAdapters: ArrayList<out DelegateAdapter> = arrayListOf()) :
    ViewBindingDelegateAdapter<RecyclerCardItem, ViewRecyclerCardBinding>(
        ViewRecyclerCardBinding::inflate
    ) {
    override fun ViewRecyclerCardBinding.onBind(item: RecyclerCardItem) {
        if (item.title.isEmpty()) {
            singleRowCardTitle.gone()
        }
        if (item.title.isNotBlank()) {
            singleRowCardTitle.visible()
            singleRowCardTitle.text = item.title
        }
        // A null titleImgDrawable hides the action icon. Otherwise the icon is shown and tapping
        // it calls actionClick.
        if (item.titleImgDrawable != null) {
            icAction.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    item.titleImgDrawable
                )
            )
            icAction.visible()
            icAction.setOnClickListener {
                item.actionClick()
            }
        } else {
            icAction.gone()
        }


        if (item.gridMod) {
            singleRowCardRecycler.layoutManager = GridLayoutManager(root.context, 2)
        } else {
            singleRowCardRecycler.layoutManager =
                LinearLayoutManager(root.context)
        }
        // A new composite is built on each bind, so the nested list only ever shows this item's
        // data. swapData runs once the adapter is attached.
        val listAdapter = CompositeDelegateAdapter(
            SeparatorAdapter(),
            *extraAdapters.toTypedArray()
        )
        singleRowCardRecycler.adapter = listAdapter
        listAdapter.swapData(item.items)

    }

    override fun ViewRecyclerCardBinding.onRecycled() {
        // Detaching the adapter on recycle keeps the old nested data out of the reused view.
        singleRowCardRecycler.adapter = null
    }


    override fun isForViewType(item: Any): Boolean {
        return item is RecyclerCardItem
    }

    /**
     * Title plus identifier keys the card, so cards that share a title are told apart by
     * identifier.
     */
    override fun RecyclerCardItem.getItemId(): Any {
        return title + identifier
    }
}
