/*
 * Configures ItemTouchHelper so that a long press starts a drag in any of the four directions.
 * Each move is passed to the single registered ItemTouchHelperListener. Swipe directions are
 * declared, but isItemViewSwipeEnabled returns false, so the helper does not start swipes by
 * itself.
 */
package com.valrelor.android.ui.adapters.recyclerview;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    private ItemTouchHelperListener mItemTouchHelperListeners;

    /**
     * Replaces any earlier listener, since only one is kept. It must be set before a drag begins
     * because onMove and onSwiped call it directly.
     */
    public void addListener(ItemTouchHelperListener listener) {
        mItemTouchHelperListeners = listener;
    }
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        mItemTouchHelperListeners.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true reports the move as applied.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mItemTouchHelperListeners.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
