/*
 * Shows one picture as a square tile. If the picture has an id, its image is streamed. If not, a
 * local placeholder and a low-quality label are shown. Children are bound in onFinishInflate, so
 * the item must be inflated from XML. setPictureSizeAndAccessToken must run before bind, which
 * uses the size for the tile and the token for the address.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.user.FacebookPicture;
import com.valrelor.android.network.ApiEndpoint;
import com.valrelor.android.ui.adapters.recyclerview.RecyclerViewArrayAdapter;

public class OnceFacebookPictureItem extends RelativeLayout implements
        RecyclerViewArrayAdapter.BindableView<FacebookPicture> {

    @BindView(R.id.mFacebookPictureThumbnailImageView)
    protected SimpleDraweeView mFacebookPictureThumbnailImageView;

    @BindView(R.id.mLowQualityTextView)
    protected TextView mLowQualityTextView;

    private String mAccessToken;

    private int mPictureSize;
    private FacebookPicture mFacebookPicture;


    public OnceFacebookPictureItem(Context context) {
        super(context);
    }

    public OnceFacebookPictureItem(Context context, AttributeSet arrts) {
        super(context, arrts);
    }

    public OnceFacebookPictureItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnceFacebookPictureItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * If this is never called, tiles are 0 px and the address carries a null token.
     */
    public void setPictureSizeAndAccessToken(int pictureSize, String accessToken) {
        mPictureSize = pictureSize;
        mAccessToken = accessToken;
    }

    @Override
    public void bind(FacebookPicture item, UserMe me) {
        mFacebookPicture = item;
        // A size of 240 gives a 240 by 240 px square, replacing any earlier params.
        LayoutParams layoutParams = new LayoutParams(mPictureSize, mPictureSize);
        setLayoutParams(layoutParams);

        // isEmpty is true for both null and "", so either one takes the placeholder branch. Both
        // branches set the label's visibility, because a later bind may take the other branch.
        if (!TextUtils.isEmpty(mFacebookPicture.getId())) {
            mLowQualityTextView.setVisibility(View.GONE);
            // The address is fb_album_url filled with the picture id, the word album and the
            // token, passed through ApiEndpoint.server.
            FrescoUtils.stream(ApiEndpoint.server(getContext().getString(R.string.fb_album_url, mFacebookPicture.getId(), "album", mAccessToken)), mFacebookPictureThumbnailImageView);
        } else {
            mLowQualityTextView.setVisibility(View.VISIBLE);
            // The placeholder drawable depends on GenderPredicate.isAMan for the viewing user me,
            // not on the picture.
            if (GenderPredicate.isAMan(me)) {
                mFacebookPictureThumbnailImageView.setImageResource(R.drawable.low_quality_man);
            } else {
                mFacebookPictureThumbnailImageView.setImageResource(R.drawable.low_quality_woman);
            }
        }
    }

    @Override
    public void setChildFragmentManager(FragmentManager childFragmentManager) {
        //Do nothing
    }

    @Override
    public FacebookPicture getItem() {
        return mFacebookPicture;
    }
}
