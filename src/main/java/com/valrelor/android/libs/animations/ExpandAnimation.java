/*
 * Animates a view from 1 px up to the height its content needs, then sets its height to
 * WRAP_CONTENT so later content changes still resize it. start measures the target height first,
 * shrinks the view, makes it visible and then runs the animation. The duration scales with the
 * target height.
 */
package com.valrelor.android.libs.animations;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view from zero height to its wrap-content height, then leaves it at wrap content.
 */
public class ExpandAnimation extends Animation {
  private final View mView;
  private final int mTargetHeight;

  private ExpandAnimation(final View view, final int targetHeight) {
    mView = view;
    mTargetHeight = targetHeight;
  }

  /**
   * Starts the animation on the view and returns it, so a listener can still be set.
   */
  public static Animation start(final View view) {
    // Measures at the parent's current width when the parent is a View, so the height fits the
    // width the view will get; with no View parent the width is unconstrained.
    final int widthSpec = View.MeasureSpec.makeMeasureSpec(
      view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0,
      view.getParent() instanceof View ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
    // An UNSPECIFIED height spec lets the view report its full content height.
    view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    final int targetHeight = view.getMeasuredHeight();

    // Starts from a height of 1 px: a height of 0 would not be laid out on older devices.
    view.getLayoutParams().height = 1;
    view.setVisibility(View.VISIBLE);

    final ExpandAnimation animation = new ExpandAnimation(view, targetHeight);
    // 1 dp per ms
    animation.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
    view.startAnimation(animation);
    return animation;
  }

  @Override
  protected void applyTransformation(final float interpolatedTime, final Transformation t) {
    // e.g. a 300 px target at interpolatedTime 0.5 gives 150 px; only the last frame switches to
    // WRAP_CONTENT.
    mView.getLayoutParams().height = interpolatedTime == 1
      ? ViewGroup.LayoutParams.WRAP_CONTENT
      : (int) (mTargetHeight * interpolatedTime);
    mView.requestLayout();
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }
}
