/*
 * Backs a ViewPager with views kept in a list. instantiateItem attaches a stored view to the pager
 * and destroyItem detaches it, so each view serves as its own page key.
 */
package com.valrelor.android.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of ready-made views, one page per view, in the order they were added.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final List<View> mViews = new ArrayList<>();

    public void addView(View view) {
        mViews.add(view);
        // Tells the pager the count changed, so the new page shows without a new adapter.
        notifyDataSetChanged();
    }

    public View getView(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // The same view object is attached again each time; it must have no other parent at that
        // moment.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mViews.indexOf(object);
        // Reports the view's list index; POSITION_NONE covers an object that is not in the list.
        return index == -1 ? POSITION_NONE : index;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
