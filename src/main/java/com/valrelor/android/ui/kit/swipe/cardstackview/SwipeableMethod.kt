/*
 * Says whether code, touch, both or neither may swipe; CardStackLayoutManager.swipe checks
 * canSwipeAutomatically before it animates.
 */
package com.valrelor.android.ui.kit.swipe.cardstackview

/**
 * Whether cards may be swiped by code (Automatic), by the user's finger (Manual), both or neither.
 */
enum class SwipeableMethod {
    AutomaticAndManual,
    Automatic,
    Manual,
    None;

    fun canSwipeAutomatically(): Boolean = this == AutomaticAndManual || this == Automatic

    fun canSwipeManually(): Boolean = this == AutomaticAndManual || this == Manual
}
