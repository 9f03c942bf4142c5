// Stand-in for the DelegateAdapter library (com.livermor.delegateadapter.delegate, JitPack only),
// which Maven Central does not serve: only the members this app calls.
package com.livermor.delegateadapter.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter that shows each item with the first of [delegates] whose isForViewType
 * accepts it. swapData replaces the list and notifies only the changes: rows are the same when the
 * same delegate shows them and their ids are equal, and unchanged when the items are equal.
 */
class CompositeDelegateAdapter(vararg delegates: DelegateAdapter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegates: List<DelegateAdapter> = delegates.toList()
    private var items: List<Any> = emptyList()

    fun swapData(data: List<Any>) {
        val oldItems = items
        val newItems = data.toList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size

            override fun getNewListSize() = newItems.size

            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val old = oldItems[oldPosition]
                val new = newItems[newPosition]
                val delegate = delegateIndex(old)
                return delegate == delegateIndex(new) &&
                    delegates[delegate].itemIdFor(old) == delegates[delegate].itemIdFor(new)
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
                oldItems[oldPosition] == newItems[newPosition]
        })
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegateIndex(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].createViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegates[holder.itemViewType].bindViewHolder(holder, items[position])
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].viewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].viewAttachedToWindow(holder)
    }

    private fun delegateIndex(item: Any): Int {
        val index = delegates.indexOfFirst { it.isForViewType(item) }
        check(index >= 0) { "No delegate adapter for item $item" }
        return index
    }
}
