/*
 * Declares the new-rating screen's rxjava3 streams: closing, moving on to other pictures, and the
 * NewRatingPushInfo used to fill its views.
 */
package com.valrelor.android.viewmodels.profile.outputs;

import com.valrelor.android.models.chat.NewRatingPushInfo;

import io.reactivex.rxjava3.core.Observable;

public interface NewRatingViewModelOutputs {

    Observable<Boolean> close();

    Observable<NewRatingPushInfo> initViews();

    Observable<Boolean> tryOtherPictures();
}
