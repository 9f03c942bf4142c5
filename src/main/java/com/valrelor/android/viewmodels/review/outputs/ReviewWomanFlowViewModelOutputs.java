package com.valrelor.android.viewmodels.review.outputs;

import io.reactivex.i;

import kotlin.h;

/**
 * Each show/hide stream starts one animation; Boolean payloads carry no meaning beyond firing.
 */
public interface ReviewWomanFlowViewModelOutputs {
    i<Boolean> startAnimationHideRatingTitles();

    i<Boolean> startAnimationHideLookLikeHisPicture();

    i<Boolean> startAnimationShowLooksLikePhoto();

    i<String> matchPicture();

    i<Boolean> startAnimationShowRating();

    i<Boolean> startAnimationHideRatingCommentDate();

    i<Boolean> startAnimationHideDidYouGoOnDate();

    i<Boolean> startAnimationHideDidYouPlanToGoOnDate();

    i<Boolean> startAnimationShowGoOnDate();

    i<Boolean> startAnimationShowPlanToGoOnDate();

    /**
     * Emits a string and a Boolean together to configure the thank-you screen.
     */
    i<h<String, Boolean>> startAnimationShowThankYou();

    i<Boolean> startAnimationShowCommentTitles();

    i<Boolean> startAnimationShowRatingSorry();

    i<Boolean> startAnimationHideConversation();

    i<Boolean> startAnimationShowSorryConversation();

    i<Boolean> startAnimationShowSorryPlanDate();

    /**
     * Carries a string payload, unlike the sorry variants.
     */
    i<String> startAnimationShowGoodLuckPlanDate();

    i<Boolean> close();
}
