/*
 * Registers a scroll listener at construction and keeps it until stop(). On each downward scroll
 * the listener reads the grid manager's last visible position and item count, and it fires only
 * when that pair is new.
 */
package com.valrelor.android.libs.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onNextPage once each time a downward scroll shows the last item of a grid
 * (GridLayoutManager); stop() ends it.
 */
class RecyclerViewGridPaginator(
    private val recyclerView: RecyclerView,
    private val onNextPage: () -> Unit
) {
    /**
     * Last (position, count) pair seen. For example, (19, 20) fires once, and later scrolls that
     * still give (19, 20) are skipped; once a page grows the count to 40, (39, 40) can fire again.
     */
    private var lastVisibleAndCount: Pair<Int, Int>? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Upward scrolls are ignored, and so is the zero-delta call RecyclerView makes after a
            // layout.
            if (dy <= 0) return
            val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
            val visibleAndCount = Pair(manager.findLastVisibleItemPosition(), manager.itemCount)
            if (visibleAndCount.second == 0 || visibleAndCount == lastVisibleAndCount) return
            lastVisibleAndCount = visibleAndCount
            if (visibleAndCount.first == visibleAndCount.second - 1) {
                onNextPage()
            }
        }
    }

    init {
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun stop() {
        recyclerView.removeOnScrollListener(scrollListener)
    }
}
