package com.valrelor.android.ui.misc;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns ViewPager scroll offsets into drag direction changes, in-progress callbacks and a final
 * same-page or new-page outcome.
 */
public abstract class ImprovedOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private int mPageSelected;

    /**
     * Page the current drag started from; moved by one each time the offset jumps to signal a page
     * crossing.
     */
    private int mLastIndex;
    private float mLastPositionOffset;
    private int mLastPositionOffsetPixels;

    private boolean mIsGoingRight;
    private boolean mIsDragOngoing;

    public ImprovedOnPageChangeListener(int initPage) {
        mLastIndex = initPage;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
        if (!mIsDragOngoing) {
            // Any nonzero pixel offset while idle marks the start of a drag.
            if ( positionOffsetPixels > 0) {
                // a drag has started
                mIsDragOngoing = true;
            }
        }
        // Offset near 0 while not already heading right means the finger moved right of the start
        // page; the pixel growth check, the first sample, or a large wrap-around jump confirms it.
        if (mIsDragOngoing && !mIsGoingRight && positionOffset < 0.07f &&
                (mLastPositionOffsetPixels == 0 || positionOffsetPixels - mLastPositionOffsetPixels  > 0 ||
                        Math.abs(mLastPositionOffset - positionOffset) > 0.5)){
            // going right
            newOrientationDuringDragging(mLastIndex, true);
            mIsGoingRight = true;
        } else if (mIsDragOngoing && mIsGoingRight && positionOffset > 0.93f &&
                (mLastPositionOffsetPixels == 0 || positionOffsetPixels - mLastPositionOffsetPixels < 0 ||
                        Math.abs(mLastPositionOffset - positionOffset) > 0.5)){
            // going left
            newOrientationDuringDragging(mLastIndex, false);
            mIsGoingRight = false;
        } else if (mIsDragOngoing && positionOffset != 0f && mLastPositionOffset != 0f &&
                Math.abs(mLastPositionOffset - positionOffset) > 0.5) {
            // big jump in the offset that indicates that we've just switched the page right or left
            if (mIsGoingRight) {
                ++mLastIndex;
            } else {
                --mLastIndex;
            }
        }
        // Stored before the idle check so the next drag compares against these values.
        mLastPositionOffset = positionOffset;
        mLastPositionOffsetPixels = positionOffsetPixels;

        // Both offsets zero means the pager has settled exactly on a page.
        if (positionOffsetPixels == 0 && positionOffset == 0f) {
            // ViewPager is in idle state
            if (mLastIndex != position) {
                // going to the new page after scrolling
                mLastIndex = position;
                onPagingFinishedOnNewPage(position);
            } else {
                // back to the same page
                onPagingFinishedSamePage(position);
            }

            // prepare for the next drag
            mIsDragOngoing = false;
        } else if (mIsGoingRight) {
            // moving to the right direction
            onPagingInProgressToTheRight(mPageSelected, mLastIndex, positionOffset, positionOffsetPixels);
        } else {
            // moving to the left direction
            onPagingInProgressToTheLeft(mPageSelected, mLastIndex, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public abstract void onPageScrollStateChanged(int state);

    @Override
    public void onPageSelected(int position){
        // Only recorded here; it is passed on to the in-progress callbacks.
        mPageSelected = position;
    }

    /**
     * Callback invoked inside onPageScrolled() method. This method contains actions to be performed
     * when new page is selected
     * @param page index of the new page
     */
    protected abstract void onPagingFinishedOnNewPage(int page);

    /**
     * Callback invoked inside onPageScrolled() method. This method contains actions to be performed
     * during the paging is in progress to the right direction (when scrolling from left to right)
     * @param pageSelected index of the selected page
     * @param lastIndex index of the previous selected page
     * @param positionOffset value from 0 to 1 indicating how far the page has scrolled
     * @param positionOffsetPixels value in pixels indicating how far the page has scrolled
     */
    protected abstract void onPagingInProgressToTheRight(int pageSelected, int lastIndex, float positionOffset, int positionOffsetPixels);

    /**
     * Callback invoked inside onPageScrolled() method. This method contains actions to be performed
     * during the paging is in progress to the left direction (when scrolling from right to left)
     * @param pageSelected index of the selected page
     * @param lastIndex index of the previous selected page
     * @param positionOffset value from 0 to 1 indicating how far the page has scrolled
     * @param positionOffsetPixels value in pixels indicating how far the page has scrolled
     */
    protected abstract void onPagingInProgressToTheLeft(int pageSelected, int lastIndex, float positionOffset, int positionOffsetPixels);

    /**
     * Callback invoked inside onPageScrolled() method. This method indicates when the state is back
     * to the same selected page after scrolling
     * @param page index of the current page
     */
    protected abstract void onPagingFinishedSamePage(int page);

    /**
     * Callback invoked inside onPageScrolled() method. This method indicates when the orientation has
     * changed during dragging
     * @param pageSelected index of the last page
     * @param toRight true if the new orientation is to the right, false if to the left
     */
    protected abstract void newOrientationDuringDragging(int pageSelected, boolean toRight);

}
