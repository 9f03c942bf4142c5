/*
 * Item decoration that adds bottom space, of the height given to the constructor, below the
 * adapter's last item only.
 */
package com.valrelor.android.ui.adapters.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mVerticalSpaceHeight;

    public BottomSpaceItemDecoration(int bottomSpaceHeight) {
        this.mVerticalSpaceHeight = bottomSpaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The check uses the view's adapter position, so the space moves to whichever item is last
        // after appends.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = mVerticalSpaceHeight;
        }
    }
}
