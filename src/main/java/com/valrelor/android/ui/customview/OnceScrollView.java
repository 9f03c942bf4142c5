/*
 * Lets a caller follow the scroll position of a ScrollView: the overridden onScrollChanged
 * forwards each change to the one registered listener, passing this view and both the current and
 * the old offsets.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll change to a listener, with the new and the previous offsets.
 */
public class OnceScrollView extends ScrollView {

    public interface OnScrollViewListener {
        void onScrollChanged(OnceScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    private OnScrollViewListener mOnScrollViewListener;

    public OnceScrollView(Context context) {
        super(context);
    }

    public OnceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept; null stops the reports.
     */
    public void setOnScrollViewListener(OnScrollViewListener onScrollViewListener) {
        mOnScrollViewListener = onScrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The ScrollView's own handling runs before the listener is told.
        super.onScrollChanged(x, y, oldX, oldY);
        if (mOnScrollViewListener != null) {
            mOnScrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
