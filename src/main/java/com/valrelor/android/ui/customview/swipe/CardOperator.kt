/*
 * Animates one card view off screen when a click picks left, right or top. The matching
 * CardCallback "moved" method fires first. A ValueAnimator then drives x, y and rotation from the
 * card's current state to an off-screen target, reporting progress through onCardOffset and, at
 * the end, onCardOffScreen with the card's adapter position. The Koloda supplies the widths that
 * size the horizontal travel.
 */
package com.valrelor.android.ui.customview.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
* Animates a card off screen after a click.
*/
class CardOperator(private val _koloda: Koloda,
                   var cardView: View,
                   val adapterPosition: Int,
                   val cardCallback: CardCallback) {
    companion object {
        /**
         * ROTATION_CARD is negative, so subtracting rotateBy times it adds rotation. From 0
         * degrees, RIGHT ends at +20, LEFT at -20 and TOP at +6.
         */
        private const val ROTATION_CARD = -20f
        private const val MAX_SHIFT_PERCENTAGE = -0.4f
        private const val DEFAULT_OFF_SCREEN_ANIMATION_DURATION = 350L
    }

    enum class Direction { LEFT, RIGHT, TOP }

    /**
     * These start values are captured on each run so the update listener can turn absolute
     * animated values into offsets.
     */
    private var initialCardPositionX: Float = 0.toFloat()
    private var initialCardPositionY: Float = 0.toFloat()
    private var initialCardRotation: Float = 0.toFloat()

    private fun animateOffScreen(duration: Long, notify: Boolean, direction: Direction) {
        initialCardPositionX = cardView.x
        initialCardPositionY = cardView.y
        initialCardRotation = cardView.rotation

        var rotateBy = -1.0f
        var directionX = 1.0f
        var directionY = 0.0f
        // random shift across the direction of movement
        var shiftX = 0.0f
        var shiftY = 0.0f
        when (direction) {
            Direction.LEFT -> {
                cardCallback.onCardMovedOnClickLeft(cardView)

                // The random sideways drift lies within about plus or minus 20 percent of the card
                // size. With a height of 1000, shiftY falls between -200 and 200.
                shiftY = ((Math.random() - 0.5f) * MAX_SHIFT_PERCENTAGE * cardView.height).toFloat()
                shiftX = 0.0f
                directionX = -1.0f
            }
            Direction.RIGHT -> {
                cardCallback.onCardMovedOnClickRight(cardView)

                shiftY = ((Math.random() - 0.5f) * MAX_SHIFT_PERCENTAGE * cardView.height).toFloat()
                shiftX = 0.0f
                rotateBy = 1.0f
            }
            Direction.TOP -> {
                cardCallback.onCardMovedOnClickTop(cardView)

                shiftX = ((Math.random() - 0.5f) * MAX_SHIFT_PERCENTAGE * cardView.width).toFloat()
                directionX = 0.0f
                shiftY = 0.0f
                rotateBy = 0.3f
                directionY = -1.0f
            }
        }

        val horizontalPvh = PropertyValuesHolder.ofFloat("x", initialCardPositionX, initialCardPositionX + directionX * calculateTransition() + shiftX)
        val verticalPvh = PropertyValuesHolder.ofFloat("y", initialCardPositionY, 2 * initialCardPositionY + directionY * (initialCardPositionY + cardView.height) + shiftY)
        val rotationPvh = PropertyValuesHolder.ofFloat("rotation", initialCardRotation, initialCardRotation - rotateBy * ROTATION_CARD)

        animateCardOffScreen(duration, horizontalPvh, verticalPvh, rotationPvh)
    }

    /**
     * Horizontal travel is parent width minus the side margin, plus the current x, plus half the
     * largest card width. For example, with parent 1080, card width 900, x 90 and max width 900:
     * margin 90, so the travel is 1080-90+90+450 = 1530.
     */
    private fun calculateTransition(): Float {
        val defaultPosition = _koloda.getMaxCardWidth(cardView).toFloat()
        val sidePosition = (_koloda.parentWidth - cardView.width) / 2
        return _koloda.parentWidth - sidePosition + cardView.x + Math.abs((defaultPosition / 2))
    }

    private fun animateCardOffScreen(duration: Long, pvhX: PropertyValuesHolder, pvhY: PropertyValuesHolder, pvhR: PropertyValuesHolder) {
        // The card is disabled first so it cannot take another click while it flies off.
        cardView.isEnabled = false

        val animator = ValueAnimator()
        animator.setValues(pvhX, pvhY, pvhR)
        animator.interpolator = DecelerateInterpolator()
        animator.duration = duration
        animator.addUpdateListener { valueAnimator ->
            cardView.translationX = valueAnimator.getAnimatedValue("x") as Float - initialCardPositionX
            cardView.translationY = valueAnimator.getAnimatedValue("y") as Float - initialCardPositionY
            cardView.rotation = valueAnimator.getAnimatedValue("rotation") as Float - initialCardRotation
            // animatedFraction runs from 0 to 1, so listeners receive progress rather than pixels.
            cardCallback.onCardOffset(valueAnimator.animatedFraction)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // This fires only after the animation ends, so callers can safely recycle the card
                // view and advance past adapterPosition.
                cardCallback.onCardOffScreen(adapterPosition, cardView)
            }
        })
        animator.start()
    }

    internal fun onClickRight() {
        animateOffScreen(DEFAULT_OFF_SCREEN_ANIMATION_DURATION, true, Direction.RIGHT)
    }

    internal fun onClickLeft(notify: Boolean) {
        animateOffScreen(DEFAULT_OFF_SCREEN_ANIMATION_DURATION, notify, Direction.LEFT)
    }

    internal fun onClickTop(notify: Boolean) {
        animateOffScreen(DEFAULT_OFF_SCREEN_ANIMATION_DURATION, notify, Direction.TOP)
    }
}
