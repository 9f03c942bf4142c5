/*
 * Binds MatchFragment to its layout and resources. The constructor finds the container, status
 * card and match history list by id. It then reads three strings for the missing-match message
 * into the fragment's fields. unbind clears only the three view fields, leaves the strings set,
 * and throws if run twice.
 */
package com.valrelor.android.ui.fragments.match;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.UserStatusCardView;

public class MatchFragment_ViewBinding implements Unbinder {
    private MatchFragment target;

    public MatchFragment_ViewBinding(MatchFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the view is missing or is of another
        // class.
        target.mGlobalContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mGlobalContainerRelativeLayout, "field 'mGlobalContainerRelativeLayout'", RelativeLayout.class);
        target.mUserStatusCardView = Utils.findRequiredViewAsType(source, R.id.mUserStatusCardView, "field 'mUserStatusCardView'", UserStatusCardView.class);
        target.mMatchHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.mMatchHistoryRecyclerView, "field 'mMatchHistoryRecyclerView'", RecyclerView.class);

        // The strings come from the source view's context resources, so they follow that context's
        // configuration, such as its locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mMissingMatchTitle = res.getString(R.string.com_valrelor_strings_label_match_message_sorry);
        target.mMissingMatchMessage = res.getString(
                R.string.com_valrelor_strings_label_extra_maches_missing);
        target.mMissingMatchButtonText = res.getString(
                R.string.com_valrelor_strings_label_extra_maches_missing_button);
    }

    @Override
    public void unbind() {
        MatchFragment target = this.target;
        // A null target means unbind already ran, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The string fields are left in place; only the view references are cleared.
        target.mGlobalContainerRelativeLayout = null;
        target.mUserStatusCardView = null;
        target.mMatchHistoryRecyclerView = null;
    }
}
