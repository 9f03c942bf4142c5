/*
 * Receives reorder and dismissal events from ItemTouchCallback, given as adapter positions.
 */
package com.valrelor.android.ui.adapters.recyclerview;

public interface ItemTouchHelperListener {
    void onItemMove(int from, int to);
    void onItemDismiss(int position);
}
