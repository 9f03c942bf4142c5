/*
 * Animates a view's layout height from its measured height down to zero, then hides the view with
 * GONE. start reads the current measured height, so the view must already have been laid out. It
 * scales the duration to that height and runs the animation on the view.
 */
package com.valrelor.android.libs.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Shrinks a view from its current height to zero, then hides it (GONE).
 */
public class CollapseAnimation extends Animation {
  private final View mView;
  private final int mInitialHeight;

  private CollapseAnimation(final View view, final int initialHeight) {
    mView = view;
    mInitialHeight = initialHeight;
  }

  /**
   * Starts the animation on the view and returns it, so a listener can still be set.
   */
  public static Animation start(final View view) {
    final int initialHeight = view.getMeasuredHeight();

    // A view measured at 0 px gets a zero duration and is hidden on the first frame; at density
    // 2.0 a 200 px view takes 100 ms.
    final CollapseAnimation animation = new CollapseAnimation(view, initialHeight);
    // 1 dp per ms
    animation.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
    view.startAnimation(animation);
    return animation;
  }

  @Override
  protected void applyTransformation(final float interpolatedTime, final Transformation t) {
    if (interpolatedTime == 1) {
      mView.setVisibility(View.GONE);
    } else {
      // e.g. initialHeight 200 px at interpolatedTime 0.25 gives 200 - 50 = 150 px.
      mView.getLayoutParams().height = mInitialHeight - (int) (mInitialHeight * interpolatedTime);
      mView.requestLayout();
    }
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }
}
