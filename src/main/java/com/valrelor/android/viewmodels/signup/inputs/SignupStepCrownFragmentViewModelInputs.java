/*
 * A single trigger asking the implementer to fetch the crown count.
 */
package com.valrelor.android.viewmodels.signup.inputs;

public interface SignupStepCrownFragmentViewModelInputs {
    void fetchNumberOfCrowns();
}
