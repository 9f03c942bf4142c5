/*
 * Fills the picture picker's annotated fields: it looks up two required views by id in a source
 * view and reads the toolbar title string from that view's resources. unbind releases the two view
 * fields, and calling it a second time is an error.
 */
package com.valrelor.android.ui.activities.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;

public class PickFacebookPictureActivity_ViewBinding implements Unbinder {
    private PickFacebookPictureActivity target;

    public PickFacebookPictureActivity_ViewBinding(PickFacebookPictureActivity target) {
        // With no source given, views are found in the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PickFacebookPictureActivity_ViewBinding(PickFacebookPictureActivity target, View source) {
        this.target = target;

        // Throws when the id is absent or the view is not a RecyclerView; the message names the
        // field.
        target.mFacebookPicturesRecyclerView = Utils.findRequiredViewAsType(source, R.id.mFacebookPicturesRecyclerView, "field 'mFacebookPicturesRecyclerView'", RecyclerView.class);
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.mToolbarView, "field 'mToolbarView'", ToolbarView.class);
        target.mFacebookAlbumToolbarTitle = source.getContext().getResources().getString(R.string.com_valrelor_strings_label_navbar_fb_albums);
    }

    @Override
    public void unbind() {
        PickFacebookPictureActivity target = this.target;
        // Clearing the target before the views makes any repeat call throw; the title string is
        // left set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFacebookPicturesRecyclerView = null;
        target.mToolbarView = null;
    }
}
