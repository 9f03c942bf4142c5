/*
 * Shows a curated list of users in a RecyclerView with one header row and one footer row around
 * them, using each layout resource id as the view type. getItemViewType picks a layout for each
 * position. onCreateViewHolder inflates that layout and maps it to a holder. onBindViewHolder
 * gives the holder either the type string or a user, chosen by objectFromPosition. The users list
 * is the shared state: takeUsers replaces it and deleteUserById removes one entry, so a user's
 * adapter position is its list index plus one.
 */
package com.valrelor.android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.valrelor.android.R
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.models.user.CuratedUser
import com.valrelor.android.ui.viewholders.match.CuratedBlurredUserViewHolder
import com.valrelor.android.ui.viewholders.match.CuratedLoveXpHeaderViewHolder
import com.valrelor.android.ui.viewholders.match.CuratedUserViewHolder
import com.valrelor.android.ui.viewholders.match.CuratedUsersFooterViewHolder
import com.valrelor.android.ui.viewholders.match.CuratedUsersHeaderViewHolder

class PickCuratedUserAdapter(
  val delegate: Delegate?,
  val type: String,
  var limitedAccess: Boolean
) : RecyclerView.Adapter<OnceViewHolder>() {

  /**
   * Backing list for the rows between header and footer; it is private, so only takeUsers and
   * deleteUserById change it.
   */
  private var users = mutableListOf<CuratedUser>()

  fun users(): List<CuratedUser> = users

  fun takeUsers(users: List<CuratedUser>) {
    this.users.clear()
    this.users.addAll(users)
    // A full refresh is used because the footer and every user row can move.
    notifyDataSetChanged()
  }

  fun deleteUserById(userId: String) {
    users.lastOrNull { it.user.id == userId }?.let { curatedUser ->
      // Adapter positions are shifted by the header row
      val position = users.indexOf(curatedUser) + HEADERS_COUNT
      users.remove(curatedUser)
      notifyItemRemoved(position)
    }
  }

  /**
   * Maps a layout id to its holder; any id not matched above, which from getItemViewType can only
   * be card_header_curated, gets the plain header holder.
   */
  private fun viewHolder(layout: Int, view: View): OnceViewHolder {
    return when (layout) {
      R.layout.card_curated_blurred_user -> {
        CuratedBlurredUserViewHolder(
          view,
          type,
          delegate
        )
      }
      R.layout.card_curated_user_2 -> {
        CuratedUserViewHolder(
          view,
          type,
          delegate
        )
      }
      R.layout.card_footer_curated -> {
        CuratedUsersFooterViewHolder(
          view,
          delegate
        )
      }
      R.layout.header_curated_love_xp -> {
        CuratedLoveXpHeaderViewHolder(view, type)
      }
      else -> CuratedUsersHeaderViewHolder(view, type, false)
    }
  }

  override fun onViewDetachedFromWindow(holder: OnceViewHolder) {
    super.onViewDetachedFromWindow(holder)
    holder.lifecycleEvent(Lifecycle.Event.ON_STOP)
    // ON_DESTROY is sent only when no observer is registered on the adapter, as when it is no
    // longer set on a RecyclerView; otherwise the holder only stops and can be started again on
    // reattach.
    if (!hasObservers()) {
      holder.lifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
  }

  override fun onViewAttachedToWindow(holder: OnceViewHolder) {
    super.onViewAttachedToWindow(holder)
    holder.lifecycleEvent(Lifecycle.Event.ON_START)
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, layout: Int): OnceViewHolder {
    return viewHolder(layout, inflateView(viewGroup, layout)).also {
      it.lifecycleEvent(Lifecycle.Event.ON_CREATE)
    }
  }

  override fun onBindViewHolder(viewHolder: OnceViewHolder, position: Int) {
    with(viewHolder) {
      val obj = objectFromPosition(position)
      // A failure in binding is logged and swallowed, so one bad row leaves the rest of the list
      // working.
      try {
        bindData(obj)
        onBind()
      } catch (e: Exception) {
        OLog.e(e)
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    // With limitedAccess and 5 users, position 0 is the header, positions 1 to 3 are clear users,
    // 4 and 5 are blurred, and 6 is the footer.
    val layoutResourceId: Int = when (position) {
      0 -> {
        var layoutId = R.layout.card_header_curated
        // These three types get the love XP header instead of the plain one.
        if (type == "chemistry_chemical" || type == "chemistry_magnetic" || type == "chemistry_explosive") {
          layoutId = R.layout.header_curated_love_xp
        }
        layoutId
      }
      // The footer sits just past the last user row.
      users.size + HEADERS_COUNT -> R.layout.card_footer_curated
      else -> if (limitedAccess && position > LIMITED_ACCESS_COUNT) {
        R.layout.card_curated_blurred_user
      } else {
        R.layout.card_curated_user_2
      }
    }

    return layoutResourceId
  }

  override fun getItemCount(): Int {
    return users.size + HEADERS_COUNT + FOOTERS_COUNT
  }

  // Header and footer rows are bound with the type, the rows between with users
  private fun objectFromPosition(position: Int): Any {
    return when (position) {
      0,
      users.size + HEADERS_COUNT -> type
      else -> users[position - HEADERS_COUNT]
    }
  }

  private fun inflateView(viewGroup: ViewGroup, viewType: Int): View {
    return LayoutInflater.from(viewGroup.context)
      .inflate(viewType, viewGroup, false)
  }

  companion object {
    /**
     * With limited access, only users at positions 1 up to this count are shown unblurred.
     */
    const val LIMITED_ACCESS_COUNT = 3
    private const val HEADERS_COUNT = 1
    private const val FOOTERS_COUNT = 1
  }

  interface Delegate : CuratedUserViewHolder.Delegate
}
