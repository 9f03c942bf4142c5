package com.valrelor.android.viewmodels.review.outputs;

import com.valrelor.android.models.premium.ResetRatingEnvelope;

import io.reactivex.i;

public interface ResetRatingStatusDialogViewModelOutputs {
    /**
     * Emits the envelope after couldInitViews signals the view is ready.
     */
    i<ResetRatingEnvelope> initViews();

    i<Boolean> close();
}
