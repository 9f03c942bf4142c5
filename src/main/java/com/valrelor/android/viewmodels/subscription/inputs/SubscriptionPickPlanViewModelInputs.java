/*
 * Input side merging two delegates, the congratulation dialog's and the pick-plan fragment's, so
 * one view model answers both, plus onGoBack.
 */
package com.valrelor.android.viewmodels.subscription.inputs;

import com.valrelor.android.ui.fragments.subscription.SubscriptionCongratzDialogFragment;
import com.valrelor.android.ui.fragments.subscription.SubscriptionPickPlanFragment;

public interface SubscriptionPickPlanViewModelInputs extends SubscriptionCongratzDialogFragment.Delegate, SubscriptionPickPlanFragment.Delegate {
   void onGoBack();
}
