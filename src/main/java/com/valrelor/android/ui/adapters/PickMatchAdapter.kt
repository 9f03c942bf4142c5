/*
 * Lists match cards through OnceAdapter, building each one as a PickMatchCardViewHolder that
 * shares the adapter's Type and delegate. takeItems replaces all items and redraws the list, while
 * removeItem deletes one row and animates its removal.
 */
package com.valrelor.android.ui.adapters

import android.view.View

import com.valrelor.android.R
import com.valrelor.android.libs.ui.OnceAdapter
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.models.match.User
import com.valrelor.android.ui.viewholders.match.PickMatchCardViewHolder

class PickMatchAdapter(
  val type: Type,
  val delegate: Delegate?
) : OnceAdapter<User>() {

  override fun viewHolder(layout: Int, view: View): OnceViewHolder {
    return PickMatchCardViewHolder(
      view,
      type,
      delegate
    )
  }

  fun takeItems(users: List<User>) {
    clearItems();
    // Items are copied into a new list before setItems, so later changes to the caller's list do
    // not reach the adapter.
    val newUsers = mutableListOf<User>()
    newUsers.addAll(users)
    newUsers.also { setItems(it) }
    notifyDataSetChanged()
  }

  fun removeItem(position: Int) {
    if(position > itemCount) return
    deleteItem(position)
    notifyItemRemoved(position)
  }

  /**
   * Every item uses the same card layout, so the adapter has a single view type.
   */
  override fun layout(item: User): Int = R.layout.card_pick_match

  enum class Type {
    GET_ANOTHER_MATCH_NOW,
    PICK_TOMORROW
  }

  interface Delegate : PickMatchCardViewHolder.Delegate
}
