/*
 * Shows pictures as zoomable ViewPager pages on top of a circular base adapter, building each page
 * by inflating a zoomable view and streaming the item URL into it with the configured width used
 * for both dimensions.
 */
package com.valrelor.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.facebook.fresco.zoomable.ZoomableDraweeViewSupport;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.ui.adapters.cicularpageadapter.BaseCircularViewPagerAdapter;

import java.util.List;

public class ZoomablePicturesAdapter extends BaseCircularViewPagerAdapter<String> {

    private LayoutInflater mLayoutInflater;
    private int mPictureWidth;

    public ZoomablePicturesAdapter(LayoutInflater layoutInflater, List<String> data, int pictureWidth) {
        super(data);
        mLayoutInflater = layoutInflater;
        mPictureWidth = pictureWidth;
    }

    /**
     * Items go through the base adapter's setItems; the pager jumps to page 1 without animation
     * before the notify.
     */
    public void setPicturesData(ViewPager horizontalViewPager, List<String> picturesUrl) {
        setItems(picturesUrl);
        // set current item in ViewPager
        horizontalViewPager.setCurrentItem(1, false);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object item) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // An empty base count is reported as one page.
        if (super.getCount() == 0) {
            return 1;
        }
        return super.getCount();

    }

    @Override
    protected View getViewForItem(String item) {
        ZoomableDraweeViewSupport zoomableDraweeViewSupport;
        zoomableDraweeViewSupport = (ZoomableDraweeViewSupport) mLayoutInflater.inflate(R.layout.widget_zoom_picture, null);
        FrescoUtils.stream(item, zoomableDraweeViewSupport, mPictureWidth, mPictureWidth);
        return zoomableDraweeViewSupport;
    }
}
