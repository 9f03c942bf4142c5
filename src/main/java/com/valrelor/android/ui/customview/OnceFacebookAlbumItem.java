/*
 * Shows one album as a square tile with a streamed thumbnail and the album name, as a
 * RecyclerViewArrayAdapter bindable view. The children are bound in onFinishInflate, so the item
 * must be inflated from XML. setPictureSizeAndAccessToken must be called before bind, which reads
 * both values.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.user.FacebookAlbum;
import com.valrelor.android.network.ApiEndpoint;
import com.valrelor.android.ui.adapters.recyclerview.RecyclerViewArrayAdapter;

public class OnceFacebookAlbumItem extends RelativeLayout implements
        RecyclerViewArrayAdapter.BindableView<FacebookAlbum> {

    @BindView(R.id.mFacebookAlbumThumbnailImageView)
    protected SimpleDraweeView mFacebookAlbumThumbnailImageView;

    @BindView(R.id.mFacebookAlbumName)
    protected TextView mFacebookAlbumName;

    private String mAccessToken;

    private int mPictureSize;
    private FacebookAlbum mFacebookAlbum;


    public OnceFacebookAlbumItem(Context context) {
        super(context);
    }

    public OnceFacebookAlbumItem(Context context, AttributeSet arrts) {
        super(context, arrts);
    }

    public OnceFacebookAlbumItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnceFacebookAlbumItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * If this is not called, bind uses size 0 and a null token.
     */
    public void setPictureSizeAndAccessToken(int pictureSize, String accessToken) {
        mPictureSize = pictureSize;
        mAccessToken = accessToken;
    }

    @Override
    public void bind(FacebookAlbum item, UserMe me) {
        mFacebookAlbum = item;

        // Replaces the params with a square: size 300 gives a 300 by 300 px tile.
        LayoutParams layoutParams = new LayoutParams(mPictureSize, mPictureSize);
        setLayoutParams(layoutParams);

        // The address is the fb_album_url resource filled with the album id, the word album and
        // the token. It is passed through ApiEndpoint.server and streamed into the thumbnail.
        FrescoUtils.stream(ApiEndpoint.server(getContext().getString(R.string.fb_album_url, mFacebookAlbum.getId(), "album", mAccessToken)), mFacebookAlbumThumbnailImageView);
        mFacebookAlbumName.setText(mFacebookAlbum.getName());
    }

    @Override
    public void setChildFragmentManager(FragmentManager childFragmentManager) {
        //Do nothing
    }

    @Override
    public FacebookAlbum getItem() {
        return mFacebookAlbum;
    }
}
