/*
 * Binds the four navigation buttons of a BottomNavigationView: each is found, cast to
 * BottomNavigationItemView, stored in the target's field and given a click listener that calls the
 * matching target method. The found views are also kept in this binding's own fields, so unbind
 * can still detach the listeners after the target's fields are nulled. Construct once and unbind
 * once; a second unbind throws.
 */
package com.valrelor.android.libs.ui.bottomnavigation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class BottomNavigationView_ViewBinding implements Unbinder {

    private BottomNavigationView target;

    /**
     * Kept apart from the target's fields because unbind clears those first and still needs these
     * views to remove the listeners.
     */
    private View matchesButtonView;
    private View ratingButtonView;
    private View connectionsButtonView;
    private View profileButtonView;

    public BottomNavigationView_ViewBinding(BottomNavigationView target) {
        this(target, target);
    }

    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public BottomNavigationView_ViewBinding(final BottomNavigationView target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the click method, so a missing id reports
        // everything that depends on it.
        view = Utils.findRequiredView(source, R.id.mMatchesButton, "field 'mMatchesButton' and method 'onClickMatchesButton'");
        target.mMatchesButton = Utils.castView(view, R.id.mMatchesButton, "field 'mMatchesButton'", BottomNavigationItemView.class);
        matchesButtonView = view;
        // ButterKnife's debouncing listener ignores a click that comes right after one it has just
        // handled, so a quick double tap gives a single onClickMatchesButton call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMatchesButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.mRatingButton, "field 'mRatingButton' and method 'onClickRatingButton'");
        target.mRatingButton = Utils.castView(view, R.id.mRatingButton, "field 'mRatingButton'", BottomNavigationItemView.class);
        ratingButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRatingButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.mConnectionsButton, "field 'mConnectionsButton' and method 'onClickConnectionsButton'");
        target.mConnectionsButton = Utils.castView(view, R.id.mConnectionsButton, "field 'mConnectionsButton'", BottomNavigationItemView.class);
        connectionsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConnectionsButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.mProfileButton, "field 'mProfileButton' and method 'onClickProfileButton'");
        target.mProfileButton = Utils.castView(view, R.id.mProfileButton, "field 'mProfileButton'", BottomNavigationItemView.class);
        profileButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickProfileButton();
            }
        });
    }

    @Override
    public void unbind() {
        BottomNavigationView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMatchesButton = null;
        target.mRatingButton = null;
        target.mConnectionsButton = null;
        target.mProfileButton = null;

        // Clearing each listener drops the anonymous class that holds the target, so the views
        // stop keeping the target reachable.
        matchesButtonView.setOnClickListener(null);
        matchesButtonView = null;
        ratingButtonView.setOnClickListener(null);
        ratingButtonView = null;
        connectionsButtonView.setOnClickListener(null);
        connectionsButtonView = null;
        profileButtonView.setOnClickListener(null);
        profileButtonView = null;
    }
}
