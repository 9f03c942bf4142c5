/*
 * Subclasses must supply onAnimationEnd, which is declared abstract again here so the compiler
 * demands it, while the other two callbacks already have empty bodies.
 */
package com.valrelor.android.ui.misc;

import android.view.animation.Animation;

/**
 * Animation listener for callers that only care about the end of an animation: start and repeat
 * are ignored.
 */
public abstract class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public abstract void onAnimationEnd(Animation animation);

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
