/*
 * Fills FacebookCrownsFragment's two view fields from an inflated layout and clears them on
 * unbind. The constructor looks up each id in the source view and fails if a view is missing or
 * has the wrong type. unbind works only once, because it drops the target reference on its first
 * call.
 */
package com.valrelor.android.ui.fragments.misc;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.share.widget.LikeView;
import com.valrelor.android.R;

public class FacebookCrownsFragment_ViewBinding implements Unbinder {
    private FacebookCrownsFragment target;

    public FacebookCrownsFragment_ViewBinding(
            FacebookCrownsFragment target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a LikeView, so
        // the layout must contain one.
        target.mLikedViewButton = Utils.findRequiredViewAsType(
                source,
                R.id.mLikedViewButton,
                "field 'mLikedViewButton'",
                LikeView.class
        );
        target.mFacebookCrownsPictureImageView = Utils.findRequiredViewAsType(
                source,
                R.id.mFacebookCrownsPictureImageView,
                "field 'mFacebookCrownsPictureImageView'",
                ImageView.class
        );
    }

    @Override
    public void unbind() {
        FacebookCrownsFragment target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLikedViewButton = null;
        target.mFacebookCrownsPictureImageView = null;
    }
}
