/*
 * Wires a BottomNavigationItemView in the ButterKnife style: the constructor fills the target's
 * two image fields from the source view and reads two colour ints from resources, and unbind
 * clears the image fields. An instance binds once and can be unbound once.
 */
package com.valrelor.android.libs.ui.bottomnavigation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class BottomNavigationItemView_ViewBinding implements Unbinder {

    private BottomNavigationItemView target;

    public BottomNavigationItemView_ViewBinding(BottomNavigationItemView target) {
        // The item view is its own source, so the ids are looked up among its own children.
        this(target, target);
    }

    public BottomNavigationItemView_ViewBinding(BottomNavigationItemView target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, with the field named in the
        // message.
        target.mIconNavBarImageView = Utils.findRequiredViewAsType(source, R.id.mIconNavBarImageView, "field 'mIconNavBarImageView'", ImageView.class);
        target.mBadgeNavBarImageView = Utils.findRequiredViewAsType(source, R.id.mBadgeNavBarImageView, "field 'mBadgeNavBarImageView'", ImageView.class);

        Context context = source.getContext();
        target._casperColor = ContextCompat.getColor(context, R.color.com_valrelor_color_casper);
        target._blueColor = ContextCompat.getColor(context, R.color.com_valrelor_color_blue);
    }

    @Override
    public void unbind() {
        BottomNavigationItemView target = this.target;
        // A second unbind throws instead of doing nothing; the colour ints are plain values and
        // are left as they are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconNavBarImageView = null;
        target.mBadgeNavBarImageView = null;
    }
}
