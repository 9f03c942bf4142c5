/*
 * Combines the toolbar back delegate and the adapter delegate callbacks with one extra command,
 * fetchReviews.
 */
package com.valrelor.android.viewmodels.review.inputs;

import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.ui.adapters.MyReviewsAdapter;

public interface MyReviewsViewModelInputs extends ToolbarView.BackDelegate, MyReviewsAdapter.Delegate {

    void fetchReviews();
}
