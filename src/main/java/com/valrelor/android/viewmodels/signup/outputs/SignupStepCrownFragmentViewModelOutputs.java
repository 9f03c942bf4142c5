/*
 * Outputs for the signup crown step: an Integer crown count, a flag to show the woman subtitle,
 * and an Integer for the next-button wording.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface SignupStepCrownFragmentViewModelOutputs {
  Observable<Integer> numberOfCrowns();

  Observable<Boolean> showWomanSubtitle();
  Observable<Integer> showNextWording();
}
