/*
 * Tracks a pager's page and scroll-state events. onPageSelected records the page being moved to.
 * When scrolling comes to rest, setNextItemIfNeeded checks whether that page is a fake edge copy
 * and, if it is, jumps to the matching real page, so the swap never interrupts a swipe.
 */
package com.valrelor.android.ui.adapters.cicularpageadapter;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener that makes a pager wrap around with a {@link BaseCircularViewPagerAdapter}: once
 * the pager settles on the fake first page it jumps, without animation, to the last real page,
 * and from the fake last page to the first real one.
 */
public class CircularViewPagerHandler implements ViewPager.OnPageChangeListener {

    private final ViewPager mViewPager;
    private int mCurrentPosition;
    /**
     * Previous scroll state, starting at 0 (SCROLL_STATE_IDLE), compared with each new state to
     * catch the moment scrolling stops.
     */
    private int mScrollState;

    public CircularViewPagerHandler(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only a change into idle triggers the check; repeated idle reports do nothing.
        if (state == ViewPager.SCROLL_STATE_IDLE && mScrollState != ViewPager.SCROLL_STATE_IDLE) {
            setNextItemIfNeeded();
        }
        mScrollState = state;
    }

    private void setNextItemIfNeeded() {
        if (mViewPager.getAdapter() == null) {
            return;
        }
        int lastPosition = mViewPager.getAdapter().getCount() - 1;
        // Fake pages exist only when there are at least two real pages (count >= 4).
        if (lastPosition < 3) {
            return;
        }
        if (mCurrentPosition == 0) {
            // With count 5 (three real pages), page 0 jumps to 3, the last real page, and page 4
            // jumps to 1.
            mViewPager.setCurrentItem(lastPosition - 1, false);
        } else if (mCurrentPosition == lastPosition) {
            mViewPager.setCurrentItem(1, false);
        }
    }
}
