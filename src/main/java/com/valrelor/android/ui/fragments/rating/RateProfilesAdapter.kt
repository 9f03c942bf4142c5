/*
 * Feeds UserRating items into full-screen rating cards that all use one layout, and passes the
 * delegate given at construction to every holder so card clicks reach it.
 */
package com.valrelor.android.ui.fragments.rating

import android.view.View
import com.valrelor.android.R
import com.valrelor.android.libs.ui.OnceAdapter
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.models.UserRating

class RateProfilesAdapter(val delegate: Delegate?): OnceAdapter<UserRating>() {

    interface Delegate: RateProfilesFullScreenViewHolder.Delegate

    override fun viewHolder(layout: Int, view: View): OnceViewHolder {
        return RateProfilesFullScreenViewHolder(view, delegate)
    }

    override fun layout(item: UserRating): Int {
        return R.layout.card_rate_profile_full_screen
    }

    fun takeItems(userRateMeResults: List<UserRating>) {
        clearItems()
        // The caller's list is copied into a fresh ArrayList before it is handed to setItems.
        ArrayList<UserRating>().apply { addAll(userRateMeResults) }.also { setItems(it) }
        notifyDataSetChanged()
    }

    fun putItems(userRateMeResults: List<UserRating>) {
        addItems(userRateMeResults)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        deleteItem(position)
        // Only the removed position is notified here, unlike the full refreshes that follow the
        // bulk changes above.
        notifyItemRemoved(position)
    }
}
