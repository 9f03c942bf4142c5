/*
 * Declares the RxJava 2 streams a view model emits to trigger show and hide animations, along with
 * a String stream for the match picture and a close signal.
 */
package com.valrelor.android.viewmodels.review.outputs;

import io.reactivex.Observable;

public interface ReviewManFlowViewModelOutputs {
    Observable<Boolean> startAnimationHideLookLikeHisPicture();

    Observable<Boolean> startAnimationShowLooksLikePhoto();

    Observable<String> matchPicture();

    Observable<Boolean> startAnimationShowWorse();

    Observable<Boolean> startAnimationShowBetter();

    Observable<Boolean> startAnimationShowTheSame();

    Observable<Boolean> startAnimationHideDidYouPlanToGoOnDate();

    Observable<Boolean> startAnimationHideDidYouGoOnDate();

    Observable<Boolean> startAnimationShowSorryPlanDate();

    /**
     * Unlike its Boolean animation siblings, this stream carries a String with each trigger, so
     * subscribers receive a value to apply along with the animation.
     */
    Observable<String> startAnimationShowGoodLuckPlanDate();

    Observable<Boolean> startAnimationShowPlanToGoOnDate();

    Observable<Boolean> close();
}
