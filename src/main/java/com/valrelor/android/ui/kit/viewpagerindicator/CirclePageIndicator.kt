/*
 * Draws one circle per pager page in a centered row and fills the one for currentItem.
 * setViewPager moves the page change listener from any earlier pager to the new one and copies its
 * current item. onPageSelected then keeps currentPage in step, and adapter changes trigger a new
 * measure and draw. Subclasses can change how many dots there are and which dot a position lights
 * through pageCount and dotForPosition.
 */
package com.valrelor.android.ui.kit.viewpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Row of dots under a ViewPager, one per page, the current page's dot filled. It follows the pager
 * it is given with [setViewPager].
 */
open class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), ViewPager.OnPageChangeListener {

    /**
     * Example: at density 2 the radius is 7 px and the gap 17.5 px.
     */
    private val radius = 3.5f * resources.displayMetrics.density
    private val gap = 2.5f * radius

    /**
     * Half-transparent white for the other pages; fillPaint marks the current one.
     */
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.argb(128, 255, 255, 255)
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    protected var viewPager: ViewPager? = null
        private set

    /**
     * Pager page shown as current; setting it also moves the pager.
     */
    var currentItem: Int
        get() = currentPage
        set(value) {
            viewPager?.currentItem = value
            currentPage = value
            invalidate()
        }

    private var currentPage = 0

    fun setViewPager(viewPager: ViewPager) {
        // Passing the pager already held returns early, so its listeners are not added twice.
        if (this.viewPager === viewPager) {
            return
        }
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)
        viewPager.addOnAdapterChangeListener { _, _, _ -> requestLayout(); invalidate() }
        currentItem = viewPager.currentItem
        requestLayout()
        invalidate()
    }

    /**
     * Number of dots; a subclass may leave out pages that are not real.
     */
    protected open fun pageCount(): Int = viewPager?.adapter?.count ?: 0

    /**
     * Dot index for a pager position.
     */
    protected open fun dotForPosition(position: Int): Int = position

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        // With one page or none no dots are drawn, though onMeasure still reserves their space.
        if (count <= 1) {
            return
        }
        // Example: 3 pages with radius 7 and gap 17.5 give 3 * 14 + 2 * 17.5 = 77 px.
        val totalWidth = count * 2 * radius + (count - 1) * gap
        // Centers the row in the padded width; adding the radius turns the row's left edge into
        // the first circle's center.
        val startX = paddingLeft + (width - paddingLeft - paddingRight - totalWidth) / 2 + radius
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val current = dotForPosition(currentItem)
        for (i in 0 until count) {
            val cx = startX + i * (2 * radius + gap)
            canvas.drawCircle(cx, centerY, radius, if (i == current) fillPaint else pagePaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount()
        // The extra 1 makes up for what toInt drops, and maxOf keeps the gap at 0 with no pages.
        // Example: 3 pages at density 2 with no padding give 77 px, so 78.
        val desiredWidth = (paddingLeft + paddingRight + count * 2 * radius + maxOf(0, count - 1) * gap).toInt() + 1
        val desiredHeight = (paddingTop + paddingBottom + 2 * radius).toInt() + 1
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    /**
     * Dots jump only when a page is selected, with no motion while scrolling.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // The pager is already there: only the dot moves.
        currentPage = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
