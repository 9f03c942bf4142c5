/*
 * Binds ConnectionsFragment to its layout. The constructor stores the swipe layout, recycler view,
 * placeholder scroll view and two drawee views in the fragment's fields. Debounced clicks on the
 * placeholder button are routed to onClickImproveMyPictures. unbind clears those fields and the
 * listener and may run only once; afterwards the fragment's null check in updateConnectionsDisplay
 * skips view work.
 */
package com.valrelor.android.ui.fragments.match;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

public class ConnectionsFragment_ViewBinding implements Unbinder {
    private ConnectionsFragment target;

    private View view2131296909;

    public ConnectionsFragment_ViewBinding(final ConnectionsFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view is of
        // another class. So the layout must hold all of these views.
        target.mConnectionsSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mConnectionsSwipeRefreshLayout, "field 'mConnectionsSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mConnectionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mConnectionsRecyclerView, "field 'mConnectionsRecyclerView'", RecyclerView.class);
        target.mNoConnectionsNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNoConnectionsNestedScrollView, "field 'mNoConnectionsNestedScrollView'", NestedScrollView.class);
        target.mNoConnectionsPlaceholderSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mNoConnectionsPlaceholderSimpleDraweeView, "field 'mNoConnectionsPlaceholderSimpleDraweeView'", SimpleDraweeView.class);
        target.mEmptyChatPictureSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mEmptyChatPictureSimpleDraweeView, "field 'mEmptyChatPictureSimpleDraweeView'", SimpleDraweeView.class);
        // The button is needed only for its click, so it is kept here rather than in the fragment,
        // letting unbind remove the listener.
        view2131296909 = Utils.findRequiredView(source, R.id.mNoConnectionsOnceTextCenteredButton, "method 'onClickImproveMyPictures'");
        view2131296909.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickImproveMyPictures();
            }
        });
    }

    @Override
    public void unbind() {
        ConnectionsFragment target = this.target;
        // A second unbind throws because the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConnectionsSwipeRefreshLayout = null;
        target.mConnectionsRecyclerView = null;
        target.mNoConnectionsNestedScrollView = null;
        target.mNoConnectionsPlaceholderSimpleDraweeView = null;
        target.mEmptyChatPictureSimpleDraweeView = null;

        // Removing the listener drops the click handler's reference to the fragment.
        view2131296909.setOnClickListener(null);
        view2131296909 = null;
    }
}
