package com.valrelor.android.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's four paddings, each from its own start value to its own end value.
 */
public class PaddingAnimation extends Animation {

    private View mView;
    private int mFromLeft, mToLeft;
    private int mFromTop, mToTop;
    private int mFromRight, mToRight;
    private int mFromBottom, mToBottom;

    /**
     * The values go in (from, to) pairs: left, top, right, bottom.
     */
    public void setup(View view, int duration, int fromLeft, int toLeft, int fromTop, int toTop,
            int fromRight, int toRight, int fromBottom, int toBottom) {
        mView = view;
        mFromLeft = fromLeft;
        mToLeft = toLeft;
        mFromTop = fromTop;
        mToTop = toTop;
        mFromRight = fromRight;
        mToRight = toRight;
        mFromBottom = fromBottom;
        mToBottom = toBottom;
        setDuration(duration);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (mView == null) {
            return;
        }
        mView.setPadding(
                (int) (mFromLeft + (mToLeft - mFromLeft) * interpolatedTime),
                (int) (mFromTop + (mToTop - mFromTop) * interpolatedTime),
                (int) (mFromRight + (mToRight - mFromRight) * interpolatedTime),
                (int) (mFromBottom + (mToBottom - mFromBottom) * interpolatedTime));
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
