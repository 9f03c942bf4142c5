/*
 * Declares the commands a view model accepts. These are the photo-select and yes/no view delegate
 * callbacks, two animation-end notifications, a close action and match picture setup.
 */
package com.valrelor.android.viewmodels.review.inputs;

import com.valrelor.android.ui.activities.review.ReviewLookLikePhotoSelectView;
import com.valrelor.android.ui.activities.review.ReviewYesNoView;

public interface ReviewManFlowViewModelInputs extends ReviewLookLikePhotoSelectView.Delegate,
        ReviewYesNoView.Delegate {

    void onEndAnimationSubTitle();

    void onEndAnimationTitle();

    void onClickClose();

    void initMatchPicture();
}
