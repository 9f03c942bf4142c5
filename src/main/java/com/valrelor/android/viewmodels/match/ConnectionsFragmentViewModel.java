/*
 * Declares a fragment-level view model whose constructor receives an environment and an
 * AutoDispose 2 lifecycle scope provider, storing neither and wiring no streams.
 */
package com.valrelor.android.viewmodels.match;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

public class ConnectionsFragmentViewModel extends FragmentViewModel {
  public ConnectionsFragmentViewModel(final Environment environment,AndroidLifecycleScopeProvider lifecycle) {
  }
}
