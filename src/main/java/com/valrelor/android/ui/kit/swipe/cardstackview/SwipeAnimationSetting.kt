/*
 * Immutable value read by CardStackLayoutManager.swipe; instances come only from Builder, whose
 * defaults are a rightward swipe of Normal duration with an accelerating interpolator.
 */
package com.valrelor.android.ui.kit.swipe.cardstackview

import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator

/**
 * How a card flies out on [CardStackView.swipe]: its direction, duration and interpolator.
 */
class SwipeAnimationSetting private constructor(
    val direction: Direction,
    val duration: Int,
    val interpolator: Interpolator
) {

    class Builder {
        private var direction = Direction.Right
        private var duration = Duration.Normal.duration
        private var interpolator: Interpolator = AccelerateInterpolator()

        fun setDirection(direction: Direction): Builder = apply { this.direction = direction }

        /**
         * In milliseconds; any Int is accepted, and swipe converts it to Long for the animator.
         */
        fun setDuration(duration: Int): Builder = apply { this.duration = duration }

        fun setInterpolator(interpolator: Interpolator): Builder = apply { this.interpolator = interpolator }

        fun build(): SwipeAnimationSetting = SwipeAnimationSetting(direction, duration, interpolator)
    }
}
