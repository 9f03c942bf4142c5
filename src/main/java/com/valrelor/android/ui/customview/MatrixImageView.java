/*
 * Keeps a scale and a translation in fields and rebuilds the image matrix from both whenever
 * either changes. setScaleFactor updates the scale at once. animateTranslationXY runs a
 * ValueAnimator whose frames rewrite the translation, and only one such animator is held at a
 * time. stopAnimation, and detaching from the window, end the pan and leave the picture where it
 * stopped.
 */
package com.valrelor.android.ui.customview;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn through a matrix: the picture is scaled by a fixed factor and can be panned
 * (translated) with an animation, e.g. to wander over a map larger than the view.
 */
public class MatrixImageView extends AppCompatImageView {

    /**
     * Defaults of 1 and 0 draw the picture at its own size with no offset until these are set.
     */
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mTranslationX = 0f;
    private float mTranslationY = 0f;
    private ValueAnimator mTranslationAnimator;

    public MatrixImageView(Context context) {
        super(context);
        init();
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MatrixImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Without the MATRIX scale type the view ignores setImageMatrix and places the picture
        // itself.
        setScaleType(ScaleType.MATRIX);
    }

    public void setScaleFactor(float scaleX, float scaleY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        updateMatrix();
    }

    /**
     * Pans the picture from (startX, startY) to (endX, endY) in pixels over the given duration.
     * A running pan is stopped first, without calling its listener.
     */
    public void animateTranslationXY(int startX, int endX, int startY, int endY, int duration,
            Animator.AnimatorListener listener) {
        stopAnimation();
        // Both named values run on one timeline, so the x and y offsets stay in step.
        mTranslationAnimator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("x", startX, endX),
                PropertyValuesHolder.ofFloat("y", startY, endY));
        mTranslationAnimator.setDuration(duration);
        // Eases in and out: with a pan from 0 to -200, the frame at half the duration gives -100.
        mTranslationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mTranslationAnimator.addUpdateListener(animation -> {
            // The values are read back by the names given to the holders above.
            mTranslationX = (float) animation.getAnimatedValue("x");
            mTranslationY = (float) animation.getAnimatedValue("y");
            updateMatrix();
        });
        if (listener != null) {
            mTranslationAnimator.addListener(listener);
        }
        mTranslationAnimator.start();
    }

    /**
     * Stops the pan where it is. Its listener is removed before cancelling, so no end callback
     * starts another pan.
     */
    public void stopAnimation() {
        if (mTranslationAnimator != null) {
            mTranslationAnimator.removeAllListeners();
            mTranslationAnimator.removeAllUpdateListeners();
            mTranslationAnimator.cancel();
            // Cleared, so a later stop or a new pan finds nothing left to cancel.
            mTranslationAnimator = null;
        }
    }

    private void updateMatrix() {
        // The matrix is rebuilt from scratch, so the result depends only on the four fields.
        Matrix matrix = new Matrix();
        matrix.setScale(mScaleX, mScaleY);
        // The scale is applied first and the offset after it, so offsets are in view pixels and
        // are not scaled: scale 2 with offset -100 moves the doubled picture 100 pixels left.
        matrix.postTranslate(mTranslationX, mTranslationY);
        setImageMatrix(matrix);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the pan first, so the animator no longer updates a view that has left the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
