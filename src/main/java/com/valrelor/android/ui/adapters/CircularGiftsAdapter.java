/*
 * Supplies the pages of a circular gift pager: the base class is handed the gift list, and
 * getViewForItem builds the page for one gift. It inflates a picture widget and configures it
 * through a Bundle holding the gift's picture URL, the display width given at construction and a
 * height scale factor of 0. A null gift, or an empty list, gets the no-photo layout instead.
 */
package com.valrelor.android.ui.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.valrelor.android.R;
import com.valrelor.android.models.appconfig.MessageExtra;
import com.valrelor.android.ui.adapters.cicularpageadapter.BaseCircularViewPagerAdapter;
import com.valrelor.android.ui.customview.PictureRelativeLayout;

import java.util.List;

public class CircularGiftsAdapter extends BaseCircularViewPagerAdapter<MessageExtra> {

    private final LayoutInflater mLayoutInflater;
    private final int mGiftsDisplayWidth;

    public CircularGiftsAdapter(LayoutInflater layoutInflater, List<MessageExtra> gifts, int giftDisplayWidth) {
        super(gifts);
        this.mLayoutInflater = layoutInflater;
        mGiftsDisplayWidth = giftDisplayWidth;
    }

    @Override
    protected View getViewForItem(MessageExtra gift) {

        View pictureView;

        if (gift != null && super.getCount() > 0) {
            // Inflating with a null parent leaves the layout root's own layout params unapplied;
            // the widget gets its settings only through init.
            pictureView = mLayoutInflater.inflate(R.layout.widget_picture_gift, null);
            Bundle args = new Bundle();
            args.putString("KEY_PICTURE_URL", gift.getPictureUrl());
            args.putInt("KEY_PICTURE_WIDTH", mGiftsDisplayWidth);
            args.putFloat("KEY_HEIGHT_SCALE_FACTOR", 0f);
            ((PictureRelativeLayout) pictureView).init(args);
        } else {
            pictureView = mLayoutInflater.inflate(R.layout.fragment_no_photo, null);
        }

        return pictureView;
    }
}
