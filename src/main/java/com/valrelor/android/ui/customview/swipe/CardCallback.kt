package com.valrelor.android.ui.customview.swipe

import android.view.View

/**
* Callback for card moving events.
*/
interface CardCallback {
    /**
     * Will be invoked when a card starts moving
     * off-screen after a click
     *
     * @param card the moving card
     */
    fun onCardMovedOnClickRight(card: View)

    /**
     * Counterpart of onCardMovedOnClickRight for a card leaving to the left.
     */
    fun onCardMovedOnClickLeft(card: View)

    /**
     * Counterpart for a card leaving upward.
     */
    fun onCardMovedOnClickTop(card: View)

    /**
     * Will be invoked when card stops it's
     * transition to off-screen
     * Useful when card needs to be recycled.
     *
     * @param adapterPosition adapter position of ended card
     */
    fun onCardOffScreen(adapterPosition: Int, card: View)

    /**
     * Will be invoked every time the card's position on
     * screen changes during its off-screen animation
     *
     * @param sideProgress progress of the animation
     */
    fun onCardOffset(sideProgress: Float)
}
