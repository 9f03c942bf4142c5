/*
 * Keeps a window of up to three adapter views as children, with the top card as the last child,
 * and moves through the adapter one card at a time. A perform call wraps the top child in a
 * CardOperator and sets cardAnimating. When the callback reports the card off screen, the position
 * advances, the window is rebuilt and the listener is told the deck state. Adapter changes reach
 * the deck through a DataSetObserver that rebuilds the window.
 */
package com.valrelor.android.ui.customview.swipe

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.widget.Adapter
import android.widget.FrameLayout

/**
 * Deck of cards built from an [Adapter]: the card of the current adapter position lies on top and
 * the next ones behind it. performLike, performPass and performReport send the top card off screen
 * to the right, the left and the top; the next card then comes on top. The listener hears when
 * few cards are left and when the deck is empty.
 */
class Koloda @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val MAX_VISIBLE_CARDS = 3
        /**
         * onFetchNext is called once when no more than this many cards are left after the top one.
         */
        private const val FETCH_NEXT_THRESHOLD = 3
        /**
         * In degrees.
         */
        private const val MAX_CARD_ANGLE = 30.0
    }

    private var adapter: Adapter? = null
    private var kolodaListener: KolodaListener? = null
    private var currentAdapterPosition = 0
    /**
     * Set when a perform call hands the top card to a CardOperator and cleared only in
     * onCardOffScreen, so perform calls made in between are ignored.
     */
    private var cardAnimating = false
    /**
     * Makes onFetchNext fire once per adapter change; setAdapter and the observer clear it.
     */
    private var fetchNextRequested = false

    /**
     * Width of the deck, read by [CardOperator] to send a card fully off screen.
     */
    var parentWidth: Int = 0
        private set

    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            val count = adapter?.count ?: 0
            if (currentAdapterPosition > count) {
                currentAdapterPosition = 0
            }
            // Cleared so the next card that leaves can ask for more cards again.
            fetchNextRequested = false
            refreshCards()
        }

        override fun onInvalidated() {
            currentAdapterPosition = 0
            fetchNextRequested = false
            refreshCards()
        }
    }

    private val cardCallback = object : CardCallback {
        override fun onCardMovedOnClickRight(card: View) {}
        override fun onCardMovedOnClickLeft(card: View) {}
        override fun onCardMovedOnClickTop(card: View) {}
        override fun onCardOffset(sideProgress: Float) {}

        override fun onCardOffScreen(adapterPosition: Int, card: View) {
            removeView(card)
            // Cleared before refreshCards so the whole window is rebuilt, with the next card on
            // top.
            cardAnimating = false
            currentAdapterPosition = adapterPosition + 1
            refreshCards()
            notifyDeckState()
        }
    }

    fun setAdapter(adapter: Adapter) {
        // The old adapter loses the observer, so its changes no longer rebuild this deck.
        this.adapter?.unregisterDataSetObserver(dataSetObserver)
        this.adapter = adapter
        adapter.registerDataSetObserver(dataSetObserver)
        currentAdapterPosition = 0
        fetchNextRequested = false
        refreshCards()
    }

    fun setKolodaListener(kolodaListener: KolodaListener) {
        this.kolodaListener = kolodaListener
    }

    fun getCurrentAdapterPosition(): Int = currentAdapterPosition

    /**
     * Width taken by the card when tilted by the largest card angle.
     */
    fun getMaxCardWidth(cardView: View): Int =
        (cardView.height * Math.tan(Math.toRadians(MAX_CARD_ANGLE))).toInt()

    fun performLike() {
        topCardOperator()?.onClickRight()
    }

    fun performPass() {
        topCardOperator()?.onClickLeft(true)
    }

    fun performReport(notify: Boolean) {
        topCardOperator()?.onClickTop(notify)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        parentWidth = w
    }

    private fun topCardOperator(): CardOperator? {
        // No operator while a card is leaving or the deck is empty, so perform calls then do
        // nothing.
        if (cardAnimating || childCount == 0) {
            return null
        }
        cardAnimating = true
        return CardOperator(this, getChildAt(childCount - 1), currentAdapterPosition, cardCallback)
    }

    /**
     * Rebuilds the cards from the current position: the top card is the last child.
     */
    private fun refreshCards() {
        if (cardAnimating) {
            // The leaving card stays until its animation ends; only the cards behind it change.
            while (childCount > 1) {
                removeViewAt(0)
            }
        } else {
            removeAllViews()
        }
        val adapter = adapter ?: return
        // While animating, the leaving card keeps the current position, so the rebuild starts one
        // position further.
        val firstPosition = if (cardAnimating) currentAdapterPosition + 1 else currentAdapterPosition
        // For example, count 10 and position 4 add positions 4 to 6; at position 8 only 8 and 9
        // are added.
        val lastPosition = minOf(adapter.count, currentAdapterPosition + MAX_VISIBLE_CARDS)
        for (position in firstPosition until lastPosition) {
            // No convertView is passed, so every card view comes from the adapter anew.
            val card = adapter.getView(position, null, this)
            // Each later card goes behind the ones already added.
            addView(card, 0)
        }
    }

    private fun notifyDeckState() {
        val count = adapter?.count ?: 0
        if (currentAdapterPosition >= count) {
            kolodaListener?.onEmptyDeck()
        } else if (!fetchNextRequested && count - currentAdapterPosition - 1 <= FETCH_NEXT_THRESHOLD) {
            fetchNextRequested = true
            kolodaListener?.onFetchNext()
        }
    }
}
