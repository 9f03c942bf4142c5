/*
 * Input side combining the congratulation dialog's delegate callbacks with subtitle setup, close,
 * and start or refuse free-trial clicks; only the start click takes an Activity.
 */
package com.valrelor.android.viewmodels.subscription.inputs;

import android.app.Activity;

import com.valrelor.android.ui.fragments.subscription.SubscriptionCongratzDialogFragment;

public interface SubscriptionFreeTrialViewModelInputs extends SubscriptionCongratzDialogFragment.Delegate {
   void initSubtitle();

   void onClickStartFreeTrial(Activity activity);

   void onClickRefuseFreeTrial();

   void onClickClose();
}
