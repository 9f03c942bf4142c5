/*
 * Declares two parameterless commands with no result: one to set up views and one to close.
 */
package com.valrelor.android.viewmodels.review.inputs;

public interface ResetRatingStatusDialogViewModelInputs {

    void couldInitViews();

    void onClickClose();
}
