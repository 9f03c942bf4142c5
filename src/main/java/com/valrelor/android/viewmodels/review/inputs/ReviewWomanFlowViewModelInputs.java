/*
 * Declares the same animation-end, close and picture commands as the man-flow inputs. It also
 * extends the delegates of the photo-select and yes/no views, plus ReviewRatingView.Delegate, so
 * implementers must handle rating callbacks too.
 */
package com.valrelor.android.viewmodels.review.inputs;

import com.valrelor.android.ui.activities.review.ReviewLookLikePhotoSelectView;
import com.valrelor.android.ui.activities.review.ReviewRatingView;
import com.valrelor.android.ui.activities.review.ReviewYesNoView;

public interface ReviewWomanFlowViewModelInputs extends
        ReviewLookLikePhotoSelectView.Delegate, ReviewRatingView.Delegate,
        ReviewYesNoView.Delegate {

    void onEndAnimationSubTitle();

    void onEndAnimationTitle();

    void onClickClose();

    void initMatchPicture();
}
