/*
 * Binds Facebook picture items in a picking list, handing each item view the picture size and
 * access token given at construction before the base array adapter's bind runs.
 */
package com.valrelor.android.ui.adapters;

import androidx.annotation.NonNull;

import com.valrelor.android.R;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.user.FacebookPicture;
import com.valrelor.android.ui.adapters.recyclerview.RecyclerViewArrayAdapter;
import com.valrelor.android.ui.customview.OnceFacebookPictureItem;

public class PickFacebookPictureAdapter extends RecyclerViewArrayAdapter<FacebookPicture> {

    private String mAccessToken;
    private int mPictureSize;

    /**
     * Takes the user before the size, the reverse of the album adapter's constructor.
     */
    public PickFacebookPictureAdapter(String accessToken, UserMe currentUser, int pictureSize) {
        super(R.layout.widget_pick_facebook_picture_item, currentUser);
        mAccessToken = accessToken;
        mPictureSize = pictureSize;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewArrayAdapter.ViewHolder holder, int position) {
        FacebookPicture pictureElement = getItem(position);
        // A null item skips this setup, but the base bind still runs.
        if (pictureElement != null) {
            ((OnceFacebookPictureItem) holder.mItemView).setPictureSizeAndAccessToken(mPictureSize, mAccessToken);
        }
        super.onBindViewHolder(holder, position);
    }
}
