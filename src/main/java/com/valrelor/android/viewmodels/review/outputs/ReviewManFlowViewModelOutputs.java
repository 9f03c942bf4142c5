package com.valrelor.android.viewmodels.review.outputs;

import io.reactivex.i;

/**
 * Streams named show/hide drive view animations; the Boolean value is only a trigger.
 */
public interface ReviewManFlowViewModelOutputs {
    i<Boolean> startAnimationHideLookLikeHisPicture();

    i<Boolean> startAnimationShowLooksLikePhoto();

    /**
     * Emits the match picture as a string.
     */
    i<String> matchPicture();

    i<Boolean> startAnimationShowWorse();

    i<Boolean> startAnimationShowBetter();

    i<Boolean> startAnimationShowTheSame();

    i<Boolean> startAnimationHideDidYouPlanToGoOnDate();

    i<Boolean> startAnimationHideDidYouGoOnDate();

    i<Boolean> startAnimationShowSorryPlanDate();

    /**
     * Unlike the other show streams, this one carries a string for the view.
     */
    i<String> startAnimationShowGoodLuckPlanDate();

    i<Boolean> startAnimationShowPlanToGoOnDate();

    i<Boolean> close();
}
