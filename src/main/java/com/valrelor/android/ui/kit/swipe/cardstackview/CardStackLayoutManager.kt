/*
 * Places at most visibleCount adapter items, from topPosition on, over one another in the padded
 * area, scaling and shifting each one behind the top card. swipe animates the top view off screen;
 * when the animation ends it moves topPosition on by one and requests a layout. onLayoutCompleted
 * then tells the CardStackListener about the swipe and about the new top card. swiping,
 * pendingSwipedDirection and appearedPosition carry state between these calls, and
 * onAdapterChanged resets them all. Both canScroll methods return false, so RecyclerView scrolling
 * never moves the cards.
 */
package com.valrelor.android.ui.kit.swipe.cardstackview

import android.content.Context
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.pow
import kotlin.random.Random

/**
 * Lays the adapter's items out as a stack: the item at [topPosition] fills the view in front, and
 * up to [visibleCount] - 1 following items lie behind it, each smaller by [scaleInterval] and
 * shifted by [translationInterval] dp toward [stackFrom]. [swipe] flies the top card out and
 * brings the next one to the top.
 */
class CardStackLayoutManager(
    private val context: Context,
    private val listener: CardStackListener
) : RecyclerView.LayoutManager() {

    var stackFrom: StackFrom = StackFrom.None
    var visibleCount: Int = 3
    /**
     * In dp; onLayoutChildren multiplies it by the display density.
     */
    var translationInterval: Float = 8.0f
    /**
     * Raised to the power of a card's depth: with 0.95 the second card is 0.95 and the third
     * 0.9025 of full size.
     */
    var scaleInterval: Float = 0.95f
    var swipeThreshold: Float = 0.3f
    /**
     * Rotation in degrees a card reaches by the end of a left or right swipe; vertical swipes do
     * not rotate.
     */
    var maxDegree: Float = 20.0f
    var directions: List<Direction> = Direction.HORIZONTAL
    var canScrollHorizontal: Boolean = true
    var canScrollVertical: Boolean = true
    var swipeableMethod: SwipeableMethod = SwipeableMethod.AutomaticAndManual
    /**
     * Turns the animation's elapsed fraction into the ratio passed to onCardDragging.
     */
    var overlayInterpolator: Interpolator = LinearInterpolator()
    var swipeAnimationSetting: SwipeAnimationSetting = SwipeAnimationSetting.Builder().build()

    /**
     * Changed by a finished swipe, lowered by onLayoutChildren when items disappear, and reset to
     * 0 by onAdapterChanged.
     */
    var topPosition: Int = 0
        private set

    /**
     * True while a fly-out animation runs, so swipe calls in that time are ignored.
     */
    private var swiping = false
    /**
     * Set when the animation ends and reported in the next onLayoutCompleted, once the next card
     * has been laid out.
     */
    private var pendingSwipedDirection: Direction? = null
    /**
     * Last position passed to onCardAppeared; starting at -1 makes position 0 count as new after
     * the first layout.
     */
    private var appearedPosition = -1

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        // Positions from the old adapter mean nothing for the new one, so the stack starts again
        // from its first item.
        topPosition = 0
        appearedPosition = -1
        pendingSwipedDirection = null
        swiping = false
        removeAllViews()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Each pass detaches every view and adds back only the visible ones.
        detachAndScrapAttachedViews(recycler)
        val itemCount = state.itemCount
        // Example: 5 items shrink to 3 while topPosition is 4; it becomes 3 and no card is shown.
        if (topPosition > itemCount) {
            topPosition = itemCount
        }
        // Example: visibleCount 3, 5 items and topPosition 3 give 2 cards.
        val shown = minOf(visibleCount, itemCount - topPosition)
        // Example: 8 dp at density 2 is 16 px, so the card at index 2 is shifted 32 px.
        val intervalPx = translationInterval * context.resources.displayMetrics.density
        // The farthest card is added first, so the top card is drawn last, in front.
        for (index in shown - 1 downTo 0) {
            val view = recycler.getViewForPosition(topPosition + index)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)

            // Clears transforms left by a swipe animation, since a recycled view can come back
            // with them.
            view.translationX = 0f
            view.translationY = 0f
            view.rotation = 0f
            val scale = scaleInterval.pow(index)
            view.scaleX = scale
            view.scaleY = scale
            val shift = intervalPx * index
            when (stackFrom) {
                StackFrom.Top -> view.translationY = -shift
                StackFrom.Bottom -> view.translationY = shift
                StackFrom.Left -> view.translationX = -shift
                StackFrom.Right -> view.translationX = shift
                StackFrom.None -> {}
            }
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        pendingSwipedDirection?.let {
            pendingSwipedDirection = null
            listener.onCardSwiped(it)
        }
        val itemCount = state?.itemCount ?: 0
        if (topPosition < itemCount && appearedPosition != topPosition) {
            appearedPosition = topPosition
            listener.onCardAppeared(findViewByPosition(topPosition), topPosition)
        }
    }

    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false

    /**
     * Flies the top card out as [swipeAnimationSetting] says; does nothing while a card is
     * already leaving, when the stack is empty, or when automatic swiping is not allowed.
     */
    fun swipe() {
        if (swiping || !swipeableMethod.canSwipeAutomatically() || topPosition >= itemCount) {
            return
        }
        // If the top item has no view, nothing happens and no listener is called.
        val view = findViewByPosition(topPosition) ?: return
        val direction = when (swipeAnimationSetting.direction) {
            Direction.Random_Left_Right -> if (Random.nextBoolean()) Direction.Left else Direction.Right
            else -> swipeAnimationSetting.direction
        }
        swiping = true
        // Captured before the animation starts; the end action sets topPosition from this value.
        val position = topPosition
        listener.onCardDisappeared(view, position)

        // Each card fills the padded area, so 1.5 times the width or height carries it past its
        // own size.
        val distanceX = width * 1.5f
        val distanceY = height * 1.5f
        val animator = view.animate()
            .setDuration(swipeAnimationSetting.duration.toLong())
            .setInterpolator(swipeAnimationSetting.interpolator)
        when (direction) {
            Direction.Left -> animator.translationX(-distanceX).rotation(-maxDegree)
            Direction.Right -> animator.translationX(distanceX).rotation(maxDegree)
            Direction.Top -> animator.translationY(-distanceY)
            else -> animator.translationY(distanceY)
        }
        // The ratio runs from 0 to 1 with the animation, shaped by overlayInterpolator.
        animator.setUpdateListener { valueAnimator ->
            listener.onCardDragging(direction, overlayInterpolator.getInterpolation(valueAnimator.animatedFraction))
        }
        animator.withEndAction {
            // The view's animator is reused by later animations on that view, so its update
            // listener is removed here.
            animator.setUpdateListener(null)
            swiping = false
            topPosition = position + 1
            pendingSwipedDirection = direction
            // The listener hears of this swipe only after the new layout completes, through
            // pendingSwipedDirection.
            requestLayout()
        }
        animator.start()
    }
}
