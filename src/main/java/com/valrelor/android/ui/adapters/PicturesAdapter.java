/*
 * Pages through picture URLs in a ViewPager, inflating one picture page per URL and passing it the
 * URL, clickable flag and height scale through a Bundle. With no URLs it still reports one page
 * and shows a no-photo layout there. setPicturesData swaps in new data, notifies and sends the
 * pager back to the first page.
 */
package com.valrelor.android.ui.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.PictureRelativeLayout;

import java.util.List;

public class PicturesAdapter extends PagerAdapter {

    private LayoutInflater mLayoutInflater;
    private List<String> mPicturesUrl;
    private boolean mPicturesClickable = false;
    private float mheightScaleFactor = 1;

    public PicturesAdapter(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    /**
     * The list is kept by reference, not copied; data is notified first, then the pager jumps to
     * page 0 without animation.
     */
    public void setPicturesData(ViewPager horizontalViewPager, List<String> picturesUrl,
                                boolean clickable, float heightScaleFactor) {
        this.mPicturesUrl = picturesUrl;
        mPicturesClickable = clickable;
        mheightScaleFactor = heightScaleFactor;
        notifyDataSetChanged();
        // set current item in ViewPager
        horizontalViewPager.setCurrentItem(0, false);
    }

    @Override
    public int getItemPosition(Object item) {
        if (mPicturesUrl == null) {
            return POSITION_NONE;
        }
        int position = mPicturesUrl.indexOf(item);
        return position == -1 ? POSITION_NONE : position;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // Both null and empty give one page, the no-photo placeholder built in instantiateItem.
        if (mPicturesUrl == null || mPicturesUrl.size() == 0) {
            return 1;
        }
        return mPicturesUrl.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        View pictureLayoutView;
        if ((mPicturesUrl != null) && (mPicturesUrl.size() > 0)) {
            pictureLayoutView = mLayoutInflater.inflate(R.layout.widget_picture, null);
            Bundle bundlePicture = new Bundle();
            bundlePicture.putString("KEY_PICTURE_URL", mPicturesUrl.get(position));
            bundlePicture.putBoolean("KEY_PICTURE_CLICKABLE", mPicturesClickable);
            bundlePicture.putFloat("KEY_HEIGHT_SCALE_FACTOR", mheightScaleFactor);
            ((PictureRelativeLayout) pictureLayoutView).init(bundlePicture);
        } else {
            pictureLayoutView = mLayoutInflater.inflate(R.layout.fragment_no_photo, null);
        }
        collection.addView(pictureLayoutView);

        return pictureLayoutView;
    }
}
