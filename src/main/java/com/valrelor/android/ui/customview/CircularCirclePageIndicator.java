/*
 * Adapts the indicator to a circular pager. pageCount reports only the real pages, and
 * dotForPosition turns a pager position into a dot index. Both read the adapter's count again on
 * every call, so they follow changes to the adapter.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.valrelor.android.ui.kit.viewpagerindicator.CirclePageIndicator;

/**
 * Page indicator for a pager fed by a circular adapter (BaseCircularViewPagerAdapter): the two
 * fake edge pages get no dot, and they light the dot of the real page they show.
 */
public class CircularCirclePageIndicator extends CirclePageIndicator {

    public CircularCirclePageIndicator(Context context) {
        super(context);
    }

    public CircularCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularCirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int pagerCount() {
        // 0 when no pager or adapter is attached, so pageCount also returns 0.
        return getViewPager() != null && getViewPager().getAdapter() != null
                ? getViewPager().getAdapter().getCount() : 0;
    }

    /**
     * Fake pages exist only with two or more real pages, i.e. four or more pager pages.
     */
    @Override
    protected int pageCount() {
        int count = pagerCount();
        // With count 5 this gives 3 dots; with count 3 or less every page keeps its own dot.
        return count > 3 ? count - 2 : count;
    }

    @Override
    protected int dotForPosition(int position) {
        int count = pagerCount();
        if (count <= 3) {
            return position;
        }
        if (position == 0) {
            // For count 5, position 0 copies the last real page and lights dot 2, position 4
            // lights dot 0, and position 2 lights dot 1.
            return count - 3;
        }
        if (position == count - 1) {
            return 0;
        }
        return position - 1;
    }
}
