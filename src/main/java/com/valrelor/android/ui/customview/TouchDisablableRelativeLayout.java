/*
 * A RelativeLayout that can block touches to all of its children: while disabled, it intercepts
 * every touch event so none reach child views. Touch is enabled by default.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class TouchDisablableRelativeLayout extends RelativeLayout {

    private boolean mTouchEnabled = true;

    public TouchDisablableRelativeLayout(Context context) {
        super(context);
    }

    public TouchDisablableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchDisablableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchDisablableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void enableTouch() {
        mTouchEnabled = true;
    }

    /**
     * Takes effect on the next event; a child handling a gesture then receives a cancel as this
     * layout intercepts.
     */
    public void disableTouch() {
        mTouchEnabled = false;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture from the children and passes it to this layout's own
        // onTouchEvent; false leaves normal dispatch.
        return !mTouchEnabled;
    }

}
