/*
 * Connects SubscriptionWhoRateMeFragment to an inflated layout. It looks up three views by id with
 * a type check, then reads one colour and two strings through the view's Context. unbind later
 * drops the view references and may be called only once; the colour and strings are left in place.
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

public class SubscriptionWhoRateMeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a later unbind call uses that to detect a
     * repeat.
     */
    private SubscriptionWhoRateMeFragment target;

    public SubscriptionWhoRateMeFragment_ViewBinding(SubscriptionWhoRateMeFragment target, View source) {
        this.target = target;

        // The quoted text names the field, so the exception thrown for a missing id or a wrong
        // view type points at it.
        target.mWhoRateMeBackgroundSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mWhoRateMeBackgroundSimpleDraweeView, "field 'mWhoRateMeBackgroundSimpleDraweeView'", SimpleDraweeView.class);
        target.mWhoRateMeBannerSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mWhoRateMeBannerSimpleDraweeView, "field 'mWhoRateMeBannerSimpleDraweeView'", SimpleDraweeView.class);
        target.mWhoRateMeTitleTextView = Utils.findRequiredViewAsType(source, R.id.mWhoRateMeTitleTextView, "field 'mWhoRateMeTitleTextView'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat resolves the colour the same way on every API level, including older ones.
        target.mGoldColor = ContextCompat.getColor(context, R.color.com_valrelor_color_gold_center);
        target.mWhoRateMe = res.getString(R.string.com_valrelor_strings_label_tuto_title_who_rate_me);
        target.mWhoRateMeHighlight = res.getString(R.string.com_valrelor_strings_label_tuto_title_who_rate_me_highlight);
    }

    @Override
    public void unbind() {
        SubscriptionWhoRateMeFragment target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled so the fragment stops holding the old view tree;
        // mGoldColor and the strings keep their values.
        target.mWhoRateMeBackgroundSimpleDraweeView = null;
        target.mWhoRateMeBannerSimpleDraweeView = null;
        target.mWhoRateMeTitleTextView = null;
    }
}
