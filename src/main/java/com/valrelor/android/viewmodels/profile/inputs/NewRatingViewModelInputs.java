/*
 * Declares the new-rating screen's events: closing, trying other pictures, and signalling that its
 * views can be set up.
 */
package com.valrelor.android.viewmodels.profile.inputs;

public interface NewRatingViewModelInputs {

    void onClickClose();

    void onClickTryOtherPictures();

    void couldInitViews();
}
