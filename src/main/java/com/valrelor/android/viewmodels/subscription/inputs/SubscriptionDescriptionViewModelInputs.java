/*
 * Input side that takes SubscriptionDescriptionFragment delegate callbacks plus a back-navigation
 * request through onGoBack.
 */
package com.valrelor.android.viewmodels.subscription.inputs;

import com.valrelor.android.ui.fragments.subscription.SubscriptionDescriptionFragment;

public interface SubscriptionDescriptionViewModelInputs extends SubscriptionDescriptionFragment.Delegate {
   void onGoBack();
}
