/*
 * Binds a SubscriptionMoreMatchesFragment to its inflated view. It fills the three view fields by
 * id, plus the gold color and the title and highlight strings that initViews reads. unbind clears
 * only the view fields and allows one call.
 */
package com.valrelor.android.ui.fragments.subscription;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

public class SubscriptionMoreMatchesFragment_ViewBinding implements Unbinder {
    private SubscriptionMoreMatchesFragment target;

    /**
     * Every view id must exist in source with the stated type. Otherwise ButterKnife throws,
     * naming the field from the description string.
     */
    public SubscriptionMoreMatchesFragment_ViewBinding(SubscriptionMoreMatchesFragment target, View source) {
        this.target = target;

        target.mMoreMatchesBackgroundSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mMoreMatchesBackgroundSimpleDraweeView, "field 'mMoreMatchesBackgroundSimpleDraweeView'", SimpleDraweeView.class);
        target.mMoreMatchesBannerSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mMoreMatchesBannerSimpleDraweeView, "field 'mMoreMatchesBannerSimpleDraweeView'", SimpleDraweeView.class);
        target.mMoreMatchesTitleTextView = Utils.findRequiredViewAsType(source, R.id.mMoreMatchesTitleTextView, "field 'mMoreMatchesTitleTextView'", TextView.class);

        // The resource values come from the source view's context, which the fragment's layout
        // inflation supplied.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mGoldColor = ContextCompat.getColor(context, R.color.com_valrelor_color_gold_center);
        target.mMoreMatches = res.getString(R.string.com_valrelor_strings_label_tuto_title_more_matches);
        target.mMoreMatchesHighlight = res.getString(R.string.com_valrelor_strings_label_tuto_title_more_matches_highlight);
    }

    @Override
    public void unbind() {
        SubscriptionMoreMatchesFragment target = this.target;
        // Guards against a second unbind, which finds target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only views are released. mGoldColor and the strings keep their values.
        target.mMoreMatchesBackgroundSimpleDraweeView = null;
        target.mMoreMatchesBannerSimpleDraweeView = null;
        target.mMoreMatchesTitleTextView = null;
    }
}
