/*
 * An activity view model holding no state: its constructor takes an environment and a lifecycle
 * and ignores both.
 */
package com.valrelor.android.viewmodels.settings;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

public class PickStringValueViewModel extends ActivityViewModel {
  public PickStringValueViewModel(Environment environment,
      AndroidLifecycleScopeProvider lifecycle) {
  }
}
