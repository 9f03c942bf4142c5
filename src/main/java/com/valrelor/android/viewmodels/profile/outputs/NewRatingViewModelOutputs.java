package com.valrelor.android.viewmodels.profile.outputs;

import com.valrelor.android.models.chat.NewRatingPushInfo;

import io.reactivex.i;

/**
 * Outputs of the new rating screen.
 */
public interface NewRatingViewModelOutputs {

    i<Boolean> close();

    /**
     * Emits the push data the views are filled from.
     */
    i<NewRatingPushInfo> initViews();

    i<Boolean> tryOtherPictures();
}
