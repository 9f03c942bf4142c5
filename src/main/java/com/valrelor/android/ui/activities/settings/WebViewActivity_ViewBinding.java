/*
 * ButterKnife binding for WebViewActivity: it finds three required views under a root view and
 * assigns them to the activity's fields. It also wires the licences item's click to
 * onOpenSourceClicked. unbind clears the fields and that listener, and it can only run once.
 */
package com.valrelor.android.ui.activities.settings;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View mOpenSourceSettingsItemView;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // With no root given, the window's decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
        View view;
        // The description names both the field and the click method, so a missing view fails with
        // a message covering both.
        view = Utils.findRequiredView(source, R.id.mOpenSourceSettingsItem, "field 'mOpenSourceSettingsItem' and method 'onOpenSourceClicked'");
        target.mOpenSourceSettingsItem = Utils.castView(view, R.id.mOpenSourceSettingsItem, "field 'mOpenSourceSettingsItem'", TextView.class);
        // The raw view is kept so unbind can remove its click listener later.
        mOpenSourceSettingsItemView = view;
        // DebouncingOnClickListener collapses rapid repeated clicks into one onOpenSourceClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenSourceClicked();
            }
        });
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.mToolbarView, "field 'mToolbarView'", ToolbarView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind call throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mOpenSourceSettingsItem = null;
        target.mToolbarView = null;

        // Removing the listener drops the view's reference to the activity held by the anonymous
        // listener.
        mOpenSourceSettingsItemView.setOnClickListener(null);
        mOpenSourceSettingsItemView = null;
    }
}
