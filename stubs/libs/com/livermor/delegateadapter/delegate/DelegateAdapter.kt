// Stand-in for the DelegateAdapter library (com.livermor.delegateadapter.delegate, JitPack only),
// which Maven Central does not serve: only the members this app calls.
package com.livermor.delegateadapter.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One kind of row of a [CompositeDelegateAdapter]: it says which items it shows, makes their view
 * holders and binds them.
 */
interface DelegateAdapter {
    fun isForViewType(item: Any): Boolean

    /** The identity of [item], used to tell whether two lists hold the same row. */
    fun itemIdFor(item: Any): Any

    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any)

    fun viewRecycled(holder: RecyclerView.ViewHolder)

    fun viewAttachedToWindow(holder: RecyclerView.ViewHolder)
}
