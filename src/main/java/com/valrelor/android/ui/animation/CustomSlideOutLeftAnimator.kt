/*
 * Keeps the slide-in-left add animation but replaces removal with an 80 ms slide to the left by
 * the full root view width. The slide uses the animator's interpolator, remove delay and default
 * remove listener.
 */
package com.valrelor.android.ui.animation

import androidx.recyclerview.widget.RecyclerView

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator

class CustomSlideOutLeftAnimator: SlideInLeftAnimator() {

  override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
    if(holder == null) {
      return
    }

    holder.itemView.animate()
        .translationX(-holder.itemView.rootView.width.toFloat())
        .setDuration(80)
        .setInterpolator(interpolator)
        .setListener(DefaultRemoveAnimatorListener(holder))
        .setStartDelay(getRemoveDelay(holder))
        .start()
  }
}
