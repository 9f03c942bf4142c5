/*
 * Holds a list of UserRating items and renders each one as a full-screen rating card. Recycled
 * views are reused through a view holder kept in the view's tag. Every holder gets the same
 * listener, and takeItems replaces the list while putItems extends it, both triggering a redraw.
 */
package com.valrelor.android.ui.customview.swipe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.valrelor.android.R
import com.valrelor.android.models.UserRating
import com.valrelor.android.ui.fragments.rating.RateProfilesFullScreenViewHolder

/**
* Adapter for browser cards
*/
class BrowserAdapter (private val _listener: Listener) : BaseAdapter() {
    
    /**
     * Because it extends the holder's Delegate, one listener can be passed straight to every view
     * holder.
     */
    interface Listener : RateProfilesFullScreenViewHolder.Delegate {
    }

    private val _items = ArrayList<UserRating>()

    override fun getCount(): Int {
        return _items.size
    }

    override fun getItem(position: Int): UserRating {
        return _items[position]
    }

    /**
     * A fresh view gets a new holder stored in its tag, and a recycled view reuses the holder from
     * its tag. So every view passed back here must have come from this method.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var nnConvertView = convertView
        val vh: RateProfilesFullScreenViewHolder

        if (nnConvertView == null) {
            nnConvertView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_rate_profile_full_screen, parent, false)

            vh = RateProfilesFullScreenViewHolder(nnConvertView, _listener)
            nnConvertView.tag = vh
        } else {
            vh = nnConvertView.tag as RateProfilesFullScreenViewHolder
        }

        vh.bindData(getItem(position))
        vh.onBind()

        return nnConvertView
    }

    fun takeItems(item: List<UserRating>) {
        _items.clear()
        _items.addAll(item)

        notifyDataSetChanged()
    }

    fun putItems(item: List<UserRating>) {
        _items.addAll(item)

        notifyDataSetChanged()
    }

    fun clear() {
        _items.clear()
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the UserRating in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
