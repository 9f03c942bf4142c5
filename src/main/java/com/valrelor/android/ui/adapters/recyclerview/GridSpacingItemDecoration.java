/*
 * Item decoration for an evenly spaced grid. Each item's column is its adapter position modulo the
 * span count. The first and last columns get full spacing on their outer edge and half on the
 * inner edge, and middle columns get half on both sides. Every item gets full bottom spacing, and
 * first-row items also get full top spacing.
 */
package com.valrelor.android.ui.adapters.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mSpacing;


    public GridSpacingItemDecoration(int spanCount, int spacing) {
        mSpanCount = spanCount;
        mSpacing = spacing;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 3 spans and spacing 16, position 5 is column 2, the last column, so it gets left 8
        // and right 16.
        int column = position % mSpanCount; // item column

        if (column % mSpanCount == 0) {
            outRect.left = mSpacing;
            outRect.right = mSpacing  / 2;
        } else if ((column % mSpanCount) == mSpanCount  - 1) {
            outRect.left = mSpacing / 2;
            outRect.right = mSpacing;
        } else {
            outRect.left = mSpacing / 2;
            outRect.right = mSpacing / 2;
        }

        // Positions below the span count form the first row.
        if(position < mSpanCount) {
            outRect.top = mSpacing;
        }
        outRect.bottom = mSpacing;
    }
}
