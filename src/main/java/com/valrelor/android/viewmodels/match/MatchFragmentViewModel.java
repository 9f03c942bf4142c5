/*
 * Declares a fragment-level view model whose constructor accepts an environment and a
 * com.uber.autodispose lifecycle scope provider, retaining neither and exposing no inputs or
 * outputs.
 */
package com.valrelor.android.viewmodels.match;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class MatchFragmentViewModel extends FragmentViewModel {
  public MatchFragmentViewModel(final Environment environment,AndroidLifecycleScopeProvider lifecycle) {
  }
}
