/*
 * Computes each cell's offsets from its column alone, so every row gets the same split of the
 * spacing without measuring its neighbours.
 */
package com.valrelor.android.v3.features.signup.signup.pictures

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps between the cells of a grid of spanCount columns. With includeEdge the outer edges get
 * the spacing too; the first headerNum adapter positions are headers and get no gap.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val headerNum: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Headers, and views with no adapter position (-1 minus headerNum), come out negative and
        // get zero offsets.
        val position = parent.getChildAdapterPosition(view) - headerNum
        if (position < 0) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val column = position % spanCount
        if (includeEdge) {
            // Example, spanCount 3 and spacing 30: columns 0, 1 and 2 get left/right 30/10, 20/20
            // and 10/30, so each inner gap is 30 and every cell gives up 40; without includeEdge
            // they get 0/20, 10/10 and 20/0.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
