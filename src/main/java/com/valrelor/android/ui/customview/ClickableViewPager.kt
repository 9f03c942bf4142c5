/*
 * A ViewPager that reports a confirmed single tap as a click on the page being shown, passing the
 * page index to a registered listener. A GestureDetector receives every event through the touch
 * listener. The intercept override claims each down event, so the whole gesture goes to the pager
 * instead of the page's children.
 */
package com.valrelor.android.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ClickableViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var onItemClickListener: OnItemClickListener? = null

    init {
        val detector = GestureDetector(context, TapGestureListener())

        // Returning false after feeding the detector lets ViewPager's own touch handling still
        // run, so swiping keeps working alongside tap detection.
        setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            false
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Only ACTION_DOWN is forced to true; for other actions the default ViewPager decision stands.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        var result = super.onInterceptTouchEvent(event)

        // check if this was just the mDownTouch
        if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_DOWN)
            result = true

        return result
    }

    private inner class TapGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * This fires only once the detector has ruled out a double tap, and currentItem is read at
         * that moment.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onItemClickListener?.onItemClick(currentItem)
            return true
        }

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
