/*
 * Two triggers, implemented by the trial onboarding view model: request the trial period and
 * report an OK tap.
 */
package com.valrelor.android.viewmodels.subscription.inputs;

public interface SubscriptionTrialOnBoardingViewModelInputs {

   void fetchTrialPeriod();

   void onClickButtonOk();
}
