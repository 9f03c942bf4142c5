/*
 * Named swipe lengths; their value feeds SwipeAnimationSetting.Builder.setDuration.
 */
package com.valrelor.android.ui.kit.swipe.cardstackview

/**
 * Swipe animation lengths, in milliseconds.
 */
enum class Duration(val duration: Int) {
    Fast(100),
    Normal(200),
    Slow(500)
}
