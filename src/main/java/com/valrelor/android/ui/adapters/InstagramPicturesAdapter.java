/*
 * Pages a list of Instagram pictures in a ViewPager, six per page. setPicturesData swaps the list
 * and resets the pager to page 0. instantiateItem builds each page's view from its slice of the
 * list, or a no-photo view when the list is null or empty. getCount sizes the pager to match, and
 * the views themselves serve as page keys for isViewFromObject.
 */
package com.valrelor.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.valrelor.android.R;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.user.InstagramPicture;
import com.valrelor.android.ui.customview.InstagramPicturesLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class InstagramPicturesAdapter extends PagerAdapter {

    private static final int NB_PICTURES_PER_PAGE = 6;

    private LayoutInflater mLayoutInflater;

    private List<InstagramPicture> mInstagramPictures;

    private UserMe mUserMe;

    public InstagramPicturesAdapter(LayoutInflater layoutInflater, UserMe userMe) {
        super();
        mLayoutInflater = layoutInflater;
        mUserMe = userMe;
    }

    /**
     * The pager is told about the new data before its position is reset, so page 0 is looked up
     * against the new page count.
     */
    public void setPicturesData(final ViewPager viewPager, List<InstagramPicture> instagramPictures) {
        mInstagramPictures = instagramPictures;
        notifyDataSetChanged();
        // Jumps to the first page without animation once the data has been replaced.
        viewPager.setCurrentItem(0, false);
    }

    @Override
    public int getItemPosition(Object object) {
        // The objects passed in are the views returned by instantiateItem. When one is not found
        // in the picture list, POSITION_NONE makes the pager rebuild that page after
        // notifyDataSetChanged.
        int index = mInstagramPictures.indexOf(object);
        if (index == -1) {
            // PagerAdapter.POSITION_NONE
            return -2;
        } else {
            return index;
        }
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View v;
        List<InstagramPicture> toDisplay;

        // A null or empty list yields the single no-photo page, which matches getCount returning 1
        // in that case.
        if (mInstagramPictures == null || mInstagramPictures.size() <= 0) {
            v = mLayoutInflater.inflate(R.layout.fragment_no_photo, container, false);
        } else {
            v = mLayoutInflater.inflate(R.layout.widget_picture_instagram, container, false);
            toDisplay = new ArrayList<>();

            // Page p covers indices 6p to 6p+5. Page 2 reads indices 12 to 17, for example.
            // Indices past the end and null entries are skipped, so the last page may hold fewer
            // pictures.
            for (int i = position * NB_PICTURES_PER_PAGE; i < (position + 1) * NB_PICTURES_PER_PAGE; i++) {
                if (i < mInstagramPictures.size() && mInstagramPictures.get(i) != null) {
                    toDisplay.add(mInstagramPictures.get(i));
                }
            }
            InstagramPicturesLinearLayout instagramPictureLayout = (InstagramPicturesLinearLayout) v;
            instagramPictureLayout.setUrls(toDisplay, mUserMe);
        }
        // The view itself is returned as the page key, which isViewFromObject compares by identity
        // and destroyItem removes.
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        if (mInstagramPictures != null && mInstagramPictures.size() != 0) {
            // Integer division plus one: 13 pictures give 13 / 6 + 1 = 3 pages, covering indices
            // 0–5, 6–11 and 12.
            return mInstagramPictures.size() / NB_PICTURES_PER_PAGE + 1;
        } else {
            return 1;
        }
    }

    public int getInstagramPicturePosition(InstagramPicture picture) {
        // Returns -1 when the picture is not in the current list.
        return mInstagramPictures.indexOf(picture);
    }
}
