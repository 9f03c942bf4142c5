/*
 * Backs a grid of the user's pictures in which every item uses the same squared layout and view
 * holder. Drag and swipe callbacks edit the shared item list in place. Callers can also replace,
 * remove or append items. Each change is followed by the matching notify call, so the list view
 * stays in step with the data.
 */
package com.valrelor.android.ui.adapters

import android.os.Handler
import android.view.View

import com.valrelor.android.R
import com.valrelor.android.libs.ui.OnceAdapter
import com.valrelor.android.libs.ui.OnceItemTouchHelperAdapter
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.models.Picture
import com.valrelor.android.ui.viewholders.profile.MyPictureSquaredViewHolder

class MyPicturesAdapter(val delegate: Delegate) : OnceAdapter<Any>(), OnceItemTouchHelperAdapter {

    override fun viewHolder(position: Int, view: View): OnceViewHolder {
        return MyPictureSquaredViewHolder(view, delegate)
    }

    override fun layout(item: Any): Int {
        return R.layout.widget_squared_my_picture
    }

    /**
     * Removing at fromPosition and then inserting at toPosition shifts the items in between by
     * one; for example, moving 0 to 2 in [A, B, C] gives [B, C, A].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val fromDomain = deleteItem(fromPosition)
        insertItem(toPosition, fromDomain)
        notifyItemMoved(fromPosition, toPosition)
        // Rebind every item once the move animation is over
        Handler().postDelayed({
            (0 until items().size).forEach { index -> notifyItemChanged(index, items()[index]) }
        }, 650)
    }

    override fun onItemDismiss(position: Int) {
        deleteItem(position)
        notifyItemRemoved(position)
    }

    /**
     * Keeps only items whose id is not empty. Every item is cast to Picture, so the list must hold
     * pictures alone.
     */
    fun getUserPictures(): List<Picture> {
        val userPictures = ArrayList<Any>()
        items().forEach { item ->
            if ((item as Picture).id.isNotEmpty()) userPictures.add(item)
        }
        return userPictures as List<Picture>
    }

    fun takeItems(objects: List<Any>) {
        clearItems()
        setItems(objects)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        deleteItem(position)
        notifyItemRemoved(position)
    }

    /**
     * Appends a default Picture after the last item; the whole list is then redrawn.
     */
    fun insertEmptyPicture() {
        insertItem(itemCount, Picture())
        notifyDataSetChanged()
    }

    interface Delegate : MyPictureSquaredViewHolder.Delegate 
}
