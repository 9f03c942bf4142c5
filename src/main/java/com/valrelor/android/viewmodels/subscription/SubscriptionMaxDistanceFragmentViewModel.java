/*
 * Fragment view model of a subscription description page. It adds no fields or methods to
 * FragmentViewModel, and constructing it sets up no subscriptions or state.
 */
package com.valrelor.android.viewmodels.subscription;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;

/**
 * View model of a static subscription description page: it holds no state and wires no streams.
 */
public class SubscriptionMaxDistanceFragmentViewModel extends FragmentViewModel {
    public SubscriptionMaxDistanceFragmentViewModel(Environment environment, AndroidLifecycleScopeProvider scopeProvider) {
    }
}
