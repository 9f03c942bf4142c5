/*
 * Input side that takes SubscriptionPlanView delegate callbacks plus requests to fetch plans,
 * close and buy.
 */
package com.valrelor.android.viewmodels.subscription.inputs;

import com.valrelor.android.ui.customview.SubscriptionPlanView;

public interface SubscriptionPickPlanFragmentViewModelInputs extends SubscriptionPlanView.Delegate {
   void fetchPlans();

   void closeClick();

   void buySubscriptionClick();
}
