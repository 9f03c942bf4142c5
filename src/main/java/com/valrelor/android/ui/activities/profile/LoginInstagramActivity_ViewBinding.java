/*
 * ButterKnife binding for LoginInstagramActivity: the constructor fills its four view fields and
 * the toolbar title from the given root view, and unbind() clears the view fields again. Each
 * lookup throws at once if the view is missing or has another type, and unbind() may run only once
 * per binding.
 */
package com.valrelor.android.ui.activities.profile;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;

public class LoginInstagramActivity_ViewBinding implements Unbinder {

    private LoginInstagramActivity target;

    public LoginInstagramActivity_ViewBinding(LoginInstagramActivity target) {
        // Without an explicit root, views are searched in the window's decor view, so the content
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public LoginInstagramActivity_ViewBinding(LoginInstagramActivity target, View source) {
        this.target = target;

        target.mInstagramLoginWebView = Utils.findRequiredViewAsType(source, R.id.mInstagramLoginWebView, "field 'mInstagramLoginWebView'", WebView.class);
        target.mInstagramPicturesRecyclerView = Utils.findRequiredViewAsType(source, R.id.mInstagramPicturesRecyclerView, "field 'mInstagramPicturesRecyclerView'", RecyclerView.class);
        target.mNoInstagramPicturesTextView = Utils.findRequiredViewAsType(source, R.id.mNoInstagramPicturesTextView, "field 'mNoInstagramPicturesTextView'", TextView.class);
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.mToolbarView, "field 'mToolbarView'", com.valrelor.android.libs.ui.toolbar.ToolbarView.class);
        // The title comes from resources, not from a view, so unbind() leaves it in place.
        target.mLoginInstaToolbarTitle = source.getContext().getResources().getString(R.string.com_valrelor_strings_label_navbar_instagram);
    }

    @Override
    public void unbind() {
        LoginInstagramActivity target = this.target;
        // A second unbind() throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInstagramLoginWebView = null;
        target.mInstagramPicturesRecyclerView = null;
        target.mNoInstagramPicturesTextView = null;
        target.mToolbarView = null;
    }
}
