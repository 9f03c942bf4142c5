package com.valrelor.android.viewmodels.settings.outputs;

import io.reactivex.i;

/**
 * Outputs for a single-value picker: back, the value label and the saved value.
 */
public interface PickMaxValueViewModelOutputs {
  i<Boolean> back();
  i<String> value();
  i<String> maxMatches();
}
