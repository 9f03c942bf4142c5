/*
 * Backs a RecyclerView with one in-memory list: getItemViewType asks layout() for the row's layout
 * id, onCreateViewHolder inflates that id and passes the view to viewHolder(), and
 * onBindViewHolder hands the item to the holder. The list methods only change the list, so each
 * call must be followed by the matching notify call. Holders also receive lifecycle events:
 * ON_CREATE when made, ON_START and ON_STOP on attach and detach, and ON_DESTROY as described
 * below.
 */
package com.valrelor.android.libs.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.valrelor.android.libs.OLog

/**
 * Adapter over one list of items: each item picks its row layout (layout), and each layout its holder
 * (viewHolder). Subclasses change the items, then notify.
 */
abstract class OnceAdapter<T> : RecyclerView.Adapter<OnceViewHolder>() {

    /**
     * Owned by the adapter; items() returns this same list, so what it shows changes with every
     * later mutation.
     */
    private val items = ArrayList<T>()

    @LayoutRes
    abstract fun layout(item: T): Int

    abstract fun viewHolder(@LayoutRes layout: Int, view: View): OnceViewHolder

    fun items(): List<T> = items

    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
    }

    fun addItems(newItems: List<T>) {
        items.addAll(newItems)
    }

    fun clearItems() {
        items.clear()
    }

    fun insertItem(position: Int, item: T) {
        items.add(position, item)
    }

    /**
     * Returns the removed item and throws IndexOutOfBoundsException for a position outside 0 until
     * size.
     */
    fun deleteItem(position: Int): T = items.removeAt(position)

    override fun getItemCount(): Int = items.size

    /**
     * The layout id doubles as the view type, so onCreateViewHolder receives the layout id
     * directly, and items whose layout() returns the same id share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = layout(items[position])

    override fun onCreateViewHolder(viewGroup: ViewGroup, layout: Int): OnceViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(layout, viewGroup, false)
        return viewHolder(layout, view).also { it.lifecycleEvent(Lifecycle.Event.ON_CREATE) }
    }

    /**
     * A failing bind is logged and the row keeps what it showed before.
     */
    override fun onBindViewHolder(viewHolder: OnceViewHolder, position: Int) {
        try {
            viewHolder.bindData(items[position])
            viewHolder.onBind()
        } catch (e: Exception) {
            OLog.e(e)
        }
    }

    override fun onViewAttachedToWindow(holder: OnceViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.lifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onViewDetachedFromWindow(holder: OnceViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.lifecycleEvent(Lifecycle.Event.ON_STOP)
        // hasObservers() is true while some RecyclerView observes this adapter, so ON_DESTROY is
        // sent only once no RecyclerView does, for example after the adapter is removed from its
        // RecyclerView, and not when a row just scrolls off.
        if (!hasObservers()) {
            holder.lifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
    }
}
