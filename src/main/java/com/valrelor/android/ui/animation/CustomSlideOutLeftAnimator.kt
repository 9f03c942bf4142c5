package com.valrelor.android.ui.animation

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator

class CustomSlideOutLeftAnimator: SlideInLeftAnimator() {

  /**
   * A null holder has no view to animate, so it is skipped.
   */
  override fun animateRemoveImpl(holder: RecyclerView.ViewHolder?) {
    if(holder == null) {
      return
    }

    // Slides the row left by the full root view width over 80 ms, so it ends fully off screen.
    ViewCompat.animate(holder.itemView)
        .translationX(-holder.itemView.rootView.width.toFloat())
        .setDuration(80)
        .setInterpolator(mInterpolator)
        .setListener(DefaultRemoveVpaListener(holder) as ViewPropertyAnimatorListener)
        .setStartDelay(getRemoveDelay(holder))
        .start()
  }
}
