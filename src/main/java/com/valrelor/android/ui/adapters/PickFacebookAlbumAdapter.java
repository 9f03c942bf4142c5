/*
 * Binds Facebook album items in a picking list, handing each item view the picture size and access
 * token given at construction before the base array adapter's bind runs.
 */
package com.valrelor.android.ui.adapters;

import androidx.annotation.NonNull;

import com.valrelor.android.R;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.user.FacebookAlbum;
import com.valrelor.android.ui.adapters.recyclerview.RecyclerViewArrayAdapter;
import com.valrelor.android.ui.customview.OnceFacebookAlbumItem;

public class PickFacebookAlbumAdapter extends RecyclerViewArrayAdapter<FacebookAlbum> {

    private String mAccessToken;
    private int mPictureSize;

    /**
     * Takes the size before the user, the reverse of the picture adapter's constructor.
     */
    public PickFacebookAlbumAdapter(String accessToken, int pictureSize, UserMe currentUser) {
        super(R.layout.widget_pick_facebook_album_item, currentUser);
        mAccessToken = accessToken;
        mPictureSize = pictureSize;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewArrayAdapter.ViewHolder holder, int position) {
        FacebookAlbum pictureElement = getItem(position);
        // A null item skips this setup, but the base bind still runs.
        if (pictureElement != null) {
            ((OnceFacebookAlbumItem) holder.mItemView).setPictureSizeAndAccessToken(mPictureSize, mAccessToken);
        }
        super.onBindViewHolder(holder, position);
    }
}
