/*
 * A RecyclerView adapter for a single-choice list. Each row shows a KeyValuesItem's value, with a
 * check mark when it is selected, and tapping a row reports a key through onClick. Selection lives
 * only in items, so the caller must supply a new list and notify the adapter for a change to
 * appear.
 */
package com.valrelor.android.v3.features.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrelor.android.R
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible

class SingleSelectionAdapter : RecyclerView.Adapter<SingleSelectionAdapter.DataHolder>() {
    /**
     * Assigning items does not notify the adapter; the caller must trigger a refresh itself.
     */
    var items: List<KeyValuesItem> = ArrayList()
    /**
     * The default does nothing, so taps are ignored until a handler is assigned.
     */
    var onClick: (String) -> Unit = {}

    class DataHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: KeyValuesItem, onClick: (String) -> Unit) {
            // Throws if the inflated row layout lacks item_value.
            itemView.findViewById<TextView>(R.id.item_value)!!.text = item.value
            itemView.setOnClickListener {
                // Tapping the selected row sends "", which acts as a deselect. For example,
                // tapping a selected "s2" row sends "", while tapping an unselected "s2" row sends
                // "s2".
                if (item.selected) {
                    onClick("")
                } else {
                    onClick(item.key)
                }
            }
            itemView.findViewById<View>(R.id.checked)!!.apply {
                if (item.selected)
                    visible()
                else
                    gone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataHolder {
        return DataHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_selectable_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DataHolder, position: Int) {
        // The handler is captured when the row is bound, so replacing onClick later only reaches
        // rows bound after that.
        holder.bind(items[position], onClick)
    }

    override fun getItemCount() = items.size

}
