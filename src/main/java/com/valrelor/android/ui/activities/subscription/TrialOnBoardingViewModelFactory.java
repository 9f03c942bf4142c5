package com.valrelor.android.ui.activities.subscription;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.viewmodels.subscription.SubscriptionTrialOnBoardingViewModel;
import com.uber.autodispose.android.lifecycle.a_2;

import kotlin.c.a.c;
import kotlin.c.b.i;

// Builds the activity's view model from the environment and the lifecycle scope.
final class TrialOnBoardingViewModelFactory extends i
        implements c<Environment, a_2, SubscriptionTrialOnBoardingViewModel> {

    /**
     * A single shared instance, because the factory holds no state.
     */
    public static final TrialOnBoardingViewModelFactory INSTANCE = new TrialOnBoardingViewModelFactory();

    @Override
    public final SubscriptionTrialOnBoardingViewModel invoke(Environment environment, a_2 scope) {
        return new SubscriptionTrialOnBoardingViewModel(environment, scope);
    }

    TrialOnBoardingViewModelFactory() {
        // Arity 2: environment and lifecycle scope.
        super(2);
    }
}
