/*
 * Declares an activity-level view model whose constructor takes an environment and a
 * com.uber.autodispose lifecycle scope provider, keeps no state and exposes no streams.
 */
package com.valrelor.android.viewmodels.match;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class MatchDetailsViewModel extends ActivityViewModel {


  public MatchDetailsViewModel(final Environment environment,AndroidLifecycleScopeProvider lifecycle) {
  }

}
