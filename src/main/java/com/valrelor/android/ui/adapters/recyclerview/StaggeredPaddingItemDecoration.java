package com.valrelor.android.ui.adapters.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing for a staggered grid: every item gets the padding above it, the outer columns the
 * full padding on their outer side, and neighbouring columns half the padding each between them.
 */
public class StaggeredPaddingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mPadding;

    public StaggeredPaddingItemDecoration(int padding) {
        mPadding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        int spanIndex = 0;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                && parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        outRect.left = spanIndex == 0 ? mPadding : mPadding / 2;
        outRect.right = spanIndex == spanCount - 1 ? mPadding : mPadding / 2;
        outRect.top = mPadding;
        outRect.bottom = 0;
    }
}
