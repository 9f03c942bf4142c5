package com.valrelor.android.ui.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;

/**
 * Resize animation that also moves the view's top margin from one value to another.
 */
public class ResizeAndMarginTopAnimation extends ResizeAnimation {

    private float mFromMarginTop;
    private float mToMarginTop;

    public void setup(View view, int duration, float fromWidth, float fromHeight, float toWidth, float toHeight,
            float fromMarginTop, float toMarginTop) {
        setup(view, duration, fromWidth, fromHeight, toWidth, toHeight);
        mFromMarginTop = fromMarginTop;
        mToMarginTop = toMarginTop;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (mView == null) {
            return;
        }
        ViewGroup.LayoutParams params = mView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin =
                    (int) (mFromMarginTop + (mToMarginTop - mFromMarginTop) * interpolatedTime);
        }
        super.applyTransformation(interpolatedTime, t);
    }
}
