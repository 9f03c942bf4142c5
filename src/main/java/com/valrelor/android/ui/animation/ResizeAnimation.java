package com.valrelor.android.ui.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's layout width and height from one size to another. Set up again with
 * {@link #setup} before each start.
 */
public class ResizeAnimation extends Animation {

    protected View mView;
    protected float mFromWidth;
    protected float mFromHeight;
    protected float mToWidth;
    protected float mToHeight;

    public void setup(View view, int duration, float fromWidth, float fromHeight, float toWidth, float toHeight) {
        mView = view;
        mFromWidth = fromWidth;
        mFromHeight = fromHeight;
        mToWidth = toWidth;
        mToHeight = toHeight;
        setDuration(duration);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (mView == null) {
            return;
        }
        ViewGroup.LayoutParams params = mView.getLayoutParams();
        params.width = (int) (mFromWidth + (mToWidth - mFromWidth) * interpolatedTime);
        params.height = (int) (mFromHeight + (mToHeight - mFromHeight) * interpolatedTime);
        mView.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
