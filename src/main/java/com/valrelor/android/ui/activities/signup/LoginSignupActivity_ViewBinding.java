/*
 * ButterKnife binding for LoginSignupActivity: it looks up twelve required views under a root view
 * and stores them in the activity's fields. These are the main layout, the background container,
 * two space views, five animated views and three thumbnail views. No listeners are attached, so
 * unbind only nulls the twelve fields, and it can only run once.
 */
package com.valrelor.android.ui.activities.signup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class LoginSignupActivity_ViewBinding implements Unbinder {

    private LoginSignupActivity target;

    public LoginSignupActivity_ViewBinding(LoginSignupActivity target) {
        // The window's decor view is used as the search root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    public LoginSignupActivity_ViewBinding(LoginSignupActivity target, View source) {
        this.target = target;

        // Main Layout
        target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.mMainLayout, "field 'mMainLayout'",
                RelativeLayout.class);

        // Background animation
        target.mBackgroundContainerFrameLayout = Utils.findRequiredViewAsType(source,
                R.id.mBackgroundContainerFrameLayout, "field 'mBackgroundContainerFrameLayout'", FrameLayout.class);
        // From here the views are fetched with findRequiredView, which does no type cast, unlike
        // the two typed lookups above.
        target.mSpace1View = Utils.findRequiredView(source, R.id.mSpace1View, "field 'mSpace1View'");
        target.mSpace2View = Utils.findRequiredView(source, R.id.mSpace2View, "field 'mSpace2View'");
        target.mAnimatedView1 = Utils.findRequiredView(source, R.id.mAnimatedView1, "field 'mAnimatedView1'");
        target.mAnimatedView2 = Utils.findRequiredView(source, R.id.mAnimatedView2, "field 'mAnimatedView2'");
        target.mAnimatedView3 = Utils.findRequiredView(source, R.id.mAnimatedView3, "field 'mAnimatedView3'");
        target.mAnimatedView4 = Utils.findRequiredView(source, R.id.mAnimatedView4, "field 'mAnimatedView4'");
        target.mAnimatedView5 = Utils.findRequiredView(source, R.id.mAnimatedView5, "field 'mAnimatedView5'");
        target.mManThumbView = Utils.findRequiredView(source, R.id.mManThumbView, "field 'mManThumbView'");
        target.mWomanThumbView = Utils.findRequiredView(source, R.id.mWomanThumbView, "field 'mWomanThumbView'");
        target.mWoman2ThumbView = Utils.findRequiredView(source, R.id.mWoman2ThumbView, "field 'mWoman2ThumbView'");
    }

    @Override
    public void unbind() {
        LoginSignupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind fails the null check instead
        // of clearing fields twice.
        this.target = null;

        // Each field bound in the constructor is nulled here, so a field added there also needs
        // clearing here.
        target.mMainLayout = null;
        target.mBackgroundContainerFrameLayout = null;
        target.mSpace1View = null;
        target.mSpace2View = null;
        target.mAnimatedView1 = null;
        target.mAnimatedView2 = null;
        target.mAnimatedView3 = null;
        target.mAnimatedView4 = null;
        target.mAnimatedView5 = null;
        target.mManThumbView = null;
        target.mWomanThumbView = null;
        target.mWoman2ThumbView = null;
    }
}
