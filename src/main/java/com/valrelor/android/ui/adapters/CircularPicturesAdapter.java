/*
 * Supplies the pages of a circular picture pager from a list of URLs, each page being an inflated
 * PictureRelativeLayout configured by a Bundle with the URL, the source string, clickability and a
 * height scale factor. setPicturesData swaps the list and those two settings. Because
 * getItemPosition answers POSITION_NONE, the notifyDataSetChanged that follows makes the pager
 * rebuild every page, so the new settings reach all of them. An empty list still counts as one
 * page.
 */
package com.valrelor.android.ui.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.valrelor.android.R;
import com.valrelor.android.ui.adapters.cicularpageadapter.BaseCircularViewPagerAdapter;
import com.valrelor.android.ui.customview.PictureRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CircularPicturesAdapter extends BaseCircularViewPagerAdapter<String> {

    private LayoutInflater mLayoutInflater;
    private String mPictureSource;
    private int mLayoutResource;
    /**
     * Every inflated picture widget is appended here and removed again when its page is
     * destroyed, so the list only holds pages the pager still keeps.
     */
    private List<PictureRelativeLayout> mPictures = new ArrayList<>();
    /**
     * Read only when a page is inflated, so a change reaches only pages built afterwards;
     * setPicturesData sets it before notifying so the rebuilt pages pick it up.
     */
    private boolean mPicturesClickable = false;
    private float mHeightScaleFactor = 1f;

    public CircularPicturesAdapter(LayoutInflater layoutInflater, List<String> pictures,String source, int layoutResource) {
        super(pictures);
        this.mLayoutInflater = layoutInflater;
        this.mPictureSource = source;
        this.mLayoutResource = layoutResource;
    }

    public void setPicturesData(ViewPager pictureViewPager, List<String> pictures, boolean picturesClickable, float heightScaleFactor) {
        setItems(pictures);
        pictureViewPager.setCurrentItem(1,false);
        mPicturesClickable = picturesClickable;
        mHeightScaleFactor = heightScaleFactor;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (super.getCount() == 0) {
            return 1; // a single "no photo" page
        }
        return super.getCount();
    }

    @Override
    protected View getViewForItem(String picture) {

        View pictureView;
        // super.getCount() is checked rather than getCount(), which never reports 0.
        if (picture != null && super.getCount() > 0) {
            pictureView = mLayoutInflater.inflate(mLayoutResource, null);
            Bundle args = new Bundle();
            args.putString("KEY_PICTURE_URL", picture);
            args.putString("KEY_PICTURE_SOURCE", mPictureSource);
            args.putBoolean("KEY_PICTURE_CLICKABLE", mPicturesClickable);
            args.putFloat("KEY_HEIGHT_SCALE_FACTOR", mHeightScaleFactor);
            PictureRelativeLayout pictureRelativeLayout = (PictureRelativeLayout) pictureView;
            pictureRelativeLayout.init(args);
            mPictures.add(pictureRelativeLayout);
        } else {
            pictureView = mLayoutInflater.inflate(R.layout.fragment_no_photo, null);
        }
        return pictureView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells ViewPager that no existing page keeps its place, so each
        // notifyDataSetChanged destroys and recreates every page instead of reusing the old views.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        mPictures.remove(object);
    }
}
