/*
 * Exposes one shared two-argument function that attachViewModel calls with the environment and the
 * lifecycle scope provider. Each call returns a new view model built from both.
 */
package com.valrelor.android.ui.activities.subscription;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.viewmodels.subscription.SubscriptionTrialOnBoardingViewModel;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Builds the activity's view model from the environment and the lifecycle scope.
final class TrialOnBoardingViewModelFactory extends Lambda<SubscriptionTrialOnBoardingViewModel>
        implements Function2<Environment, AndroidLifecycleScopeProvider, SubscriptionTrialOnBoardingViewModel> {

    /**
     * A single instance is enough because invoke keeps no state between calls.
     */
    public static final TrialOnBoardingViewModelFactory INSTANCE = new TrialOnBoardingViewModelFactory();

    @Override
    public final SubscriptionTrialOnBoardingViewModel invoke(Environment environment, AndroidLifecycleScopeProvider scope) {
        return new SubscriptionTrialOnBoardingViewModel(environment, scope);
    }

    TrialOnBoardingViewModelFactory() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }
}
