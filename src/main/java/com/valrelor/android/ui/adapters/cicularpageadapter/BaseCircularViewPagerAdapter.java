/*
 * Supplies a ViewPager with pages for a looping carousel. With two or more items, getCount adds
 * one copy page at each end, so positions run from 0 to size+1. instantiateItem maps position 0 to
 * the last item, size+1 to the first, and any other position p to item p-1. The subclass's
 * getViewForItem builds each view, which is added to the container. The page object is the view
 * itself, which is how isViewFromObject and destroyItem recognise it.
 */
package com.valrelor.android.ui.adapters.cicularpageadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class BaseCircularViewPagerAdapter<T> extends PagerAdapter {

    protected List<T> mItems;

    public BaseCircularViewPagerAdapter(List<T> items) {
        this.mItems = items;
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mItems.indexOf(object);
        if (index == -1) {
            return POSITION_NONE;
        }
        return index;
    }

    protected abstract View getViewForItem(T item);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Item count, which is also the position of the last real page; with 3 items the real
        // pages are 1 to 3 and the copies are at 0 and 4.
        int realLastItemPosition = mItems != null ? mItems.size() : 0;
        View view = null;

        // An empty or null list still produces a page, and getViewForItem receives null for it.
        if (mItems == null || mItems.size() == 0) {
            view = getViewForItem(null);
        } else if (position == 0) {
            // With items A, B, C, position 0 shows C.
            view = getViewForItem(mItems.get(realLastItemPosition - 1));
        } else if (position == realLastItemPosition + 1) {
            view = getViewForItem(mItems != null ? mItems.get(0) : mItems.get(position - 1));
        } else {
            // Real pages are shifted by one: position 1 shows A and position 3 shows C.
            view = getViewForItem(mItems.get(position - 1));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        if (mItems == null) {
            return 0;
        }
        int count = mItems.size();
        if (count > 1) {
            return count + 2;
        } else {
            return count;
        }
    }

    /**
     * Counts only real items, unlike getCount.
     */
    public int getCountWithoutFakePages() {
        return mItems.size();
    }

    public void setItems(List<T> items) {
        // notifyDataSetChanged makes the pager rebuild its pages from the new list.
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Indexes the real list directly with no page offset; returns null past the end or when the
     * list is null.
     */
    public T getItem(int index) {
        if (mItems != null && mItems.size() > index) {
            return mItems.get(index);
        } else {
            return null;
        }
    }
}
