package com.valrelor.android.ui.customview.swipe

/**
 * Deck events of [Koloda].
 */
interface KolodaListener {
    /**
     * Few cards are left in the deck: time to load more.
     */
    fun onFetchNext()

    /**
     * The last card has left the deck.
     */
    fun onEmptyDeck()
}
