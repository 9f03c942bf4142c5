/*
 * Values for CardStackLayoutManager.stackFrom; None leaves the cards behind unshifted, only
 * scaled.
 */
package com.valrelor.android.ui.kit.swipe.cardstackview

/**
 * Side toward which the cards behind the top one are shifted.
 */
enum class StackFrom {
    None,
    Top,
    Bottom,
    Left,
    Right
}
