/*
 * Fills the album activity's annotated fields. The constructor looks up the recycler view and
 * toolbar by id under the given view, the window's decor view by default, and loads the toolbar
 * title string. unbind later drops the view references and the target.
 */
package com.valrelor.android.v3.features.common.fb;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;

public class PickFacebookAlbumActivity_ViewBinding implements Unbinder {
    private PickFacebookAlbumActivity target;
    
    public PickFacebookAlbumActivity_ViewBinding(PickFacebookAlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    
    public PickFacebookAlbumActivity_ViewBinding(PickFacebookAlbumActivity target, View source) {
        this.target = target;
        
        // A view missing from the layout, or of another type, makes the lookup throw, with the
        // field name in the message.
        target.mFacebookAlbumsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mFacebookAlbumsRecyclerView, "field 'mFacebookAlbumsRecyclerView'", RecyclerView.class);
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.mToolbarView, "field 'mToolbarView'", ToolbarView.class);
        
        Resources res = source.getContext().getResources();
        target.mFacebookAlbumToolbarTitle = res.getString(R.string.com_valrelor_strings_label_navbar_fb_albums);
    }
    
    @Override
    public void unbind() {
        PickFacebookAlbumActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mFacebookAlbumsRecyclerView = null;
        target.mToolbarView = null;
    }
}
