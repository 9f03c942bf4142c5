/*
 * Fills the album picker's annotated fields: it looks up two required views by id in a source view
 * and reads the toolbar title string from that view's resources. unbind clears the two view fields
 * and can run only once per binding.
 */
package com.valrelor.android.ui.activities.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;

public class PickFacebookAlbumActivity_ViewBinding implements Unbinder {
    private PickFacebookAlbumActivity target;

    public PickFacebookAlbumActivity_ViewBinding(PickFacebookAlbumActivity target) {
        // Without a source view, the window's decor view is searched, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public PickFacebookAlbumActivity_ViewBinding(PickFacebookAlbumActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RecyclerView, naming the field in the message.
        target.mFacebookAlbumsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mFacebookAlbumsRecyclerView, "field 'mFacebookAlbumsRecyclerView'", RecyclerView.class);
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.mToolbarView, "field 'mToolbarView'", ToolbarView.class);
        target.mFacebookAlbumToolbarTitle = source.getContext().getResources().getString(R.string.com_valrelor_strings_label_navbar_fb_albums);
    }

    @Override
    public void unbind() {
        PickFacebookAlbumActivity target = this.target;
        // Dropping the target makes a second unbind throw; the title string field is left in
        // place.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFacebookAlbumsRecyclerView = null;
        target.mToolbarView = null;
    }
}
