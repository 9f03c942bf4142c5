/*
 * Outputs of a pick-a-maximum screen: back presses, the value label text and maxMatches text.
 */
package com.valrelor.android.viewmodels.settings.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface PickMaxValueViewModelOutputs {
  Observable<Boolean> back();
  Observable<String> value();
  Observable<String> maxMatches();
}
