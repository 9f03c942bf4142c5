/*
 * An activity view model whose constructor accepts an environment and a lifecycle but neither
 * reads nor stores them.
 */
package com.valrelor.android.viewmodels.settings;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class PickOptionsViewModel extends ActivityViewModel {
  public PickOptionsViewModel(Environment environment,
      AndroidLifecycleScopeProvider lifecycle) {
  }
}
