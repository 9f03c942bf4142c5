// Stand-in for the DelegateAdapter library (com.livermor.delegateadapter.delegate, JitPack only),
// which Maven Central does not serve: only the members this app calls.
package com.livermor.delegateadapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row kind whose view is a [ViewBinding] made by [viewBindingInflater] (e.g. XBinding::inflate,
 * called with the parent and attachToParent = false). Subclasses bind an [Item] in VB.onBind.
 */
abstract class ViewBindingDelegateAdapter<Item : Any, VB : ViewBinding>(
    private val viewBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB
) : DelegateAdapter {

    abstract fun VB.onBind(item: Item)

    /** Called when the row's view is recycled. */
    open fun VB.onRecycled() {}

    /** Called each time the row's view is attached to the window. */
    open fun VB.onAttachedToWindow() {}

    abstract override fun isForViewType(item: Any): Boolean

    abstract fun Item.getItemId(): Any

    @Suppress("UNCHECKED_CAST")
    final override fun itemIdFor(item: Any): Any = (item as Item).getItemId()

    final override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BindingViewHolder(viewBindingInflater(LayoutInflater.from(parent.context), parent, false))

    @Suppress("UNCHECKED_CAST")
    final override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as BindingViewHolder<VB>).binding.onBind(item as Item)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun viewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BindingViewHolder<VB>).binding.onRecycled()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun viewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as BindingViewHolder<VB>).binding.onAttachedToWindow()
    }

    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
