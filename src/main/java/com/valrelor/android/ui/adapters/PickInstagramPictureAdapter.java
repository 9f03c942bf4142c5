/*
 * Lists Instagram pictures in a RecyclerView with one extra footer row after them that shows a
 * logout button layout. The footer is always the last position, and it has its own view type,
 * holder and a null item.
 */
package com.valrelor.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrelor.android.R;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.user.InstagramPicture;
import com.valrelor.android.ui.adapters.recyclerview.RecyclerViewArrayAdapter;

public class PickInstagramPictureAdapter extends RecyclerViewArrayAdapter<InstagramPicture> {

    private static final int TYPE_REGULAR = 1;
    /**
     * The footer type is checked first in onCreateViewHolder. Every other type is delegated to the
     * parent.
     */
    private static final int TYPE_FOOTER = 0;

    public PickInstagramPictureAdapter(UserMe userMe) {
        super(R.layout.widget_instagram_picture_item, userMe);
    }

    @Override
    public int getItemCount() {
        int pictureCount = super.getItemCount();
        // The count adds one slot for the footer. With 4 pictures it is 5, and position 4 is the
        // footer.
        return pictureCount + 1;
    }

    public InstagramPicture getItem(int position) {
        if (position == (getItemCount() - 1)) {
            // The footer has no picture behind it, so callers must handle null here.
            return null; // footer
        }
        return super.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_REGULAR;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == TYPE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_instagram_button_logout, parent, false);
            // A plain holder wraps the button layout without binding any picture data.
            return new ViewHolder(v);
        }

        return super.onCreateViewHolder(parent, type);
    }
}
