package com.valrelor.android.ui.kit.swipe.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView showing its items as a stack of cards through a [CardStackLayoutManager].
 */
class CardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    /**
     * Sends the top card off the stack with the manager's swipe animation setting.
     */
    fun swipe() {
        (layoutManager as? CardStackLayoutManager)?.swipe()
    }
}
