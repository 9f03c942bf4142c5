/*
 * Lays items out in a line but reports neither axis as scrollable, so a RecyclerView using it
 * ignores scroll gestures, while the extra off-screen layout space can be set by callers.
 */
package com.valrelor.android.ui.fragments.rating

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutScrollDisableManager(val context: Context): LinearLayoutManager(context) {
    private var extraLayoutSpace = -1

    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
        // Only a positive value overrides; the initial -1 or a value set to 0 both yield the
        // default 600.
        return if (extraLayoutSpace > 0) {
            extraLayoutSpace
        } else DEFAULT_EXTRA_LAYOUT_SPACE
    }
}
