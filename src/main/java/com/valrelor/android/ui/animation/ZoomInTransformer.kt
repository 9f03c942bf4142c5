/*
 * Zooms ViewPager2 pages around their centre according to their offset from the current page.
 */
package com.valrelor.android.ui.animation

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class ZoomInTransformer : ViewPager2.PageTransformer {

  override fun transformPage(page: View, pos: Float) {
    // The centred page at pos 0 keeps full size; at pos 0.25 or -0.25 the scale is 0.75, and it
    // reaches zero one page away.
    val scale = if (pos < 0) pos + 1f else abs(1f - pos)
    page.scaleX = scale
    page.scaleY = scale
    page.pivotX = page.width * .5f
    page.pivotY = page.height * .5f
    // Pages outside the [-1, 1] range are hidden
    page.alpha = if (pos < -1f || pos > 1f) 0f else 1f - (scale - 1f)
  }
}
