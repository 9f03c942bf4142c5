/*
 * Declares two output streams using RxJava 3, unlike the io.reactivex interfaces here: a
 * ResetRatingEnvelope for view setup and a close signal.
 */
package com.valrelor.android.viewmodels.review.outputs;

import com.valrelor.android.models.premium.ResetRatingEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface ResetRatingStatusDialogViewModelOutputs {
    Observable<ResetRatingEnvelope> initViews();

    Observable<Boolean> close();
}
