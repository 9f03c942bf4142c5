/*
 * Callbacks for moving an item between positions and for dismissing one.
 */
package com.valrelor.android.libs.ui

interface OnceItemTouchHelperAdapter {

  fun onItemMove(fromPosition: Int, toPosition: Int)

  fun onItemDismiss(position: Int)
}
