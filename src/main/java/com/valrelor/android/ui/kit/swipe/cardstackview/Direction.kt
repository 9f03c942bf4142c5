/*
 * Lists the directions a swipe can take, plus three ready-made sets of them.
 */
package com.valrelor.android.ui.kit.swipe.cardstackview

/**
 * Directions a card can leave the stack in. Random_Left_Right picks Left or Right at each swipe.
 */
enum class Direction {
    Left,
    Right,
    Top,
    Bottom,
    Random_Left_Right;

    companion object {
        @JvmField
        val HORIZONTAL: List<Direction> = listOf(Left, Right)

        @JvmField
        val VERTICAL: List<Direction> = listOf(Top, Bottom)

        @JvmField
        val FREEDOM: List<Direction> = listOf(Left, Right, Top, Bottom)
    }
}
