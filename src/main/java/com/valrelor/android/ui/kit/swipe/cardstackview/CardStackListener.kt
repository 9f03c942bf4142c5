/*
 * Callbacks from a CardStackLayoutManager as cards leave the stack; onCardSwiped arrives only
 * after the layout that shows the next card.
 */
package com.valrelor.android.ui.kit.swipe.cardstackview

import android.view.View

/**
 * Events of a [CardStackLayoutManager]'s stack.
 */
interface CardStackListener {
    /**
     * The top card moves in a direction; ratio goes from 0 to 1 as it leaves.
     */
    fun onCardDragging(direction: Direction, ratio: Float)

    /**
     * Given the direction the card actually left in.
     */
    fun onCardSwiped(direction: Direction)

    fun onCardRewound()

    fun onCardCanceled()

    /**
     * A card has become the top card.
     */
    fun onCardAppeared(view: View?, position: Int)

    /**
     * The top card starts leaving the stack.
     */
    fun onCardDisappeared(view: View?, position: Int)
}
