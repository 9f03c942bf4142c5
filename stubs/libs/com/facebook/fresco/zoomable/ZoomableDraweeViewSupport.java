// Stand-in for Fresco's zoomable sample view (com.facebook.fresco.zoomable), which was never
// published to Maven Central: the variant for use inside a support/AndroidX ViewPager.
package com.facebook.fresco.zoomable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

/** While the image is zoomed, the parent pager does not take the drag for a page swipe. */
public class ZoomableDraweeViewSupport extends ZoomableDraweeView {

    public ZoomableDraweeViewSupport(Context context) {
        super(context);
    }

    public ZoomableDraweeViewSupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomableDraweeViewSupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(isZoomed());
        }
        return handled;
    }
}
