/*
 * Lists user ratings as cards through OnceAdapter; every card uses the same layout and a
 * RatedProfileViewHolder given the adapter's RatedProfileType and delegate. takeItems clears the
 * current items, stores a copy of the given list and redraws the whole list.
 */
package com.valrelor.android.ui.adapters

import android.view.View

import com.valrelor.android.R
import com.valrelor.android.libs.ui.OnceAdapter
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.models.UserRating
import com.valrelor.android.ui.viewholders.profile.RatedProfileViewHolder

class RatedProfileAdapter(
  val type: RatedProfileType,
  val delegate: Delegate?
) : OnceAdapter<UserRating>() {

  override fun viewHolder(layout: Int, view: View): OnceViewHolder {
    return RatedProfileViewHolder(
      view,
      type,
      delegate
    )
  }

  fun takeItems(userRatedResults: List<UserRating>) {
    clearItems();
    val userRatings = mutableListOf<UserRating>()
    userRatings.addAll(userRatedResults)
    userRatings.also { setItems(it) }
    notifyDataSetChanged()
  }

  override fun layout(item: UserRating): Int = R.layout.card_favorite_user_profile

  interface Delegate : RatedProfileViewHolder.Delegate
}
