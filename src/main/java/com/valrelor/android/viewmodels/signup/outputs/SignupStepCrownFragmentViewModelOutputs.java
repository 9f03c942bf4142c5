package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.i;

/**
 * numberOfCrowns emits the crown count shown on this step.
 */
public interface SignupStepCrownFragmentViewModelOutputs {
  i<Integer> numberOfCrowns();

  i<Boolean> showWomanSubtitle();
  i<Integer> showNextWording();
}
