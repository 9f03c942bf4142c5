/*
 * Declares the RxJava 2 streams a view model emits to trigger the screen's show and hide
 * animations, along with the match picture and a close signal. It covers the man-flow outputs'
 * date and picture animations and adds rating, comment, conversation and thank-you steps.
 */
package com.valrelor.android.viewmodels.review.outputs;

import io.reactivex.Observable;

import kotlin.Pair;

public interface ReviewWomanFlowViewModelOutputs {
    Observable<Boolean> startAnimationHideRatingTitles();

    Observable<Boolean> startAnimationHideLookLikeHisPicture();

    Observable<Boolean> startAnimationShowLooksLikePhoto();

    Observable<String> matchPicture();

    Observable<Boolean> startAnimationShowRating();

    Observable<Boolean> startAnimationHideRatingCommentDate();

    Observable<Boolean> startAnimationHideDidYouGoOnDate();

    Observable<Boolean> startAnimationHideDidYouPlanToGoOnDate();

    Observable<Boolean> startAnimationShowGoOnDate();

    Observable<Boolean> startAnimationShowPlanToGoOnDate();

    /**
     * Each emission pairs a String with a Boolean, so subscribers receive two values per trigger
     * rather than a plain signal.
     */
    Observable<Pair<String, Boolean>> startAnimationShowThankYou();

    Observable<Boolean> startAnimationShowCommentTitles();

    Observable<Boolean> startAnimationShowRatingSorry();

    Observable<Boolean> startAnimationHideConversation();

    Observable<Boolean> startAnimationShowSorryConversation();

    Observable<Boolean> startAnimationShowSorryPlanDate();

    /**
     * Carries a String rather than a Boolean, matching the same-named stream in the man-flow
     * outputs.
     */
    Observable<String> startAnimationShowGoodLuckPlanDate();

    Observable<Boolean> close();
}
