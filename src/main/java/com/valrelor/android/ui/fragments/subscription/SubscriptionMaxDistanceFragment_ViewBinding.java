/*
 * Binds a SubscriptionMaxDistanceFragment to its inflated view. The constructor finds three
 * required views by id in the source view and reads one color and two strings through the source's
 * context. unbind then clears the view references, and it can run only once.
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

public class SubscriptionMaxDistanceFragment_ViewBinding implements Unbinder {
    private SubscriptionMaxDistanceFragment target;

    /**
     * The view lookups need the inflated layout, so source must be that layout. Each lookup passes
     * a field description that ButterKnife puts in its error if the id is absent or the view has
     * another type.
     */
    public SubscriptionMaxDistanceFragment_ViewBinding(SubscriptionMaxDistanceFragment target, View source) {
        this.target = target;

        target.mMaxDistanceBackgroundSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mMaxDistanceBackgroundSimpleDraweeView, "field 'mMaxDistanceBackgroundSimpleDraweeView'", SimpleDraweeView.class);
        target.mMaxDistanceBannerSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mMaxDistanceBannerSimpleDraweeView, "field 'mMaxDistanceBannerSimpleDraweeView'", SimpleDraweeView.class);
        target.mMaxDistanceTitleTextView = Utils.findRequiredViewAsType(source, R.id.mMaxDistanceTitleTextView, "field 'mMaxDistanceTitleTextView'", TextView.class);

        // The color is read through ContextCompat, and the strings through the same context's
        // Resources. These stay set after unbind.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mGoldColor = ContextCompat.getColor(context, R.color.com_valrelor_color_gold_center);
        target.mMaxDistance = res.getString(R.string.com_valrelor_strings_label_tuto_title_max_distance);
        target.mMaxDistanceHighlight = res.getString(R.string.com_valrelor_strings_label_tuto_title_max_distance_highlight);
    }

    @Override
    public void unbind() {
        SubscriptionMaxDistanceFragment target = this.target;
        // A second unbind call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMaxDistanceBackgroundSimpleDraweeView = null;
        target.mMaxDistanceBannerSimpleDraweeView = null;
        target.mMaxDistanceTitleTextView = null;
    }
}
