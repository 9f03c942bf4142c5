/*
 * Shows up to six Instagram pictures in six fixed item views from the inflated layout.
 * onFinishInflate binds these views and puts them in order into mPicturesViews. setUrls walks that
 * list, binds one picture per slot in order, and makes the remaining slots invisible with a size
 * taken from the last bound picture. Pictures after the sixth are not shown. setUrls needs
 * onFinishInflate to have run, because mPicturesViews is null until then.
 */
package com.valrelor.android.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.user.InstagramPicture;

import java.util.ArrayList;
import java.util.List;

public class InstagramPicturesLinearLayout extends LinearLayout {

    @BindView(R.id.mPicture1OnceInstagramPictureItem) OnceInstagramPictureItem mPicture1OnceInstagramPictureItem;
    @BindView(R.id.mPicture2OnceInstagramPictureItem) OnceInstagramPictureItem mPicture2OnceInstagramPictureItem;
    @BindView(R.id.mPicture3OnceInstagramPictureItem) OnceInstagramPictureItem mPicture3OnceInstagramPictureItem;
    @BindView(R.id.mPicture4OnceInstagramPictureItem) OnceInstagramPictureItem mPicture4OnceInstagramPictureItem;
    @BindView(R.id.mPicture5OnceInstagramPictureItem) OnceInstagramPictureItem mPicture5OnceInstagramPictureItem;
    @BindView(R.id.mPicture6OnceInstagramPictureItem) OnceInstagramPictureItem mPicture6OnceInstagramPictureItem;

    /**
     * Order here is the order in which setUrls fills the slots.
     */
    List<OnceInstagramPictureItem> mPicturesViews;

    public InstagramPicturesLinearLayout(Context context) {
        super(context);
    }

    public InstagramPicturesLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstagramPicturesLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InstagramPicturesLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        mPicturesViews = new ArrayList<>();
        mPicturesViews.add(mPicture1OnceInstagramPictureItem);
        mPicturesViews.add(mPicture2OnceInstagramPictureItem);
        mPicturesViews.add(mPicture3OnceInstagramPictureItem);
        mPicturesViews.add(mPicture4OnceInstagramPictureItem);
        mPicturesViews.add(mPicture5OnceInstagramPictureItem);
        mPicturesViews.add(mPicture6OnceInstagramPictureItem);
    }

    public void setUrls(List<InstagramPicture> instagramPictures, UserMe userMe) {
        // Empty slots reuse the size of the last bound picture
        int maxFound = 0;
        // Example: with 4 pictures, slots 0 to 3 are bound and slots 4 and 5 get the max size of
        // picture 3; with no pictures, all six slots get 0.
        for (int i = 0; i < mPicturesViews.size(); i++) {
            if (i < instagramPictures.size()) {
                maxFound = instagramPictures.get(i).getMaxImageSize();
                // userMe is passed unchanged to every bound item.
                mPicturesViews.get(i).bind(instagramPictures.get(i), userMe);
            } else {
                mPicturesViews.get(i).bindInvisible(maxFound);
            }
        }
    }
}
